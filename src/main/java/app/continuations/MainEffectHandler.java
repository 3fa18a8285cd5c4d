/*
 * Runs one of several unrelated jobs picked by kind, on a single Function1. Each branch casts the
 * argument and the captured target to the types its kind expects, so a mismatched pair fails with
 * ClassCastException. No state is kept between calls.
 */
package app.continuations;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.common.ResultBoxingKt;
import app.database.CgroupRenameTask;
import app.db.MoveFolder;
import app.model2.LogoutReason;
import app.model2.UsedSpace;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import login.LoginFragment;
import login.LoginViewModel;
import login.LogoutReasonReader;
import settings.datausage.DataUsageViewModel;
import settings.datausage.DataUsageViewState;
import settings.datausage.UsedSpaceGetFailedEvent;
import ui.base.ViewModelFactory;

/**
 * kind 1 binds a cgroup rename, 2 reads the moved folder's visible flag, 5 takes the used-space
 * result of the data usage screen, 7 hands the chosen message actions to a message list, and any
 * other value (6) creates the login ViewModel.
 */
public final class MainEffectHandler implements Function1 {
    /**
     * Any value not matched by a case, not only 6, reaches the login branch.
     */
    public final int kind;
    public final Object target;

    public MainEffectHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 1: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                CgroupRenameTask task = (CgroupRenameTask) this.target;
                // The new id goes to parameter 1 and the old one to 2; swapping them would match
                // rows by the new id. The affected-row count from executeUpdateDelete is not
                // returned.
                statement.bindString(1, task.newGroupId);
                statement.bindString(2, task.oldGroupId);
                statement.executeUpdateDelete();
                return Unit.INSTANCE;
            }
            case 2: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) obj;
                statement.bindLong(1, ((MoveFolder) this.target).id);
                return Long.valueOf(statement.simpleQueryForLong());
            }
            case 5: {
                DataUsageViewModel dataUsageViewModel = (DataUsageViewModel) this.target;
                Object result = ResultBoxingKt.unboxResult(obj);
                // throwOnFailure rethrows the exception held by a failed Result and does nothing
                // on success, which turns the Result check into this try/catch.
                try {
                    ResultKt.throwOnFailure(result);
                } catch (Throwable failure) {
                    // The rows keep their empty sizes; only the loading flag goes off, and the
                    // alert leads back when it is dismissed.
                    DataUsageViewState current = (DataUsageViewState) dataUsageViewModel.stateLiveData.getValue();
                    if (current != null) {
                        dataUsageViewModel.stateLiveData.setValue(DataUsageViewState.withLoading(current, false));
                    }
                    dataUsageViewModel.eventLiveData.setValue(new UsedSpaceGetFailedEvent());
                    return Unit.INSTANCE;
                }
                // On success the unboxed value is the UsedSpace itself; the new state turns
                // loading off and replaces the rows with ones built from it.
                dataUsageViewModel.stateLiveData.setValue(new DataUsageViewState(false, DataUsageViewModel.buildItems((UsedSpace) result)));
                return Unit.INSTANCE;
            }
            case 7: {
                ((app.messagelist.AbstractMessageListPresenter) this.target).setHiddenToolbarOptions((actions.MessageActionType[]) obj);
                return Unit.INSTANCE;
            }
            default: {
                SavedStateHandle handle = (SavedStateHandle) obj;
                LoginFragment loginFragment = (LoginFragment) this.target;
                ViewModelFactory viewModelFactory = loginFragment.viewModelFactory;
                LoginViewModel.Factory factory = (LoginViewModel.Factory) viewModelFactory;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; a missing login then reads as null and a missing is_back_available as
                // false.
                Bundle arguments = loginFragment.requireArguments();
                // From API 33 the typed Bundle read replaces the deprecated getParcelable(String).
                LogoutReason logoutReason;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    logoutReason = (LogoutReason) LogoutReasonReader.getLogoutReason(arguments);
                } else {
                    logoutReason = arguments.getParcelable("logout_reason");
                }
                return factory.create(handle, arguments.getString("login"), logoutReason, arguments.getBoolean("is_back_available"));
            }
        }
    }
}
