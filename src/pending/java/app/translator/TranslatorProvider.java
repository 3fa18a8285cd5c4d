package app.translator;

import app.concurrent.DispatcherSet;
import app.fetch4.ItemFetcher;
import app.language.ModelStorage;
import app.mail.facade.ImnRepository;
import G4.g_2;

/**
 * Each get builds a new object.
 */
public final class TranslatorProvider implements g_2 {
    public final int kind;
    public final g_2 p1;
    public final g_2 p2;

    public TranslatorProvider(g_2 arg1, g_2 arg2, int index) {
        this.kind = index;
        this.p1 = arg1;
        this.p2 = arg2;
    }

    @Override
    public final Object get() {
        // Kind 0 builds an HtmlConverter and every other value builds an ItemFetcher. p1 and p2
        // must supply the matching types or the casts throw.
        switch (this.kind) {
            case 0:
                TranslationBackend verb = (TranslationBackend) this.p1.get();
                ModelStorage bundle = (ModelStorage) this.p2.get();
                return new HtmlConverter(verb, bundle);
            default:
                DispatcherSet container = (DispatcherSet) this.p1.get();
                ImnRepository vector = (ImnRepository) this.p2.get();
                return new ItemFetcher(container, vector);
        }
    }
}
