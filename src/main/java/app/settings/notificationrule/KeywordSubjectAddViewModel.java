/*
 * View model behind the keyword subject add dialog. It starts from a state with clear hidden, no
 * error, create disabled and no loading. handleAction then rewrites that state for text changes
 * and create clicks, and posts Events for clear and back. A create click also starts a coroutine
 * in the view model scope with the trimmed text.
 */
package app.settings.notificationrule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;


import kotlin.NoWhenBranchMatchedException;

import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

import app.format2.PendingLiveData;

import kotlin.text.StringsKt;



public final class KeywordSubjectAddViewModel extends BaseViewModel {

    public final TelnoNorGetUseCase createUseCase;
    public final TelnoNorUpdateUseCase textValidator;

    public interface Factory extends ViewModelAssistedFactory<KeywordSubjectAddViewModel> {
    }

    public KeywordSubjectAddViewModel(SavedStateHandle handle, TelnoNorGetUseCase telnoNorGetUseCase, TelnoNorUpdateUseCase telnoNorUpdateUseCase) {
        super(handle);
        this.createUseCase = telnoNorGetUseCase;
        this.textValidator = telnoNorUpdateUseCase;
        this.stateLiveData.setValue(new KeywordSubjectAddViewState(false, null, false, false));
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        Action action = (Action) uiEvent;
        if (action instanceof TextChangedAction) {
            String text = ((TextChangedAction) action).text;
            MutableLiveData liveData = this.stateLiveData;
            KeywordSubjectAddViewState keywordSubjectAddViewState = (KeywordSubjectAddViewState) liveData.getValue();
            if (keywordSubjectAddViewState != null) {
                // Mask 8 keeps only isLoadingShown and clears the error. Clear shows for any
                // non-empty text, and create is enabled only if the trimmed text is non-blank. For
                // "  ", clear is visible but create stays disabled; for "", both are off.
                liveData.setValue(KeywordSubjectAddViewState.copy$default(keywordSubjectAddViewState, text.length() > 0, null, !StringsKt.isBlank(StringsKt.trim(text).toString()), false, 8));
            }
            return;
        }
        PendingLiveData pendingLiveData = this.eventLiveData;
        if (action.equals(ClearAction.instance)) {
            // The fragment does the clearing by writing "" into the field, which sends
            // TextChangedAction("") and resets the flags.
            pendingLiveData.postValue(new SetTextEvent());
        } else if (action instanceof CreateClickedAction) {
            String trim = StringsKt.trim(((CreateClickedAction) action).text).toString();
            MutableLiveData liveData = this.stateLiveData;
            KeywordSubjectAddViewState keywordSubjectAddViewState = (KeywordSubjectAddViewState) liveData.getValue();
            if (keywordSubjectAddViewState != null) {
                // Mask 7 keeps the clear, error and create flags and sets only isLoadingShown to
                // true before the work starts.
                liveData.setValue(KeywordSubjectAddViewState.copy$default(keywordSubjectAddViewState, false, null, false, true, 7));
            }
            // The continuation receives this view model and the trimmed text. It runs in the view
            // model scope, so it is cancelled along with that scope.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new KeywordSubjectCreateContinuation(this, trim, null));
        } else if (action.equals(BackAction.instance)) {
            pendingLiveData.postValue(CloseEvent.instance);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
