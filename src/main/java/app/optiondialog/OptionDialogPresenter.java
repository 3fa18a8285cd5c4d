/*
 * View model behind the option dialog. At construction it publishes one view state built from the
 * header text and option list, and from then on it turns each OptionClicked action into a
 * NotifyResultEvent that carries the clicked id and the argument Bundle.
 */
package app.optiondialog;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import kotlin.NoWhenBranchMatchedException;

import app.format2.FormattedText;

import java.util.ArrayList;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;

public final class OptionDialogPresenter extends BaseViewModel {
    public final Bundle args;

    public interface Factory extends ViewModelFactory<OptionDialogPresenter> {
        OptionDialogPresenter create(SavedStateHandle handle, FormattedText formattedText, ArrayList arrayList, Bundle bundle);
    }

    public OptionDialogPresenter(SavedStateHandle handle, FormattedText formattedText, ArrayList arrayList, Bundle bundle) {
        super(handle);
        // Kept so it can be returned unchanged with every selection; callers get it back as
        // callbackData.
        this.args = bundle;
        // The state is set once here, so the fragment renders the same header and list for the
        // presenter's whole lifetime.
        this.stateLiveData.setValue(new OptionDialogViewState(formattedText, arrayList));
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        OptionEvent optionEvent = (OptionEvent) uiEvent;
        // Any action other than OptionClicked throws NoWhenBranchMatchedException.
        if (!(optionEvent instanceof OptionClicked)) {
            throw new NoWhenBranchMatchedException();
        }
        this.eventLiveData.setValue(new NotifyResultEvent(((OptionClicked) optionEvent).optionId, this.args));
    }
}
