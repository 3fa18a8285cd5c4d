/*
 * Packs two unrelated two-argument callbacks into one r5.p_2 implementation, and variant picks
 * which one p runs. Both read the single captured object in their own way. Variant 0 pairs the
 * converted id of a message with the captured list item at a given index. Any other variant checks
 * a key and bundle, and passes a NavigationAction to a FilePickerApi when the key matches.
 */
package preload;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.attachment3.IntentArgs;
import app.filepicker.FilePickerApi;
import app.filetype.NavigationAction;

import java.util.List;

import net.calrarex.mail.data.rest.mail.entity.message.Message;

// Each variant stands for a separate two-argument function.
public final class IntentActionHandler implements r5.p_2 {
    public final int variant;
    /**
     * Must be a List for variant 0 and a FilePickerApi for any other variant, or p fails with
     * ClassCastException.
     */
    public final Object captured;

    public IntentActionHandler(int i, Object obj) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object p(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // The first argument indexes the captured list, so a value outside 0 to size-1
                // throws IndexOutOfBoundsException.
                return new c5.k_2(n1.W_2.c(((Message) obj2).id), ((List) this.captured).get(intValue));
            default:
                String str = (String) obj;
                Bundle bundle = (Bundle) obj2;
                if (str.equals("file_picker_intent_action")) {
                    // On API 33 and later the action is read through IntentArgs.getIntentAction;
                    // older releases use Bundle.getParcelable with the "intent_action" key.
                    NavigationAction navigationAction = (NavigationAction) (Build.VERSION.SDK_INT >= 33 ? (Parcelable) IntentArgs.getIntentAction(bundle) : bundle.getParcelable("intent_action"));
                    if (navigationAction != null) {
                        ((FilePickerApi) this.captured).handleAction(navigationAction);
                    }
                }
                // Every key, whether it matched or not, returns the same c5.z_2.a value.
                return c5.z_2.a;
        }
    }
}
