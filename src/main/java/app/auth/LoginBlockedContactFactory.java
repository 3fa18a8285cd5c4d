/*
 * Dispatches invoke() on caseId to one of six bodies, each of which works on the captured object.
 * Cases 0 and 1 create JSON adapters from the owner's codec or client. Cases 2 and 3 read a pixel
 * size from the captured view's resources. Case 4 sends a close action to an attachments fragment.
 * Any other caseId turns a ForwardingAddressAdded change into a one-event list. Every body casts
 * captured, so its type must match the case.
 */
package app.auth;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.LoginErrorEntity_BlockedJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactGroupListBodyJsonAdapter;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;

import app.attachments5.AttachmentsAction;
import app.attachments5.AttachmentsFragment;
import app.draft.ForwardingAddressAdded;
import app.factory3.MailRestApi;
import chunk.ChatEvent;
import highlight.HighlightOverlayView;

public final class LoginBlockedContactFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public LoginBlockedContactFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new LoginErrorEntity_BlockedJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new ContactGroupListBodyJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 2: {
                int touchableSizeIndex = AttachmentMessageItemView.DEFAULT_TOUCHABLE_SIZE_INDEX;
                // getDimensionPixelSize rounds the dimension to whole pixels and returns at least
                // 1 for any non-zero size. The int is then boxed as the Object result.
                return ((AttachmentMessageItemView)this.captured).getContext().getResources().getDimensionPixelSize(2131165376);
            }
            case 3: {
                // Works the same way as case 2 but reads from the overlay view's resources, so the
                // pixel size follows that view's Context.
                return ((HighlightOverlayView)this.captured).getContext().getResources().getDimensionPixelSize(2131166835);
            }
            case 4: {
                // Sends CloseClicked to the fragment on every call, then returns kotlin.Unit.INSTANCE.
                AttachmentsAction.CloseClicked closeClicked = AttachmentsAction.CloseClicked.instance;
                ((AttachmentsFragment)this.captured).sendAction(closeClicked);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ForwardingAddressAdded forwardingAddressAdded = (ForwardingAddressAdded)this.captured;
                Boolean isConfirmed = forwardingAddressAdded.isConfirmed;
                // isConfirmed must have been filled in before invoke() runs. A null value is
                // rejected with IllegalArgumentException rather than passed into the event.
                if (isConfirmed == null) {
                    throw new IllegalArgumentException("Change has not been extended before execution");
                }
                // Returns an immutable one-element list that pairs the forwarding email with its
                // confirmation flag.
                return Collections.singletonList(new ChatEvent.ForwardingAddedEvent(forwardingAddressAdded.email, isConfirmed));
            }
        }
    }
}
