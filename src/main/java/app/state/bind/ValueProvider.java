package app.state.bind;

import app.facade.ApplicationFacade;
import app.model2.NetworkState;
import app.usecase.TypedFunction;

public final class ValueProvider extends TypedFunction.ResultHolder<NetworkState> {
    public final ApplicationFacade source;

    public ValueProvider(ApplicationFacade applicationFacade) {
        this.source = applicationFacade;
    }

    /**
     * Reads the facade's notifications value on every call; nothing is stored between calls.
     */
    public final Object resolveValue() {
        return this.source.getNotifications().getValue();
    }

    /**
     * resolveValue under the name the attachments' download-and-share block reads the network
     * state with.
     */
    public final Object get() {
        return resolveValue();
    }
}
