package body.presentation;

import app.concurrent.DispatcherSet;
import app.dom.ModificationApplier;
import app.dom.ScriptUpdater;
import app.dom.StyleUpdater;

/**
 * Every get() reads all six providers again and builds a new PresentationProcessor, which rebuilds
 * the stylesheet each time.
 */
public final class PresentationProcessorFactory implements G4.g_2 {
    public final G4.g_2<DispatcherSet> resourcesProvider;
    public final G4.g_2<ModificationApplier> dispatcherProvider;
    public final G4.g_2<StyleUpdater> treeProvider;
    public final G4.g_2<ScriptUpdater> serializerProvider;
    public final G4.g_2<String> cssProvider;
    public final G4.g_2<String> baseUrlProvider;

    public PresentationProcessorFactory(G4.g_2<DispatcherSet> aVar, G4.g_2<ModificationApplier> aVar2, G4.g_2<StyleUpdater> aVar3,
            G4.g_2<ScriptUpdater> aVar4, G4.g_2<String> aVar5, G4.g_2<String> aVar6) {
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
        // feeds stylesheetUrl, which is used by the font rule.
        String css = this.cssProvider.get();
        String baseUrl = this.baseUrlProvider.get();
        return new PresentationProcessor(bVar, dispatcher, tree, serializer, css, baseUrl);
    }
}
