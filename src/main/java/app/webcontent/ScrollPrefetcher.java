/*
 * Starts prefetch jobs for mails near the scroll position and skips small moves. Each onScrolled
 * call compares the new position with lastIndex, and the sign of lastVisible with lastDirection; a
 * move of 40 or fewer in the same direction is ignored. Otherwise it asks the RangeSource for a
 * range. If the direction is unchanged and a job is running, it chains the new fetch after that
 * job; if not, it cancels any running job and starts the fetch at once. PrefetchContinuation
 * writes the same lastIndex, lastDirection and pendingJob fields.
 */
package app.webcontent;

import app.inject.IterableJobProvider;

import app.mail.MailParcelable;

import app.usecase.TypedFunction;

import kotlinx.coroutines.CoroutineScope;

public final class ScrollPrefetcher implements ScrollListener {
    public final IterableJobProvider repository;
    public final CoroutineScope scope;
    public final Object source;

    public int lastIndex;
    /**
     * Only the sign is used: a value of zero or more is one direction, a negative value the other.
     */
    public int lastDirection;
    /**
     * The most recently started prefetch job; chained fetches attach to it.
     */
    public kotlinx.coroutines.Job pendingJob;

    public ScrollPrefetcher(CoroutineScope scope, IterableJobProvider repository, RangeSource source) {
        this.scope = scope;
        this.repository = repository;
        this.source = source;
        // -1 means nothing has been fetched yet, which disables the skip check in onScrolled.
        lastIndex = -1;
    }

    @Override
    public final void onScrolled(int firstVisible, int lastVisible) {
        int previousIndex = this.lastIndex;
        if (previousIndex >= 0) {
            int previousDirection = this.lastDirection;
            // Same direction and still close to the last fetch: nothing to do.
            if ((previousDirection >= 0 && lastVisible >= 0 || previousDirection < 0 && lastVisible < 0) && Math.abs(firstVisible - previousIndex) <= 40) {
                return;
            }
        }

        java.lang.Iterable<MailParcelable> mails;
        RangeSource sourceV = (RangeSource) this.source;
        // A non-negative lastVisible passes 25 and then 180; a negative one passes them swapped.
        if (lastVisible >= 0) {
            mails = sourceV.fetchRange(firstVisible, 25, 180);
        } else {
            mails = sourceV.fetchRange(firstVisible, 180, 25);
        }
        int directionBefore = this.lastDirection;
        // lastDirection starts at 0, so on the first call a non-negative value counts as the same
        // direction; pendingJob is still null then, so the code falls through.
        if (directionBefore >= 0 && lastVisible >= 0 || directionBefore < 0 && lastVisible < 0) {
            // Same direction: queue the new fetch after the running one.
            kotlinx.coroutines.Job pendingJobV2 = this.pendingJob;
            if (pendingJobV2 != null) {
                // lastIndex is not updated until the chained fetch runs, so later calls within 40
                // of the old index are still skipped.
                pendingJobV2.invokeOnCompletion(new PrefetchContinuation(this, mails, firstVisible, lastVisible));
                return;
            }
        }

        kotlinx.coroutines.Job pendingJobV = this.pendingJob;
        if (pendingJobV != null) {
            // Cancelling the old job also makes any continuations chained on it drop their
            // fetches.
            pendingJobV.cancel(null);
        }
        // Recorded before the job starts, so the next call measures distance from this position.
        this.lastIndex = firstVisible;
        this.lastDirection = lastVisible;
        IterableJobProvider iterableJobProvider = this.repository;
        CoroutineScope logoutContext = this.scope;
        this.pendingJob = TypedFunction.SuspendInvoker1.invokeWithDefault(iterableJobProvider, logoutContext, mails);
    }
}
