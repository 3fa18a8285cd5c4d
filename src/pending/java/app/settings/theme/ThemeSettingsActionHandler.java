package app.settings.theme;

import androidx.lifecycle.D_2;

import app.analytics2.SettingsThemeSelectedAnalyticsUserActionKey;
import app.analytics5.SelectionState;
import app.settings2.SettingsTheme;

import app.functions.l_2;

/**
 * Completes a theme save. On success it reports the choice to analytics and posts the theme on the
 * event bus. On failure it raises the general error. In both cases it clears loading.
 */
public final class ThemeSettingsActionHandler implements l_2 {
    public final SettingsTheme theme;

    public final ThemeSettingsViewModel viewModel;

    public ThemeSettingsActionHandler(ThemeSettingsViewModel viewModel, SettingsTheme theme)
    {
        this.viewModel = viewModel;
        this.theme = theme;
    }

    @Override
    public final Object g(Object data)
    {
        Object obj = ((c5.l_2) data).s;
        boolean failure = obj instanceof c5.l_2.a_2;
        ThemeSettingsViewModel themeSettingsViewModel = viewModel;
        if (!failure) {
            c5.z_2 unit = (c5.z_2) obj;
            SettingsTheme settingsTheme = theme;
            // Maps the theme to the number reported to analytics
            int ordinal = settingsTheme.ordinal();
            // Theme ordinal maps to the analytics number as 0 to 2, 1 to 3 and 2 to 1. Any other
            // ordinal throws.
            int themeNumber = 2;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new c5.i(0);
                    }
                    themeNumber = 1;
                } else {
                    themeNumber = 3;
                }
            }
            themeSettingsViewModel.preferences.trackUserAction(SelectionState.None.instance,
                new SettingsThemeSelectedAnalyticsUserActionKey(themeNumber));
            themeSettingsViewModel.eventBus.post(settingsTheme);
        }
        if (c5.l_2.a(obj) != null) {
            themeSettingsViewModel.eventLiveData.i(ThemeSettingsEffect.ShowGeneralError.INSTANCE);
        }
        D_2 liveData = themeSettingsViewModel.stateLiveData;
        Object currentState = liveData.d();
        // Loading is cleared only when a state already exists. The list is kept as it is.
        if (currentState != null) {
            liveData.i(ThemeSettingsViewState.copyWithLoading((ThemeSettingsViewState) currentState, false));
        }
        return c5.z_2.a;
    }
}
