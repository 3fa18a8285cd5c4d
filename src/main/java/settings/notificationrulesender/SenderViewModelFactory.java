/*
 * Builds a NotificationRuleSenderViewModel for a given SavedStateHandle, calling get once on each
 * provider in SenderDependencies per call.
 */
package settings.notificationrulesender;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.compose.nav.ComposeRouter;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

import contact.ContactSession;
import contact.TelnoNorStore;

public final class SenderViewModelFactory implements NotificationRuleSenderViewModel.Factory {
    public final SenderDependencies dependencies;

    public SenderViewModelFactory(SenderDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final NotificationRuleSenderViewModel createViewModel(SavedStateHandle savedState) {
        SenderDependencies deps = this.dependencies;
        ComposeRouter navigator = deps.repositoryProvider.get();
        // These casts rely on each provider holding the expected type; a wrong binding fails here
        // with ClassCastException.
        TelnoNorGetUseCase repository = (TelnoNorGetUseCase) deps.analyticsTracker.get();
        TelnoNorUpdateUseCase repository2 = (TelnoNorUpdateUseCase) deps.preferences.get();
        ContactSession eventTracker = (ContactSession) deps.settingsNavigator.get();
        TelnoNorStore analyticsTracker = (TelnoNorStore) deps.resourceProvider.get();
        // The view model keeps only the router, the update use case and the TelnoNorStore. It uses
        // the get use case and the ContactSession only inside its constructor.
        return new NotificationRuleSenderViewModel(savedState, navigator, repository, repository2, eventTracker, analyticsTracker);
    }
}
