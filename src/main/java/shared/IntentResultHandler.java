package shared;

import app.attachments3.AttachmentsAction;
import app.attachments3.AttachmentsFragment;
import app.filetype.NavigationAction;

import kotlin.Unit;

/**
 * Receives the intent action that the attachment viewer hands back under
 * "attachment_outlook_intent_action" and sends it to the attachments screen as
 * IntentActionReceived.
 */
public final class IntentResultHandler implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public IntentResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        NavigationAction navigationAction = (NavigationAction) obj;
        ((AttachmentsFragment) this.target).sendAction(new AttachmentsAction.IntentActionReceived(navigationAction));
        return Unit.INSTANCE;
    }
}
