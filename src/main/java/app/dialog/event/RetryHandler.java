/*
 * Groups callbacks behind one Function1 switched on classId, with target cast to each branch's
 * owner. Any id other than 0 to 2 takes the MoreOptionsViewModel branch. The Result branches
 * unwrap with unboxResult and throwOnFailure and turn a failure into an error event. Branch 1 is
 * the predicate that LoadHandler's query branch uses to filter its id and count pairs.
 */
package app.dialog.event;

import app.common.ResultBoxingKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import app.compose.MessageComposeViewModel;
import app.database.MessageIconsQuery;
import app.folders.events.MoreOptionsListUpdater;
import app.folders.events.MoreOptionsViewModel;
import app.folders.events.ShowFolderListGetErrorDialogEvent;
import app.format2.PendingLiveData;
import kotlin.jvm.functions.Function1;
import app.model2.AccountState;
import app.updatable.Updatable;
import app.updatable.UpdatableGroup;
import settings3.FilterEditViewModel;
import settings3.SettingsFilterViewState;
import settings3.ShowUpdateLaterOrCancelChangesDialogEvent;

public final class RetryHandler implements Function1 {

    public final int classId;
    public final Object target;

    public RetryHandler(int classId, Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object param) {
        Object targetObj = target;

        switch (this.classId) {
            case 0: {
                EditIdentityViewModel viewModel = (EditIdentityViewModel) targetObj;
                Result result = (Result) param;

                // Success posts ConfirmSuccessEvent and failure posts ConfirmFailedEvent, the
                // singletons IdentitiesFragment shows as confirm dialogs. The state is then copied
                // with its second property false in both cases.
                Object value = ResultBoxingKt.unboxResult(result);
                try {
                    ResultKt.throwOnFailure(value);
                    Unit unit = (Unit) value;
                    PendingLiveData successLiveData = viewModel.eventLiveData;
                    ConfirmSuccessEvent successEvent = ConfirmSuccessEvent.instance;
                    successLiveData.post(successEvent);
                } catch (Throwable th) {
                    PendingLiveData failLiveData = viewModel.eventLiveData;
                    ConfirmFailedEvent failEvent = ConfirmFailedEvent.instance;
                    failLiveData.post(failEvent);
                }

                MutableLiveData liveData = viewModel.stateLiveData;
                Object current = liveData.getValue();
                if (current != null) {
                    IdentityViewState state = (IdentityViewState) current;
                    IdentityViewState newState = IdentityViewState.copy$default(state, null, false, 1);
                    liveData.setValue(newState);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Pair pair = (Pair) param;
                MessageIconsQuery query = (MessageIconsQuery) targetObj;

                Object second = pair.getSecond();
                // The pair's second element must be a Number; it is read as an int count.
                int count = ((Number) second).intValue();

                boolean enabled = query.enabled;
                // Returns a Boolean: with enabled, a count of 3 passes and 0 fails; without it,
                // only 0 passes. A negative count passes in neither mode.
                if (enabled) {
                    return count > 0;
                }
                return count == 0;
            }

            case 2: {
                FilterEditViewModel filterViewModel = (FilterEditViewModel) targetObj;
                Result result2 = (Result) param;

                Object value2 = ResultBoxingKt.unboxResult(result2);
                try {
                    ResultKt.throwOnFailure(value2);
                    Unit unit2 = (Unit) value2;
                    // On success the filter screen navigates back and nothing else is updated.
                    filterViewModel.router.goBack();
                } catch (Throwable th) {
                    // loading is cleared before its value is read for the copied state, then
                    // ShowUpdateLaterOrCancelChangesDialogEvent is posted; with no state yet, only
                    // the event is posted.
                    filterViewModel.loading = false;
                    MutableLiveData stateLiveData = filterViewModel.stateLiveData;
                    Object current = stateLiveData.getValue();
                    if (current != null) {
                        SettingsFilterViewState filterState = (SettingsFilterViewState) current;
                        boolean removeRequested = filterViewModel.loading;
                        SettingsFilterViewState newState = SettingsFilterViewState.copy$default(
                                filterState, null, null, removeRequested, 7);
                        stateLiveData.setValue(newState);
                    }

                    PendingLiveData errorLiveData = filterViewModel.eventLiveData;
                    ShowUpdateLaterOrCancelChangesDialogEvent errEvent = new ShowUpdateLaterOrCancelChangesDialogEvent();
                    errorLiveData.post(errEvent);
                }
                return Unit.INSTANCE;
            }

            default: {
                MoreOptionsViewModel optionsViewModel = (MoreOptionsViewModel) targetObj;
                Result result3 = (Result) param;

                Object value3 = ResultBoxingKt.unboxResult(result3);
                try {
                    ResultKt.throwOnFailure(value3);
                    // On failure, folders keeps its old value, nothing is observed, and the
                    // folder-list error is posted.
                    Updatable updatable = optionsViewModel.folders = (Updatable) value3;
                    // The same Updatable fills both folders and messages and is observed once,
                    // with MoreOptionsListUpdater.
                    optionsViewModel.messages = updatable;
                    UpdatableGroup disposables = optionsViewModel.disposables;

                    MoreOptionsListUpdater listUpdater = new MoreOptionsListUpdater(optionsViewModel);
                    disposables.observe(updatable, listUpdater);
                } catch (Throwable th) {
                    PendingLiveData err = optionsViewModel.eventLiveData;
                    ShowFolderListGetErrorDialogEvent errEvent = new ShowFolderListGetErrorDialogEvent();
                    err.post(errEvent);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
