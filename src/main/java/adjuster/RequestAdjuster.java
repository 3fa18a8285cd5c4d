/*
 * Lets discarded user requests reshape later ones. track builds a ReplyTimer state with the
 * reducer registered for the discarded request's type and queues it unless it has already expired.
 * adjust runs the queued states in the order they were added, gives each reducer the latest
 * adjusted request, and drops states that are expired after their turn.
 */
package adjuster;

import kotlin.collections.MapsKt;
import mail.adjustment.DatabaseUserRequestDiscardAdjusterDelegate;
import mail.userrequest.reduce.UserRequestReducerBase;
import net.calrarex.mail.data.mail.userrequest.UserRequest;
import reply.timer.ReplyTimer;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

public final class RequestAdjuster implements Adjuster {

	/**
	 * Keyed by request type. track skips types that have no entry, but adjust uses
	 * MapsKt.getValue, which throws for a missing key, so a type must stay in the map once it is
	 * tracked.
	 */
	public final Map<UserRequest.RequestType, UserRequestReducerBase<?, ?>> adjusters;
	public final DatabaseUserRequestDiscardAdjusterDelegate context;

	public final LinkedList<AdjusterStateHolder> pendingStates;

	public RequestAdjuster(Map<UserRequest.RequestType, UserRequestReducerBase<?, ?>> adjusters,
	                DatabaseUserRequestDiscardAdjusterDelegate context) {

		this.adjusters = adjusters;
		this.context = context;
		this.pendingStates = new LinkedList<>();
	}

	@Override
	public void track(UserRequest<?, ?, ?> discardedUserRequest) {

		UserRequest.RequestType discardedUserRequestType = discardedUserRequest.type;
		UserRequestReducerBase<?, ?> userRequestAdjuster = adjusters.get(discardedUserRequestType);

		// Request types with no reducer are never tracked.
		if (userRequestAdjuster == null) return;

		ReplyTimer adjusterState = userRequestAdjuster.createState(discardedUserRequest);

		// adjust treats an expired state as Unaffected, so a state expired at creation could never
		// change a request and is not queued.
		if (adjusterState.expired) return;

		pendingStates.add(new AdjusterStateHolder(discardedUserRequestType, adjusterState));
	}

	@Override
	public AdjustmentResult adjust(UserRequest<?, ?, ?> providedRequest) {

		AdjustmentResult resultingAction = AdjustmentResult.Unaffected.INSTANCE;

		for (ListIterator<AdjusterStateHolder> iterator = pendingStates.listIterator(); iterator.hasNext();) {

			AdjusterStateHolder stateHolder = iterator.next();

			UserRequest.RequestType discardedUserRequestType = stateHolder.discardedUserRequestType;
			UserRequestReducerBase<?, ?> userRequestAdjuster = MapsKt.getValue(adjusters, discardedUserRequestType);
			ReplyTimer adjusterState = stateHolder.adjusterState;

			// The latest adjusted request, if any, replaces the provided one
			UserRequest<?, ?, ?> givenUserRequest = resultingAction instanceof AdjustmentResult.Adjusted
					? ((AdjustmentResult.Adjusted)resultingAction).adjustedUserRequest
					: null;
			if (givenUserRequest == null) {
				givenUserRequest = providedRequest;
			}

			AdjustmentResult adjustmentResult;

			// A state that expired after it was queued is skipped without calling its reducer.
			if (adjusterState.isExpired()) {
				adjustmentResult = AdjustmentResult.Unaffected.INSTANCE;
			} else {
				adjustmentResult = userRequestAdjuster.reduce(adjusterState, givenUserRequest, context);
			}

			// An Unaffected result keeps the earlier outcome, so the last Adjusted wins. E.g. if
			// the second of three states returns Adjusted(r2) and the third, reducing r2, returns
			// Unaffected, adjust returns Adjusted(r2).
			if (adjustmentResult instanceof AdjustmentResult.Adjusted) {
				resultingAction = adjustmentResult;
			}

			// Expiry is checked again after reduce, so a state that is expired by now is dropped.
			// Removing through the iterator keeps the loop valid.
			if (adjusterState.isExpired()) {
				iterator.remove();
			}
		}
		return resultingAction;
	}

	/**
	 * Pairs a queued state with the request type that adjust uses to look its reducer up again.
	 */
	public static final class AdjusterStateHolder {

		public final UserRequest.RequestType discardedUserRequestType;
		public final ReplyTimer adjusterState;

		public AdjusterStateHolder(UserRequest.RequestType discardedUserRequestType, ReplyTimer adjusterState) {
			this.discardedUserRequestType = discardedUserRequestType;
			this.adjusterState = adjusterState;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) return true;
			if (!(o instanceof AdjusterStateHolder)) return false;
			AdjusterStateHolder that = (AdjusterStateHolder)o;
			return discardedUserRequestType == that.discardedUserRequestType
					&& Intrinsics.areEqual(adjusterState, that.adjusterState);
		}

		@Override
		public int hashCode() {
			int result = discardedUserRequestType.hashCode();
			result = 31 * result + adjusterState.hashCode();
			return result;
		}

		@Override
		public String toString() {
			return "AdjusterStateHolder(discardedUserRequestType=" + discardedUserRequestType +
					", adjusterState=" + adjusterState + ")";
		}
	}
}
