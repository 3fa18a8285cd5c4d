package accounts;

import app.settings2.GeneralSettingsState;

public final class LogoutCallback implements kotlin.jvm.functions.Function1 {
    public final AccountListViewModel viewModel;

    public LogoutCallback(AccountListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // The received state is not used. Every call triggers a full updateViewState.
        GeneralSettingsState state = (GeneralSettingsState) o;
        viewModel.updateViewState();
        return kotlin.Unit.INSTANCE;
    }
}
