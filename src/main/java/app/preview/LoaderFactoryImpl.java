package app.preview;

import app.attachment.counter.FileStorage;
import app.cooldown.ConnectionAwareCooldownFactory;
import app.preview.retrieval.PreviewRetrieverFactory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

public final class LoaderFactoryImpl implements PreviewLoader.Factory {

    public final ContextMenuProvider providers;

    public LoaderFactoryImpl(ContextMenuProvider providers) {
        this.providers = providers;
    }

    @Override
    public PreviewLoader create(CoroutineScope component, FileStorage fileStorage) {
        ContextMenuProvider providers = this.providers;
        // ContextMenuProvider serves here as a plain pair: target must be a provider of
        // retriever factory lists and provider a provider of ConnectionAwareCooldownFactory, or the casts throw.
        Provider<List<PreviewRetrieverFactory>> previewInitializerProvider = (Provider<List<PreviewRetrieverFactory>>) providers.target;
        List<PreviewRetrieverFactory> plugins = previewInitializerProvider.get();
        Provider<ConnectionAwareCooldownFactory> mutableListValueProvider = (Provider<ConnectionAwareCooldownFactory>) providers.provider;
        ConnectionAwareCooldownFactory timeQuota = mutableListValueProvider.get();
        // Both providers are queried again on every create, so loaders never share a lookup made
        // earlier.
        return new PreviewLoader(component, fileStorage, plugins, timeQuota);
    }
}
