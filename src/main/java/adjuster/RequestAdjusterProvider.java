/*
 * Supplies a fresh RequestAdjusterFactory on each get, built around the reducer map taken from a
 * dagger MapFactory.
 */
package adjuster;

import mail.userrequest.reduce.UserRequestReducerBase;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import java.util.Map;

public final class RequestAdjusterProvider implements javax.inject.Provider {

	public final dagger.internal.MapFactory requestAdapterProvider;

	public RequestAdjusterProvider(dagger.internal.MapFactory requestAdapterProvider) {
		this.requestAdapterProvider = requestAdapterProvider;
	}

	@Override
	public Object get() {

		// The cast is unchecked: at runtime only the Map type is checked, so wrong key or value
		// types surface only when the map is used.
		Map<UserRequest.RequestType, UserRequestReducerBase<?, ?>> adjusters =
				(Map<UserRequest.RequestType, UserRequestReducerBase<?, ?>>) requestAdapterProvider.get();

		return new RequestAdjusterFactory(adjusters);
	}
}
