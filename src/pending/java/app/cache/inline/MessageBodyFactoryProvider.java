package app.cache.inline;

import G4.g_2;
import app.attach.AttachmentUrlParser;
import app.concurrent.DispatcherSet;
import app.dom.HtmlParser;
import app.format.TextFormatter;
import language.LanguageManager;

/**
 * Builds a MessageBodyFactoryImpl from six dependency providers.
 */
public final class MessageBodyFactoryProvider implements g_2 {
    public final g_2<AttachmentUrlParser> contextProviderSource;
    public final g_2<MessageContentProvider> contentProviderSource;
    public final g_2<TextFormatter> messagesProvider;
    public final g_2<HtmlParser> parserProvider;
    public final g_2<DispatcherSet> sessionContextProvider;
    public final g_2<LanguageManager> userSettingsProvider;

    public MessageBodyFactoryProvider(g_2<TextFormatter> messagesProvider, g_2<LanguageManager> userSettingsProvider, g_2<AttachmentUrlParser> contextProviderSource, g_2<MessageContentProvider> contentProviderSource, g_2<DispatcherSet> sessionContextProvider, g_2<HtmlParser> parserProvider) {
        this.messagesProvider = messagesProvider;
        this.userSettingsProvider = userSettingsProvider;
        this.contextProviderSource = contextProviderSource;
        this.contentProviderSource = contentProviderSource;
        this.sessionContextProvider = sessionContextProvider;
        this.parserProvider = parserProvider;
    }

    @Override // G4.g_2
    public Object get() {
        // Each call builds a new factory and asks every provider for its value at that moment. The
        // arguments must follow the constructor order: formatter, language manager, URL parser,
        // content provider, dispatcher set, parser.
        return new MessageBodyFactoryImpl(this.messagesProvider.get(), this.userSettingsProvider.get(), this.contextProviderSource.get(), this.contentProviderSource.get(), this.sessionContextProvider.get(), this.parserProvider.get());
    }
}
