/*
 * Completes a URL open once a theme setting lookup returns. It rewrites the current view state
 * through MessagesPagerViewState.copy, then posts an OpenUrl effect with the url and, when the
 * lookup succeeded, whether that theme is light.
 */
package app.messages;

import androidx.lifecycle.MutableLiveData;
import app.settings2.ThemeSetting;
import app.ui.compat.ThemeUtils;

public final class OpenUrlHandler implements kotlin.jvm.functions.Function1 {
    public final MessagesPagerViewModel viewModel;
    public final String url;

    public OpenUrlHandler(MessagesPagerViewModel messagesPagerViewModel, String str) {
        this.viewModel = messagesPagerViewModel;
        this.url = str;
    }

    @Override
    public final Object invoke(Object o) {
        kotlin.Result result = (kotlin.Result) o;
        MessagesPagerViewModel messagesPagerViewModel = this.viewModel;
        MutableLiveData<MessagesPagerViewState> state = messagesPagerViewModel.stateLiveData;
        Object currentState = state.getValue();
        // Skipped when stateLiveData holds no value yet; the effect below is posted either way.
        if (currentState != null) {
            state.setValue(MessagesPagerViewState.copy((MessagesPagerViewState) currentState, null, null, 0, false, null, false, 255));
        }
        Object value = app.common.ResultBoxingKt.unboxResult(result);
        // A failed lookup still opens the url, with isLightTheme left null.
        ThemeSetting appSettings = (ThemeSetting) (value instanceof kotlin.Result.Failure ? null : value);
        Boolean isLightTheme = appSettings != null ? ThemeUtils.isLightTheme(appSettings) : null;
        PagerEffect.OpenUrl openUrl = new PagerEffect.OpenUrl(this.url, isLightTheme);
        messagesPagerViewModel.eventLiveData.post(openUrl);
        return kotlin.Unit.INSTANCE;
    }
}
