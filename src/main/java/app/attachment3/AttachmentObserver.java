/*
 * Handles each new value of the watched attachment, given as an Optional of Attachment. When a
 * value is present, it saves the message id and extended id into the view model's SavedStateHandle
 * so that the constructor can rebuild its query after recreation. It then picks a preview kind
 * from the file id and name (image, PDF or none), maps the view state through StateBuilder, and
 * launches ShowAttachmentCoroutine to show the file or start a download. When the Optional is
 * empty, the attachment is gone, so it posts ShowAttachmentRemoved and navigates back.
 */
package app.attachment3;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.core.util.CacheHelpers;
import app.flow.chunk.AttachmentMapper;

import kotlin.Unit;

import java.util.Optional;

import java.io.File;
import java.util.Locale;

import media.classify.ImageFormat;
import media.classify.FileCategory;
import media.classify.FileTypeResolver;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AttachmentObserver implements kotlin.jvm.functions.Function1 {
    public final AttachmentOutlookViewModel viewModel;

    public AttachmentObserver(AttachmentOutlookViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an Optional; any other type fails this cast with a
        // ClassCastException.
        Optional attachmentOptional = (Optional) obj;
        boolean isPresent = attachmentOptional.isPresent();
        AttachmentOutlookViewModel attachmentOutlookViewModel = this.viewModel;
        if (isPresent) {
            Attachment attachment = (Attachment) attachmentOptional.get();
            Long l = attachment.messageId;
            SavedStateHandle savedStateHandle = attachmentOutlookViewModel.savedStateHandle;
            // These keys must match the ones the view model constructor reads back: "message_id"
            // and "attachment_extended_id".
            savedStateHandle.set("message_id", l);
            savedStateHandle.set("attachment_extended_id", AttachmentMapper.toEntity(attachment));
            // A BooleanRef is used so that StateBuilder receives a flag the branch below may set.
            // It is set only for images whose content has not yet reported a load.
            kotlin.jvm.internal.Ref.BooleanRef showLoading = new kotlin.jvm.internal.Ref.BooleanRef();
            Long l2 = attachment.fileId;
            Attachment2 attachment2;
            // Only images and PDFs get an inline preview
            if (l2 != null) {
                FileTypeResolver fileTypeResolver = attachmentOutlookViewModel.fileTypeResolver;
                String str = attachment.name;
                if (fileTypeResolver.resolveType(str) == FileCategory.IMAGE) {
                    // isContentLoaded is cleared in onViewReady and set by ImageLoadResult, so a
                    // repeat value after a successful load does not show the spinner again.
                    if (!attachmentOutlookViewModel.isContentLoaded) {
                        showLoading.element = true;
                    }
                    attachment2 = new Attachment2.Image(l2);
                } else {
                    // For example, "Scan.PDF" yields extension "PDF", which is trimmed and
                    // lower-cased to "pdf" before it is compared with ImageFormat.PDF.value.
                    attachment2 = kotlin.text.StringsKt.trim(kotlin.io.FilesKt.getExtension(new File(str))).toString().toLowerCase(Locale.ROOT).equals(ImageFormat.PDF.value)
                            ? new Attachment2.Pdf(l2.longValue()) : null;
                }
            } else {
                // Without a file id there is no preview yet, so ShowAttachmentCoroutine goes down
                // its download path instead.
                attachment2 = null;
            }
            // The state is mapped before the coroutine is launched, so the new preview is already
            // set when that coroutine runs.
            CacheHelpers.mapLiveDataValue(attachmentOutlookViewModel.stateLiveData, new StateBuilder(attachmentOutlookViewModel, showLoading, attachment, l2, attachment2));
            // Launched in viewModelScope, so the coroutine is cancelled when the view model is
            // cleared.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(attachmentOutlookViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAttachmentCoroutine(l2, attachmentOutlookViewModel, attachment2, attachment, null));
        } else {
            attachmentOutlookViewModel.getClass();
            ViewEffect.ShowAttachmentRemoved showAttachmentRemoved = ViewEffect.ShowAttachmentRemoved.INSTANCE;
            // The effect is posted before navigating back, so the view can show it as the screen
            // closes.
            attachmentOutlookViewModel.eventLiveData.post(showAttachmentRemoved);
            attachmentOutlookViewModel.navigator.goBack();
        }
        return Unit.INSTANCE;
    }
}
