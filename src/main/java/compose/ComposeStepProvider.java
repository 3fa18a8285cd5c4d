/*
 * Holds nine providers of the creator's dependencies and turns them into one
 * AttachmentComposeDataListCreator per get() call. The fields are set once in the constructor and
 * read only in get(). No creator is cached, so whether two creators share a dependency depends on
 * what each provider returns.
 */
package compose;

import javax.inject.Provider;

import app.account.DataAccountManagerApi;
import app.address.AddressBuilder;
import app.attachment.counter.FileRegistry;
import app.attachments2.FileNameFilter;
import app.cache.inline.MessageBodyFactory;
import app.concurrent.DispatcherSet;
import app.datacontent.PropertyRetriever;
import app.mail3.PrefixFormatter;
import loader.MessageBodyLoader;

/**
 * Builds a new AttachmentComposeDataListCreator on every get(), asking each provider again, in the
 * order its constructor takes them.
 */
public final class ComposeStepProvider implements Provider {
    /**
     * The fields are raw Provider types, so each result is cast in get(); a provider that hands
     * the wrong type fails there with a ClassCastException, not at construction.
     */
    public final Provider dispatchersProvider;
    public final Provider accountManagerProvider;
    public final Provider prefixFormatterProvider;
    public final Provider messageBodyFactoryProvider;
    public final Provider addressBuilderProvider;
    public final Provider fileRegistryProvider;
    public final Provider fileNameFilterProvider;
    public final Provider propertyRetrieverProvider;
    public final Provider messageBodyLoaderProvider;

    /**
     * Providers are stored as given, with no null check, and get() passes them to the creator in
     * this parameter order.
     */
    public ComposeStepProvider(Provider dispatchersProvider, Provider accountManagerProvider, Provider prefixFormatterProvider, Provider messageBodyFactoryProvider, Provider addressBuilderProvider, Provider fileRegistryProvider, Provider fileNameFilterProvider, Provider propertyRetrieverProvider, Provider messageBodyLoaderProvider) {
        this.dispatchersProvider = dispatchersProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.prefixFormatterProvider = prefixFormatterProvider;
        this.messageBodyFactoryProvider = messageBodyFactoryProvider;
        this.addressBuilderProvider = addressBuilderProvider;
        this.fileRegistryProvider = fileRegistryProvider;
        this.fileNameFilterProvider = fileNameFilterProvider;
        this.propertyRetrieverProvider = propertyRetrieverProvider;
        this.messageBodyLoaderProvider = messageBodyLoaderProvider;
    }

    @Override
    public final Object get() {
        // Providers are asked left to right, dispatchers first and message body loader last, so
        // any work a provider does in its own get() runs in that order.
        return new AttachmentComposeDataListCreator((DispatcherSet) this.dispatchersProvider.get(), (DataAccountManagerApi) this.accountManagerProvider.get(),
                (PrefixFormatter) this.prefixFormatterProvider.get(), (MessageBodyFactory) this.messageBodyFactoryProvider.get(), (AddressBuilder) this.addressBuilderProvider.get(),
                (FileRegistry) this.fileRegistryProvider.get(), (FileNameFilter) this.fileNameFilterProvider.get(), (PropertyRetriever) this.propertyRetrieverProvider.get(),
                (MessageBodyLoader) this.messageBodyLoaderProvider.get());
    }
}
