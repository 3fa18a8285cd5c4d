package app.continuations;

import androidx.lifecycle.MutableLiveData;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.ResultBoxingKt;
import app.db.DeleteFolder;
import app.updatable.Disposable;
import app.updatable.Updatable;
import forceupdate.ForceUpdateStates;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateEffect;
import net.calrarex.mail.presentation.fragment.forceupdate.ForceUpdateViewModel;
import preload2.PreloadFailed;
import preload2.PreloadViewModel;
import preload2.PreloadViewState;
import settings.lanlator.AnalyticsArguments;
import settings.lanlator.LanlatorViewModel;
import settings.lanlator.OptionalAccountHandler;

/**
 * kind 1 binds a folder id and reads its position, 3 takes the result of switching the preload
 * off, 4 the Google Play URL of the force update, and 5 the forwarding address loaded for the
 * forwarding screen.
 */
public final class EventHandlerContinuation implements Function1 {
    public final int kind;
    public final Object target;

    public EventHandlerContinuation(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                statement.bindLong(1, ((DeleteFolder) this.target).id);
                return Long.valueOf(statement.simpleQueryForLong());
            }
            case 3: {
                Object value = ResultBoxingKt.unboxResult(obj);
                PreloadViewModel preloadViewModel = (PreloadViewModel) this.target;
                // As for the other cancel path: a failure is reported and the cancel button is
                // enabled again.
                if (value instanceof Result.Failure) {
                    preloadViewModel.eventLiveData.i(PreloadFailed.INSTANCE);
                    MutableLiveData stateLiveData = preloadViewModel.stateLiveData;
                    PreloadViewState preloadViewState = (PreloadViewState) stateLiveData.getValue();
                    if (preloadViewState != null) {
                        stateLiveData.setValue(PreloadViewState.copy(preloadViewState, true));
                    }
                }
                preloadViewModel.job = null;
                return Unit.INSTANCE;
            }
            case 4: {
                Object value = ResultBoxingKt.unboxResult(obj);
                ForceUpdateViewModel forceUpdateViewModel = (ForceUpdateViewModel) this.target;
                // The progress shown on the click is hidden again whatever the outcome.
                forceUpdateViewModel.stateLiveData.setValue(ForceUpdateStates.hiddenState);
                String url = value instanceof Result.Failure ? null : (String) value;
                if (url == null) {
                    forceUpdateViewModel.eventLiveData.i(ForceUpdateEffect.ShowError.INSTANCE);
                } else {
                    forceUpdateViewModel.eventLiveData.i(new ForceUpdateEffect.OpenWebUrl(url));
                }
                return Unit.INSTANCE;
            }
            default: {
                Object value = ResultBoxingKt.unboxResult(obj);
                LanlatorViewModel lanlatorViewModel = (LanlatorViewModel) this.target;
                // Without the address there is nothing to show: the dialog's dismissal leaves the
                // screen.
                if (value instanceof Result.Failure) {
                    lanlatorViewModel.eventLiveData.i(new AnalyticsArguments("getConfigFailedDialogId"));
                    return Unit.INSTANCE;
                }
                Disposable subscription = lanlatorViewModel.subscription;
                if (subscription != null) {
                    subscription.dispose();
                }
                Updatable forwarding = (Updatable) value;
                lanlatorViewModel.forwarding = forwarding;
                lanlatorViewModel.subscription = forwarding.observe(new OptionalAccountHandler(lanlatorViewModel));
                return Unit.INSTANCE;
            }
        }
    }
}
