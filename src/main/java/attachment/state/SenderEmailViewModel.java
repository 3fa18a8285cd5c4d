/*
 * Backs the attachment-info sheet. It starts the attachment query on creation, holds the view
 * state that SenderEmailLoadHandler and updateSenderText replace, and answers the sheet's
 * sender-address actions. A tap or a WriteEmail menu choice opens a new compose screen addressed
 * to the sender. A long press emits ShowEmailContextMenu, and a CopyEmail choice copies the
 * address to the clipboard. These actions read the sender from addressFlow. The long press and
 * copy do nothing when any link from the flow to the email is null, while navigation then composes
 * with no recipients.
 */
package attachment.state;

import kotlinx.coroutines.Job;

import app.updatable.Updatable;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.attachment2.AttachmentInfoGetLambda;
import app.attachment2.LabelMessagesUseCase;
import app.attachment4.AttachmentInfo;
import app.clipboard.ClipboardAccess;
import app.compose.ComposeOrigin;
import app.compose.nav.ComposeRouter;
import app.compose.source.MessageSource;
import app.coroutine3.TutorialMessageMapper;
import app.domain.folder.ContactOptionalNameUseCase;
import app.format2.FormattedText;

import contextmenu.ContextMenuListener;

import kotlin.collections.EmptyList;

import emailmenu.EmailMenuArguments;
import emailmenu.EmailMenuResolver;
import emailmenu.EmailMenuResult;

import java.util.Optional;

import java.util.Collections;
import java.util.List;

import app.database.MultiStepQueryBlock;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewEvent;
import ui.base.ViewModelFactory;

public final class SenderEmailViewModel extends BaseViewModel implements ContextMenuListener {
    /**
     * Used as the message id of the compose action in navigateToSenderInfo.
     */
    public final long messageId;
    public final ComposeRouter navigator;
    public final ContactOptionalNameUseCase contactRepository;
    public final ClipboardAccess senderFilter;
    public final EmailMenuResolver contextMenuResolver;

    /**
     * Read by every sender action. While it is null or holds an empty Optional, those actions find
     * no address.
     */
    public Updatable<Optional<AttachmentInfo>> addressFlow;

    /**
     * The message whose folder text the state currently holds. SenderEmailLoadHandler compares it
     * to detect a message change, and ContactNameResultHandler compares it to drop stale lookups.
     */
    public Long currentMessageId;
    /**
     * The running folder-name lookup, cancelled when a different message arrives.
     */
    public Job loadJob;

    public SenderEmailViewModel(SavedStateHandle handle,
                                long messageId,
                                long attachmentId,
                                long attachmentIndex,
                                ComposeRouter navigator,
                                LabelMessagesUseCase repository,
                                ContactOptionalNameUseCase contactRepository,
                                ClipboardAccess senderFilter,
                                EmailMenuResolver contextMenuResolver) {
        super(handle);
        this.messageId = messageId;
        this.navigator = navigator;
        this.contactRepository = contactRepository;
        this.senderFilter = senderFilter;
        this.contextMenuResolver = contextMenuResolver;

        // Initial state
        stateLiveData.setValue(new AttachmentInfoViewState(true, null, null, "", null, new FormattedText.PlainText(""), null));

        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // MultiStepQueryBlock is the callback that receives the results of the attachment query
        // launched below.
        MultiStepQueryBlock callback = new MultiStepQueryBlock(3, this);
        // getClass() makes a null repository throw NullPointerException before the query is built.
        repository.getClass();
        AttachmentInfoGetLambda getLambda = new AttachmentInfoGetLambda(
                repository,
                messageId,
                attachmentId,
                attachmentIndex,
                scope,
                null
        );
        // The returned job is not kept, so the attachment query is only cancelled along with the
        // view model scope.
        TutorialMessageMapper.launchSyncTask(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, getLambda);
    }

    @Override
    public final void onNotifyItemClicked(String label, String email) {
        // Results with handled false are ignored, as are handled results that are neither
        // WriteEmail nor CopyEmail.
        EmailMenuResult result = this.contextMenuResolver.resolve(label, email);
        if (result.handled) {
            if (result instanceof EmailMenuResult.WriteEmail) {
                this.navigateToSenderInfo();
            } else if (result instanceof EmailMenuResult.CopyEmail) {
                Updatable<Optional<AttachmentInfo>> flow = this.addressFlow;
                if (flow != null) {
                    Optional<AttachmentInfo> value = flow.getValue();
                    if (value != null) {
                        AttachmentInfo info = value.orElse(null);
                        if (info != null) {
                            MessageAddress address = info.sender;
                            if (address != null) {
                                String text = address.email;
                                if (text != null) {
                                    ClipboardAccess helper = this.senderFilter;
                                    // Copying always happens once an email is found. A snackbar
                                    // effect follows only when isLegacyApi is true.
                                    helper.copyPlainText(text);
                                    if (helper.isLegacyApi()) {
                                        FormattedText.ResourceIdText resource = new FormattedText.ResourceIdText(2131886292);
                                        ViewEvent event = new SenderEmailEffect.ShowSnackbar(resource);
                                        this.eventLiveData.i(event);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        // Only SenderEmailEvent is expected here; any other UiEvent type throws
        // ClassCastException.
        SenderEmailEvent event = (SenderEmailEvent) uiEvent;

        if (event.equals(SenderEmailEvent.SenderEmailClicked.INSTANCE)) {
            navigateToSenderInfo();
            return;
        }
        if (!event.equals(SenderEmailEvent.SenderEmailLongClicked.INSTANCE)) {
            // Reached by any SenderEmailEvent other than the two singletons.
            throw new kotlin.NoWhenBranchMatchedException();
        }

        Updatable<Optional<AttachmentInfo>> flow = this.addressFlow;
        if (flow == null) return;

        Optional<AttachmentInfo> wrapper = flow.getValue();
        if (wrapper == null) return;

        AttachmentInfo info = wrapper.orElse(null);
        if (info == null) return;

        MessageAddress address = info.sender;
        if (address == null) return;

        String email = address.email;
        if (email == null) return;

        // The resolver builds the menu arguments from the sender email, and the sheet shows the
        // menu when it handles the effect.
        EmailMenuArguments arguments = this.contextMenuResolver.createArguments(email);
        ViewEvent effect = new SenderEmailEffect.ShowEmailContextMenu(arguments);
        this.eventLiveData.i(effect);
    }

    public final void navigateToSenderInfo() {
        ComposeOrigin screen = ComposeOrigin.ATTACHMENT_INFO_EMAIL;
        Updatable<Optional<AttachmentInfo>> flow = this.addressFlow;

        // For example, a sender with name "Ann" and email "a@x" gives a one-element recipient
        // list. Any null along the chain gives EmptyList, so compose opens with no recipient.
        List addresses = null;
        if (flow != null) {
            Optional<AttachmentInfo> wrapper = flow.getValue();
            if (wrapper != null) {
                AttachmentInfo info = wrapper.orElse(null);
                if (info != null) {
                    MessageAddress address = info.sender;
                    if (address != null) {
                        addresses = Collections.singletonList(address);
                    }
                }
            }
        }

        List recipients = addresses == null ? EmptyList.INSTANCE : addresses;
        // The recipient list is the only source field filled in; the other fields are passed as
        // null.
        MessageSource.NewMessageSource source = new MessageSource.NewMessageSource(recipients, null, null, null, null, null, 126);

        net.calrarex.mail.presentation.activity.main.MainScreenAction.MessageCompose action = new net.calrarex.mail.presentation.activity.main.MainScreenAction.MessageCompose(screen, this.messageId, source);
        // openOrReset receives the compose action, carrying origin ATTACHMENT_INFO_EMAIL and the
        // message id given at creation.
        this.navigator.openOrReset(action);
    }

    /**
     * The given text replaces the sixth state field, the folder text slot that
     * SenderEmailLoadHandler fills, while every other field is copied. With no state yet, the call
     * does nothing.
     */
    public final void updateSenderText(FormattedText.PlainText senderText) {
        MutableLiveData state = this.stateLiveData;
        Object current = state.getValue();
        if (current != null) {
            AttachmentInfoViewState viewState = (AttachmentInfoViewState) current;
            FormattedText senderEmail = viewState.senderEmail;
            String fileName = viewState.fileName;
            boolean isLoadingShown = viewState.isLoadingShown;
            FormattedText senderName = viewState.senderName;
            Long fileSize = viewState.fileSize;
            Long lastActionTimestamp = viewState.lastActionTimestamp;

            state.setValue(new AttachmentInfoViewState(isLoadingShown, senderName, senderEmail, fileName, fileSize, senderText, lastActionTimestamp));
        }
    }

    /**
     * Runtime values come from the caller; SenderEmailViewModelFactory supplies the injected
     * collaborators.
     */
    public interface Factory extends ViewModelFactory<SenderEmailViewModel> {
        SenderEmailViewModel create(SavedStateHandle handle, long messageId, long attachmentId, long attachmentIndex, ComposeRouter navigator);
    }
}
