/*
 * Shows the settings lock screen: inflates a toolbar, a delayed loading view and a list, renders
 * SettingsLockState into them and acts on SettingsLockEffect. Input leaves as SettingsLockEvent
 * through sendAction, with the back button going through ActionRunner and biometric results
 * through BiometricCallback. State arrives through renderState and one-shot effects through
 * handleEvent. There, the set-up effect opens a BiometricPrompt around the given cipher and the
 * two error effects open alert dialogs. getViewModelKey names SettingsLockViewModel as the view
 * model type, and getRouter supplies the analytics screen.
 */
package app.security;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import binding.SettingsLockBinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;




import app.mail.handler.QueryDispatcher;

import app.analytics2.GenericAnalyticsScreenKey;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.core.content.ContextCompat;

import app.ui.compat.ViewUtils;

import app.alert.AlertDialogFragment;

import app.analytics5.AnalyticsScreen;

import app.analytics5.SelectionState;

import androidx.biometric.BiometricPrompt;

import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;

import app.list.EventListAdapter;



import kotlin.reflect.KClass;

import kotlin.jvm.internal.Reflection;

import net.calrarex.mail.R;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import ui.base.BaseFragment;

import ui.base.ViewEvent;

import ui.base.ViewState;

import app.di.AppInjector;

public final class SettingsLockFragment extends BaseFragment {
    public EventListAdapter adapter;
    /**
     * Analytics screen with no selection, keyed by the path settings then lock.
     */
    public final AnalyticsScreen screenConfig = new AnalyticsScreen(SelectionState.None.INSTANCE, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "lock"})));
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(SettingsLockViewModel.class);
    /**
     * Starts at AttachmentScreen.DEFAULT and is only read within this class.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(app.screen.AttachmentScreen.DEFAULT);

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        View view = layoutInflater.inflate(2131558519, viewGroup, false);
        // Id of the view reported when a required child is missing.
        int missingId = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(view, 2131361851);
        if (actionBarView != null) {
            // missingId is advanced just before each lookup, so when one fails it holds that
            // child's id; for example, a found action bar but an absent loading view reports
            // 2131362273.
            missingId = 2131362273;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, 2131362273);
            if (delayedLoadingView != null) {
                missingId = 2131362563;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362563);
                if (recyclerView != null) {
                    // Only reached when all three children exist; the root is cast to
                    // ConstraintLayout, so the layout root must be one.
                    return new SettingsLockBinding((ConstraintLayout) view, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Fails fast with the resource name of the first missing child rather than returning a
        // partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.screenConfig;
    }

    @Override
    public final StateFlow<app.screen.AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        AlertDialogFragment.AlertDialogBuilder alertDialogBuilder;
        // Every effect from the view model must be a SettingsLockEffect; anything else fails this
        // cast.
        SettingsLockEffect settingsLockEffect = (SettingsLockEffect) viewEvent;
        if (settingsLockEffect instanceof SettingsLockEffect.ShowSetUpBiometricDialog) {
            SettingsLockEffect.ShowSetUpBiometricDialog showSetUpBiometricDialog = (SettingsLockEffect.ShowSetUpBiometricDialog) settingsLockEffect;
            BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
            builder.setTitle(getString(R.string.fingerprint_biometric_dialog_enable_title));
            builder.setSubtitle(getString(R.string.fingerprint_biometric_dialog_enable_text));
            builder.setNegativeButtonText(getString(R.string.Common_Cancel));
            // No extra confirm tap is asked for after a passive biometric match.
            builder.setConfirmationRequired(false);
            BiometricPrompt.PromptInfo build = builder.build();
            // Callbacks run on the main thread, so BiometricCallback calls sendAction on the UI
            // thread.
            Executor mainExecutor = ContextCompat.getMainExecutor(requireContext());
            BiometricCallback biometricCallback = new BiometricCallback(this);
            // Wrapping the cipher in CryptoObject is what lets BiometricCallback hand it back on
            // success. Without it, a success would send no event.
            new BiometricPrompt(this, mainExecutor, biometricCallback).authenticate(build, new BiometricPrompt.CryptoObject(showSetUpBiometricDialog.cipher));
            return;
        }
        if (settingsLockEffect instanceof SettingsLockEffect.ShowBiometricError) {
            // The tag names the dialog; both dialogs carry a single ok button.
            alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("biometric_error");
            alertDialogBuilder.setTitleResource(R.string.fingerprint_dialog_title);
            alertDialogBuilder.setMessageResource(R.string.fingerprint_error_temporary_lockout);
            alertDialogBuilder.addButton(R.string.Common_Ok, "ok");
        } else {
            if (!(settingsLockEffect instanceof SettingsLockEffect.ShowDefaultErrorDialog)) {
                // Guards against a new effect subtype reaching the fragment unhandled.
                throw new NoWhenBranchMatchedException();
            }
            alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder("default_error");
            alertDialogBuilder.setTitleResource(R.string.Common_ErrorMessageTitleSomethingWentWrong);
            alertDialogBuilder.setMessageResource(R.string.Common_GeneralWhenErrorAppearsError);
            alertDialogBuilder.addButton(R.string.Common_Ok, "ok");
        }
        // Both dialogs can be dismissed and are shown through the parent fragment manager.
        alertDialogBuilder.cancellable = true;
        alertDialogBuilder.show(getParentFragmentManager(), null);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The adapter is only created here, and renderState uses it without a check, so state must
        // not be rendered before the view exists.
        SettingsLockBinding settingsLockBinding = (SettingsLockBinding) getBinding();
        EventListAdapter eventListAdapter = new EventListAdapter(new QueryDispatcher(2, this), null, null, null, null, null, null, null, null, 510);
        this.adapter = eventListAdapter;
        ActionRunner actionRunner0 = new ActionRunner(0, this);
        ActionBarView actionBarView = settingsLockBinding.actionBar;
        // A navigation tap runs ActionRunner kind 0, which sends BackButtonClicked.
        actionBarView.setNavigationButtonClickListener(actionRunner0);
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView0 = settingsLockBinding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView0);
        recyclerView0.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView0.setAdapter(eventListAdapter);
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsLockState settingsLockState = (SettingsLockState) viewState;
        SettingsLockBinding settingsLockBinding = (SettingsLockBinding) getBinding();
        ListAdapter listAdapter = this.adapter;
        // settingsList is stored as Object and cast back here; ListAdapter diffs the new list
        // against the one already shown.
        listAdapter.submitList((List) settingsLockState.settingsList);
        // The loading flag is raised while background operations run and lowered when their result
        // arrives.
        settingsLockBinding.delayedLoadingView.setVisible(settingsLockState.isLoadingShown);
    }
}
