/*
 * Handles the boxed Result of subscribing to a message's attachment indexes. On success it
 * disposes the previous attachments subscription and stores the new Updatable and highlight terms
 * on the view model. It then observes that Updatable with an AttachmentKeySync built from this
 * callback's index and messageId, and keeps the returned Disposable for the next replacement.
 * Failures post ShowInitialError, except cancellations.
 */
package attachments;

import java.util.concurrent.CancellationException;

import app.attachment4.AttachmentMessageIndexesData;
import app.updatable.Disposable;
import app.updatable.Updatable;

public final class StreamSubscriber implements kotlin.jvm.functions.Function1 {
    public final AccountAttachmentsViewModel viewModel;
    public final long messageId;
    public final int index;

    public StreamSubscriber(int index, long messageId, AccountAttachmentsViewModel viewModel) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        AccountAttachmentsViewModel thisViewModel = viewModel;
        long savedMessageId = messageId;
        int savedIndex = index;

        Object value = app.common.ResultBoxingKt.unboxResult(p1);

        try {
            kotlin.ResultKt.throwOnFailure(value);
            AttachmentMessageIndexesData data = (AttachmentMessageIndexesData) value;

            Disposable currentJob = thisViewModel.attachmentsJob;
            if (currentJob != null) {
                // Disposing first stops the old stream from still feeding its AttachmentKeySync
                // once it has been replaced.
                currentJob.dispose();
            }

            Updatable updatable = data.attachmentMessageIndexMapUpdatable;
            thisViewModel.attachmentsFlow = updatable;
            thisViewModel.highlightTerms = data.highlightTerms;

            // The index field becomes the size threshold that AttachmentKeySync compares each new
            // map against.
            AttachmentKeySync attachmentKeySync = new AttachmentKeySync(savedIndex, savedMessageId, thisViewModel);

            thisViewModel.attachmentsJob = updatable.observe(attachmentKeySync);
        } catch (Throwable error) {
            if (!(error instanceof CancellationException)) {
                // cancellation is not reported as an error
                thisViewModel.eventLiveData.post(ScreenEvent.ShowInitialError.INSTANCE);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
