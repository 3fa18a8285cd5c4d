/*
 * A Provider whose tag decides what get() builds. Tag 0 gives a GestureSettingsLoader made from a
 * DispatcherSet and a GestureSettings. Any other tag gives a FetchDetailAction made from a
 * DispatcherSet and a MailSource. Both branches read the same two wrapped providers, so the second
 * provider's type has to match the tag.
 */
package app.gesture.settings;

import app.concurrent.DispatcherSet;
import app.flow2.FetchDetailAction;
import app.mail.bridge.MailSource;
import app.settings7.GestureSettings;

import javax.inject.Provider;

public final class GestureSettingsFactory implements Provider {

    public final Provider dispatchersProvider;
    public final Provider dependencyProvider;
    public final int tag;

    public GestureSettingsFactory(Provider dispatchersProvider, Provider dependencyProvider, int tag) {
        this.tag = tag;
        this.dispatchersProvider = dispatchersProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object get() {
        Object obj;
        // Each get() call builds a new object; nothing is cached between calls.
        switch (tag) {
            case 0:
                DispatcherSet account = (DispatcherSet) dispatchersProvider.get();
                GestureSettings settings = (GestureSettings) dependencyProvider.get();
                obj = new GestureSettingsLoader(account, settings);
                break;
            // Every nonzero tag lands here, so tag 1 and tag 7 both cast the second provider's
            // value to MailSource; a provider of another type makes the cast throw
            // ClassCastException.
            default:
                DispatcherSet account_ = (DispatcherSet) dispatchersProvider.get();
                MailSource source = (MailSource) dependencyProvider.get();
                obj = new FetchDetailAction(account_, source);
                break;
        }
        return obj;
    }
}
