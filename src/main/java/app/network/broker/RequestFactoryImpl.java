/*
 * Builds broker socket channels. For each URL it adds the app version as a query parameter and
 * builds a GET request. It wraps that request with a session-bound scope, a retry policy and a
 * shared JSON adapter in a RequestBroker, and hands that broker to the socket factory.
 */
package app.network.broker;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.JsonAdapter;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import app.broker.session.BrokerSession;

import app.cooldown.CooldownFactory;

import app.presentation.ui.MessageFlagsProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import core.websocket.SocketFactory;

import core.websocket.WebSocketChannel;

import okhttp3.Request;

public final class RequestFactoryImpl implements RequestFactory {
    public final String appVersion;
    public final CooldownFactory backoffFactory;
    public final SocketFactory executor;
    public final Lazy lazyDispatcher;
    public int counter;

    public RequestFactoryImpl(final String appVersion, final Moshi api, final CooldownFactory backoffFactory, final SocketFactory executor) {
        this.appVersion = appVersion;
        this.backoffFactory = backoffFactory;
        this.executor = executor;
        // Lazy, so the adapter is built on the first createRequest call and the same value is
        // handed to every later broker from this factory.
        this.lazyDispatcher = LazyKt.lazy(new MessageFlagsProvider(3, api));
    }

    @Override
    public WebSocketChannel createRequest(final String url, final BrokerSession session) {
        // Built from the session's context; the same scope is given to both the broker and its
        // retry policy.
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(session.getSessionContext());
        final Uri.Builder buildUpon = Uri.parse(url).buildUpon();
        // Appends to any query already on the URL rather than replacing it; Uri encodes the key
        // and the value.
        buildUpon.appendQueryParameter("cv/android", this.appVersion);
        final Request.Builder builder = new Request.Builder();
        final Uri build = buildUpon.build();
        builder.method("GET", null);
        builder.url(build.toString());
        final Request request = builder.build();
        // The retry policy is requested on every call, with fixed arguments and this call's scope.
        return this.executor.create(new RequestBroker(this, scope, request, this.backoffFactory.create(scope, 1, 1, 1000L, 4000L, 1.5f), (JsonAdapter) this.lazyDispatcher.getValue()));
    }
}
