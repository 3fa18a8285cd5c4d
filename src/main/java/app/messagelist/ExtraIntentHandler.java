/*
 * Two-argument callback picked by classId. With 0 it forwards a message id and an attachment id to
 * the fragment as an attachment-click action. With any other value it treats the pair as a result
 * key and a bundle, and for the attachment intent key it passes the bundle's NavigationAction to a
 * one-argument callback in target. It always returns Unit.
 */
package app.messagelist;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import app.attachment3.IntentArgs;
import app.attachment4.AttachmentExtendedId;
import kotlin.Unit;
import app.filetype.NavigationAction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExtraIntentHandler implements Function2 {

    public final int classId;
    public final Object target;

    public ExtraIntentHandler(int i, Object target) {
        this.classId = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                long j = ((Long) obj).longValue();
                AttachmentExtendedId attachmentId = (AttachmentExtendedId) obj2;
                MessageListAction.MessageItemAttachmentClicked clicked =
                        new MessageListAction.MessageItemAttachmentClicked(j, attachmentId);
                ((AbstractMessagesFragment) this.target).dispatchAction(clicked);
                return Unit.INSTANCE;
            }
            default: {
                String action = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // Any other key is ignored, and a null key throws NullPointerException here.
                if (action.equals("attachment_outlook_intent_action")) {
                    // From API 33 (TIRAMISU) the typed lookup goes through IntentArgs; older
                    // releases use the untyped getParcelable on the intent_action key.
                    NavigationAction action2 = (NavigationAction) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            ? (Parcelable) IntentArgs.getIntentAction(bundle)
                            : bundle.getParcelable("intent_action"));
                    // A bundle without the parcelable invokes nothing.
                    if (action2 != null) {
                        ((Function1) this.target).invoke(action2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
