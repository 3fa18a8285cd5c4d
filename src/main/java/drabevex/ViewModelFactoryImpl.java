/*
 * Builds DrabeVexViewModel instances. On each create call it fetches the router, the filters flow
 * and the forwarding confirm request from the shared dependency providers, then passes them on
 * together with the caller's SavedStateHandle and email address.
 */
package drabevex;

import androidx.lifecycle.SavedStateHandle;

import app.filter2.FiltersGetFlow;
import app.data.ForwardingConfirmRequest;
import app.compose.nav.ComposeRouter;
import app.shared.ViewModelDependencies;

public final class ViewModelFactoryImpl implements DrabeVexViewModel.Factory {
    public final ViewModelDependencies componentProvider;

    public ViewModelFactoryImpl(ViewModelDependencies componentProvider) {
        this.componentProvider = componentProvider;
    }

    @Override
    public final DrabeVexViewModel create(SavedStateHandle handle, String email) {
        ViewModelDependencies dependencies = this.componentProvider;
        ComposeRouter router = dependencies.routerProvider.get();
        FiltersGetFlow getFiltersFlow = (FiltersGetFlow) dependencies.getFiltersFlowProvider.get();
        ForwardingConfirmRequest forwardConfirmInteractor =
                (ForwardingConfirmRequest) dependencies.forwardingConfirmProvider.get();
        return new DrabeVexViewModel(handle, email, router, getFiltersFlow, forwardConfirmInteractor);
    }
}
