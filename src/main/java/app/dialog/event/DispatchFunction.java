/*
 * Single-argument callback that switches on kind to route its argument to a different receiver.
 * Identity row clicks and account row clicks become fragment actions, a SQLite statement becomes a
 * counted query for a folder removal, and a SavedStateHandle becomes an AlertViewModel built from
 * the dialog's arguments. Each case casts both target and argument, so the caller must pair kind
 * with matching types.
 */
package app.dialog.event;

import app.alert.AlertArguments;
import app.alert.AlertArgumentsReader;
import app.alert.AlertDialogFragment;
import app.alert.AlertViewModel;
import app.database.FolderRemoveTransaction;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.query.CountedFactory;
import accountswitch.AccountSwitchAction;
import accountswitch.AccountSwitchFragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

public final class DispatchFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public DispatchFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // The account row click as the account switch adapter calls it; the account switch kind
    // dispatches ItemClicked with the id.
    public final void onAccountClick(long id) {
        invoke(Long.valueOf(id));
    }

    @Override
    public final Object invoke(Object arg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object receiver = this.target;
        switch (kind) {
            case 0:
                // Unboxing a null Long throws NullPointerException, so callers must pass a real
                // id.
                long itemId = (Long) arg;
                ((IdentitiesFragment) receiver).dispatch(new ItemIdEvent(itemId));
                return unit;
            case 1:
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) arg;
                // Hands the statement, 1 and the transaction's folder id to CountedFactory.create
                // and returns its result unchanged.
                return CountedFactory.create(sqlStatement, 1, ((FolderRemoveTransaction) receiver).folderId);
            case 2:
                long accountItemId = (Long) arg;
                ((AccountSwitchFragment) receiver).dispatch(new AccountSwitchAction.AccountItemClicked(accountItemId));
                return unit;
            // Every kind other than 0, 1 and 2 falls here, so target must be an
            // AlertDialogFragment.
            default:
                SavedStateHandle handle = (SavedStateHandle) arg;
                Bundle arguments = ((AlertDialogFragment) receiver).requireArguments();
                AlertArguments alertArguments = null;
                // From API 33 on, the arguments are read through AlertArgumentsReader; older
                // versions read the alert_arguments key with the untyped getParcelable.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Parcelable storedArguments = (Parcelable) AlertArgumentsReader.getAlertArguments(arguments);
                    if (storedArguments != null) {
                        alertArguments = (AlertArguments) storedArguments;
                    }
                } else {
                    Parcelable parcelable = arguments.getParcelable("alert_arguments");
                    if (parcelable != null) {
                        alertArguments = (AlertArguments) parcelable;
                    }
                }
                // A missing value on either path ends in IllegalStateException, so the dialog must
                // be created with alert_arguments in its Bundle.
                if (alertArguments != null) {
                    return new AlertViewModel(handle, alertArguments);
                }
                throw new IllegalStateException("Value is null for alert_arguments");
        }
    }
}
