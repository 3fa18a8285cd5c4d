/*
 * Builds the close-confirmation view model and sets its first state from the given options. Each
 * CloseConfirmationOption becomes a CloseConfirmationOptionItem with the same id, icon and text,
 * in the same order.
 */
package closeconfirm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;

import app.closeconfirmation.CloseConfirmationOptionItem;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewModelFactoryImpl implements CloseConfirmationViewModel.Factory {
    @Override
    public final CloseConfirmationViewModel create(SavedStateHandle savedStateHandle, ArrayList options) {
        CloseConfirmationViewModel closeConfirmationViewModel = new CloseConfirmationViewModel(savedStateHandle);
        MutableLiveData stateLiveData = closeConfirmationViewModel.stateLiveData;
        // The capacity equals the option count, and an empty list gives an empty state.
        ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(options, 10));
        Iterator it = options.iterator();
        while (it.hasNext()) {
            // Every element must be a CloseConfirmationOption, or this cast throws.
            CloseConfirmationOption closeConfirmationOption = (CloseConfirmationOption) it.next();
            items.add(new CloseConfirmationOptionItem(closeConfirmationOption.optionId, closeConfirmationOption.iconRes, closeConfirmationOption.text));
        }
        // setValue runs synchronously, so the state exists before the view model is returned.
        // MutableLiveData.setValue must be called on the main thread, so create must run there
        // too.
        stateLiveData.setValue(new CloseConfirmationViewState(items));
        return closeConfirmationViewModel;
    }
}
