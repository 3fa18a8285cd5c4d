/*
 * Turns each list of RemoteUiState.Progress entries into the view model's next PreloadViewState,
 * summing the entries and falling back to the previous state's values when there are none. When
 * the view model has a preloadId and the list is empty, it starts the download use case in
 * viewModelScope instead of posting state. It reads the view model's preloadId, job and
 * stateLiveData, so the cancel button's enablement follows whether the last job is still active.
 */
package preload2;

import kotlinx.coroutines.Job;

import app.continuations.PopupDismissContinuation;
import mailbox.RemoteUiState;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound to a PreloadViewModel; each call takes a list of RemoteUiState.Progress entries and either
 * posts a new state or starts a download.
 */
public final class PreloadStateHandler extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Object merged;
        List list = (List) obj;
        PreloadViewModel preloadViewModel = (PreloadViewModel) this.receiver;
        Long preloadId = preloadViewModel.preloadId;
        // With no preloadId, even an empty list posts a state built from fallbacks; with a
        // preloadId, only a non-empty list posts one.
        if (preloadId == null || !list.isEmpty()) {
            // Sum all progress entries into one
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                // Only reachable when preloadId is null.
                merged = null;
            } else {
                merged = iterator.next();
                while (iterator.hasNext()) {
                    RemoteUiState.Progress next = (RemoteUiState.Progress) iterator.next();
                    RemoteUiState.Progress current = (RemoteUiState.Progress) merged;
                    // Adds progress and maxima separately: (2,5) followed by (3,10) gives (5,15).
                    merged = new RemoteUiState.Progress(current.progress + next.progress, current.maximalProgress + next.maximalProgress);
                }
            }
            RemoteUiState.Progress sum = (RemoteUiState.Progress) merged;
            MutableLiveData liveData = preloadViewModel.stateLiveData;
            int progress;
            if (sum != null) {
                progress = sum.progress;
            } else {
                PreloadViewState preloadViewState = (PreloadViewState) liveData.getValue();
                // With no sum, the last posted value is kept, or 100 if nothing has been posted
                // yet, so an empty first list gives 100 of 100.
                progress = preloadViewState != null ? preloadViewState.progress : 100;
            }
            int maxProgress;
            if (sum != null) {
                maxProgress = sum.maximalProgress;
            } else {
                PreloadViewState preloadViewState2 = (PreloadViewState) liveData.getValue();
                maxProgress = preloadViewState2 != null ? preloadViewState2.maxProgress : 100;
            }
            String str;
            // Percentage is capped at 100; 5 of 15 gives 33.33 before roundToInt, shown with a "%"
            // suffix.
            if (sum == null || (str = Math.min(100, kotlin.math.MathKt.roundToInt(100 * ((float) sum.progress / sum.maximalProgress))) + "%") == null) {
                PreloadViewState preloadViewState3 = (PreloadViewState) liveData.getValue();
                // The text uses the same fallback: the previous text, or "100%".
                str = preloadViewState3 != null ? preloadViewState3.progressText : "100%";
            }
            Job job = preloadViewModel.job;
            // The back button shows only when there is a preloadId, and cancel is enabled unless
            // the last job is still active.
            liveData.setValue(new PreloadViewState(progress, maxProgress, str, preloadId != null, !(job != null && job.isActive())));
        } else {
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(preloadViewModel);
            long longValue = preloadId;
            PopupDismissContinuation continuation = new PopupDismissContinuation(2, preloadViewModel);
            // The download runs in viewModelScope with the unboxed id, and no state is posted on
            // this path.
            preloadViewModel.downloader.execute(scope, longValue, continuation);
        }
        return Unit.INSTANCE;
    }

    public PreloadStateHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
