package lanlator;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the result of removing all forwardings. Either way the loading indicator goes off; the
 * list itself follows the observed lanlator.
 */
public final class RemoveCallback implements Function1<Object, Unit> {
    public final int kind;
    public final SettingsForwardingListViewModel viewModel;

    public RemoveCallback(int kind, SettingsForwardingListViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object result) {
        MutableLiveData state = this.viewModel.stateLiveData;
        Object current = state.getValue();
        if (current != null) {
            // Mask 1 keeps the shown list.
            state.setValue(SettingsForwardingListViewState.copy((SettingsForwardingListViewState) current, null, false, 1));
        }
        return Unit.INSTANCE;
    }
}
