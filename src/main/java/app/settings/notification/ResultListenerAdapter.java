/*
 * Adapts a two-argument callback to one of three behaviours chosen by kind, with callback cast to
 * the type that kind expects. Kind 0 sends a description span click on the notification settings
 * fragment as an action. Kind 1 passes the "email" string from a "settings_filter_forward" result.
 * Every other kind passes the "size" parcelable from a "settings_filter_size" result.
 */
package app.settings.notification;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;
import app.database.MessageFilterQuery;
import kotlin.jvm.functions.Function2;
import app.message.db.AttachmentSheetLambda;
import app.translation.picker.ParcelableBundleReader;

public final class ResultListenerAdapter implements Function2 {

    public final int kind;

    public final Object callback;

    public ResultListenerAdapter(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A callback that does not fit its kind fails with ClassCastException only when invoke
        // runs, not at construction.
        switch (this.kind) {
            case 0:
                long itemId = (Long) obj;
                int spanIndex = (Integer) obj2;
                ((NotificationsSettingsFragment) this.callback).sendAction(new SettingItemDescriptionSpanClickedAction(itemId, spanIndex));
                return Unit.INSTANCE;
            case 1:
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // Results under any other request key are ignored, and Unit is still returned.
                if (requestKey.equals("settings_filter_forward")) {
                    ((AttachmentSheetLambda) this.callback).invoke(bundle.getString("email"));
                }
                return Unit.INSTANCE;
            default:
                String requestKey2 = (String) obj;
                Bundle bundle2 = (Bundle) obj2;
                if (requestKey2.equals("settings_filter_size")) {
                    // API 33 and up reads through a typed helper; older versions use the untyped
                    // getParcelable.
                    Parcelable size = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelableBundleReader.getSize(bundle2) : bundle2.getParcelable("size");
                    ((MessageFilterQuery) this.callback).invoke(size);
                }
                return Unit.INSTANCE;
        }
    }
}
