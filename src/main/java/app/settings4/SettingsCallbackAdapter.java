/*
 * A two-argument callback with two modes, each returning Unit. Mode 0 takes an item id and text
 * and sends a SettingEditTextTextChangedAction to the target fragment. Any other mode takes a
 * fragment-result request key and Bundle, and passes the subject it reads to the
 * MixedActionCallback target.
 */
package app.settings4;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;
import app.database.MixedActionCallback;
import kotlin.jvm.functions.Function2;

public final class SettingsCallbackAdapter implements Function2 {
    public final int mode;
    public final Object target;

    public SettingsCallbackAdapter(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            // Text change of an edit-text setting.
            case 0:
                {
                    // Unboxing fails with NullPointerException on a null id before any action is
                    // sent.
                    long itemId = (Long) obj;
                    String text = (String) obj2;
                    ((DontNotifyListFragment) target).sendAction(new SettingEditTextTextChangedAction(itemId, text));
                    return Unit.INSTANCE;
                }
            // Fragment result carrying the chosen filter subject.
            default:
                {
                    String requestKey = (String) obj;
                    Bundle bundle = (Bundle) obj2;
                    // Results under any other request key are ignored, and Unit is still returned.
                    if (requestKey.equals("settings_filter_subject")) {
                        // Below API 33, the older untyped getParcelable reads the same "subject"
                        // key, so both paths hand over whatever is stored there, or null if
                        // nothing is.
                        Parcelable subject = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) SettingsBundleReader.getSubject(bundle)
                                : bundle.getParcelable("subject");
                        ((MixedActionCallback) target).onSubjectResult(subject);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
