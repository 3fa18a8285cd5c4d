/*
 * Dialog for entering one sender address, backed by AddSenderViewModel. Every edit of the input
 * field is sent as InputTextChangedAction, and the three buttons send ClearInputAction,
 * CreateClickedAction with the current text, and CancelAction. renderState applies each
 * AddSenderViewState to the clear button, create button, error line and loading view, and animates
 * only the views whose visibility changes. handleEvent answers the two events the view model
 * emits: clearing the input and closing the dialog. The keyboard is requested when the dialog
 * window opens and hidden again in onDestroyView.
 */
package notificationsender;

import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.DialogAddSenderBinding;
import app.di.AppInjector;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ActivityUtils;
import app.ui.compat.ViewUtils;

import ui.base.BaseDialogFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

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

import net.calrarex.mail.presentation.view.DelayedLoadingView;

public final class AddSenderDialogFragment extends BaseDialogFragment {

    /**
     * Key returned by getViewModelKey, naming AddSenderViewModel as this dialog's view model.
     */
    public final kotlin.reflect.KClass viewModelClass;
    public final AnalyticsScreen analyticsScreen;

    public AddSenderDialogFragment() {
        this.viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddSenderViewModel.class);
        this.analyticsScreen = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "notifications", "sender", "dont_notify", "add"})));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.analyticsScreen;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup group) {
        // Same lookup pattern as the other bindings: id tracks the child being checked so the
        // exception names the one not found. The last text view is required to exist but is not
        // kept in the binding.
        final View view = inflater.inflate(2131558459, group, false);
        int id = 2131361977;
        final AppCompatButton button = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361977);
        if (button != null) {
            id = 2131361997;
            final AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361997);
            if (imageView != null) {
                id = 2131362033;
                final AppCompatButton button1 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362033);
                if (button1 != null) {
                    id = 2131362124;
                    final AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362124);
                    if (textView != null) {
                        id = 2131362235;
                        final AppCompatEditText text = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362235);
                        if (text != null) {
                            id = 2131362273;
                            final DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
                            if (loadingView != null) {
                                id = 2131362685;
                                if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362685) != null) {
                                    return new DialogAddSenderBinding(button, button1, text, imageView, textView,
                                            (ConstraintLayout) view, loadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void handleEvent(final ViewEvent viewEvent) {
        // Events must be AddSenderViewEvent; any other ViewEvent fails this cast with a
        // ClassCastException.
        final AddSenderViewEvent addSenderViewEvent = (AddSenderViewEvent) viewEvent;
        // setText("") fires the TextWatcher added in onViewCreated. An empty InputTextChangedAction then
        // updates the state. The text is changed only when isAdded() returns true.
        if (addSenderViewEvent.equals(ClearInputEvent.INSTANCE)) {
            if (this.isAdded()) {
                ((DialogAddSenderBinding) this.getBinding()).input.setText("");
            }
        } else if (addSenderViewEvent.equals(CloseDialogEvent.INSTANCE)) {
            // Dismissing leads to onDestroyView, which hides the keyboard.
            this.dismiss();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void renderState(final ViewState viewState) {
        final AddSenderViewState addSenderViewState = (AddSenderViewState) viewState;
        final DialogAddSenderBinding binding = (DialogAddSenderBinding) this.getBinding();
        // Current visibilities are read before anything changes, because the transition has to
        // start before the views are updated below.
        final View clearButton = binding.clearButton;
        final boolean clearShown = clearButton.getVisibility() == View.VISIBLE;
        final boolean isClearButtonVisible = addSenderViewState.isClearButtonVisible;
        int clearChanged;
        // For example, a clear button that is hidden now while isClearButtonVisible is true gives
        // clearChanged 1; if both agree it stays 0.
        if (clearShown != isClearButtonVisible) {
            clearChanged = 1;
        } else {
            clearChanged = 0;
        }
        final AppCompatTextView errorText = binding.errorText;
        // For the error line, shown means VISIBLE; it counts as changed when that differs from
        // whether errorTextResourceId is non-null.
        final int errorShown = errorText.getVisibility() == View.VISIBLE ? 1 : 0;
        final Integer errorTextResourceId = addSenderViewState.errorTextResourceId;
        int errorChanged;
        if (errorShown != (errorTextResourceId != null ? 1 : 0)) {
            errorChanged = 1;
        }
        else {
            errorChanged = 0;
        }
        // beginDelayedTransition must run before the visibility changes below so the
        // AutoTransition animates them; only changed views are added as targets, so an unchanged
        // view is left still.
        if (clearChanged != 0 || errorChanged != 0) {
            final TransitionSet transition = new androidx.transition.AutoTransition();
            if (clearChanged != 0) {
                transition.addTarget(clearButton);
            }
            if (errorChanged != 0) {
                transition.addTarget(errorText);
            }
            TransitionManager.beginDelayedTransition(binding.rootLayout, transition);
        }
        if (isClearButtonVisible) {
            clearButton.setVisibility(View.VISIBLE);
        }
        else {
            // With View.GONE a hidden clear button gives up its space.
            clearButton.setVisibility(View.GONE);
        }
        final AppCompatButton d = binding.createButton;
        if (!addSenderViewState.isCreateButtonEnabled) {
            d.setEnabled(false);
        }
        else {
            d.setEnabled(true);
        }
        final AppCompatEditText input = binding.input;
        // With an error id, the input's focus tint is switched on and the error string is shown;
        // without one, the tint is switched off and the text is emptied.
        if (errorTextResourceId != null) {
            EditTextUtils.setFocusTint(input, true);
            errorText.setText(errorTextResourceId.intValue());
            errorText.setVisibility(View.VISIBLE);
        }
        else {
            EditTextUtils.setFocusTint(input, false);
            errorText.setText("");
            // With View.INVISIBLE the error line keeps its height, so the layout does not jump.
            errorText.setVisibility(View.INVISIBLE);
        }
        binding.loadingView.setVisible(addSenderViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(final AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        final DialogAddSenderBinding binding2 = (DialogAddSenderBinding) this.getBinding();
        final AppCompatEditText f = binding2.input;
        // The keyboard opens when the field takes focus, and input is capped at 512 characters.
        ViewUtils.showKeyboardWhenFocused(f);
        EditTextUtils.setMaxLength(f, 512);
        // Sends the whole current text after every change, including the empty text produced by
        // ClearInputEvent; the other two callbacks are left empty.
        f.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(final Editable editable) {
                String string;
                if (editable != null) {
                    string = editable.toString();
                }
                else {
                    string = null;
                }
                String value;
                // A null Editable is sent as an empty string, the same rule the create button
                // follows.
                if ((value = string) == null) {
                    value = "";
                }
                AddSenderDialogFragment.this.sendAction(new InputTextChangedAction(value));
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
            }
        });
        binding2.clearButton.setOnClickListener(new OwnerClickListener(this));
        // The binding is passed as payload so the listener reads the text at click time rather
        // than a value taken now.
        binding2.createButton.setOnClickListener(new ActionClickListener(0, this, binding2));
        binding2.cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public final void onDestroyView() {
        // The keyboard is hidden while the activity is still reachable, before the base class
        // tears down the view.
        final androidx.fragment.app.FragmentActivity v = this.getActivity();
        if (v != null) {
            ActivityUtils.hideKeyboard(v);
        }
        super.onDestroyView();
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        final Dialog d0 = super.onCreateDialog(bundle);
        final Window window = d0.getWindow();
        if (window != null) {
            // The keyboard is shown when the dialog window gains
            // focus. This is skipped if the dialog has no window.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return d0;
    }
}
