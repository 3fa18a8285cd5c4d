/*
 * Runs as a Function1 on a kotlin.Result. It first sets the view model's state to
 * errorViewState(), then posts an OpenUrlInExternalApplicationEvent for the stored URL. The event
 * carries whether the result's ThemeSetting is light, or null when no ThemeSetting came through.
 */
package app.webpage;

import kotlin.Unit;

import app.settings2.ThemeSetting;
import app.ui.compat.ThemeUtils;

public final class UrlOpenEffectFunction
    implements kotlin.jvm.functions.Function1 {

    public final SecuritySettingsWebViewViewModel viewModel;
    public final String url;

    public UrlOpenEffectFunction(final SecuritySettingsWebViewViewModel viewModel,
                                 final String settingsSiteInfoUrl) {
        this.viewModel = viewModel;
        this.url = settingsSiteInfoUrl;
    }

    @Override
    public Object invoke(final Object value) {
        // The unchecked cast throws ClassCastException if anything other than a kotlin.Result is
        // passed in.
        final kotlin.Result result = (kotlin.Result) value;
        viewModel.stateLiveData.setValue(
            viewModel.errorViewState()
        );
        // a failed result carries no account info
        final Object resultValue = app.common.ResultBoxingKt.unboxResult(result);
        // When the result holds a kotlin.Result.Failure, the value is treated as null and the theme argument
        // below becomes null.
        final ThemeSetting errorInfo = (ThemeSetting)
            (resultValue instanceof kotlin.Result.Failure ? null : resultValue);
        viewModel.eventLiveData.i(
            new PageEffect.OpenUrlInExternalApplicationEvent(
                url,
                errorInfo != null
                    ? ThemeUtils.isLightTheme(errorInfo)
                    : null
            )
        );
        // Unit is returned because the interface expects a value, though callers get nothing
        // useful from it.
        return Unit.INSTANCE;
    }
}
