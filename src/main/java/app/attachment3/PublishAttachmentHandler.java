/*
 * Runs as the callback for a publish result. It unwraps the result and emits a success effect
 * naming the attachment, or a general error effect if the result is a failure. It then replaces
 * the current view state with an adjusted copy and clears the view model's isSaving flag, which
 * StateBuilder reads when it computes the busy flag.
 */
package app.attachment3;

import androidx.lifecycle.MutableLiveData;

import app.format2.FormattedText;

import app.transfer.Outcome;

import kotlin.Unit;

import java.util.Collections;

import net.calrarex.mail.common.model.mail.attachment.Attachment;

public final class PublishAttachmentHandler implements kotlin.jvm.functions.Function1 {
    public final AttachmentOutlookViewModel viewModel;
    public final Attachment attachment;

    public PublishAttachmentHandler(AttachmentOutlookViewModel attachmentOutlookViewModel, Attachment attachment) {
        this.viewModel = attachmentOutlookViewModel;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object p0) {
        AttachmentOutlookViewModel attachmentOutlookViewModel = this.viewModel;
        Attachment attachment = this.attachment;
        // Unwraps the boxed result before the failure check below.
        Object obj = app.common.ResultBoxingKt.unboxResult(p0);
        try {
            // rethrows a failure; a value of another type also lands in the error branch
            kotlin.ResultKt.throwOnFailure(obj);
            Outcome.Success success = (Outcome.Success) obj;
            // The attachment name is the single argument of the templated success text.
            attachmentOutlookViewModel.effects.i(new ViewEffect.ShowPublishSuccess(new FormattedText.TemplatedText(2131886204, Collections.singletonList(attachment.name))));
        } catch (Throwable e) {
            attachmentOutlookViewModel.effects.i(ViewEffect.ShowGeneralError.INSTANCE);
        }
        MutableLiveData stateLiveData = attachmentOutlookViewModel.stateLiveData;
        Object attachmentOutlookViewState = stateLiveData.getValue();
        // If no state has been set yet, nothing is replaced; only isSaving is cleared below.
        if (attachmentOutlookViewState != null) {
            stateLiveData.setValue(AttachmentOutlookViewState.copy((AttachmentOutlookViewState) attachmentOutlookViewState, null, false, false, 31));
        }
        // Cleared on both the success and the error path, after the effect and the state update.
        attachmentOutlookViewModel.isSaving = false;
        return Unit.INSTANCE;
    }
}
