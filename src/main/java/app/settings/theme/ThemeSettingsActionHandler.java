/*
 * Handles the outcome of a theme change that ThemeSettingsViewModel started. On success it reports
 * the chosen theme to analytics and posts it on the event bus. On failure it emits
 * ShowGeneralError. In both cases it clears the loading flag on the current view state, if one
 * exists.
 */
package app.settings.theme;

import androidx.lifecycle.MutableLiveData;

import app.analytics2.SettingsThemeSelectedAnalyticsUserActionKey;
import app.analytics5.SelectionState;
import app.settings2.ThemeSetting;

import kotlin.jvm.functions.Function1;

public final class ThemeSettingsActionHandler implements Function1 {
    public final ThemeSetting theme;

    public final ThemeSettingsViewModel viewModel;

    public ThemeSettingsActionHandler(ThemeSettingsViewModel viewModel, ThemeSetting theme)
    {
        this.viewModel = viewModel;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object data)
    {
        Object obj = app.common.ResultBoxingKt.unboxResult(data);
        boolean failure = obj instanceof kotlin.Result.Failure;
        ThemeSettingsViewModel themeSettingsViewModel = viewModel;
        if (!failure) {
            // The success value has to be Unit; any other type makes this cast throw.
            kotlin.Unit unit = (kotlin.Unit) obj;
            ThemeSetting settingsTheme = theme;
            // Maps the theme to the number reported to analytics
            int ordinal = settingsTheme.ordinal();
            // Ordinal 0 keeps 2, ordinal 1 gives 3 and ordinal 2 gives 1; any other ordinal
            // throws, so a new ThemeSetting constant needs its own branch here.
            int themeNumber = 2;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    themeNumber = 1;
                } else {
                    themeNumber = 3;
                }
            }
            themeSettingsViewModel.preferences.track(SelectionState.None.instance,
                new SettingsThemeSelectedAnalyticsUserActionKey(themeNumber));
            // The event bus gets the ThemeSetting itself, not the analytics number.
            themeSettingsViewModel.eventBus.post(settingsTheme);
        }
        if (obj instanceof kotlin.Result.Failure) {
            themeSettingsViewModel.eventLiveData.setValue(ThemeSettingsEffect.ShowGeneralError.INSTANCE);
        }
        MutableLiveData liveData = themeSettingsViewModel.stateLiveData;
        Object currentState = liveData.getValue();
        // With no current state there is nothing to copy, so the loading flag stays as it is.
        if (currentState != null) {
            liveData.setValue(ThemeSettingsViewState.copyWithLoading((ThemeSettingsViewState) currentState, false));
        }
        return kotlin.Unit.INSTANCE;
    }
}
