/*
 * Zero-argument function whose invoke chooses its work by kind. Kind 0 returns the later of a
 * draft's mtime and an attachment-add request's message mtime. Any other kind reads a binding's
 * email input and sends it, as a BackClickedAction, to a fragment.
 */
package app.mail.handler;

import android.text.Editable;

import app.binding.MessageOne;
import app.draft.DraftSaved;
import app.brilelix.BackClickedAction;
import app.brilelix.SenderDontNotifyEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.calrarex.mail.data.mail.userrequest.AttachmentAddUserRequest;

public final class DeferredValueSupplier implements Function0 {

    /**
     * Selects the invoke branch. box and value are cast to the types that branch needs, so a
     * mismatch with kind throws ClassCastException.
     */
    public final int kind;
    public final Object box;
    public final Object value;

    public DeferredValueSupplier(
            int kind,
            Object box,
            Object value
    ) {
        this.kind = kind;
        this.box = box;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default:
            {
                SenderDontNotifyEditFragment fragment = (SenderDontNotifyEditFragment) box;
                MessageOne binding = (MessageOne) value;
                Editable source = binding.emailInput.getText();
                // A null Editable is sent as an empty string.
                fragment.sendAction(new BackClickedAction(source == null ? "" : source.toString()));
                return Unit.INSTANCE;
            }
            case 0:
                // The later of the draft's mtime and the request's message mtime, not its thread message
                // count.
                return Math.max(((DraftSaved) box).mtime, ((AttachmentAddUserRequest) value).arguments.messageMtime);
        }
    }
}
