/*
 * Dialog where the user types a keyword and creates it: it turns view input into Actions and draws
 * KeywordAddViewState snapshots. createBinding inflates the layout and binds its views, then
 * onViewCreated wires the text watcher and the clear, create and cancel buttons, each of which
 * calls sendAction. The view model answers through renderState and handleEvent. Clearing loops
 * through both: ClearAction leads to a SetTextEvent whose empty text is written into the field,
 * which fires the watcher again and so resets the state. The keyboard is requested when the dialog
 * window opens and hidden on pause.
 */
package app.settings.keywordrule;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.KeywordAddBinding;
import kotlin.NoWhenBranchMatchedException;
import app.di.AppInjector;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import app.ui.compat.ActivityUtils;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewUtils;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.CollectionsKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;

import ui.base.BaseDialogFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class KeywordAddFragment extends BaseDialogFragment {

    /**
     * Tells the base class which view model to use; it is read back through getViewModelKey.
     */
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(KeywordAddViewModel.class);
    /**
     * Analytics screen key built from a fixed path of five names and returned by getRouter.
     */
    public final AnalyticsScreen breadcrumbs = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications", "keyword", "attachment", "add"})));

    @Override
    public void onPause() {
        // The keyboard is hidden before the base pause handling runs. getActivity can return null
        // when the fragment is detached, and that case is skipped.
        Activity activity = getActivity();
        if (activity != null) {
            ActivityUtils.hideKeyboard(activity);
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final KeywordAddBinding binding = (KeywordAddBinding) getBinding();
        TextView editText = binding.inputText;
        ViewUtils.showKeyboardWhenFocused(editText);
        // Only afterTextChanged does work. Every edit, including the setText done for a
        // SetTextEvent, sends the full current text as a TextChangedAction.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Reads the text from the binding rather than from the callback argument. A null
                // Editable becomes an empty string, because TextChangedAction's hashCode needs a
                // non-null text.
                Editable text = binding.inputText.getText();
                String value = text != null ? text.toString() : null;
                sendAction(new TextChangedAction(value == null ? "" : value));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        ClearClickListener listener = new ClearClickListener(this);
        binding.clearButton.setOnClickListener(listener);
        AddClickListener listener1 = new AddClickListener(this, binding);
        binding.createButton.setOnClickListener(listener1);
        // Kind 0 routes the cancel click to this fragment's CloseAction.
        ClickRouter listener2 = new ClickRouter(0, this);
        binding.cancelButton.setOnClickListener(listener2);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        // The window can be null, so the soft input mode is set only when a window exists.
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard to show when the dialog's window gains
        // focus.
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return onCreateDialog;
    }

    @Override 
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // With attachToRoot false, inflate returns the layout's own root, which is cast to
        // ConstraintLayout below.
        View inflate = inflater.inflate(R.layout.keyword_add, container, false);
        // i always holds the id being looked up, so the exception at the end names the first
        // required view that is missing. The lookups run in this fixed order and stop at the first
        // null.
        int i = R.id.cancel_button;
        AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.cancel_button);
        if (button != null) {
            i = R.id.create_button;
            AppCompatButton button2 = (AppCompatButton) ViewBindings.findChildViewById(inflate, R.id.create_button);
            if (button2 != null) {
                i = R.id.clear_button;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.clear_button);
                if (appCompatImageView != null) {
                    i = R.id.error_text;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.error_text);
                    if (appCompatTextView != null) {
                        i = R.id.input_text;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, R.id.input_text);
                        if (appCompatEditText != null) {
                            i = R.id.loading_view;
                            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflate, R.id.loading_view);
                            if (delayedLoadingView != null) {
                                i = R.id.title;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
                                if (appCompatTextView3 != null) {
                                    // The arguments follow KeywordAddBinding's parameter order,
                                    // not the lookup order above.
                                    return new KeywordAddBinding(button, button2, appCompatEditText, appCompatImageView, appCompatTextView, (ConstraintLayout) inflate, delayedLoadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override 
    public AnalyticsScreen getRouter() {
        return this.breadcrumbs;
    }

    @Override 
    public KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public void handleEvent(ViewEvent event) {
        // The cast assumes the view model emits only Event2 values; any other ViewEvent fails with
        // ClassCastException.
        Event2 event1 = (Event2) event;
        if (event1 instanceof SetTextEvent) {
            // If the event arrives after the fragment has left its activity, isAdded is false, the
            // binding is not touched and the event is dropped.
            if (isAdded()) {
                ((KeywordAddBinding) getBinding()).inputText.setText(((SetTextEvent) event1).text);
                return;
            }
            return;
        } else if (event1.equals(CloseEvent.instance)) {
            dismiss();
            return;
        }
        // Any Event2 other than SetTextEvent and CloseEvent ends here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public void renderState(ViewState viewState) {
        KeywordAddViewState state = (KeywordAddViewState) viewState;
        KeywordAddBinding binding = (KeywordAddBinding) getBinding();
        AppCompatImageView clearButton = binding.clearButton;
        // Compares what is on screen with what the state asks for, and only a mismatch marks a
        // view for animation. For example, a GONE clear button with isClearVisible true gives
        // animate true. An INVISIBLE error text with a null errorTextResourceId gives animate2
        // false, so only the clear button is targeted.
        boolean areEqual = clearButton.getVisibility() == View.VISIBLE;
        boolean z2 = state.isClearVisible;
        boolean animate = areEqual != z2;
        AppCompatTextView errorText = binding.errorText;
        boolean error = errorText.getVisibility() == View.VISIBLE;
        boolean z3 = state.errorTextResourceId != null;
        boolean animate2 = error != z3;
        // Animate only the views whose visibility is about to change.
        if (animate || animate2) {
            Transition transition = new AutoTransition();
            if (animate) {
                transition.addTarget(clearButton);
            }
            if (animate2) {
                transition.addTarget(errorText);
            }
            // beginDelayedTransition has to run before the visibility changes below, because it
            // records the current layout and animates the changes made after it.
            TransitionManager.beginDelayedTransition(binding.root, transition);
        }
        // A hidden clear button is set to GONE and gives up its space, while the error text below
        // uses INVISIBLE and keeps its space reserved.
        if (z2) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
           clearButton.setVisibility(View.GONE);
        }
        binding.createButton.setEnabled(state.isCreateButtonEnabled);
        AppCompatEditText text = binding.inputText;
        Integer num = state.errorTextResourceId;
        // A non-null id is a string resource: it goes to setText(int), and the field is tinted
        // with setFocusTint true. A null id clears the text and tints with false.
        if (num != null) {
            EditTextUtils.setFocusTint(text, true);
            errorText.setText((int) num);
            errorText.setVisibility(View.VISIBLE);
        } else {
            EditTextUtils.setFocusTint(text, false);
            errorText.setText("");
            errorText.setVisibility(View.INVISIBLE);
        }
        // Loading visibility is passed to DelayedLoadingView.setVisible on every render.
        binding.loadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public void setAppComponent(AppInjector appInjector) {
        // Lets AppInjector inject this fragment's dependencies.
        appInjector.inject(this);
    }
}
