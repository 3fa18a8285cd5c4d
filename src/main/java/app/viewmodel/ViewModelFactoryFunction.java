package app.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import pincode.PinCodeFragment;
import pincode.PinCodeViewModel;

/**
 * View model creator handed out by a fragment's createViewModelFactory. $r8$classId 8 belongs to
 * PinCodeFragment: its injected factory builds the view model, told by the "is_update_pin_code"
 * argument whether an existing pin code is being changed.
 */
public final class ViewModelFactoryFunction implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final Object owner;

    public ViewModelFactoryFunction(int i, Object obj) {
        this.$r8$classId = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        SavedStateHandle savedStateHandle = (SavedStateHandle) obj;
        PinCodeFragment fragment = (PinCodeFragment) this.owner;
        PinCodeViewModel.Factory factory = (PinCodeViewModel.Factory) fragment.viewModelFactory;
        return factory.create(savedStateHandle, fragment.requireArguments().getBoolean("is_update_pin_code"));
    }
}
