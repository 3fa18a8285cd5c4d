/*
 * A Function1 whose kind selects one job on the stored target. Kind 0 replays resetAndShow on a
 * router. Kind 2 sends a rule selection to a keyword-rule fragment. Kind 3 turns a download result
 * into a page message. Any other kind, kind 1 included, sends a logout action to a login fragment.
 */
package app.dispatch.ops;

import app.async.Maybe;
import ui.base.BaseViewModel;
import kotlin.Unit;
import web.download.DownloadResult;
import app.state2.RuleSelectAction;
import app.state2.KeywordRuleFragment;
import login.LastAccountLogoutAction;
import login.LoginFragment;
import app.model2.LogoutEvent;
import app.mail.MessageConditionCounters;
import app.mail.MessageFilterOption;
import app.messagelist.AbstractMessageListPresenter;
import app.messagelist.MessageListState;
import app.compose.nav.ComposeRouter;
import filter.NumberUtils;
import com.github.terrakok.cicerone.Screen;
import app.updatable.Updatable;
import app.webpage.PageEffect;
import app.webpage.SecuritySettingsWebViewViewModel;

public final class StateActionHandler implements kotlin.jvm.functions.Function1 {
    // Selects which of the bundled operations this function performs.
    public final int kind;
    public final Object target;

    public StateActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((ComposeRouter) obj).resetAndShow((Screen) this.target);
                return Unit.INSTANCE;
            case 2:
                ((KeywordRuleFragment) this.target).onAction(new RuleSelectAction(((Number) obj).longValue()));
                return Unit.INSTANCE;
            case 3:
                Object result = app.common.ResultBoxingKt.unboxResult(obj);
                // Only a result that is not a kotlin.Result.Failure is cast to DownloadResult.
                boolean z = result instanceof kotlin.Result.Failure;
                // The view model is held as a BaseViewModel, and only its eventLiveData is used.
                BaseViewModel baseViewModel = (SecuritySettingsWebViewViewModel) this.target;
                if (!z) {
                    DownloadResult downloadResult = (DownloadResult) result;
                    // A success posts its name in the success message, and the ErrorResult
                    // singleton posts the error message. Any other DownloadResult throws
                    // NoWhenBranchMatchedException.
                    if (downloadResult instanceof DownloadResult.SuccessResult) {
                        baseViewModel.eventLiveData.i(new PageEffect.ShowDownloadSuccessMessage(((DownloadResult.SuccessResult) downloadResult).name));
                    } else {
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(downloadResult, DownloadResult.ErrorResult.INSTANCE)) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        baseViewModel.eventLiveData.i(PageEffect.ShowDownloadErrorMessage.INSTANCE);
                    }
                }
                // A failed Result posts the same error message as ErrorResult, so observers cannot
                // tell the two failures apart.
                if (result instanceof kotlin.Result.Failure) {
                    baseViewModel.eventLiveData.i(PageEffect.ShowDownloadErrorMessage.INSTANCE);
                }
                return Unit.INSTANCE;
            // Kind 1 has no case of its own and lands here, so the target must then be a
            // LoginFragment and the argument a LogoutEvent.
            default:
                ((LoginFragment) this.target).sendAction(new LastAccountLogoutAction((LogoutEvent) obj));
                return Unit.INSTANCE;
        }
    }
}
