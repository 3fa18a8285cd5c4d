/*
 * Descriptor that pairs a telemetry client builder with the fixed API name "ClientTelemetry.API".
 * Its nested marker types tie builders, keys and holders to client kinds. AnyClient sets out the
 * contract a client must meet: connecting with an account accessor and scopes, reporting features,
 * endpoint package, minimum APK version and sign-in needs, registering progress callbacks, and
 * disconnecting with a reason.
 */
package app.auth4;

import app.cert.Feature;
import app.client.AccountAccessor;
import app.client.ClientBase;
import app.connection.ValueHolder;
import app.telemetry.TelemetryClientBuilder;

import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class TelemetryApi<O> {
	public final TelemetryClientBuilder clientBuilder;
	public final String apiName;

	public abstract static class AbstractClientBuilder<T extends AnyClient, O> extends BaseClientBuilder<T, O> {
	}

	/**
	 * The key's type parameter is bounded by AnyClient, so a key can only name clients that meet
	 * the full connection contract.
	 */
	public static final class ClientKey<C extends AnyClient> extends ClientHolder<C> {
	}

	public static class ClientHolder<C extends BaseClient> {
	}

	public abstract static class BaseClientBuilder<T extends BaseClient, O> {
	}

	public interface BaseClient {
	}

	public interface AnyClient extends BaseClient {
		void connect(AccountAccessor accountAccessor, Set<Scope> scopes);

		Feature[] getAvailableFeatures();

		String getEndpointPackageName();

		int getMinApkVersion();

		Set<Scope> getScopes();

		String getStartServiceAction();

		void getRemoteService(ValueHolder holder);

		boolean isConnected();

		boolean isConnecting();

		boolean providesSignIn();

		boolean requiresSignIn();

		void registerCallback(ClientBase.ProgressCallbacks callbacks);

		void onUserSignOut();

		void disconnect(String reason);
	}

	/**
	 * The API name is fixed here and is not taken from any argument.
	 */
	public TelemetryApi(TelemetryClientBuilder clientBuilder, ClientKey clientKey) {
		this.apiName = "ClientTelemetry.API";
		this.clientBuilder = clientBuilder;
	}
}
