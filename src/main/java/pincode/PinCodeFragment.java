/*
 * Hosts the pin code entry screen. It inflates and binds the layout, wires keyboard and navigation
 * clicks to handler objects bound to itself, draws each PinCodeViewState and reacts to each
 * PinCodeEffect. Effects become alert dialogs, short messages, or a BiometricPrompt. The prompt's
 * results come back through BiometricCallback and sendAction as PinCodeViewEvents.
 */
package pincode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.alert.AlertDialogFragment;
import app.binding.FragmentPinCodeBinding;
import androidx.biometric.BiometricPrompt;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import app.database.MailDbCallbacks;
import app.di.AppInjector;
import app.factory3.MessageMakeReadFactory;
import app.factory3.TelnoNorFactory;
import app.format2.FormattedText;
import app.analytics5.AnalyticsScreen;
import kotlin.jvm.functions.Function1;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewUtils;
import app.screen.AttachmentScreen;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.viewmodel.ViewModelFactoryFunction;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import java.util.concurrent.Executor;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.NumericKeyBoardView;
import net.calrarex.mail.presentation.view.PinCodeView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class PinCodeFragment extends BaseFragment {

    /**
     * Returned by getViewModelKey as the key for this screen's view model.
     */
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(PinCodeViewModel.class);
    /**
     * A Lazy value built with LazyThreadSafetyMode.NONE, so it is computed on first read without
     * synchronization. getRouter reads it and casts it to AnalyticsScreen.
     */
    public final Object viewModel = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new TelnoNorFactory(4, this));

    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed through getStateFlow.
     */
    public final MutableStateFlow uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        // Fills this fragment's injected members from the app component.
        appComponent.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned function builds the view model from a SavedStateHandle.
        return new ViewModelFactoryFunction(8, this);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentPinCodeBinding binding = (FragmentPinCodeBinding) this.getBinding();

        ActionBarView actionBar = binding.actionBar;
        // The action bar takes the navigation insets, while the content layout takes the IME
        // insets.
        ViewUtils.applyNavigationInsets(actionBar);
        ViewUtils.applyImeInsets(binding.contentLayout);

        // Both listeners are handler objects bound to this fragment. They are set again each time
        // a view is created, because the new view has none.
        actionBar.setNavigationButtonClickListener(new MessageMakeReadFactory(2, this));

        binding.keyboard.setOnKeyClickListener(new MailDbCallbacks(7, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the root is not added to container here.
        View view = inflater.inflate(R.layout.fragment_pin_code, container, false);
        // id always holds the last required view looked up, so the exception below names the first
        // one missing. For example, a layout without the keyboard fails with the name of
        // R.id.pin_code_keyboard.
        int id = R.id.action_bar;
        ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(view, id);
        if (actionBar != null) {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = R.id.scroll_view;
                // The scroll view must exist even though the binding does not keep it.
                ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, id);
                if (scrollView != null) {
                    // The guidelines are optional.
                    Guideline scrollViewLeftGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.scroll_view_left_guideline);
                    Guideline scrollViewRightGuideline = (Guideline) ViewBindings.findChildViewById(view, R.id.scroll_view_right_guideline);
                    // The guideline lookups do not touch id, so a failure message can only name a
                    // required view.
                    id = R.id.pin_code_keyboard;
                    NumericKeyBoardView keyboard = (NumericKeyBoardView) ViewBindings.findChildViewById(view, id);
                    if (keyboard != null) {
                        id = R.id.pin_code_loading;
                        DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, id);
                        if (loadingView != null) {
                            id = R.id.pin_code_view;
                            PinCodeView pinCodeView = (PinCodeView) ViewBindings.findChildViewById(view, id);
                            if (pinCodeView != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one.
                                return new FragmentPinCodeBinding((ConstraintLayout) view, actionBar, contentLayout, keyboard, loadingView, pinCodeView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // The first call here forces creation of the lazy value.
        return (AnalyticsScreen) ((Lazy) this.viewModel).getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Only PinCodeEffect values are expected; any other ViewEvent fails this cast with
        // ClassCastException.
        PinCodeEffect pinCodeEffect = (PinCodeEffect) event;

        // Singleton effects compare by type, so any instance of the class matches its INSTANCE
        // here.
        if (pinCodeEffect.equals(PinCodeEffect.ShowDefaultErrorDialog.INSTANCE)) {
            // Shown on the parent fragment manager with the tag "default_error" and a single
            // button keyed "ok".
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("default_error");
            builder.setTitleResource(R.string.mail_default_error_title);
            builder.setMessageResource(R.string.mail_default_error_message);
            builder.addButton(R.string.ironsource_mediation_alert_ok, "ok");
            builder.cancellable = true;
            builder.show(getParentFragmentManager(), null);
        } else if (pinCodeEffect.equals(PinCodeEffect.ShowPinCodeCreatedMessage.INSTANCE)) {
            // Both confirmation messages go through PresenterDispatch with a resource text. The
            // view model navigates back right after emitting them.
            PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(R.string.pin_code_group_biometric_attach_message_add_password), 12);
        } else if (pinCodeEffect.equals(PinCodeEffect.ShowPinCodeChangedMessage.INSTANCE)) {
            PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(R.string.pin_code_group_biometric_attach_message_reassigned_password), 12);
        } else if (pinCodeEffect instanceof PinCodeEffect.ShowSetUpBiometricDialog) {
            PinCodeEffect.ShowSetUpBiometricDialog setUpBiometricDialog = (PinCodeEffect.ShowSetUpBiometricDialog) pinCodeEffect;

            // A negative button text is set, which PromptInfo.Builder.build requires when device
            // credentials are not allowed. Explicit confirmation after a match is turned off.
            BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
            builder.setTitle(this.getString(R.string.pin_code_biometric_dialog_title));
            builder.setSubtitle(this.getString(R.string.pin_code_biometric_dialog_message));
            builder.setNegativeButtonText(this.getString(R.string.pin_code_biometric_dialog_negative));
            builder.setConfirmationRequired(false);
            BiometricPrompt.PromptInfo promptInfo = builder.build();

            // Prompt callbacks run on the main thread, so BiometricCallback calls sendAction
            // there.
            Executor mainExecutor = ContextCompat.getMainExecutor(requireContext());
            // The cipher goes in as a CryptoObject. On success BiometricCallback reads it back
            // from the result and sends BiometricAuthenticationSucceeded.
            new BiometricPrompt(this, mainExecutor, new BiometricCallback(this))
                    .authenticate(promptInfo, new BiometricPrompt.CryptoObject(setUpBiometricDialog.cipher));
        } else if (pinCodeEffect.equals(PinCodeEffect.ShowBiometricError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("biometric_error");
            builder.setTitleResource(R.string.pin_code_biometric_error_dialog_title);
            builder.setMessageResource(R.string.pin_code_biometric_error_dialog_error);
            builder.addButton(R.string.ironsource_mediation_alert_ok, "ok");
            builder.cancellable = true;
            builder.show(getParentFragmentManager(), null);
        } else {
            // Each of the five PinCodeEffect subclasses in this package is handled above, so only
            // some other subclass reaches this throw.
            throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void renderState(ViewState state) {
        PinCodeViewState pinCodeViewState = (PinCodeViewState) state;
        pinCodeViewState.toString();

        FragmentPinCodeBinding binding = (FragmentPinCodeBinding) this.getBinding();
        PinCodeView pinCodeView = binding.pinCodeView;

        // Maps the state field by field. The keyboard's biometric button is hidden on every
        // render, whatever the state holds.
        pinCodeView.setError(pinCodeViewState.error);
        pinCodeView.setHint(pinCodeViewState.hint);
        pinCodeView.setPinSize(pinCodeViewState.pinSize);
        NumericKeyBoardView keyboard = binding.keyboard;
        keyboard.setShowBiometricButton(false);
        // The view model sets this from the digit count, true for 1 to 3 digits.
        keyboard.setShowBackspaceButton(pinCodeViewState.showBackspaceButton);
        // Visible while the view model waits on an interactor.
        binding.loadingView.setVisible(pinCodeViewState.showLoading);
    }
}
