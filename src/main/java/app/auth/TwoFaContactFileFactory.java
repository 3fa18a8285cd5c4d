/*
 * invoke() chooses among bodies by caseId, and each body casts the captured object to its own
 * type. Cases 0 and 1 build adapters. Case 2 wraps an attachment item view's binding in a generic
 * message item binding. Case 3 returns a layout listener for a highlight overlay, case 4 describes
 * an analytics screen, and case 7 yields a send event. All remaining values encode a storage name
 * as bytes.
 */
package app.auth;

import app.binding.AttachmentMessageItemBinding;

import android.view.ViewTreeObserver;

import java.util.Collections;

import net.calrarex.mail.data.rest.authorization.entity.CreateTwoFaActionBodyJsonAdapter;
import net.calrarex.mail.data.rest.mail.entity.contactlist.ContactGroupListEntityJsonAdapter;
import net.calrarex.mail.presentation.view.message.AttachmentMessageItemView;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.messageitem.BaseMessageItemViewBinding;
import app.attachments5.AttachmentsFragment;
import app.compose.MessageComposeFragment;
import app.draft.ForwardingAddressConfirmed;
import app.factory3.MailRestApi;
import chunk.ChatEvent;
import highlight.HighlightOverlayView;
import twofa.TwoFaAction;
import twofa.TwoFaFragment;

/**
 * Same caseId dispatch as the sibling factories, with eight cases. Case 5 returns kotlin.Unit.
 */
public final class TwoFaContactFileFactory
implements kotlin.jvm.functions.Function0 {
    // Selects which of the bundled lambda bodies c() runs.
    public final int caseId;
    public final Object captured;

    public TwoFaContactFileFactory(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0: {
                return new CreateTwoFaActionBodyJsonAdapter(((AuthRestClient)this.captured).jsonCodec);
            }
            case 1: {
                return new ContactGroupListEntityJsonAdapter(((MailRestApi)this.captured).client);
            }
            case 2: {
                AttachmentMessageItemBinding binding = ((AttachmentMessageItemView)this.captured).binding;
                if (binding == null) {
                    binding = null;
                }
                // The avatar view is passed as both the second and the third argument, and the
                // remaining views come straight from the attachment binding.
                return new BaseMessageItemViewBinding(binding.root, binding.avatar, binding.avatar, binding.labelSubject, binding.attachmentCount, binding.subject, binding.date, binding.peer, binding.favoriteIcon, binding.folder);
            }
            case 3: {
                HighlightOverlayView highlightOverlayView = (HighlightOverlayView)this.captured;
                // A new listener is created on each call. On every layout pass it receives, it
                // calls updateContentPosition on the captured overlay. Registering it on a
                // ViewTreeObserver is left to the caller.
                return (ViewTreeObserver.OnGlobalLayoutListener) () -> HighlightOverlayView.updateContentPosition(highlightOverlayView);
            }
            case 4: {
                // requireArguments() throws IllegalStateException if the fragment has no
                // arguments, and getLong returns 0 when account_id is absent. The screen key is
                // the single element file_picker.
                return new AnalyticsScreen(new SelectionState.Account2(((AttachmentsFragment)this.captured).requireArguments().getLong("account_id")), new GenericAnalyticsScreenKey(Collections.singletonList("file_picker")));
            }
            case 5: {
                // Sends BackClicked to the fragment on every call.
                TwoFaAction.BackClicked twoFaDismissed = TwoFaAction.BackClicked.INSTANCE;
                ((TwoFaFragment)this.captured).sendAction(twoFaDismissed);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                ForwardingAddressConfirmed forwardingAddressConfirmed = (ForwardingAddressConfirmed)this.captured;
                // Only the confirmed email is passed into the SendEvent, which is wrapped in an
                // immutable list.
                return Collections.singletonList(new ChatEvent.SendEvent(forwardingAddressConfirmed.email));
            }
            default: {
                // Each call encodes the storage name into a new UTF-8 byte array.
                return ((app.keyvaluestorage.SecureKeyValueStorageMapperDelegate)this.captured).getStorageName().getBytes(kotlin.text.Charsets.UTF_8);
            }
        }
    }
}
