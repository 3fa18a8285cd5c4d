package lanlator;

import androidx.lifecycle.MutableLiveData;

import app.common.ResultBoxingKt;
import app.forwarding.Lanlator;
import app.updatable.Updatable;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the forwarding list view model. Kind 0 takes the result of the lanlator load: the
 * loaded value is kept and observed; a failed load only ends the loading state. Kind 1 takes each
 * lanlator emission and rebuilds the item list through ForwardingLambda kind 0.
 */
public final class LanlatorCallback implements Function1<Object, Unit> {
    public final int kind;
    public final SettingsForwardingListViewModel viewModel;

    public LanlatorCallback(int kind, SettingsForwardingListViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object argument) {
        SettingsForwardingListViewModel viewModel = this.viewModel;
        MutableLiveData state = viewModel.stateLiveData;
        switch (this.kind) {
            case 0: {
                Object result = ResultBoxingKt.unboxResult(argument);
                // Loading ends with the load, whatever its outcome; mask 1 keeps the shown list.
                Object current = state.getValue();
                if (current != null) {
                    state.setValue(SettingsForwardingListViewState.copy((SettingsForwardingListViewState) current, null, false, 1));
                }
                if (result instanceof Result.Failure) {
                    return Unit.INSTANCE;
                }
                Updatable<Lanlator> lanlator = (Updatable<Lanlator>) result;
                viewModel.lanlator = lanlator;
                LanlatorCallback onChange = new LanlatorCallback(1, viewModel);
                Lanlator value = lanlator.getValue();
                if (value != null) {
                    onChange.invoke(value);
                }
                viewModel.disposables.observe(lanlator, onChange);
                return Unit.INSTANCE;
            }
            default: {
                Lanlator lanlator = (Lanlator) argument;
                Object current = state.getValue();
                if (current != null) {
                    state.setValue(new ForwardingLambda(0, lanlator.items, viewModel).invoke(current));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
