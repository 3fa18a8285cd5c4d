package app.settings.filters;

/**
 * Rebuilds the screen state through access$updateState on every call; its argument is ignored.
 */
public final class FilterDataObserver implements r5.l_2 {
    public final SettingsFilterViewModel viewModel;

    public FilterDataObserver(SettingsFilterViewModel settingsFilterViewModel) {
        this.viewModel = settingsFilterViewModel;
    }

    @Override
    public final Object g(Object obj) {
        SettingsFilterViewModel.access$updateState(this.viewModel);
        return c5.z_2.a;
    }
}
