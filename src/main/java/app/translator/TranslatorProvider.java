/*
 * Shared provider that picks what to build by kind. A kind of 0 yields an HtmlConverter from a
 * TranslationBackend and a ModelStorage. Any other value yields an ItemFetcher from a
 * DispatcherSet and an ImnRepository.
 */
package app.translator;

import app.concurrent.DispatcherSet;
import app.fetch4.ItemFetcher;
import app.language.ModelStorage;
import app.mail.facade.ImnRepository;
import javax.inject.Provider;

public final class TranslatorProvider implements Provider {
    public final int kind;
    public final Provider p1;
    public final Provider p2;

    /**
     * index is the third argument. p1 and p2 must supply the types that the chosen kind casts to,
     * or get throws ClassCastException.
     */
    public TranslatorProvider(Provider arg1, Provider arg2, int index) {
        this.kind = index;
        this.p1 = arg1;
        this.p2 = arg2;
    }

    @Override
    public final Object get() {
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
