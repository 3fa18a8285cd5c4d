package mail.modification.merge;

import app.data.revision.ListWrapper;

import app.draft.Change;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class MergeResults {

	/**
	 * The result of a merge that leaves both sides as they are: the change and the request each go
	 * on as a one-element list, and the request is not discarded.
	 */
	public static MergeResult of(Change change, UserRequest<?, ?, ?> userRequest) {
		return new MergeResult(new ListWrapper.SingletonList<>(change), new ListWrapper.SingletonList<>(userRequest), false);
	}
}
