/*
 * Translates an OperationState<Long> into a DownloadState. Progress keeps processed and total, and
 * Success keeps its result as a long. Anything else, including null, becomes the NOT_ACTIVE
 * constant.
 */
package account.lookup;

import app.mail.data.OperationState;
import app.model2.DownloadState;

public final class RangeFilterMapper {
    public static final DownloadState toFilter(OperationState<Long> operationState) {
        if (operationState instanceof OperationState.Progress) {
            OperationState.Progress progress = (OperationState.Progress) operationState;
            return new DownloadState.ProgressState(progress.processed, progress.total);
        } else if (operationState instanceof OperationState.Success) {
            return new DownloadState.SuccessState(((OperationState.Success) operationState).result.longValue());
        } else {
            return DownloadState.NotActiveState.NOT_ACTIVE;
        }
    }
}
