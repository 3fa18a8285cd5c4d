/*
 * Callback for the result of an account request made for one id. A failure, or a result that is
 * not Unit, posts a ShowAccountLogoutDialogEvent targeting that id, and then, on success or
 * failure, a non-null current view state is replaced with a copy made by
 * SettingsGeneralViewState.copy.
 */
package accounts;

import androidx.lifecycle.MutableLiveData;

import app.logout.LogoutScope;
import app.logout.LogoutTarget;
import ui.base.BaseViewModel;

public final class StateUpdateFunction implements kotlin.jvm.functions.Function1 {
    public final AccountListViewModel owner;
    /**
     * Carried into LogoutScope.SingleScope when the request fails.
     */
    public final long requestId;

    /**
     * The id comes first and the owner second, the reverse of the field order.
     */
    public StateUpdateFunction(long requestId, AccountListViewModel owner) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final Object invoke(Object object0) {
        BaseViewModel viewModel = this.owner;
        Object value = app.common.ResultBoxingKt.unboxResult(object0);
        try {
            kotlin.ResultKt.throwOnFailure(value);
            kotlin.Unit unit = (kotlin.Unit) value;
        } catch (Throwable exception) {
            viewModel.eventLiveData.i(new ShowAccountLogoutDialogEvent(new LogoutTarget.ErrorTarget(new LogoutScope.SingleScope(this.requestId))));
        }
        MutableLiveData mutableLiveData = viewModel.stateLiveData;
        Object current = mutableLiveData.getValue();
        // With no state yet there is nothing to copy, so nothing is updated.
        if (current != null) {
            mutableLiveData.setValue(SettingsGeneralViewState.copy((SettingsGeneralViewState) current, null, false, false, 47));
        }
        return kotlin.Unit.INSTANCE;
    }
}
