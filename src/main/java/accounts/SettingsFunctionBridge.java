/*
 * One Function1 whose behaviour is fixed by kind at construction, with target cast in each case to
 * the type that case needs. Kinds 0 and 5 wrap the argument in an action and send it to a
 * fragment; 1 compares a draft id; 2 and the default case run SQLite statements; 3 reacts to a
 * failed Result from the notification settings; 4 tests a cache key. Only the cases that send,
 * insert or handle a Result return Unit.
 */
package accounts;

import app.filetype.NavigationAction;

import ui.base.BaseViewModel;

import cache2.AbstractAsyncCache;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;

import app.db.ForwardingCreate;

import androidx.sqlite.db.SupportSQLiteStatement;

import net.calrarex.mail.data.mail.userrequest.SytaBexUserRequest;

import app.notification3.InsertNotificationTransaction;

import app.settings.notification.SettingsNotificationViewModel;
import app.settings.notification.SettingsNotificationViewState;
import app.settings.notification.ShowSetConfigurationFailedDialogEvent;

import app.sql.StatementExtensions;

public final class SettingsFunctionBridge implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the case in invoke; any value other than 0 to 5 runs the default insert branch,
     * which then needs an InsertNotificationTransaction as target.
     */
    public final int kind;
    /**
     * Cast to a different type in each case, so a kind and target that don't match throw
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public SettingsFunctionBridge(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o1) {
        switch (this.kind) {
            case 0:
                {
                    // The cast and unboxing throw NullPointerException when the argument is null.
                    long longValue = (Long) o1;
                    AccountItemClickedAction action = new AccountItemClickedAction(longValue);
                    ((AccountsListFragment) target).sendAction(action);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                // Intrinsics.areEqual is null-safe, so a null id matches only a null draftId.
                return kotlin.jvm.internal.Intrinsics.areEqual((Long) o1, ((SytaBexUserRequest) target).arguments.draftId);
            case 2:
                {
                    SupportSQLiteStatement statement = (SupportSQLiteStatement) o1;
                    statement.bindString(1, ((ForwardingCreate) target).email);
                    // Returns the first column of the first row as a long; simpleQueryForLong
                    // throws SQLiteDoneException when the query yields no row.
                    return statement.simpleQueryForLong();
                }
            case 3:
                {
                    // Only a failed Result reaches the catch block; a success is cast to Unit and
                    // dropped, and a success that is not a Unit also lands in catch through that
                    // cast.
                    Object value = app.common.ResultBoxingKt.unboxResult(o1);
                    try {
                        kotlin.ResultKt.throwOnFailure(value);
                        kotlin.Unit unit = (kotlin.Unit) value;
                    } catch (Throwable e) {
                        BaseViewModel viewModel = (SettingsNotificationViewModel) target;
                        androidx.lifecycle.MutableLiveData stateLiveData = viewModel.stateLiveData;
                        Object current = stateLiveData.getValue();
                        // With no state set yet, only the dialog event is sent.
                        if (current != null) {
                            // The loading flag is turned off before the dialog event is sent, so
                            // the screen does not keep showing loading after the failure.
                            stateLiveData.setValue(SettingsNotificationViewState.withLoadingShown((SettingsNotificationViewState) current, false));
                        }
                        ShowSetConfigurationFailedDialogEvent event = new ShowSetConfigurationFailedDialogEvent();
                        viewModel.eventLiveData.i(event);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    AbstractAsyncCache cache = (AbstractAsyncCache) target;
                    // True only when the key is neither in flight in pending nor found in store; a
                    // key whose store lookup yields null counts as absent.
                    return !cache.pending.containsKey(o1) && cache.store.get(o1) == null;
                }
            case 5:
                {
                    NavigationAction action = (NavigationAction) o1;
                    ComposeEvent.IntentReceived event = new ComposeEvent.IntentReceived(action);
                    ((MessageComposeFragment) target).sendAction(event);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    SupportSQLiteStatement statement = (SupportSQLiteStatement) o1;
                    InsertNotificationTransaction transaction = (InsertNotificationTransaction) target;
                    // Five parameters are bound in placeholder order: account id, message id,
                    // nullable notification id, time, nullable group id.
                    statement.bindLong(1, transaction.accountId);
                    statement.bindLong(2, transaction.messageId);
                    StatementExtensions.bindNullableLong(statement, 3, transaction.notificationId);
                    statement.bindLong(4, transaction.time);
                    StatementExtensions.bindNullableLong(statement, 5, transaction.groupId);
                    // The row id returned by executeInsert is discarded and invoke returns Unit.
                    statement.executeInsert();
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
