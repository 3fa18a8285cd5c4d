/*
 * Supplies a new MessageBodyFactoryImpl on each get(), pulling one instance of each dependency
 * from its own Provider at that moment. The constructor stores the six providers. get() passes
 * their values in the order the MessageBodyFactoryImpl constructor expects: formatter, language
 * manager, URL parser, content provider, dispatcher set, HTML parser.
 */
package app.cache.inline;

import javax.inject.Provider;
import app.attach.AttachmentUrlParser;
import app.concurrent.DispatcherSet;
import app.dom.HtmlParser;
import app.format.TextFormatter;
import language.LanguageManager;

public final class MessageBodyFactoryProvider implements Provider {
    public final Provider<AttachmentUrlParser> contextProviderSource;
    public final Provider<MessageContentProvider> contentProviderSource;
    public final Provider<TextFormatter> messagesProvider;
    public final Provider<HtmlParser> parserProvider;
    public final Provider<DispatcherSet> sessionContextProvider;
    public final Provider<LanguageManager> userSettingsProvider;

    public MessageBodyFactoryProvider(Provider<TextFormatter> messagesProvider, Provider<LanguageManager> userSettingsProvider, Provider<AttachmentUrlParser> contextProviderSource, Provider<MessageContentProvider> contentProviderSource, Provider<DispatcherSet> sessionContextProvider, Provider<HtmlParser> parserProvider) {
        this.messagesProvider = messagesProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.contextProviderSource = contextProviderSource;
        this.contentProviderSource = contentProviderSource;
        this.sessionContextProvider = sessionContextProvider;
        this.parserProvider = parserProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // Each call asks every dependency provider again, so whether instances are shared depends
        // on those providers.
        return new MessageBodyFactoryImpl(this.messagesProvider.get(), this.userSettingsProvider.get(), this.contextProviderSource.get(), this.contentProviderSource.get(), this.sessionContextProvider.get(), this.parserProvider.get());
    }
}
