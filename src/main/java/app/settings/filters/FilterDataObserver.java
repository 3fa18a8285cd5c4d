/*
 * Kotlin one-argument callback that ignores the value it receives and asks SettingsFilterViewModel
 * to rebuild its list state, which happens only once filters and folders are both loaded.
 */
package app.settings.filters;

public final class FilterDataObserver implements kotlin.jvm.functions.Function1 {
    public final SettingsFilterViewModel viewModel;

    public FilterDataObserver(SettingsFilterViewModel settingsFilterViewModel) {
        this.viewModel = settingsFilterViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsFilterViewModel.access$updateState(this.viewModel);
        return kotlin.Unit.INSTANCE;
    }
}
