package app.mail.facade;

import app.account.DataAccountManagerApi;
import app.concurrent.DispatcherSet;
import app.wiring.BooleanEffectHandler;
import mail.helper.CodeSender;

public final class IdentityFacadeProvider implements javax.inject.Provider {
    // Selects which binding this provider serves.
    public final int variant;
    public final javax.inject.Provider primary;
    public final javax.inject.Provider secondary;

    public IdentityFacadeProvider(javax.inject.Provider pVar, javax.inject.Provider pVar2, int variant) {
        this.variant = variant;
        this.primary = pVar;
        this.secondary = pVar2;
    }

    @Override
    public final Object get() {
        // Only variant 0 builds the identity facade, and then secondary must be a javax.inject.Provider. Every
        // other value builds a BooleanEffectHandler from the same two providers.
        switch (this.variant) {
            case 0:
                return new SuspendingRequestWrapper((CodeSender) this.primary.get(), (DataAccountManagerApi) this.secondary.get());
            default:
                return new BooleanEffectHandler((DispatcherSet) this.primary.get(), (ImnRepository) this.secondary.get());
        }
    }
}
