package accounts;

import app.settings2.GeneralSettingsState;

public final class LogoutCallback implements kotlin.jvm.functions.Function1 {
    public final SettingsGeneralViewModel viewModel;

    public LogoutCallback(SettingsGeneralViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // The received state is not used. Every call triggers a full refreshState.
        GeneralSettingsState state = (GeneralSettingsState) o;
        viewModel.refreshState();
        return kotlin.Unit.INSTANCE;
    }
}
