/*
 * Shows a dialog where the user types an email address. Every edit and button tap goes to
 * SettingsForwardingAddViewModel as an action, and the fragment draws what comes back. Typed text
 * flows through afterTextChanged as a TextChangedAction. The view model answers with a new
 * SettingsForwardingAddViewState, which renderState maps onto the clear button, create button,
 * error text, loading view and cancelability. One-off replies arrive in handleEvent, which clears
 * the field, dismisses the dialog, or passes an outcome to an AddForwardingNavigator found on a
 * parent fragment or the activity. The keyboard is requested when the dialog window opens and
 * hidden when the view is destroyed.
 */
package app.settings.forwarding;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.account2.AccountClickListener;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.SettingsForwardingAddBinding;
import app.db.messages.StatementAction;
import app.di.AppInjector;
import app.ui.compat.ActivityUtils;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewUtils;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

import ui.base.BaseDialogFragment;
import ui.base.UiEvent;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class SettingsForwardingAddFragment extends BaseDialogFragment {
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsForwardingAddViewModel.class);
    /**
     * The analytics path is settings / lanlator / add, marked as a selected screen.
     */
    public final AnalyticsScreen screenKey = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "lanlator", "add"})));

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.screenKey;
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new StatementAction(7, this);
    }

    @Override
    public final void onDestroyView() {
        // getActivity() is null when the fragment is not attached, so the keyboard is hidden only
        // while an activity exists.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ActivityUtils.hideKeyboard(activity);
        }
        super.onDestroyView();
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        appComponent.inject(this);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container. Each required child is then looked up in
        // turn.
        View inflate = inflater.inflate(2131558455, container, false);
        // i always holds the ID of the lookup about to run, so the exception below names the first
        // view that is missing.
        int i = 2131361977;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361977);
        if (appCompatButton != null) {
            i = 2131361997;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131361997);
            if (appCompatImageView != null) {
                i = 2131362015;
                AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362015);
                if (appCompatButton2 != null) {
                    i = 2131362124;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362124);
                    if (appCompatTextView != null) {
                        i = 2131362210;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362210);
                        if (appCompatTextView2 != null) {
                            i = 2131362235;
                            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131362235);
                            if (appCompatEditText != null) {
                                i = 2131362273;
                                DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflate, 2131362273);
                                if (delayedLoadingView != null) {
                                    i = 2131362685;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362685);
                                    if (appCompatTextView3 != null) {
                                        return new SettingsForwardingAddBinding(appCompatButton, appCompatButton2, appCompatEditText, appCompatImageView, appCompatTextView, (ConstraintLayout) inflate, delayedLoadingView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some findChildViewById returns null. getResourceName turns the saved
        // ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            // Asks the dialog window to show the soft keyboard when it appears, so typing can
            // start at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return onCreateDialog;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsForwardingAddBinding binding = (SettingsForwardingAddBinding) getBinding();
        AppCompatEditText emailEdit = binding.emailEdit;
        ViewUtils.showKeyboardWhenFocused(emailEdit);
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // A null Editable becomes an empty string, so the view model never receives null
                // text.
                String text = editable != null ? editable.toString() : null;
                UiEvent textChangedAction = new TextChangedAction(text == null ? "" : text);
                SettingsForwardingAddFragment sendAction = SettingsForwardingAddFragment.this;
                // Every change produces an action, including one made by setText in handleEvent. A
                // clear therefore also flows back as TextChangedAction("") and refreshes the
                // state.
                sendAction.sendAction(textChangedAction);
            }
        });
        EditTextUtils.setMaxLength(emailEdit, 512);
        // Clear sends ArrayBackedList.INSTANCE. The view model replies with a SetTextEvent, and
        // handleEvent uses it to empty the field.
        binding.clearButton.setOnClickListener(new ClearClickListener(this));
        binding.createButton.setOnClickListener(new AccountClickListener(1, this, binding));
        // Close goes through the view model, which answers with ForwardingDoneEvent. That event
        // reaches the dismiss() call in handleEvent.
        binding.closeButton.setOnClickListener(new CloseClickListener(this));
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Every event here is an Event2. The branches cover five kinds, and any other subtype
        // throws at the end.
        Event2 event2 = (Event2) event;
        if (event2 instanceof SetTextEvent) {
            // When isAdded() is false, the text is discarded, not deferred.
            if (isAdded()) {
                SettingsForwardingAddBinding settingsForwardingAddBinding = (SettingsForwardingAddBinding) getBinding();
                SetTextEvent setTextEvent = (SetTextEvent) event2;
                settingsForwardingAddBinding.emailEdit.setText(setTextEvent.text);
                return;
            }
            return;
        }
        // ForwardingDoneEvent ends the dialog directly, with no navigator involved.
        boolean areEqual = event2.equals(ForwardingDoneEvent.INSTANCE);
        // NONE is enough because each Lazy below is created and read at once on this thread and
        // never shared.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.NONE;
        if (areEqual) {
            dismiss();
            return;
        }
        if (event2.equals(ForwardingRequestLimitEvent.INSTANCE)) {
            // Request limit: the host navigator, if one is found, is told onClose(). With none
            // found, nothing happens.
            AddForwardingNavigator addForwardingNavigator = (AddForwardingNavigator) LazyKt.lazy(lazyMode, new OnCloseListenerProvider(this)).getValue();
            if (addForwardingNavigator != null) {
                addForwardingNavigator.onClose();
                return;
            }
            return;
        }
        if (event2.equals(ConfirmationCodeLimitEvent.INSTANCE)) {
            // Confirmation-code limit: the host is told onBack() rather than onClose().
            AddForwardingNavigator addForwardingNavigator2 = (AddForwardingNavigator) LazyKt.lazy(lazyMode, new OnBackListenerProvider(this)).getValue();
            if (addForwardingNavigator2 != null) {
                addForwardingNavigator2.onBack();
                return;
            }
            return;
        }
        if (!(event2 instanceof NotifyEmailAddedEvent)) {
            // Thrown for any Event2 subtype that none of the branches above handle.
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // Success: the address and the confirmation flag go to the host. This branch does not
        // dismiss the dialog itself.
        AddForwardingNavigator addForwardingNavigator3 = (AddForwardingNavigator) LazyKt.lazy(lazyMode, new OnEmailAddedListenerProvider(this)).getValue();
        if (addForwardingNavigator3 != null) {
            NotifyEmailAddedEvent notifyEmailAddedEvent = (NotifyEmailAddedEvent) event2;
            addForwardingNavigator3.onEmailAdded(notifyEmailAddedEvent.email, notifyEmailAddedEvent.isConfirmationRequired);
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsForwardingAddViewState state = (SettingsForwardingAddViewState) viewState;
        SettingsForwardingAddBinding binding = (SettingsForwardingAddBinding) getBinding();
        // The view model fills isCancelable from its text-empty flag, so back presses and outside
        // taps close the dialog only while the trimmed field is empty.
        setCancelable(state.isCancelable);
        View clearButton = binding.clearButton;
        // Any visibility but View.VISIBLE counts as hidden.
        boolean isClearShown = clearButton.getVisibility() == View.VISIBLE;
        boolean isClearVisible = state.isClearVisible;
        // The on-screen visibility is compared with the new state before anything changes, because
        // beginDelayedTransition must capture the old layout first.
        boolean clearChanged = isClearShown != isClearVisible;
        AppCompatTextView appCompatTextView = binding.errorText;
        boolean isErrorShown = appCompatTextView.getVisibility() == View.VISIBLE;
        Integer errorResourceId = state.errorResourceId;
        // Example: the error text is VISIBLE and the new errorResourceId is null, so errorChanged
        // is true and the error text joins the transition.
        boolean errorChanged = isErrorShown != (errorResourceId != null);
        // Animate only the views whose visibility is about to change
        if (clearChanged || errorChanged) {
            Transition transition = new androidx.transition.AutoTransition();
            if (clearChanged) {
                transition.addTarget(clearButton);
            }
            if (errorChanged) {
                transition.addTarget(appCompatTextView);
            }
            // Must run before the setVisibility calls below, so the transition sees the old layout
            // as its starting point.
            TransitionManager.beginDelayedTransition(binding.root, transition);
        }
        if (isClearVisible) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            // GONE lets the layout reclaim the button's space.
            clearButton.setVisibility(View.GONE);
        }
        binding.createButton.setEnabled(state.isCreateButtonEnabled);
        AppCompatEditText appCompatEditText = binding.emailEdit;
        if (errorResourceId != null) {
            // With an error, the field's focus tint is switched on. errorResourceId is a string
            // resource ID, resolved by setText(int).
            EditTextUtils.setFocusTint(appCompatEditText, true);
            appCompatTextView.setText(errorResourceId.intValue());
            appCompatTextView.setVisibility(View.VISIBLE);
        } else {
            EditTextUtils.setFocusTint(appCompatEditText, false);
            appCompatTextView.setText("");
            // INVISIBLE keeps the error line's space, so the views around it do not shift when it
            // toggles.
            appCompatTextView.setVisibility(View.INVISIBLE);
        }
        binding.loadingView.setVisible(state.isLoadingShown);
    }
}
