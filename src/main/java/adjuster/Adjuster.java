package adjuster;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

/**
 * Accepts {@link UserRequest}s and can make adjustment when requested to.
 */
public interface Adjuster {

	/**
	 * A tracked request can affect only later adjust calls.
	 */
	void track(UserRequest<?, ?, ?> request);

	AdjustmentResult adjust(UserRequest<?, ?, ?> resolvedUserRequest);
}
