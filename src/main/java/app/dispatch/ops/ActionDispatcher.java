/*
 * Turns callbacks for a router, an identity-add screen, the main screen and a security web-view
 * screen into one Function1. The constructor fixes kind and the object the branch acts on. invoke
 * casts both target and the argument for that kind and returns Unit. The branches that carry a
 * result first unwrap the argument with ResultBoxingKt.unboxResult and then report the outcome
 * through the view model's eventLiveData and stateLiveData.
 */
package app.dispatch.ops;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import app.async.Maybe;
import app.compose.nav.ComposeRouter;
import app.continuations.CancelSnackbarStartContinuationKt;
import app.errors.ApiException;
import app.exception.NetworkException;
import app.format2.MailFolderUtils;
import app.core.util.CacheHelpers;
import app.mail.MessageConditionCounters;
import app.mail.MessageFilterOption;
import app.messagelist.AbstractMessageListPresenter;
import app.messagelist.MessageListState;
import app.messagelist.MessageScreenEvent;
import app.messagelist.MessageSelectionState;
import com.github.terrakok.cicerone.Screen;
import app.settings2.AccountSettings;
import app.webpage.PageEffect;
import app.webpage.SecuritySettingsWebViewViewModel;
import app.webpage.SettingsSecurityWebViewViewState;
import java.util.List;
import net.calrarex.mail.presentation.activity.main.MainViewModel;
import settings.identities.add.NotifySucceededEvent;
import settings.identities.add.DismissEvent;
import settings.identities.add.NotifyFailedEvent;
import settings.identities.add.SettingsIdentityAddViewModel;
import settings.identities.add.SettingsIdentityAddViewState;

// Several single-argument callbacks share this class; kind selects which one runs.
public final class ActionDispatcher implements kotlin.jvm.functions.Function1 {
    public final int kind;
    /**
     * Holds the Screen or view model that the selected branch casts and acts on.
     */
    public final Object target;

    public ActionDispatcher(int classId, Object obj) {
        this.kind = classId;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object it) {
        // Kinds 3 and up, or negative, take the last branch; target and argument types must match
        // the kind.
        switch (this.kind) {
            // Kind 0: the argument is the router, and target is the Screen it shows.
            case 0:
                ((ComposeRouter) it).show((Screen) this.target);
                return kotlin.Unit.INSTANCE;
            case 1: {
                final SettingsIdentityAddViewModel viewModel = (SettingsIdentityAddViewModel) this.target;
                // The unwrapped value is either a success value or a kotlin.Result failure that
                // throwOnFailure turns back into an exception.
                Object result = app.common.ResultBoxingKt.unboxResult(it);
                try {
                    // A failed result rethrows here, and the catch below chooses how to report it.
                    kotlin.ResultKt.throwOnFailure(result);
                    kotlin.Unit unit = (kotlin.Unit) result;
                    // On success the view model emits NotifySucceededEvent and then DismissEvent,
                    // in that order.
                    viewModel.eventLiveData.i(NotifySucceededEvent.INSTANCE);
                    viewModel.eventLiveData.i(DismissEvent.INSTANCE);
                } catch (Throwable exception) {
                    // An ApiException is reported as an event followed by dismissal; this path
                    // emits events and leaves the view state for the shared step below.
                    if (exception instanceof ApiException) {
                        viewModel.eventLiveData.i(new NotifyFailedEvent((ApiException) exception));
                        viewModel.eventLiveData.i(DismissEvent.INSTANCE);
                    } else {
                        // Any other error changes the state only when one exists; a null state is
                        // skipped rather than built.
                        MutableLiveData state = viewModel.stateLiveData;
                        Object value = state.getValue();
                        if (value != null) {
                            // One resource id is used for NetworkException and another for every
                            // other error, and the chosen id is written into a copy of the current
                            // state.
                            int stringRes = exception instanceof NetworkException ? 2131887276 : 2131887281;
                            state.setValue(SettingsIdentityAddViewState.copy$default((SettingsIdentityAddViewState) value, false, false, false, stringRes, false, false, 55));
                        }
                    }
                }
                // Runs after every outcome, both success and both error paths. It replaces the
                // current state once more with a copy$default built under a different mask, so on
                // a non-API error the state is set twice.
                MutableLiveData state2 = viewModel.stateLiveData;
                Object value = state2.getValue();
                if (value != null) {
                    state2.setValue(SettingsIdentityAddViewState.copy$default((SettingsIdentityAddViewState) value, false, false, false, null, false, false, 47));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                // Kind 2: the argument must be a Long operation id; a null or non-Long argument
                // throws before anything is launched.
                long id = ((Long) it).longValue();
                MainViewModel mainViewModel = (MainViewModel) this.target;
                // The undo of operation id has started: START goes out on the view model's
                // refreshSignal, in its scope.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(mainViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> CancelSnackbarStartContinuationKt.CancelSnackbarStartContinuation(mainViewModel, continuation));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Object value = app.common.ResultBoxingKt.unboxResult(it);
                SecuritySettingsWebViewViewModel viewModel = (SecuritySettingsWebViewViewModel) this.target;
                // Any value that is not a kotlin.Result.Failure is taken as AccountSettings; it is stored
                // before LoadUrl is emitted.
                if (!(value instanceof kotlin.Result.Failure)) {
                    AccountSettings valueOf = (AccountSettings) value;
                    // Throws NullPointerException here when target is null, before any state
                    // changes.
                    viewModel.getClass();
                    PageEffect.LoadUrl loadUrl = new PageEffect.LoadUrl(valueOf);
                    kotlin.reflect.KProperty<Object> property0 = SecuritySettingsWebViewViewModel.delegatedProperties[0];
                    viewModel.pageUrlStore.setValue(property0, valueOf);
                    viewModel.eventLiveData.i(loadUrl);
                }
                // The two checks are exclusive, so each call either loads the page or restores the
                // state held lazily in loadedViewState, never both.
                if (value instanceof kotlin.Result.Failure) {
                    viewModel.stateLiveData.setValue((SettingsSecurityWebViewViewState) ((kotlin.Lazy) viewModel.loadedViewState).getValue());
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
