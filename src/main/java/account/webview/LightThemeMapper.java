/*
 * Callback run when the theme-setting lookup finishes. It turns off loading in the current state
 * and maps the setting to a light-theme flag. It then emits an event to open the held string as a
 * URL in an external app with that flag.
 */
package account.webview;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.settings2.ThemeSetting;
import ui.base.BaseViewModel;
import app.ui.compat.ThemeUtils;

public final class LightThemeMapper implements Function1 {
    public final AccountWebViewViewModel viewModelHolder;
    public final String themeKey;

    public LightThemeMapper(AccountWebViewViewModel accountWebViewViewModel, String str) {
        this.viewModelHolder = accountWebViewViewModel;
        this.themeKey = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Result result = (Result) obj;
        BaseViewModel baseViewModel = this.viewModelHolder;
        MutableLiveData stateLiveData = baseViewModel.stateLiveData;
        Object currentState = stateLiveData.getValue();
        // With no state yet there is nothing to update, but the event is still sent.
        if (currentState != null) {
            stateLiveData.setValue(AccountWebViewViewState.copyWithLoading((AccountWebViewViewState) currentState, false));
        }
        Object value = ResultBoxingKt.unboxResult(result);
        // A failed lookup gives null, so the event carries a null theme flag instead of stopping.
        ThemeSetting settingsData = (ThemeSetting) (value instanceof Result.Failure ? null : value);
        Boolean isLightTheme = settingsData != null ? ThemeUtils.isLightTheme(settingsData) : null;
        // themeKey is used here as the URL to open.
        String url = this.themeKey;
        OpenUrlInExternalApplicationEvent event = new OpenUrlInExternalApplicationEvent(url, isLightTheme);
        baseViewModel.eventLiveData.setValue(event);
        return Unit.INSTANCE;
    }
}
