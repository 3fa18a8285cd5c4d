/*
 * Holds the dialog's logic. It turns text changes, add clicks, close and clear into new view
 * states or Event2 events. Whether the trimmed text is empty is kept through the SavedStateHandle
 * in textEmptyState, and that flag also supplies isCancelable. A submitted address is trimmed and
 * lowercased, and the loading view is turned on. The address then goes either to a coroutine in
 * viewModelScope or, when isRemote is false, to emailAvailabilityChecker.
 */
package app.settings.forwarding;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.async.EmailPatterns;
import app.data.ForwardingConfirmRequest;
import app.data.LanlatorEmailCount;
import app.data.StringBooleanLoader;
import app.format2.PendingLiveData;
import app.selsatia.ui.ActionTask;
import app.ui.compat.ValueSetter;

import java.util.Locale;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsForwardingAddViewModel extends BaseViewModel<SettingsForwardingAddViewState, Event2, UiEvent> {
    /**
     * Property reference used as the key when reading and writing textEmptyState. Index 0 is its
     * only entry.
     */
    public static final KProperty<Object>[] propertyReferences;
    public final boolean isRemote;
    public final LanlatorEmailCount addForwardingUseCase;
    public final StringBooleanLoader emailValidator;
    public final ForwardingConfirmRequest emailAvailabilityChecker;
    public final ValueSetter textEmptyState;

    static {
        MutablePropertyReference1Impl mutablePropertyReference1Impl = new MutablePropertyReference1Impl(SettingsForwardingAddViewModel.class, "isTextEmpty", "isTextEmpty()Z", 0);
        propertyReferences = new KProperty[]{mutablePropertyReference1Impl};
    }

    public SettingsForwardingAddViewModel(SavedStateHandle state, boolean isRemote, LanlatorEmailCount addForwardingUseCase, StringBooleanLoader emailValidator, ForwardingConfirmRequest emailAvailabilityChecker) {
        super(state);
        this.isRemote = isRemote;
        this.addForwardingUseCase = addForwardingUseCase;
        this.emailValidator = emailValidator;
        this.emailAvailabilityChecker = emailAvailabilityChecker;
        // Stored through the SavedStateHandle under "text_empty", with Boolean.TRUE passed
        // alongside as its starting value.
        this.textEmptyState = app.coroutine.ChannelFactory.savedState(state, Boolean.TRUE, "text_empty");
        MutableLiveData stateLiveData = this.stateLiveData;
        KProperty<Object> kProperty = propertyReferences[0];
        boolean isTextEmpty = (Boolean) this.textEmptyState.value;
        // Initial state: clear button hidden, create disabled, no error and no loading. The dialog
        // is cancelable only if the saved flag says the text is empty.
        stateLiveData.setValue(new SettingsForwardingAddViewState(false, false, null, false, isTextEmpty));
    }

    @Override
    public final void handleAction(UiEvent event) {
        Action action = (Action) event;
        if (action instanceof TextChangedAction) {
            String text = ((TextChangedAction) action).text;
            // Emptiness is judged on the trimmed text, so a field holding only spaces counts as
            // empty and keeps the dialog cancelable.
            String trimmed = kotlin.text.StringsKt.trim(text).toString();
            boolean isEmpty = trimmed.length() == 0;
            KProperty<Object>[] kPropertyArr = propertyReferences;
            this.textEmptyState.setValue(kPropertyArr[0], Boolean.valueOf(isEmpty));
            MutableLiveData stateLiveData = this.stateLiveData;
            Object value = stateLiveData.getValue();
            // If stateLiveData holds no value, only the saved flag changes.
            if (value != null) {
                SettingsForwardingAddViewState viewState = (SettingsForwardingAddViewState) value;
                // Clear visibility uses the raw length instead. For "  " the clear button shows,
                // while isValidEmail is asked about the trimmed "".
                boolean isNotEmpty = text.length() > 0;
                boolean isValidEmail = EmailPatterns.isValidEmail(trimmed);
                ValueSetter valueSetter = this.textEmptyState;
                KProperty<Object> kProperty = kPropertyArr[0];
                // Mask 8 keeps only isLoadingShown. The other four fields come from this edit, so
                // any error is cleared and isCancelable is reread from textEmptyState.
                stateLiveData.setValue(SettingsForwardingAddViewState.copy(viewState, isNotEmpty, isValidEmail, null, false, (Boolean) valueSetter.value, 8));
                return;
            }
            return;
        }
        PendingLiveData<Event2> pendingLiveData = this.eventLiveData;
        if (action instanceof AddClickedAction) {
            AddClickedAction addClickedAction = (AddClickedAction) action;
            MutableLiveData stateLiveData2 = this.stateLiveData;
            Object value2 = stateLiveData2.getValue();
            if (value2 != null) {
                // Mask 23 is 1+2+4+16, so every field but isLoadingShown is kept and the loading
                // view turns on. The false and null arguments are ignored.
                stateLiveData2.setValue(SettingsForwardingAddViewState.copy((SettingsForwardingAddViewState) value2, false, false, null, true, false, 23));
            }
            // Example: "  AbC " becomes "abc". Locale.ROOT keeps the lowercasing independent of
            // the device language.
            String lowerCase = kotlin.text.StringsKt.trim(addClickedAction.email).toString().toLowerCase(Locale.ROOT);
            if (this.isRemote) {
                // The coroutine runs in viewModelScope, which is cancelled when the view model is
                // cleared.
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddToActiveContinuation(this, lowerCase, null));
                return;
            }
            // The callback is an ActionTask holding this view model and the same lowercased
            // address.
            this.emailAvailabilityChecker.confirm(ViewModelKt.getViewModelScope(this), lowerCase, new ActionTask(2, this, lowerCase));
            return;
        }
        boolean isClose = action.equals(DataPreload.INSTANCE);
        if (isClose) {
            // A close request goes back to the fragment as ForwardingDoneEvent, which it
            // handles with b0().
            pendingLiveData.setValue(ForwardingDoneEvent.INSTANCE);
            return;
        }
        if (!action.equals(ArrayBackedList.INSTANCE)) {
            // Any Action subtype other than the four handled here throws.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // A new SetTextEvent always carries empty text, so this clears the field in the fragment.
        pendingLiveData.setValue(new SetTextEvent());
    }

    public interface SettingsForwardingAddViewModelFactory extends ViewModelFactory<SettingsForwardingAddViewModel> {
        /**
         * The caller supplies the SavedStateHandle and isRemote. The remaining constructor
         * arguments come from the implementation.
         */
        SettingsForwardingAddViewModel create(SavedStateHandle savedStateHandle, boolean isRemote);
    }
}
