package app.settings4;

import android.net.Uri;

/**
 * The image the picker returned; null when nothing was picked.
 */
public final class DataAccountManager extends DontNotifyListAction {
    public final Uri uri;

    public DataAccountManager(Uri uri) {
        this.uri = uri;
    }
}
