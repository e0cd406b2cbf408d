/*
 * Wraps the constructors of the platform classes JobWorkItem, MediaSession and
 * ShortcutInfo.Builder in functions on one singleton object, each passing its arguments straight
 * through and returning the new instance.
 */
package androidx.core.graphics

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.media.session.MediaSession
import android.os.Bundle

/**
 * Holds no state, so these functions can be called in any order.
 */
object NewApiFactories {

    fun newJobWorkItem(intent: Intent):JobWorkItem{
        return JobWorkItem(intent)
    }

    fun newMediaSession(context: Context, tag: String, sessionInfo: Bundle):MediaSession{
        return MediaSession(context,tag,sessionInfo)
    }

    fun newShortcutInfoBuilder(context: Context,id: String):ShortcutInfo.Builder{
        return ShortcutInfo.Builder(context,id)
    }

    // Intentionally does nothing.
    fun touch(){

    }
}
