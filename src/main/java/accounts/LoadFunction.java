/*
 * Single-method callback chosen by caseId. Case 0 reacts to a new MailboxListState in
 * AccountListViewModel, case 1 computes a per-key positive delta against a HashMap, case 2 inserts
 * a KeyValueStore's entries through one prepared statement, and the default forwards a Route to a
 * bottom sheet; navigate feeds routes into that last case.
 */
package accounts;

import androidx.lifecycle.ViewModelKt;

import app.bottomsheet.MultiReadEvent;
import app.bottomsheet.WelmeTiaBottomSheetFragment;
import app.database.KeyValueStore;
import mailbox.EntryItem;
import app.account.usecase.MailboxListState;
import app.mail.facade.ObservableProperty;
import route.Route;
import app.settings6.SettingsGeneralGetPerform;
import app.settings6.AccountFileUseCase;
import app.updatable.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LoadFunction implements kotlin.jvm.functions.Function1 {
    public final int caseId;
    public final Object receiver;

    public LoadFunction(int caseId, Object receiver) {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object object0) {
        kotlin.Pair pair4;
        switch (this.caseId) {
            case 0: {
                MailboxListState result = (MailboxListState) object0;
                List<EntryItem> accounts = result.getMessages();
                AccountListViewModel viewModel = (AccountListViewModel) this.receiver;
                viewModel.accounts = accounts;
                // Index 2 is passed with scrollToSelectedState and index 0 with
                // selectedAccountIdState as the property argument of setValue.
                kotlin.reflect.KProperty<Object>[] kProperty0s = AccountListViewModel.accountProperties;
                kotlin.reflect.KProperty<Object> property = kProperty0s[2];
                ObservableProperty scrollState = viewModel.scrollToSelectedState;
                boolean scrollPending = (Boolean) scrollState.value;
                long selectedId = result.getId();
                Long currentId;
                boolean z;
                // The scroll flag becomes false only when no scroll is pending and the selected id
                // already matches. For example, pending false with selected 7 and result 7 gives
                // false, selected 7 and result 9 gives true, and a pending true stays true.
                if (!scrollPending && (currentId = viewModel.getSelectedAccountId()) != null && currentId.longValue() == selectedId) {
                    z = false;
                } else {
                    z = true;
                }
                scrollState.setValue(property, z);
                Long selectedAccountId = viewModel.getSelectedAccountId();
                // Settings are reloaded when the id changes, when no id is selected, or when no
                // settings have loaded yet.
                if (selectedAccountId == null || selectedAccountId.longValue() != selectedId || viewModel.settingsState == null) {
                    Long newId = selectedId;
                    viewModel.selectedAccountIdState.setValue(kProperty0s[0], newId);
                    // The old subscription is disposed and settingsState cleared before the new
                    // load, so updates from the previous account stop arriving.
                    Disposable disposable3 = viewModel.subscription;
                    if (disposable3 != null) {
                        disposable3.dispose();
                    }
                    viewModel.subscription = null;
                    viewModel.settingsState = null;
                    Number number0 = viewModel.getSelectedAccountId();
                    if (number0 != null) {
                        long j2 = number0.longValue();
                        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                        ActionFunction callback = new ActionFunction(0, viewModel);
                        AccountFileUseCase repository = viewModel.mailboxListHolder;
                        SettingsGeneralGetPerform perform = new SettingsGeneralGetPerform(repository, j2, scope, null);
                        // Runs in viewModelScope, so the load ends with the ViewModel;
                        // ActionFunction case 0 receives the result and subscribes to it.
                        app.coroutine.LaunchSyncTaskKt.launchSyncTaskIn(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, callback, c -> perform.perform((kotlin.coroutines.Continuation) c));
                    }
                }
                // Runs on every call, whether or not settings were reloaded.
                viewModel.updateViewState();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Map.Entry entry = (Map.Entry) object0;
                long longValue0 = ((Number) entry.getKey()).longValue();
                long longValue1 = ((Number) entry.getValue()).longValue();
                Long long0 = longValue0;
                // The receiver maps each key to its previous value. With {3→10}, the entry (3,15)
                // gives (3,5), (3,8) gives null, and (4,6) gives (4,6) because key 4 is missing.
                Long long1 = (Long) ((HashMap) this.receiver).get(long0);
                if (long1 != null) {
                    long j4 = longValue1 - long1;
                    if (j4 > 0L) {
                        return new kotlin.Pair<>(long0, j4);
                    }
                    pair4 = null;
                } else {
                    return new kotlin.Pair<>(long0, longValue1);
                }
                return pair4;
            }
            case 2: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) object0;
                // One statement is rebound and executed once per map entry, with the key at index
                // 1 and the string at index 2.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) ((KeyValueStore) this.receiver).values).entrySet()) {
                    long longValue2 = ((Number) entry.getKey()).longValue();
                    String value = (String) entry.getValue();
                    statement.bindLong(1, longValue2);
                    statement.bindString(2, value);
                    statement.executeInsert();
                }
                break;
            }
            default: {
                Route route = (Route) object0;
                MultiReadEvent.MainRouterRouteReceived routeReceived = new MultiReadEvent.MainRouterRouteReceived(route);
                ((WelmeTiaBottomSheetFragment) this.receiver).dispatchEvent(routeReceived);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    // The navigation handler hands routes over under this name; they reach invoke's route case.
    public final void navigate(Route route) {
        invoke(route);
    }
}
