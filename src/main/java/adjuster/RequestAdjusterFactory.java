/*
 * Creates a new RequestAdjuster on each call. Each one has its own empty queue of pending states,
 * but all share the one reducer map given at construction; only the delegate passed in differs.
 */
package adjuster;

import mail.adjustment.DatabaseUserRequestDiscardAdjusterDelegate;
import mail.userrequest.reduce.UserRequestReducerBase;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import java.util.Map;

public final class RequestAdjusterFactory implements AdjusterFactory {

	public final Map<UserRequest.RequestType, UserRequestReducerBase<?, ?>> adjusters;

	public RequestAdjusterFactory(Map<UserRequest.RequestType, UserRequestReducerBase<?, ?>> adjusters) {
		this.adjusters = adjusters;
	}

	@Override
	public RequestAdjuster createAdjuster(DatabaseUserRequestDiscardAdjusterDelegate context) {
		return new RequestAdjuster(adjusters, context);
	}
}
