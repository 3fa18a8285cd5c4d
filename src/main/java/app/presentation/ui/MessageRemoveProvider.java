/*
 * A Function0 with three outcomes chosen by kind. Kind 0 returns a dimension in pixels from an
 * AttachmentPreviewView. Kind 1 returns a new remove-body JSON adapter on a MailRestApi client.
 * Every other kind sends BackClicked to an AttachmentsFragment and returns Unit.
 */
package app.presentation.ui;

import app.attachments3.AttachmentsAction;
import app.attachments3.AttachmentsFragment;
import app.factory3.MailRestApi;

import net.calrarex.mail.data.rest.mail.entity.message.MessageRemoveBodyJsonAdapter;
import net.calrarex.mail.presentation.view.AttachmentPreviewView;

public final class MessageRemoveProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object payload;

    public MessageRemoveProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                int i = AttachmentPreviewView.defaultFlag;
                return Integer.valueOf(((AttachmentPreviewView)this.payload).getContext().getResources().getDimensionPixelSize(2131165384));
            case 1:
                result = new MessageRemoveBodyJsonAdapter(((MailRestApi)this.payload).client);
                return result;
            default:
                // Any kind above 1 reaches this branch, so the payload must be an
                // AttachmentsFragment or the cast throws ClassCastException.
                AttachmentsAction.BackClicked action = AttachmentsAction.BackClicked.instance;
                AttachmentsFragment fragment = (AttachmentsFragment)this.payload;
                fragment.sendAction(action);
                return kotlin.Unit.INSTANCE;
        }
    }


}
