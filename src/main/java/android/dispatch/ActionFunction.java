package android.dispatch;

import kotlin.Unit;
import app.attachment5.ActionableAttachmentItem;
import app.attachment5.AttachmentRef;
import app.attachment.ui.AttachmentAction;
import app.attachment.ui.AttachmentAdapter;
import kotlin.jvm.functions.Function1;
import app.di.factories.FrameData;

// Shared function body: kind 0 removes a pending resume, any other kind forwards an entry event
public final class ActionFunction implements Function1 {

    public final int kind;

    public final Object receiver;

    public final Object argument;

    public ActionFunction(int kind, Object receiver, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Here receiver must be the dispatcher's Handler and argument a ResumeRunnable.
            // Removing it from the handler stops a still-queued resume from running.
            case 0:
                {
                    Throwable cause = (Throwable) obj;
                    ((android.os.Handler) this.receiver).removeCallbacks((ResumeRunnable) this.argument);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here receiver must be an AttachmentAdapter and argument an ActionableAttachmentItem. Other
                    // types fail with ClassCastException.
                    FrameData payload = (FrameData) obj;
                    Function1<AttachmentAction, Unit> onEvent = ((AttachmentAdapter) this.receiver).actionListener;
                    ActionableAttachmentItem entry = (ActionableAttachmentItem) this.argument;
                    AttachmentRef type = entry.attachmentId;
                    boolean flag = entry.isMalicious;
                    long id = entry.accountId;
                    // The event carries the entry's id, type and flag together with the payload
                    // passed in.
                    onEvent.invoke(new AttachmentAction.ActionButtonClick(id, type, flag, payload));
                    return Unit.INSTANCE;
                }
        }
    }
}
