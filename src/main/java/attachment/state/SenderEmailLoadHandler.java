/*
 * Turns each Optional<AttachmentInfo> passed to it into a fresh AttachmentInfoViewState on
 * SenderEmailViewModel, or into a Dismiss effect when the Optional is empty. It tracks which
 * message the folder text belongs to through currentMessageId and loadJob. When the message
 * changes, the earlier lookup is cancelled and the folder is resolved to a built-in resource if
 * possible. Otherwise a FolderNameRetrieveJob is launched, and ContactNameResultHandler writes its
 * result into the state.
 */
package attachment.state;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.attachment4.AttachmentInfo;
import app.coroutine3.TutorialMessageMapper;
import app.domain.folder.ContactOptionalNameUseCase;
import app.domain.folder.FolderNameRetrieveJob;
import app.format2.FormattedText;
import app.format2.MailFolderUtils;

import java.util.Optional;

import java.io.File;

import net.calrarex.mail.common.model.mail.message.MessageAddress;

public final class SenderEmailLoadHandler implements kotlin.jvm.functions.Function1 {
    public final SenderEmailViewModel viewModel;

    public SenderEmailLoadHandler(SenderEmailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object result) {
        Optional optional = (Optional) result;
        boolean present = optional.isPresent();
        SenderEmailViewModel viewModel = this.viewModel;
        if (!present) {
            // An empty Optional means there is no attachment info. The sheet is told to close and
            // the state is left as it was.
            viewModel.eventLiveData.i(SenderEmailEffect.Dismiss.INSTANCE);
            return kotlin.Unit.INSTANCE;
        }

        AttachmentInfo info = (AttachmentInfo) optional.get();
        Long currentMessageId = viewModel.currentMessageId;
        long messageId = info.messageId;
        MutableLiveData state = viewModel.stateLiveData;
        FormattedText folderText;

        // A different message, or the first delivery when currentMessageId is null, resets folder
        // tracking. The same message reuses the folder text already in the state.
        if (currentMessageId == null || currentMessageId.longValue() != messageId) {
            Job previousJob = viewModel.loadJob;
            if (previousJob != null) {
                // Cancelling first keeps an older lookup from writing another message's folder
                // text; ContactNameResultHandler also checks the id.
                previousJob.cancel(null);
            }
            viewModel.currentMessageId = messageId;
            // folderNameResource returns a resource id for folders it recognises and null
            // otherwise. Null leaves folderText null, so a lookup is launched below.
            Number folderNameId = MailFolderUtils.folderNameResource(info.folderId);
            folderText = folderNameId != null ? new FormattedText.ResourceIdText(folderNameId.intValue()) : null;
        } else {
            AttachmentInfoViewState current = (AttachmentInfoViewState) state.getValue();
            // For the same message the current folder text is kept. It is null only if there is no
            // state or its folder text is null.
            folderText = current != null ? current.folderText : null;
        }

        if (folderText == null) {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
            long expectedId = info.messageId;
            long folderId = info.folderId;
            ContactNameResultHandler callback = new ContactNameResultHandler(viewModel, expectedId, folderId);
            ContactOptionalNameUseCase repository = viewModel.contactRepository;
            // getClass() makes a null repository throw NullPointerException here, before the job
            // is built.
            repository.getClass();
            FolderNameRetrieveJob lambda = new FolderNameRetrieveJob(repository, folderId, null);
            // The job is stored so that the next message change can cancel it.
            viewModel.loadJob = TutorialMessageMapper.launchSyncTask(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, lambda);
        }

        MessageAddress sender = info.sender;
        // The display name falls back to the email. With name "Ann" and email "a@x" the lines show
        // "Ann" and "a@x"; with a null name both lines show "a@x".
        String nameString = sender == null ? null : (sender.name != null ? sender.name : sender.email);

        FormattedText sender1 = nameString != null ? new FormattedText.PlainText(nameString) : null;
        FormattedText text = sender != null && sender.email != null ? new FormattedText.PlainText(sender.email) : null;

        if (sender1 == null) {
            // With no sender, or no name and no email, both lines show the same placeholder
            // resource.
            sender1 = new FormattedText.ResourceIdText(2131886187);
        }
        if (text == null) {
            text = new FormattedText.ResourceIdText(2131886187);
        }

        FormattedText sender1Formatted = sender1;
        FormattedText textFormatted = text;
        // Only the base name before the last dot is shown: "docs/report.final.pdf" becomes
        // "report.final".
        String attachmentName = kotlin.io.FilesKt.getNameWithoutExtension(new File(info.name));
        Long size = info.size;

        // A lookup is pending or no folder text is known. The text already in the state is kept
        // until the lookup answers, defaulting to an empty PlainText so the state never holds null
        // here.
        if (folderText == null) {
            AttachmentInfoViewState current = (AttachmentInfoViewState) state.getValue();
            if (current != null) {
                folderText = current.folderText;
            }
            if (folderText == null) {
                folderText = new FormattedText.PlainText("");
            }
        }

        // mtime is preferred, and ctime is used when mtime is null. The timestamp is therefore
        // never null and the date line always renders.
        long mtime = info.mtime != null ? info.mtime.longValue() : info.ctime;

        // Every delivery, even for an unchanged message, hides the loading view by passing false.
        state.setValue(new AttachmentInfoViewState(false, sender1Formatted, textFormatted, attachmentName, size, folderText, Long.valueOf(mtime)));

        return kotlin.Unit.INSTANCE;
    }
}
