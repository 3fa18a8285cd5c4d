/*
 * Bundles the view-store provider with the provider named viewStoreFactoryFactory as two final
 * references handed around together.
 */
package forceupdate;

import app.account.usecase.SwitchingProvider5;
import app.di.binding.CompositeProvider;

public final class ForceUpdateParams {
    public final SwitchingProvider5 viewStore;
    public final CompositeProvider viewStoreFactoryFactory;

    public ForceUpdateParams(SwitchingProvider5 switchingProvider5, CompositeProvider compositeProvider) {
        this.viewStore = switchingProvider5;
        this.viewStoreFactoryFactory = compositeProvider;
    }
}
