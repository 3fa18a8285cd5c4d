/*
 * Builds a new PageFetchCoroutine on every get call by resolving eight injected providers in a
 * fixed order and passing their values straight to its constructor. Each get pulls values from
 * every provider again, so whether dependencies are shared between instances depends on how those
 * providers are scoped.
 */
package app.pagefetch;

import javax.inject.Provider;

import app.account.DataAccountManagerApi;
import app.translator.HtmlTranslationStep;
import app.translator.TranslationBackend;
import app.language.ModelSnapshotStore;
import app.language.ModelStorage;
import app.dom.HtmlParser;
import body.presentation.BodyProcessor;

public final class TranslatableContentProviderFactory implements Provider {
    /**
     * Held as a raw javax.inject.Provider, and its value is cast to DataAccountManagerApi when get() runs.
     */
    public final javax.inject.Provider config;
    public final Provider<ModelSnapshotStore> dataSource;
    public final Provider<BodyProcessor> cache;
    public final Provider<HtmlParser> throttle;
    public final Provider<HtmlTranslationStep> mapper;
    public final Provider<TranslationBackend> store;
    public final Provider<ModelStorage> gateway;
    public final Provider<TimedTranslator> translator;

    public TranslatableContentProviderFactory(
            javax.inject.Provider dataAccountId,
            Provider<ModelSnapshotStore> dataSource,
            Provider<BodyProcessor> cache,
            Provider<HtmlParser> throttle,
            Provider<HtmlTranslationStep> mapper,
            Provider<TranslationBackend> store,
            Provider<ModelStorage> gateway,
            Provider<TimedTranslator> translator
    ) {
        // Stored without a type check, so a provider of the wrong type only fails with
        // ClassCastException when get runs.
        this.config = dataAccountId;
        this.dataSource = dataSource;
        this.cache = cache;
        this.throttle = throttle;
        this.mapper = mapper;
        this.store = store;
        this.gateway = gateway;
        this.translator = translator;
    }

    @Override
    public final Object get() {
        // Every dependency is resolved at this moment, so a provider that throws stops
        // construction before any PageFetchCoroutine exists.
        return new PageFetchCoroutine(
                (DataAccountManagerApi) config.get(),
                dataSource.get(),
                cache.get(),
                throttle.get(),
                mapper.get(),
                store.get(),
                gateway.get(),
                translator.get()
        );
    }
}
