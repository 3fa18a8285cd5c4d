/*
 * Dialog screen where the user types text and presses create. The fragment inflates its binding,
 * turns typing and button clicks into Action objects sent to KeywordSubjectAddViewModel, and
 * redraws from each KeywordSubjectAddViewState in renderState. One-off Event objects come back
 * through handleEvent: SetTextEvent overwrites the field and CloseEvent dismisses the dialog. The
 * keyboard is requested when the dialog window is created and hidden again when the view is
 * destroyed.
 */
package app.settings.notificationrule;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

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

import ui.base.BaseDialogFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import binding.KeywordSubjectAddBinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import app.di.AppInjector;

import kotlin.NoWhenBranchMatchedException;

import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import app.presentation.ui.KeyPadClickListener;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

import app.analytics2.GenericAnalyticsScreenKey;

import androidx.transition.TransitionManager;
import androidx.transition.Transition;
import androidx.transition.AutoTransition;

import app.ui.compat.ActivityUtils;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewUtils;

public final class KeywordSubjectAddFragment extends BaseDialogFragment {

    /**
     * Key returned by getViewModelKey; it names KeywordSubjectAddViewModel as this fragment's view
     * model class.
     */
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(KeywordSubjectAddViewModel.class);
    /**
     * Analytics screen description returned by getRouter: a Selected state with a key built from
     * the five path segments listed here.
     */
    public final AnalyticsScreen screenConfig = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications", "keyword", "subject", "add"})));

    /**
     * Hides the keyboard through the host activity before the base class tears the view down. A
     * detached fragment has no activity, so this step is skipped.
     */
    @Override
    public final void onDestroyView() {
        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            ActivityUtils.hideKeyboard(hostActivity);
        }
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        KeywordSubjectAddBinding keywordSubjectAddBinding = (KeywordSubjectAddBinding) getBinding();
        TextView editText = keywordSubjectAddBinding.editText;
        ViewUtils.showKeyboardWhenFocused(editText);
        // Every edit sends a TextChangedAction, including the programmatic setText from
        // SetTextEvent, so the view model's state follows each change of the field.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Reads the whole current field text from the binding instead of the Editable
                // argument. Null text is sent as "", so the view model can call length and trim on
                // it.
                Editable text = keywordSubjectAddBinding.editText.getText();
                String str = text != null ? text.toString() : null;
                TextChangedAction textChangedAction = new TextChangedAction(str == null ? "" : str);
                KeywordSubjectAddFragment.this.sendAction(textChangedAction);
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        keywordSubjectAddBinding.clearButton.setOnClickListener(new KeyPadClickListener(1, this));
        // The create listener keeps the binding so it can read the field at click time.
        keywordSubjectAddBinding.createButton.setOnClickListener(new CreateClickListener(this, keywordSubjectAddBinding));
        keywordSubjectAddBinding.backButton.setOnClickListener(new BackClickListener(this));
    }

    /**
     * Asks for the soft keyboard to be visible as the dialog window opens; a dialog without a
     * window skips this.
     */
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        Window window = onCreateDialog.getWindow();
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
        return onCreateDialog;
    }

    /**
     * Inflates the layout and looks up each required child in turn; a binding is returned only
     * when every lookup finds its view.
     */
    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558458, viewGroup, false);
        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the exception below names that first missing view.
        int missingId = 2131361977;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131361977);
        if (appCompatButton != null) {
            missingId = 2131361997;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131361997);
            if (appCompatImageView != null) {
                missingId = 2131362033;
                AppCompatButton createButton = (AppCompatButton) ViewBindings.findChildViewById(inflate, 2131362033);
                if (createButton != null) {
                    missingId = 2131362124;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362124);
                    if (appCompatTextView != null) {
                        missingId = 2131362235;
                        AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(inflate, 2131362235);
                        if (appCompatEditText != null) {
                            missingId = 2131362273;
                            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflate, 2131362273);
                            if (delayedLoadingView != null) {
                                missingId = 2131362685;
                                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362685);
                                if (titleView != null) {
                                    return new KeywordSubjectAddBinding(appCompatButton, createButton, appCompatEditText, appCompatImageView, appCompatTextView, (ConstraintLayout) inflate, delayedLoadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message includes the resource name of missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.screenConfig;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        Event event = (Event) viewEvent;
        if (event instanceof SetTextEvent) {
            // A SetTextEvent that arrives when no view is bound is dropped instead of touching a
            // missing binding.
            if (isBound()) {
                SetTextEvent setTextEvent = (SetTextEvent) event;
                ((KeywordSubjectAddBinding) getBinding()).editText.setText(setTextEvent.text);
            }
        } else if (event.equals(CloseEvent.instance)) {
            dismiss();
        } else {
            // Event types other than SetTextEvent and CloseEvent throw
            // NoWhenBranchMatchedException.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Applies the full state on every call. Visibility flips are detected first so that only the
     * views that change are animated. The transition must begin before any setVisibility call so
     * it records the old layout.
     */
    @Override
    public final void renderState(ViewState viewState) {
        KeywordSubjectAddViewState keywordSubjectAddViewState = (KeywordSubjectAddViewState) viewState;
        KeywordSubjectAddBinding keywordSubjectAddBinding = (KeywordSubjectAddBinding) getBinding();
        View clearButton = keywordSubjectAddBinding.clearButton;
        boolean isClearVisible = keywordSubjectAddViewState.isClearVisible;
        // True when the clear button's current visibility differs from the wanted one; for
        // example, VISIBLE on screen with isClearVisible false gives true.
        boolean clearVisibilityChanged = (clearButton.getVisibility() == View.VISIBLE) != isClearVisible;
        AppCompatTextView appCompatTextView = keywordSubjectAddBinding.errorText;
        Integer num = keywordSubjectAddViewState.errorTextResourceId;
        // The error should be shown exactly when errorTextResourceId is non-null. An INVISIBLE or
        // GONE error view counts as hidden.
        boolean errorVisibilityChanged = (appCompatTextView.getVisibility() == View.VISIBLE) != (num != null);
        // When neither flag is set, no transition starts, so an unchanged state redraws without
        // animation.
        if (clearVisibilityChanged || errorVisibilityChanged) {
            Transition transitionSet = new AutoTransition();
            if (clearVisibilityChanged) {
                transitionSet.addTarget(clearButton);
            }
            if (errorVisibilityChanged) {
                transitionSet.addTarget(appCompatTextView);
            }
            TransitionManager.beginDelayedTransition(keywordSubjectAddBinding.rootLayout, transitionSet);
        }
        if (isClearVisible) {
            clearButton.setVisibility(View.VISIBLE);
        } else {
            // GONE lets the layout reclaim the clear button's space. The error text below uses
            // INVISIBLE, so its space stays reserved.
            clearButton.setVisibility(View.GONE);
        }
        keywordSubjectAddBinding.createButton.setEnabled(keywordSubjectAddViewState.isCreateButtonEnabled);
        AppCompatEditText appCompatEditText = keywordSubjectAddBinding.editText;
        // A non-null id tints the field's focus state as an error and shows the text from that
        // string resource. Null removes the tint and blanks the text.
        if (num != null) {
            EditTextUtils.setFocusTint(appCompatEditText, true);
            appCompatTextView.setText(num.intValue());
            appCompatTextView.setVisibility(View.VISIBLE);
        } else {
            EditTextUtils.setFocusTint(appCompatEditText, false);
            appCompatTextView.setText("");
            appCompatTextView.setVisibility(View.INVISIBLE);
        }
        // Loading visibility follows isLoadingShown, which the view model sets to true when create
        // is pressed.
        keywordSubjectAddBinding.loadingView.setVisible(keywordSubjectAddViewState.isLoadingShown);
    }

    /**
     * Lets the app injector fill this fragment's injected members.
     */
    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }
}
