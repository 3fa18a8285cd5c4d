/*
 * Orders revision actor request states. Two sent-request lists compare by revision number, and two
 * new-revision lists by the number of their first revision. Any other pair compares by a fixed
 * rank: sent lists come first, change-extension states second and new-revision lists last. A
 * negative result puts the left state earlier.
 */
package app.request.queue;

import java.util.Comparator;

import app.request.queue.RevisionActorRequestState.ChangeExtensionList;
import app.request.queue.RevisionActorRequestState.ChangeExtensionRequestFailure;
import app.request.queue.RevisionActorRequestState.CheckChangeExtensionRequests;
import app.request.queue.RevisionActorRequestState.NewRevisionList;
import app.request.queue.RevisionActorRequestState.SentUserRequestList;
import app.sync.revision.Revision;
import kotlin.collections.CollectionsKt;
import filter.NumberUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RequestPriorityComparator implements Comparator<RevisionActorRequestState> {
    @Override
    public final int compare(RevisionActorRequestState left, RevisionActorRequestState right) {
        if (left instanceof SentUserRequestList && right instanceof SentUserRequestList) {
            SentUserRequestList sentUserRequestListRequest1 = (SentUserRequestList) left;
            SentUserRequestList sentUserRequestListRequest2 = (SentUserRequestList) right;
            long difference = sentUserRequestListRequest1.revisionNumber - sentUserRequestListRequest2.revisionNumber;
            // Only the sign of the long difference is returned, so revisions 5 and 9 give -4 and
            // then -1, and a large difference is never truncated to int.
            return difference < 0L ? -1 : difference > 0L ? 1 : 0;
        } else if (left instanceof NewRevisionList && right instanceof NewRevisionList) {
            NewRevisionList newRevisionListRequest1 = (NewRevisionList) left;
            NewRevisionList newRevisionListRequest2 = (NewRevisionList) right;

            Revision revision1 = CollectionsKt.firstOrNull(newRevisionListRequest1.revisionList);
            // An empty revision list passes null to NumberUtils.unbox, so such a list's position
            // depends on what that method returns for null.
            long n1 = NumberUtils.unbox(revision1 != null ? revision1.number : null);
            Revision revision2 = CollectionsKt.firstOrNull(newRevisionListRequest2.revisionList);
            long n2 = NumberUtils.unbox(revision2 != null ? revision2.number : null);

            long difference = n1 - n2;
            return difference < 0L ? -1 : difference > 0L ? 1 : 0;
        } else return rank(left) - rank(right);
    }

    /**
     * Mixed pairs subtract ranks: a sent list against a new-revision list gives 0 - 2 = -2, so the
     * sent list comes first. A state outside the three groups throws NoWhenBranchMatchedException.
     */
    public static int rank(RevisionActorRequestState request) {
        if (request instanceof SentUserRequestList) {
            return 0;
        } else if (request instanceof ChangeExtensionList || request instanceof ChangeExtensionRequestFailure || Intrinsics.areEqual(request, CheckChangeExtensionRequests.INSTANCE)) {
            return 1;
        } else if (request instanceof NewRevisionList) {
            return 2;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
