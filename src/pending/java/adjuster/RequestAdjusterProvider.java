package adjuster;

import mail.userrequest.reduce.UserRequestReducerBase;
import net.calrarex.mail.data.mail.userrequest.UserRequest;

import java.util.Map;

public final class RequestAdjusterProvider implements G4.g_2 {

	public final G4.e_2 requestAdapterProvider;

	public RequestAdjusterProvider(G4.e_2 requestAdapterProvider) {
		this.requestAdapterProvider = requestAdapterProvider;
	}

	@Override
	public Object get() {

		// Unchecked cast: a map of another shape fails only when its entries are used. A new
		// factory is built on every get.
		Map<UserRequest.RequestType, UserRequestReducerBase<?, ?>> adjusters =
				(Map<UserRequest.RequestType, UserRequestReducerBase<?, ?>>) requestAdapterProvider.get();

		return new RequestAdjusterFactory(adjusters);
	}
}
