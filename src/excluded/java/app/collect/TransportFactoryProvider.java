/*
 * Provider whose get builds a new transport on every call, from the held factory, with a fixed
 * name, a "proto" EncodingName and a new ViewBindings. Nothing is cached, so callers that want one
 * transport must keep the result themselves.
 */
package app.collect;

import app.binding.ViewBindings;
import app.encoding.EncodingName;
import app.inject.Provider;
import app.transport.TransportFactory;

public final class TransportFactoryProvider implements Provider {
    public final TransportFactory transportFactory;
    public TransportFactoryProvider(TransportFactory transportFactory) {
        this.transportFactory = transportFactory;
    }
    @Override
    public final Object get() {
        EncodingName encodingName = new EncodingName("proto");
        ViewBindings viewBindings = new ViewBindings();
        return transportFactory.createTransport("FIREBASE_ML_SDK", encodingName, viewBindings);
    }
}
