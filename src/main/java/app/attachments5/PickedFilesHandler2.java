/*
 * Receives the outcome of resolving files picked from a mailbox. On success it turns each
 * AttachmentFileData into an AttachmentSource.Mailbox tagged with requestId, posts SetResult and
 * turns loading off. On failure it posts ShowError and turns loading off.
 */
package app.attachments5;

import androidx.lifecycle.MutableLiveData;

import app.attachment4.AttachmentFileData;

import app.transfer.AttachmentSource;

import app.format2.PendingLiveData;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;

public final class PickedFilesHandler2 implements kotlin.jvm.functions.Function1 {
    public final FilePickerPresenter presenter;
    /**
     * Set by the presenter to the chosen account id, which matched its own request id before the
     * lookup started.
     */
    public final long requestId;

    public PickedFilesHandler2(FilePickerPresenter presenter, long requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object p0) {
        Object value = app.common.ResultBoxingKt.unboxResult(p0);
        // Anything that is not a kotlin.Result.Failure is taken as a collection of AttachmentFileData.
        boolean isFailure = value instanceof kotlin.Result.Failure;
        FilePickerPresenter presenter = this.presenter;
        if (!isFailure) {
            // The success value must be a Collection of AttachmentFileData; any other type fails
            // this cast.
            Iterable attachmentFileDataCollection = (Collection) value;
            PendingLiveData eventLiveData = presenter.eventLiveData;
            // Sizes the list to the collection's exact size, since the value is already a
            // Collection.
            ArrayList<AttachmentSource> attachmentSourceList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(attachmentFileDataCollection, 10));
            for (AttachmentFileData attachmentFileData : (Iterable<AttachmentFileData>) attachmentFileDataCollection) {
                attachmentSourceList.add(new AttachmentSource.Mailbox(this.requestId, attachmentFileData.messageId,
                        attachmentFileData.attachmentId, attachmentFileData.previewFileId, attachmentFileData.fileId,
                        attachmentFileData.size, attachmentFileData.name));
            }
            // The result is posted before loading is hidden, so the view receives the files while
            // the indicator is still up.
            eventLiveData.i(new FilePickerEffect.SetResult(attachmentSourceList));
            MutableLiveData stateLiveData = presenter.stateLiveData;
            Object state = stateLiveData.getValue();
            if (state != null) {
                stateLiveData.setValue(FilePickerViewState.withLoading((FilePickerViewState) state, false));
            }
        }

        // Exclusive with the success branch above, so exactly one of SetResult and ShowError is
        // posted per call.
        if (value instanceof kotlin.Result.Failure) {
            presenter.eventLiveData.i(FilePickerEffect.ShowError.INSTANCE);
            MutableLiveData stateLiveData2 = presenter.stateLiveData;
            Object state = stateLiveData2.getValue();
            if (state != null) {
                stateLiveData2.setValue(FilePickerViewState.withLoading((FilePickerViewState) state, false));
            }
        }

        // Returns Unit, as required of a Function1 used as a coroutine completion callback.
        return Unit.INSTANCE;
    }
}
