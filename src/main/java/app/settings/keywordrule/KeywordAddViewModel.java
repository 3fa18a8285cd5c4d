/*
 * Turns the keyword screen's Actions into new KeywordAddViewState values and one-off Event2s. It
 * starts with every flag off and recomputes the clear and create flags on each text change. When
 * create is tapped it shows loading and starts a coroutine on the view model scope to add the
 * trimmed keyword. Clear and close are answered with events for the fragment.
 */
package app.settings.keywordrule;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;
import app.util.StringUtils;

import flow.combine.TextChecker;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class KeywordAddViewModel extends BaseViewModel<KeywordAddViewState, Event2, UiEvent> {
    public final TelnoNorGetUseCase repository;
    public final TelnoNorUpdateUseCase settingsRepository;

    public KeywordAddViewModel(SavedStateHandle savedStateHandle, TelnoNorGetUseCase repository, TelnoNorUpdateUseCase settingsRepository) {
        super(savedStateHandle);
        this.repository = repository;
        this.settingsRepository = settingsRepository;
        // Initial state: clear button hidden, no error, create disabled, not loading.
        this.stateLiveData.setValue(new KeywordAddViewState(false, null, false, false));
    }

    @Override
    public void handleAction(UiEvent uiEvent) {
        String str;
        Action action = (Action) uiEvent;
        boolean z2 = action instanceof TextChangedAction;
        MutableLiveData<KeywordAddViewState> stateLiveData = this.stateLiveData;
        if (z2) {
            // If no state is present, the text change is ignored.
            Object value = stateLiveData.getValue();
            if (value != null) {
                KeywordAddViewState commentAddViewState = (KeywordAddViewState) value;
                str = ((TextChangedAction) action).text;
                // Mask 8 keeps isLoadingShown from the current state and replaces the rest. The
                // clear button shows for any non-empty text, the error is cleared, and create
                // follows TextChecker.isNotBlank on the trimmed text. So text made only of spaces
                // shows the clear button, while create depends on that check.
                stateLiveData.setValue(KeywordAddViewState.copy(commentAddViewState, str.length() > 0, null, TextChecker.isNotBlank(StringUtils.trim(str).toString()), false, 8));
                return;
            }
        } else if (action.equals(ClearAction.instance)) {
            // The empty SetTextEvent makes the fragment empty the field, which in turn sends a
            // TextChangedAction and resets the flags.
            this.eventLiveData.push(new SetTextEvent());
        } else if (action instanceof AddClickedAction) {
            // The keyword is trimmed before it is handed to AddKeywordLambda.
            str = StringUtils.trim(((AddClickedAction) action).text).toString();
            Object value = stateLiveData.getValue();
            if (value != null) {
               // Mask 7 keeps the clear, error and create values from the current state and only
               // turns loading on.
               stateLiveData.setValue(KeywordAddViewState.copy((KeywordAddViewState) value, false, null, false, true, 7));
            }
            // The coroutine is launched even when no state was present. It runs on viewModelScope,
            // so it is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddKeywordLambda(this, str)::invoke);
        } else if (action.equals(CloseAction.instance)) {
            this.eventLiveData.push(CloseEvent.instance);
        } else {
            // Any other Action subclass fails here.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Assisted factory type, implemented by KeywordAddViewModelFactory, for building this view
     * model from a SavedStateHandle.
     */
    public interface Factory extends ViewModelAssistedFactory<KeywordAddViewModel> {
    }
}
