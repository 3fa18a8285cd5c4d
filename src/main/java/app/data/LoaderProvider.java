/*
 * Builds a new StringListLoader on every get, pulling a fresh DispatcherSet and MessageDataSource2
 * from the two providers. The dispatcher provider is queried first.
 */
package app.data;

import app.concurrent.DispatcherSet;
import javax.inject.Provider;
import app.mail.facade.MessageDataSource2;

public final class LoaderProvider implements Provider {
    public final Provider<DispatcherSet> configProvider;
    public final Provider<MessageDataSource2> storeProvider;

    public LoaderProvider(Provider<DispatcherSet> source, Provider<MessageDataSource2> target) {
        this.configProvider = source;
        this.storeProvider = target;
    }

    @Override
    public final Object get() {
        // Despite the field names, configProvider supplies the dispatchers and storeProvider
        // supplies the data source.
        DispatcherSet dispatcherSet = this.configProvider.get();
        MessageDataSource2 messageDataSource2 = this.storeProvider.get();
        return new StringListLoader(dispatcherSet, messageDataSource2);
    }
}
