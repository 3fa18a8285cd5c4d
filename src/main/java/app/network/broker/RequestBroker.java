/*
 * Bundles what one broker connection needs: the request to open, a retry policy, a coroutine scope
 * and a JSON adapter. It also carries a tag numbered from the factory that created it.
 */
package app.network.broker;

import com.squareup.moshi.JsonAdapter;

import kotlinx.coroutines.CoroutineScope;

import app.cooldown.ConnectionAwareCooldown;

import broker.message.BrokerMessage;

import okhttp3.Request;

public final class RequestBroker {
    public final JsonAdapter<BrokerMessage<?>> callbacks;
    public final String tag;
    public final CoroutineScope settings;
    /**
     * Always true; no constructor path changes it.
     */
    public final boolean enabled = true;
    public final Request request;
    public final ConnectionAwareCooldown retryPolicy;
    public final boolean retryable = true;

    public RequestBroker(RequestFactoryImpl factory,
                         CoroutineScope settings,
                         Request request,
                         ConnectionAwareCooldown retryPolicy,
                         JsonAdapter<BrokerMessage<?>> callbacks) {
        this.callbacks = callbacks;
        // Increments the factory's shared counter before reading it, so the first broker a factory
        // builds is tagged Broker-1 and the next Broker-2.
        this.tag = "Broker-" + (++factory.counter);
        this.settings = settings;
        this.request = request;
        this.retryPolicy = retryPolicy;
    }
}
