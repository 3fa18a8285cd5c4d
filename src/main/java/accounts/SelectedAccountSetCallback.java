package accounts;

import androidx.lifecycle.MutableLiveData;

/**
 * Completion callback of selecting an account from the list. A failure shows the set-selected
 * error alert; in both cases the loading shown while the selection was saved is cleared, and the
 * new selection itself arrives through the mailbox list (LoadFunction).
 */
public final class SelectedAccountSetCallback implements kotlin.jvm.functions.Function1 {
    public final AccountListViewModel owner;

    public SelectedAccountSetCallback(AccountListViewModel owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object0) {
        AccountListViewModel viewModel = this.owner;
        Object value = app.common.ResultBoxingKt.unboxResult(object0);
        if (value instanceof kotlin.Result.Failure) {
            viewModel.eventLiveData.i(new SetSelectedAccountErrorAlert());
        }
        MutableLiveData mutableLiveData = viewModel.stateLiveData;
        Object current = mutableLiveData.getValue();
        if (current != null) {
            mutableLiveData.setValue(SettingsGeneralViewState.copy((SettingsGeneralViewState) current, null, false, false, 47));
        }
        return kotlin.Unit.INSTANCE;
    }
}
