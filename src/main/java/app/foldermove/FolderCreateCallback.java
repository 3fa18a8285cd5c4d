package app.foldermove;

import app.async.CancelableResult;
import app.common.ResultBoxingKt;
import app.movemessages.MoveErrorEvent;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the result of a move into the clicked folder. A finished move is reported with the
 * folder and the moved count and closes the screen; a failed one takes the loading indicator off
 * again and shows the error.
 */
public final class FolderCreateCallback implements Function1 {
    public final MoveMessagesViewModel viewModel;
    public final long folderId;
    public final String folderName;

    public FolderCreateCallback(MoveMessagesViewModel viewModel, long folderId, String folderName) {
        this.viewModel = viewModel;
        this.folderId = folderId;
        this.folderName = folderName;
    }

    @Override
    public final Object invoke(Object obj) {
        Object resultValue = ResultBoxingKt.unboxResult(obj);
        MoveMessagesViewModel moveMessagesViewModel = this.viewModel;
        if (!(resultValue instanceof Result.Failure)) {
            CancelableResult result = (CancelableResult) resultValue;
            Number count = (Number) result.value;
            moveMessagesViewModel.eventLiveData.setValue(new NotifyMessagesMovedResultEvent(this.folderId, this.folderName,
                    count != null ? count.intValue() : 0, result.cancelData));
            moveMessagesViewModel.navigator.goBack();
            return Unit.INSTANCE;
        }
        androidx.lifecycle.MutableLiveData stateData = moveMessagesViewModel.stateLiveData;
        Object current = stateData.getValue();
        if (current != null) {
            stateData.setValue(FolderSelectViewState.copy((FolderSelectViewState) current, null, false, 1));
        }
        moveMessagesViewModel.eventLiveData.setValue(MoveErrorEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
