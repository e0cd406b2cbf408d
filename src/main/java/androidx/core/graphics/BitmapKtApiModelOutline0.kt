package androidx.core.graphics

import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.media.session.MediaSession
import android.os.Bundle

/**
 * Each factory builds a platform type absent from older Android releases, so callers must check
 * the SDK level first.
 */
object BitmapKtApiModelOutline0 {

    fun newJobWorkItem(intent: Intent):JobWorkItem{
        return JobWorkItem(intent)
    }

    fun newMediaSession(context: Context, string: String, bundle: Bundle):MediaSession{
        return MediaSession(context,string,bundle)
    }

    fun newShortcutInfoBuilder(context: Context,string: String):ShortcutInfo.Builder{
        return ShortcutInfo.Builder(context,string)
    }

    // Intentionally does nothing.
    fun touch(){

    }
}
