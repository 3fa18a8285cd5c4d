/*
 * Kind-switched single-argument callback shared by several screens. It builds the identity edit
 * ViewModel, runs per-id long queries on one prepared SQLite statement into ordered maps, and
 * turns keyword and theme setting clicks into fragment actions. It also finishes account switch
 * and pin code flows by updating their LiveData state, and starts a body loader coroutine. Every
 * case casts both target and argument, so kind, target and argument type must match.
 */
package app.dialog.event;

import app.flow.chunk.BundleUtils;
import app.database.MessageFolderByIdQuery;
import app.db.SelectRevisionValuesQuery;
import app.core.util.ComponentFactory;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.evvara.ItemClickAction;
import app.evvara.KeywordsFragment;
import app.settings.theme.ThemeSettingsAction;
import app.settings.theme.ThemeSettingsFragment;
import pincode.PinCodeViewModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import accountswitch.AccountSwitchEffect;
import accountswitch.AccountSwitchViewModel;
import accountswitch.AccountSwitchViewState;
import kotlinx.coroutines.Job;
import app.mail.body.BodyLoader;
import app.mail.body.StartJobsContinuation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class EventDispatchFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public EventDispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 4, so invoke treats the argument as a boxed Result for this account switch
     * ViewModel.
     */
    public EventDispatchFunction(AccountSwitchViewModel viewModel, long value) {
        this.kind = 4;
        this.target = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                SavedStateHandle handle = (SavedStateHandle) arg;
                IdentitiesFragment identitiesFragment = (IdentitiesFragment) receiver;
                // Reads email from the fragment's arguments with getRequiredString and passes it
                // with the handle to the factory, which must be an
                // EditIdentityViewModel.ViewModelFactory.
                return ((EditIdentityViewModel.ViewModelFactory) identitiesFragment.viewModelFactory).create(handle, BundleUtils.getRequiredString("email", identitiesFragment.requireArguments()));
            case 1:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) arg;
                Iterable iterable = ((MessageFolderByIdQuery) receiver).ids;
                // Sizes the map for the id count: collectionSizeOrDefault takes the collection's
                // size, or 10 if iterable is not a Collection, and mapCapacity scales that for the
                // load factor.
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Floors capacity at 16, the default HashMap size; 4 ids give a mapCapacity of 6,
                // which is raised to 16.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                // The one statement is rebound and reused for each id; LinkedHashMap keeps ids in
                // iteration order, and a duplicate id overwrites its earlier entry.
                for (Object id : iterable) {
                    sqlStatement.bindLong(1, ((Number) id).longValue());
                    // simpleQueryForLong returns the first column of the first result row for the
                    // bound id.
                    linkedHashMap.put(id, Long.valueOf(sqlStatement.simpleQueryForLong()));
                }
                return linkedHashMap;
            case 2:
                SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement) arg;
                Iterable iterable2 = ((SelectRevisionValuesQuery) receiver).ids;
                int capacity2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacity2 < 16 ? 16 : capacity2);
                for (Object id2 : iterable2) {
                    sqlStatement2.bindLong(1, ((Number) id2).longValue());
                    // Unlike kind 1, a null from queryLongOrNull is stored as -1, so every id gets
                    // an entry.
                    Long queriedValue = ComponentFactory.queryLongOrNull(sqlStatement2);
                    linkedHashMap2.put(id2, Long.valueOf(queriedValue != null ? queriedValue.longValue() : -1L));
                }
                return linkedHashMap2;
            case 3:
                long keywordId = (Long) arg;
                ((KeywordsFragment) receiver).dispatch(new ItemClickAction(keywordId));
                return unit;
            case 4:
                // arg is a boxed kotlin.Result; the exception is taken only when it unboxes to a
                // Result.Failure, otherwise failure stays null.
                Throwable failure = app.common.ResultBoxingKt.unboxResult(arg) instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) app.common.ResultBoxingKt.unboxResult(arg)).exception : null;
                AccountSwitchViewModel accountSwitchViewModel = (AccountSwitchViewModel) receiver;
                if (failure != null) {
                    accountSwitchViewModel.eventLiveData.i(AccountSwitchEffect.ShowGeneralError.INSTANCE);
                }
                // Runs on success and failure alike; copy$default with mask 1 keeps the first
                // field and sets the second to false.
                MutableLiveData stateLiveData = accountSwitchViewModel.stateLiveData;
                AccountSwitchViewState accountSwitchViewState = (AccountSwitchViewState) stateLiveData.getValue();
                // If no state has been set yet, nothing is posted.
                if (accountSwitchViewState != null) {
                    stateLiveData.setValue(AccountSwitchViewState.copy$default(accountSwitchViewState, null, false, 1));
                }
                return unit;
            case 5:
                long settingItemId = (Long) arg;
                ((ThemeSettingsFragment) receiver).dispatch(new ThemeSettingsAction.SettingItemClicked(settingItemId));
                return unit;
            case 6:
                kotlin.Result result = (kotlin.Result) arg;
                PinCodeViewModel pinCodeViewModel = (PinCodeViewModel) receiver;
                MutableLiveData pinStateLiveData = pinCodeViewModel.stateLiveData;
                pincode.PinCodeViewState pinCodeViewState = (pincode.PinCodeViewState) pinStateLiveData.getValue();
                if (pinCodeViewState != null) {
                    // Reposts a copy of the current pin state, if one exists, before
                    // completePinCodeFlow runs.
                    pinStateLiveData.setValue(pincode.PinCodeViewState.copy(pinCodeViewState, null, null, 0, false, false, 31));
                }
                pinCodeViewModel.completePinCodeFlow();
                return unit;
            // Any kind above 6 comes here: it launches a coroutine in the body loader's scope with
            // StartJobsContinuation as its body, the empty context and default start, and requires
            // arg to be a Job or null.
            default:
                Job requestContext = (Job) arg;
                BodyLoader bodyLoader = (BodyLoader) receiver;
                StartJobsContinuation continuation = new StartJobsContinuation(bodyLoader, null);
                kotlinx.coroutines.BuildersKt.launch(bodyLoader.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
                return unit;
        }
    }
}
