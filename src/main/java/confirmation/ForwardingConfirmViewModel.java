/*
 * Runs the screen where a forwarding address is confirmed with a code. Whether the input is empty
 * is kept in the SavedStateHandle under "is_text_empty", and the screen state is published as
 * ForwardingConfirmState through stateLiveData. handleAction maps each Action to a state copy, an
 * event on eventLiveData, or a background confirm call. The outcome of that call is handled by
 * ForwardingConfirmLambda kind 0, which reads this object's email, stateLiveData and
 * eventLiveData.
 */
package confirmation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.coroutine.ChannelFactory;
import app.coroutine3.TutorialMessageMapper;
import app.data.ForwardingConfirmCodePerform;
import app.data.StringStringLoader;
import app.format2.PendingLiveData;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import app.ui.compat.ValueSetter;

public final class ForwardingConfirmViewModel extends BaseViewModel {
    /**
     * Index 0 is passed to ValueSetter.setValue as the property key for isTextEmpty; it has no
     * other use in the shown code.
     */
    public static final kotlin.reflect.KProperty<Object>[] properties = new kotlin.reflect.KProperty[]{new kotlin.jvm.internal.MutablePropertyReference1Impl(ForwardingConfirmViewModel.class, "isTextEmpty", "isTextEmpty()Z", 0)};
    public final String email;
    public final StringStringLoader forwardingService;
    public final ValueSetter isTextEmptyState;

    /**
     * ForwardingConfirmFactory implements this, supplying the StringStringLoader itself so callers
     * pass only the handle and email.
     */
    public interface Factory extends ui.base.ViewModelFactory<ForwardingConfirmViewModel> {
        ForwardingConfirmViewModel create(SavedStateHandle p_2, String str);
    }

    public ForwardingConfirmViewModel(SavedStateHandle p_2, String str, StringStringLoader forwardingService) {
        super(p_2);
        this.email = str;
        this.forwardingService = forwardingService;
        // The saved flag defaults to TRUE, matching an empty code field.
        this.isTextEmptyState = ChannelFactory.savedState(p_2, Boolean.TRUE, "is_text_empty");
        MutableLiveData d_2 = this.stateLiveData;
        kotlin.reflect.KProperty<Object> property = properties[0];
        // The initial state has everything false and no error, except isCancelable, which equals
        // the saved empty-text flag: cancel is allowed only while the field is empty.
        d_2.setValue(new ForwardingConfirmState(false, false, null, false, ((Boolean) this.isTextEmptyState.value).booleanValue()));
    }

    @Override // ui.base.BaseViewModel
    public final void handleAction(UiEvent uiEvent) {
        Action action = (Action) uiEvent;
        boolean a = action.equals(CancelAction.INSTANCE);
        PendingLiveData<Event2> pendingLiveData = this.eventLiveData;
        boolean z = true;
        if (a) {
            // Cancel only emits SetTextEvent; the state is left as it is until a TextChangedAction
            // arrives.
            pendingLiveData.i(new SetTextEvent());
        } else if (action instanceof ConfirmClickedAction) {
            ConfirmClickedAction confirmAction = (ConfirmClickedAction) action;
            MutableLiveData d_2 = this.stateLiveData;
            ForwardingConfirmState forwardingConfirmState = (ForwardingConfirmState) d_2.getValue();
            if (forwardingConfirmState != null) {
                // Mask 23 keeps clear, confirm, error and cancelable, so the null error argument
                // is ignored and any earlier error stays visible. Only isLoadingShown becomes
                // true.
                d_2.setValue(ForwardingConfirmState.copy(forwardingConfirmState, false, false, null, true, false, 23));
            }
            kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            ForwardingConfirmLambda forwardingConfirmLambda = new ForwardingConfirmLambda(0, this);
            StringStringLoader stringStringLoader = this.forwardingService;
            // The IO-dispatched task gets the service, email and typed code; the kind-0 lambda
            // built above is the handler passed for its outcome.
            TutorialMessageMapper.launchSyncTask(scope, stringStringLoader.config.ioDispatcher, forwardingConfirmLambda, new ForwardingConfirmCodePerform(stringStringLoader, this.email, confirmAction.code, null));
        } else if (action.equals(CloseAction.INSTANCE)) {
            pendingLiveData.i(BackAction.INSTANCE);
        } else if (action instanceof TextChangedAction) {
            TextChangedAction action2 = (TextChangedAction) action;
            boolean z2 = action2.text.length() == 0;
            kotlin.reflect.KProperty<Object>[] kPropertyArr = properties;
            // The saved flag is written before the state copy so the read on the copy line sees
            // the new value.
            this.isTextEmptyState.setValue(kPropertyArr[0], Boolean.valueOf(z2));
            MutableLiveData d_22 = this.stateLiveData;
            ForwardingConfirmState forwardingConfirmState2 = (ForwardingConfirmState) d_22.getValue();
            if (forwardingConfirmState2 != null) {
                if (action2.text.length() <= 0) {
                    z = false;
                }
                boolean z3 = action2.text.length() > 0;
                kotlin.reflect.KProperty<Object> property = kPropertyArr[0];
                // Mask 8 keeps only isLoadingShown, so the error is cleared to null. Example:
                // typing "12" gives clear true, confirm true, cancelable false; an empty field
                // gives false, false, true.
                d_22.setValue(ForwardingConfirmState.copy(forwardingConfirmState2, z, z3, null, false, ((Boolean) this.isTextEmptyState.value).booleanValue(), 8));
            }
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
