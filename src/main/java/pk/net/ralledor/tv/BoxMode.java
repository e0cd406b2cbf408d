package pk.net.ralledor.tv;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Tells a TV box from a phone by the UI mode type of the current configuration.
 */
public final class BoxMode {

    private BoxMode() {
    }

    public static boolean isTv(Context context) {
        int type = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        return type == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
