/*
 * Creates a PresentationProcessor from six providers and reads each provider once per get() call.
 * Every call therefore yields a new processor with its own stylesheet and its own lazy value.
 */
package body.presentation;

import app.concurrent.DispatcherSet;
import app.dom.ModificationApplier;
import app.dom.ScriptUpdater;
import app.dom.StyleUpdater;

public final class PresentationProcessorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<DispatcherSet> resourcesProvider;
    public final javax.inject.Provider<ModificationApplier> dispatcherProvider;
    public final javax.inject.Provider<StyleUpdater> treeProvider;
    public final javax.inject.Provider<ScriptUpdater> serializerProvider;
    public final javax.inject.Provider<String> cssProvider;
    public final javax.inject.Provider<String> baseUrlProvider;

    public PresentationProcessorFactory(javax.inject.Provider<DispatcherSet> aVar, javax.inject.Provider<ModificationApplier> aVar2, javax.inject.Provider<StyleUpdater> aVar3,
            javax.inject.Provider<ScriptUpdater> aVar4, javax.inject.Provider<String> aVar5, javax.inject.Provider<String> aVar6) {
        this.resourcesProvider = aVar;
        this.dispatcherProvider = aVar2;
        this.treeProvider = aVar3;
        this.serializerProvider = aVar4;
        this.cssProvider = aVar5;
        this.baseUrlProvider = aVar6;
    }

    @Override
    public final Object get() {
        DispatcherSet bVar = this.resourcesProvider.get();
        ModificationApplier dispatcher = this.dispatcherProvider.get();
        StyleUpdater tree = this.treeProvider.get();
        ScriptUpdater serializer = this.serializerProvider.get();
        // cssProvider feeds the css parameter, which goes to BaseUrlInitializer. baseUrlProvider
        // feeds webViewVersion, the WebView version that the body rule tests.
        String css = this.cssProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        // The processor builds its stylesheet inside its constructor, so all six values must be
        // available when get() is called.
        return new PresentationProcessor(bVar, dispatcher, tree, serializer, css, baseUrl);
    }
}
