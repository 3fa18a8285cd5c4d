package settings.identities.add;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.ChannelFactory;
import app.dispatch.ops.ActionDispatcher;
import app.domain.identity.TranslationPairPerformer;
import app.ui.compat.ValueSetter;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

/**
 * The add identity dialog: keeps the clear buttons and the create button in step with the two
 * fields and adds the identity. Whether the dialog may be cancelled lives in saved state, so a
 * request in flight keeps the dialog from being dismissed by back or an outside tap.
 */
public final class SettingsIdentityAddViewModel extends BaseViewModel {
    /**
     * Index 0 is isCancelable, the property cancelableDelegate backs.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties = new kotlin.reflect.KProperty[]{
            kotlin.jvm.internal.Reflection.mutableProperty1(new kotlin.jvm.internal.MutablePropertyReference1Impl(SettingsIdentityAddViewModel.class, "isCancelable", "isCancelable()Z", 0))};

    public final TranslationPairPerformer addIdentityUseCase;
    public final ValueSetter cancelableDelegate;

    public SettingsIdentityAddViewModel(SavedStateHandle savedState, TranslationPairPerformer addIdentityUseCase) {
        super(savedState);
        this.addIdentityUseCase = addIdentityUseCase;
        this.cancelableDelegate = ChannelFactory.createProperty(savedState, Boolean.TRUE, "is_cancelable");
        // Both fields start empty: no clear buttons, create disabled, no error.
        stateLiveData.setValue(new SettingsIdentityAddViewState(false, false, false, null, false, ((Boolean) this.cancelableDelegate.value).booleanValue()));
    }

    public final void reduceFields(String name, boolean nameHasFocus, String email, boolean emailHasFocus) {
        MutableLiveData state = this.stateLiveData;
        Object value = state.getValue();
        if (value != null) {
            state.setValue(new AddViewStateReducer(name, nameHasFocus, email, emailHasFocus, email, this).invoke(value));
        }
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        ViewAction action = (ViewAction) uiEvent;
        if (action.equals(CancelClickedAction.INSTANCE)) {
            eventLiveData.i(DismissEvent.INSTANCE);
        } else if (action.equals(ClearNameClickedAction.INSTANCE)) {
            eventLiveData.i(ClearNameEvent.INSTANCE);
        } else if (action.equals(ClearEmailClickedAction.INSTANCE)) {
            eventLiveData.i(ClearEmailEvent.INSTANCE);
        } else if (action instanceof TextChangedAction) {
            TextChangedAction changed = (TextChangedAction) action;
            reduceFields(changed.name, changed.nameHasFocus, changed.email, changed.emailHasFocus);
        } else if (action instanceof InputFocusChangedAction) {
            InputFocusChangedAction changed = (InputFocusChangedAction) action;
            reduceFields(changed.name, changed.nameHasFocus, changed.email, changed.emailHasFocus);
        } else {
            if (!(action instanceof CreateClickedAction)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            CreateClickedAction create = (CreateClickedAction) action;
            SettingsIdentityAddViewState state = (SettingsIdentityAddViewState) stateLiveData.getValue();
            // A second click while the request runs is ignored.
            if (state != null && state.isLoadingShown) {
                return;
            }
            this.cancelableDelegate.setValue(delegatedProperties[0], Boolean.FALSE);
            if (state != null) {
                // Mask 7 keeps the clear buttons and the create button; the error is cleared.
                stateLiveData.setValue(SettingsIdentityAddViewState.copy(state, false, false, false, null, true, false, 7));
            }
            // ActionDispatcher kind 1 reports the outcome and hides the loading again.
            this.addIdentityUseCase.invoke(ViewModelKt.getViewModelScope(this), create.name, create.email, new ActionDispatcher(1, this));
        }
    }

    public interface Factory extends ViewModelAssistedFactory<SettingsIdentityAddViewModel> {
    }
}
