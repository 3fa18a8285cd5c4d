/*
 * Injection provider that builds a new object from its delegate's value on each get: kind 0 wraps
 * an ApplicationFacade in a ValueProvider, and any other kind wraps a UrlListRepository in a
 * ProfileTitleHolder.
 */
package app.state.bind;

import app.facade.ApplicationFacade;
import javax.inject.Provider;
import app.url.UrlListRepository;
import app.presenter.ProfileTitleHolder;

public final class SwitchProvider implements Provider {
    public final Provider delegate;
    // Selects which object get() builds from the delegate's value.
    public final int kind;

    public SwitchProvider(Provider provider2, int i) {
        this.kind = i;
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new ValueProvider((ApplicationFacade) this.delegate.get());
            default:
                return new ProfileTitleHolder((UrlListRepository) this.delegate.get());
        }
    }
}
