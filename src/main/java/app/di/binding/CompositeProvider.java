/*
 * Provider whose get builds a new object on every call from the values of two other providers,
 * choosing by the kind number which class to construct.
 */
package app.di.binding;

import javax.inject.Provider;

import app.concurrent.DispatcherSet;
import app.facade.ApplicationFacade;
import app.filter2.FilterIdsRemover;
import app.mail.facade.FilterFacade;

public final class CompositeProvider implements Provider {

    public final int kind;
    public final Provider first;
    public final Provider second;

    public CompositeProvider(final Provider first, final Provider second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {

        // Kind 0 builds the use case from a DispatcherSet and an ApplicationFacade, and any other
        // value builds a FilterIdsRemover from a DispatcherSet and a FilterFacade. If second
        // yields a different type than the kind expects, the cast throws ClassCastException.
        switch (kind) {
        case 0:
            // first is asked before second, and nothing is cached between calls.
            final DispatcherSet chain = (DispatcherSet) first.get();
            final ApplicationFacade model = (ApplicationFacade) second.get();
            return new ApplicationGooglePlayUrlGetUseCase(chain, model);

        default:
            final DispatcherSet chain2 = (DispatcherSet) first.get();
            final FilterFacade model2 = (FilterFacade) second.get();
            return new FilterIdsRemover(chain2, model2);

        }
    }
}
