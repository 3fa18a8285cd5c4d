package presentation.identities;

import app.updatable.Updatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the identity list load of IdentitiesViewModel. On success the list is kept in
 * identitiesLiveData and every value it takes rebuilds the rows (IdentitySettingsAction kind 0);
 * a failure shows the "get_config_failed" dialog, whose dismissal leaves the screen.
 */
public final class IdentityListLoadCallback implements Function1 {
    public final IdentitiesViewModel viewModel;

    public IdentityListLoadCallback(IdentitiesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        IdentitiesViewModel identitiesViewModel = this.viewModel;
        Object value = app.common.ResultBoxingKt.unboxResult(obj);
        // A failed result, or a failure while starting the observation, shows the failure dialog.
        try {
            kotlin.ResultKt.throwOnFailure(value);
            Updatable updatable = (Updatable) value;
            identitiesViewModel.identitiesLiveData = updatable;
            identitiesViewModel.disposables.observeUpdatable(updatable, new IdentitySettingsAction(identitiesViewModel, 0));
        } catch (Throwable th) {
            identitiesViewModel.eventLiveData.setValue(new ShowSetupIdentitiesFailedDialogEvent());
        }
        return Unit.INSTANCE;
    }
}
