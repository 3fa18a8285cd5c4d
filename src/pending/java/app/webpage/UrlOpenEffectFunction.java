package app.webpage;

import app.common.z_2;

import model.AccountInfo;
import theme.ThemeHelper;

/**
 * Handles a result by first switching the screen to the error view state, then telling the view to
 * open url externally. The state is set before the effect is emitted.
 */
public final class UrlOpenEffectFunction
    implements r5.l_2 {

    public final SecuritySettingsWebViewViewModel viewModel;
    public final String url;

    public UrlOpenEffectFunction(final SecuritySettingsWebViewViewModel viewModel,
                                 final String settingsSiteInfoUrl) {
        this.viewModel = viewModel;
        this.url = settingsSiteInfoUrl;
    }

    @Override
    public Object g(final Object value) {
        final c5.l_2 result = (c5.l_2) value;
        viewModel.stateLiveData.i(
            viewModel.errorViewState.getValue()
        );
        // a failed result carries no account info
        final Object resultValue = result.s;
        // When the result holds a c5.l_2.a_2, the value is treated as null and the theme argument
        // below becomes null.
        final AccountInfo errorInfo = (AccountInfo)
            (resultValue instanceof c5.l_2.a_2 ? null : resultValue);
        viewModel.eventLiveData.i(
            new PageEffect.OpenUrlInExternalApplicationEvent(
                url,
                errorInfo != null
                    ? ThemeHelper.isLightTheme(errorInfo)
                    : null
            )
        );
        return z_2.a;
    }
}
