/*
 * Checks the stored folder name again when invoked, and republishes the dialog state with the
 * confirm button enabled only if the name passes isNameValid. The argument is ignored.
 */
package app.folder;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import ui.base.ViewState;

public final class FolderNameTextListener implements Function1 {
    public final FolderNameViewModel viewModel;

    public FolderNameTextListener(FolderNameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        FolderNameViewModel folderNameViewModel = this.viewModel;
        String folderName2 = folderNameViewModel.getFolderName2();
        // Nothing changes while no name is stored or no state has been published yet.
        if (folderName2 != null) {
            MutableLiveData<ViewState> mutableLiveData = folderNameViewModel.stateLiveData;
            Object value2 = mutableLiveData.getValue();
            if (value2 != null) {
                FolderNameViewState folderNameViewState = (FolderNameViewState) value2;
                KProperty<?>[] kPropertyArr = FolderNameViewModel.$$delegatedProperties;
                // Mask 59 keeps every field except isPositiveButtonEnabled, so the false, null and
                // false passed here are thrown away.
                mutableLiveData.setValue(FolderNameViewState.copy$default(folderNameViewState, folderNameViewModel.isNameValid(folderName2), false, null, false, 59));
            }
        }
        return Unit.INSTANCE;
    }
}
