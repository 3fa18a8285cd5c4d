/*
 * Keeps the add-sender dialog's state in stateLiveData and turns each action into a new state or a
 * one-off event. Text changes recompute the clear button and create button flags from an email
 * check. Create shows the loading view and starts AddDontNotifySenderCoroutine in the view model
 * scope. Clear and Cancel only emit ClearInputEvent or CloseDialogEvent. The constructor sets a
 * starting state with every flag off, so the later state reads find a value.
 */
package notificationsender;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.async.EmailPatterns;
import app.imn.TelnoNorGetUseCase;
import app.imn.TelnoNorUpdateUseCase;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class AddSenderViewModel extends BaseViewModel {

    public final TelnoNorGetUseCase senderRepository;
    public final TelnoNorUpdateUseCase settingsRepository;

    public AddSenderViewModel(final SavedStateHandle p_2, final TelnoNorGetUseCase senderRepository,
            final TelnoNorUpdateUseCase settingsRepository) {
        super(p_2);
        this.senderRepository = senderRepository;
        this.settingsRepository = settingsRepository;
        // Starting state: clear button hidden, no error, create disabled, no loading view.
        this.stateLiveData.setValue(new AddSenderViewState(false, null, false, false));
    }

    @Override
    public final void handleAction(final UiEvent uiEvent) {
        final AddSenderViewAction dontNotifySenderAddViewAction = (AddSenderViewAction) uiEvent;
        if (dontNotifySenderAddViewAction instanceof InputTextChangedAction) {
            final InputTextChangedAction inputTextChangedAction = (InputTextChangedAction) dontNotifySenderAddViewAction;
            final MutableLiveData l = this.stateLiveData;
            final Object d = l.getValue();
            if (d != null) {
                final AddSenderViewState settingsNotificationRuleSenderDontNotifyAddViewState = (AddSenderViewState) d;
                final String text = inputTextChangedAction.text;
                final boolean hasText = text.length() > 0;
                // Empty text gives both flags false without calling the email check, because the
                // length test short-circuits it.
                final boolean isValid = text.length() > 0 && EmailPatterns.isValidEmail(text);
                // Flag 8 keeps isLoadingShown from the old state while the other three fields take
                // the values given, so any error id is cleared on every edit.
                final AddSenderViewState copy = AddSenderViewState.copy(settingsNotificationRuleSenderDontNotifyAddViewState, hasText, null, isValid, false, 8);
                l.setValue(copy);
            }
        } else if (dontNotifySenderAddViewAction.equals(ClearInputAction.INSTANCE)) {
            this.eventLiveData.i(ClearInputEvent.INSTANCE);
        } else if (dontNotifySenderAddViewAction instanceof CreateClickedAction) {
            final CreateClickedAction dontNotifySenderAddClickedViewAction = (CreateClickedAction) dontNotifySenderAddViewAction;
            final MutableLiveData k = this.stateLiveData;
            final Object d2 = k.getValue();
            if (d2 != null) {
                final AddSenderViewState settingsNotificationRuleSenderDontNotifyAddViewState2 = (AddSenderViewState) d2;
                // Flag 7 is 1 plus 2 plus 4, so the clear button, error id and create flag are
                // kept from the old state; only isLoadingShown changes, to true, and the other
                // arguments are ignored.
                final AddSenderViewState copy2 = AddSenderViewState.copy(settingsNotificationRuleSenderDontNotifyAddViewState2, false, null, false, true, 7);
                k.setValue(copy2);
            }
            // The coroutine is launched even when no state was present, and it receives this view
            // model and the typed text.
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddDontNotifySenderCoroutine(this, dontNotifySenderAddClickedViewAction.text, null));
        } else {
            if (!dontNotifySenderAddViewAction.equals(CancelAction.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            this.eventLiveData.i(CloseDialogEvent.INSTANCE);
        }
    }

    public interface Factory extends ViewModelAssistedFactory<AddSenderViewModel> {}
}
