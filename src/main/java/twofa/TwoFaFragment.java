/*
 * Two-factor code screen: it inflates a TwoFaBinding, turns typing, focus changes and taps into
 * TwoFaAction values passed to sendAction, and draws each TwoFaViewState and TwoFaEvent it is
 * handed. onViewCreated wires one text watcher, two focus listeners and four click listeners.
 * renderState redraws the title, error, buttons and loader from the whole state, while handleEvent
 * runs one-off effects: keyboard and focus, a login alert, an error snackbar, a blocked dialog and
 * clearing the typed code. The overridden getters give the base class the view model key, state
 * flow, analytics screen and view model factory.
 */
package twofa;

import app.binding.TwoFaBinding;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.database.MessageFilterQuery2;

import app.analytics2.GenericAnalyticsScreenKey;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.material.textfield.TextInputEditText;

import app.ui.compat.ActivityUtils;
import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.auth.TwoFaContactFileFactory;
import app.di.AppInjector;
import app.format2.FormattedText;
import app.loginalert.AuthResultListener;
import app.screen.AttachmentScreen;
import app.brivovo.BrivoVoFragment;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class TwoFaFragment extends BaseFragment {
    /**
     * Never assigned in this class, yet handleEvent calls it for every ShowLoginAlertEvent when a
     * context exists, so it must already be set when such an event arrives.
     */
    public AuthResultListener alertPresenter;
    /**
     * Returned by getViewModelKey, naming TwoFaViewModel as the view model class for this screen.
     */
    public final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TwoFaViewModel.class);
    /**
     * Returned by getRouter: an AnalyticsScreen with no selection and a screen key built from the
     * segments login and 2fa.
     */
    public final AnalyticsScreen stateStore = new AnalyticsScreen(SelectionState.None.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"login", "2fa"})));
    /**
     * Returned by getStateFlow; it starts at AttachmentScreen.DEFAULT, and nothing in this class
     * changes it.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast relies on createBinding, which returns a TwoFaBinding.
        TwoFaBinding binding = (TwoFaBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        ConstraintLayout constraintLayout = binding.contentLayout;
        ViewUtils.applyImeInsets(constraintLayout);
        binding.actionBar.setNavigationButtonClickListener(new TwoFaContactFileFactory(5, this));
        TextInputEditText textInputEditText = binding.editText;
        // After each edit the whole current text goes out as an InputChangedAction, with a null
        // Editable sent as an empty string; the setText in handleEvent's Resend branch also passes
        // through here. The before-change and on-change hooks do nothing.
        textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                String str;
                TwoFaFragment twoFaFragment = TwoFaFragment.this;
                if (editable != null) {
                    str = editable.toString();
                } else {
                    str = null;
                }
                if (str == null) {
                    str = "";
                }
                twoFaFragment.sendAction(new InputChangedAction(str));
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        // The field reports both focus gains and losses, but the surrounding content layout
        // reports only gains, as ResendClicked.
        textInputEditText.setOnFocusChangeListener(new InputFocusListener(this));
        binding.contentLayout.setOnFocusChangeListener(new FieldFocusListener(this));
        // Kind 0 picks ActionClickListener's two-factor branch, which sends
        // MainScreenActionRequest.
        binding.actionButton.setOnClickListener(new ActionClickListener(this, 0));
        // The listener reads the field's text at tap time, not now.
        binding.enterButton.setOnClickListener(new EnterButtonClickListener(this, binding));
        binding.cancelButton.setOnClickListener(new CancelClickListener(this));
        TextView textView = binding.errorText;
        // Indents the error text by the field's start padding and gives the cancel button the
        // field's end padding, keeping their other sides, so both line up with the text inside the
        // field.
        textView.setPaddingRelative(textInputEditText.getPaddingStart(), textView.getPaddingTop(), textView.getPaddingEnd(), textView.getPaddingBottom());
        AppCompatImageButton appCompatImageButton = binding.cancelButton;
        int paddingEnd = textInputEditText.getPaddingEnd();
        appCompatImageButton.setPaddingRelative(appCompatImageButton.getPaddingStart(), appCompatImageButton.getPaddingTop(), paddingEnd, appCompatImageButton.getPaddingBottom());
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without attaching to the parent, then looks up each required child in turn; i
        // holds the ID being checked, so the first missing view's resource name ends up in the
        // exception. The scroll view and the space must exist but are not kept in the binding.
        View inflate = layoutInflater.inflate(2131558538, viewGroup, false);
        int i = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            i = 2131361999;
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361999);
            if (appCompatImageButton != null) {
                i = 2131362008;
                TextInputEditText textInputEditText = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362008);
                if (textInputEditText != null) {
                    i = 2131362023;
                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362023);
                    if (constraintLayout != null) {
                        i = 2131362025;
                        ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362025);
                        if (scrollView != null) {
                            i = 2131362122;
                            AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362122);
                            if (appCompatButton != null) {
                                i = 2131362124;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362124);
                                if (appCompatTextView != null) {
                                    i = 2131362273;
                                    DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
                                    if (delayedLoadingView != null) {
                                        i = 2131362372;
                                        AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362372);
                                        if (appCompatButton2 != null) {
                                            i = 2131362590;
                                            Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362590);
                                            if (space != null) {
                                                return new TwoFaBinding((ConstraintLayout) inflate, actionBarView, appCompatImageButton, textInputEditText, constraintLayout, appCompatButton, appCompatTextView, delayedLoadingView, appCompatButton2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, with i still naming that view.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.stateStore;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Singleton events are matched by identity and data events by type; an event that no
        // earlier branch handles and that is not Resend throws NoWhenBranchMatchedException.
        TwoFaEvent twoFaEvent = (TwoFaEvent) viewEvent;
        if (twoFaEvent == TwoFaEvent.RequestFocus) {
            TextInputEditText textInputEditText = ((TwoFaBinding) getBinding()).editText;
            ViewUtils.showKeyboardWhenFocused(textInputEditText);
            return;
        }
        if (twoFaEvent == TwoFaEvent.ShowResend) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            // Without an activity, as when the fragment is detached, the keyboard is left alone
            // but the focus is still cleared.
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity);
            }
            ((TwoFaBinding) getBinding()).editText.clearFocus();
            return;
        }
        if (twoFaEvent instanceof ShowLoginAlertEvent) {
            ShowLoginAlertEvent showLoginAlertEvent = (ShowLoginAlertEvent) twoFaEvent;
            // Without a context the alert is dropped silently.
            if (getContext() != null) {
                this.alertPresenter.onAuthResult(getChildFragmentManager(), showLoginAlertEvent.alert, showLoginAlertEvent.isCancelable);
                return;
            }
            return;
        }
        if (twoFaEvent == TwoFaEvent.GoBack) {
            // Only shows an error snackbar with a fixed string resource; nothing in this branch
            // closes the screen.
            ViewHelpers.showErrorSnackbar(this, new FormattedText.ResourceIdText(2131887720));
            return;
        }
        if (twoFaEvent instanceof TwoFaEvent.Blocked) {
            TwoFaEvent.Blocked moveResolver = (TwoFaEvent.Blocked) twoFaEvent;
            // Opens a BrivoVoFragment in the child fragment manager under the tag two_fa_blocked,
            // passing blockedUntil, a Long that may be null, as the blocked_until argument.
            BrivoVoFragment brivoVoFragment = new BrivoVoFragment();
            Long until = moveResolver.blockedUntil;
            brivoVoFragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("blocked_until", until)));
            brivoVoFragment.show(getChildFragmentManager(), "two_fa_blocked");
            return;
        }
        // Resend is the only case left: setting null text empties the field, which fires the text
        // watcher and sends an InputChangedAction with an empty string.
        if (twoFaEvent != TwoFaEvent.Resend) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        ((TwoFaBinding) getBinding()).editText.setText((CharSequence) null);
    }

    @Override
    public final void renderState(ViewState viewState) {
        // Redraws everything from each state. The delayed AutoTransition targets only the cancel
        // button, so its showing or hiding is animated while the other changes apply at once.
        TwoFaViewState twoFaViewState = (TwoFaViewState) viewState;
        TwoFaBinding binding = (TwoFaBinding) getBinding();
        androidx.transition.TransitionSet transition = new androidx.transition.AutoTransition();
        AppCompatImageButton appCompatImageButton = binding.cancelButton;
        transition.addTarget(appCompatImageButton);
        ConstraintLayout constraintLayout = binding.root;
        androidx.transition.TransitionManager.beginDelayedTransition(constraintLayout, transition);
        // Throws IllegalStateException when the fragment has no context, before any view is
        // changed.
        requireContext();
        // The state's email text becomes the action-bar title.
        binding.actionBar.setTitle(twoFaViewState.email.text, null);
        FormattedText formattedText = twoFaViewState.errorText;
        boolean hasError = formattedText != null;
        TextInputEditText textInputEditText = binding.editText;
        // The field's focus tint gets hasError, which is true whenever errorText is non-null.
        EditTextUtils.setFocusTint(textInputEditText, hasError);
        binding.enterButton.setEnabled(twoFaViewState.isEnterButtonEnabled);
        TextView textView = binding.errorText;
        // A null error empties the error view; otherwise the FormattedText is applied to it.
        if (formattedText != null) {
            FormattedText.applyTo(formattedText, textView);
        } else {
            textView.setText((CharSequence) null);
        }
        // GONE rather than INVISIBLE, so a hidden button takes no space.
        if (twoFaViewState.isCancelButtonShown) {
            appCompatImageButton.setVisibility(View.VISIBLE);
        } else {
            appCompatImageButton.setVisibility(View.GONE);
        }
        binding.loadingView.setVisible(twoFaViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new MessageFilterQuery2(4, this);
    }
}
