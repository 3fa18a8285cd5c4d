/*
 * Acts as a two-argument Kotlin function whose behaviour is chosen by an integer kind given at
 * construction, with target cast to a different type for each kind.
 */
package app.attachment3;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import kotlin.Unit;

import app.messages.FilterConditionBundle;
import app.message.db.BranchingCallback;

public final class ResultCallback implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;

    public ResultCallback(int type, Object a) {
        this.kind = type;
        this.target = a;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // Kind 0 treats the arguments as two page integers and sends a PdfPageChanged event to the
        // presenter. Any other kind treats them as a string key and a bundle.
        switch (kind) {
            case 0:
                // Both arguments must be non-null Integers here.
                int intValue1 = ((Integer) a).intValue();
                int intValue2 = ((Integer) b).intValue();
                ViewEvent.PdfPageChanged event = new ViewEvent.PdfPageChanged(intValue1, intValue2);
                ((AttachmentPreviewFragment) target).sendAction(event);
                return Unit.INSTANCE;
            default:
                String str = (String) a;
                Bundle bundle = (Bundle) b;
                // Other request keys are ignored but still return Unit.INSTANCE.
                if (str.equals("settings_filter_recipient")) {
                    Object value;
                    // On API 33 and later the recipients are read through FilterConditionBundle;
                    // older releases use the untyped getParcelable under the "recipients" key.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        value = FilterConditionBundle.getRecipients(bundle);
                    } else {
                        value = bundle.getParcelable(
                                "recipients");
                    }
                    ((BranchingCallback) target).invoke((Parcelable) value);
                }
                return Unit.INSTANCE;
        }
    }
}
