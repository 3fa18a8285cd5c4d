/*
 * Screen for editing one sender email in a don't-notify rule. User input flows out as actions:
 * each text change, the back press, the clear button and the save button each call sendAction with
 * their own action type. Results come back through handleEvent, which can overwrite the input text
 * or show an error dialog. They also come through renderState, which toggles the clear button and
 * the loading view. Each view method casts getBinding to the MessageOne type that createBinding
 * builds.
 */
package app.brilelix;

import confirmation.ForwardingConfirmLambda;

import app.binding.MessageOne;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.mail.handler.DeferredValueSupplier;

import androidx.transition.TransitionManager;
import androidx.transition.TransitionSet;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import androidx.activity.OnBackPressedCallback;

import app.alert.AlertDialogFragment;

import app.di.AppInjector;

import app.ui.compat.EditTextUtils;
import app.ui.compat.ViewUtils;

import app.screen.AttachmentScreen;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class SenderDontNotifyEditFragment extends BaseFragment {

    /**
     * Identifies the view model type, NotificationRuleSenderViewModel, handed out by
     * getViewModelKey.
     */
    public final kotlin.reflect.KClass viewModelClass;
    /**
     * Analytics screen descriptor handed out by getRouter, built from a selected state and a fixed
     * path.
     */
    public final AnalyticsScreen navigationConfig;
    /**
     * Seeded with AttachmentScreen.DEFAULT and exposed through getStateFlow.
     */
    public final MutableStateFlow stateStore;

    public SenderDontNotifyEditFragment() {
        kotlin.reflect.KClass viewmodelclassref = Reflection.getOrCreateKotlinClass(NotificationRuleSenderViewModel.class);
        this.viewModelClass = viewmodelclassref;
        // The path segments, in this order, form the screen's analytics key.
        this.navigationConfig = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "notifications", "sender", "dont_notify", "edit"})));
        MutableStateFlow createviewstateflowusecase = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
        this.stateStore = createviewstateflowusecase;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and a recreated view registers a new one. Because it is created enabled, it takes the
        // back press in place of the default handling.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                b();
            }

            public final void b() {
                String text;
                // Read when back is pressed rather than cached, so the action carries what the
                // field shows at that moment.
                Editable text2 = ((MessageOne) getBinding()).emailInput.getText();
                if (text2 != null) {
                    text = text2.toString();
                } else {
                    text = null;
                }
                // Null text becomes an empty string, so the action holds an empty string rather
                // than null.
                if (text == null) {
                    text = "";
                }
                sendAction(new BackClickedAction(text));
            }
        });
        MessageOne binding = (MessageOne) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        ViewUtils.applyImeInsets(binding.contentLayout);
        actionBar.setNavigationButtonClickListener(new DeferredValueSupplier(1, this, binding));
        AppCompatEditText appcompateditext = binding.emailInput;
        EditTextUtils.setMaxLength(appcompateditext, 512);
        // Fires on every edit, including text set through a SetTextEvent in handleEvent, since
        // setText also notifies watchers. Each edit sends the full current text, with an empty
        // string in place of null.
        appcompateditext.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                String text = editable != null ? editable.toString() : null;
                sendAction(new TextChangedAction(text == null ? "" : text));
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // Kind 0 makes ActionClickListener send ClearAction to this fragment; the save button
        // sends SaveAction.
        binding.clearButton.setOnClickListener(new ActionClickListener(0, this));
        binding.saveButton.setOnClickListener(new BackClickListener(this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558532, viewGroup, false);
        // Each view id is stored in i just before its lookup, so a missing view makes the
        // exception name that id. All six views must exist, and the root is cast to ScrollView.
        int i = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            i = 2131361997;
            AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361997);
            if (appCompatImageView != null) {
                i = 2131362023;
                ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362023);
                if (constraintLayout != null) {
                    i = 2131362235;
                    AppCompatEditText appCompatEditText = (AppCompatEditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362235);
                    if (appCompatEditText != null) {
                        i = 2131362273;
                        DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
                        if (delayedLoadingView != null) {
                            i = 2131362492;
                            AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362492);
                            if (appCompatButton != null) {
                                return new MessageOne((ScrollView) inflate, actionBarView, appCompatImageView, constraintLayout, appCompatEditText, delayedLoadingView, appCompatButton);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.navigationConfig;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateStore;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Any event other than the two handled types ends in NoWhenBranchMatchedException. The
        // cast itself fails for anything that is not a SenderEvent.
        SenderEvent senderEvent = (SenderEvent) viewEvent;
        if (senderEvent instanceof SetTextEvent) {
            MessageOne binding = (MessageOne) getBinding();
            SetTextEvent setTextEvent = (SetTextEvent) senderEvent;
            // Replacing the text triggers the watcher, so the new email is also sent back as a
            // TextChangedAction.
            binding.emailInput.setText(setTextEvent.email);
        } else if (senderEvent instanceof ShowErrorDialogEvent) {
            ShowErrorDialogEvent showErrorDialogEvent = (ShowErrorDialogEvent) senderEvent;
            AlertDialogFragment.AlertDialogBuilder alertdialogbuilder_builder = new AlertDialogFragment.AlertDialogBuilder(showErrorDialogEvent.alertId);
            FragmentManager fragmentmanager = getChildFragmentManager();
            // If a dialog is already showing under the same tag, for example after the event is
            // delivered again, it is left alone rather than stacked.
            if (fragmentmanager.findFragmentByTag(showErrorDialogEvent.alertId) == null) {
                alertdialogbuilder_builder.setMessageResource(showErrorDialogEvent.errorTextResourceId);
                // The first button uses a fixed text resource and is tagged with the cancel id.
                // The second shows the try-later text and is tagged "ok".
                alertdialogbuilder_builder.addButton(2131886932, showErrorDialogEvent.cancelButtonId);
                alertdialogbuilder_builder.addButton(showErrorDialogEvent.tryLaterTextResourceId, "ok");
                alertdialogbuilder_builder.cancellable = true;
                alertdialogbuilder_builder.vertical = true;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                alertdialogbuilder_builder.show(fragmentmanager, showErrorDialogEvent.alertId);
            }
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        boolean z;
        final SenderDontNotifyEditViewState senderdontnotifyeditviewstate = (SenderDontNotifyEditViewState) viewState;
        MessageOne binding = (MessageOne) getBinding();
        final AppCompatImageView appCompatImageView = binding.clearButton;
        // Compares what is shown now with the new state, so the transition runs only on a real
        // change. For example, a gone button with isClearVisible true starts an animation, while a
        // matching state just reapplies the same visibility.
        if (appCompatImageView.getVisibility() == View.VISIBLE) {
            z = true;
        } else {
            z = false;
        }
        if (z != senderdontnotifyeditviewstate.isClearVisible) {
            // Limited to the clear button, so other views in the root do not animate.
            TransitionSet transition = new androidx.transition.AutoTransition();
            transition.addTarget(appCompatImageView);
            TransitionManager.beginDelayedTransition(binding.root, transition);
        }
        if (senderdontnotifyeditviewstate.isClearVisible) {
            appCompatImageView.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the button frees its space in the layout.
            appCompatImageView.setVisibility(View.GONE);
        }
        // Loading visibility is applied on every render, with no transition.
        binding.loadingView.setVisible(senderdontnotifyeditviewstate.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new ForwardingConfirmLambda(4, this);
    }
}
