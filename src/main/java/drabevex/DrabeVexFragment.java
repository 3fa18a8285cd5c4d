/*
 * Backs the screen for one forwarding address: an action bar, a list and a delayed loading
 * indicator, driven by DrabeVexViewModel. viewModelKClass and createViewModelFactory give what is
 * needed to build that view model for the address in the required "email" fragment argument.
 * renderState pushes each state's item list into one lazily built adapter and toggles the loader.
 * handleEffect turns each one-off event into a fragment result or into one of several dialogs,
 * each keyed by a tag so that a dialog already attached is not shown a second time.
 */
package drabevex;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogFragment;
import app.databinding.DrabeVexBinding;
import app.di.AppInjector;
import app.continuations.TextStyler;
import app.ui.compat.ViewUtils;
import app.list.EventListAdapter;
import presentation.identities.RemoveFactory;
import presentation.identities.ScreenFactory;
import app.analytics5.SelectionState;
import app.analytics5.AnalyticsScreen;
import app.screen.AttachmentScreen;

import confirmation.ConfirmationDialogFragment;

import androidx.fragment.app.FragmentKt;

import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseFragment;
import ui.base.UiEvent;
import ui.base.ViewState;

public final class DrabeVexFragment extends BaseFragment {
    /**
     * Lazy holder for the list adapter; onViewCreated and renderState both read it through
     * getValue, so they share one EventListAdapter instance.
     */
    public final Object adapter$delegate;
    public final kotlin.reflect.KClass viewModelKClass;
    /**
     * Analytics screen description handed out by getRouter; it is built once per fragment instance
     * and never changes.
     */
    public final AnalyticsScreen presenterConfig;
    /**
     * Screen value exposed through getStateFlow; nothing in this file writes to it after
     * construction.
     */
    public final MutableStateFlow stateFlow;

    public DrabeVexFragment() {
        ScreenFactory adapterFactory = new ScreenFactory(7, this);
        // LazyThreadSafetyMode.NONE does no locking, so the first read must stay on one thread;
        // here both reads happen in view callbacks on the main thread.
        adapter$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, adapterFactory);
        viewModelKClass = Reflection.getOrCreateKotlinClass(DrabeVexViewModel.class);
        // The analytics key is the fixed path settings, filter, forward, marked with the Selected
        // state.
        presenterConfig = new AnalyticsScreen(SelectionState.Selected.instance,
                new app.analytics2.GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "filter", "forward"})));
        // Starts at AttachmentScreen.DEFAULT, the value getStateFlow reports until something else
        // sets it.
        stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DrabeVexBinding binding = (DrabeVexBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        // Insets are applied per view: navigation insets to the action bar and IME insets to the
        // list, so the keyboard does not cover the last rows.
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView list = binding.list;
        ViewUtils.applyImeInsets(list);
        requireContext();
        // The layout manager is set before the adapter so the list can lay out the adapter's first
        // items at once.
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter((EventListAdapter) ((kotlin.Lazy) adapter$delegate).getValue());
        actionBar.setNavigationButtonClickListener(new RemoveFactory(6, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false: the inflated root is returned unattached and becomes the binding
        // root.
        View view = inflater.inflate(2131558503, group, false);
        // missingId always holds the ID of the view being looked up next, so on failure it names
        // the first child that was not found.
        int missingId = 2131361851;
        ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar != null) {
            missingId = 2131362273;
            DelayedLoadingView loader = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
            if (loader != null) {
                missingId = 2131362564;
                RecyclerView list = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362564);
                if (list != null) {
                    // The inflated root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    return new DrabeVexBinding((ConstraintLayout) view, list, loader, actionBar);
                }
            }
        }
        // For example, if the action bar and the loader are found but the list is not, missingId
        // still holds the list's ID, and the exception message carries that resource name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return presenterConfig;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        // The mutable flow is returned typed as a read-only StateFlow, so callers can only observe
        // it.
        return stateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKClass() {
        return viewModelKClass;
    }

    @Override
    public final void handleEffect(ui.base.ViewEvent uiEvent) {
        // Every effect from this screen's view model must be a ViewEvent, or this cast throws.
        ViewEvent event = (ViewEvent) uiEvent;
        if (event instanceof SetResultEvent) {
            // The result goes out under the key "settings_filter_forward" with an "email" entry of
            // null. The view model issues this event just before it navigates back.
            FragmentKt.setFragmentResult(this, "settings_filter_forward", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("email", null)));
            return;
        }
        if (event instanceof ShowRemoveDialogEvent) {
            ShowRemoveDialogEvent removeEvent = (ShowRemoveDialogEvent) event;
            String alertId = removeEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            // The tag check keeps repeated events from stacking dialogs. If the same event arrives
            // while a dialog with this tag is still attached, nothing is shown.
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                builder.setTitle(2131887063);
                // The message string is formatted with the address carried by the event.
                builder.setMessage(getString(2131887061, removeEvent.email));
                // The button ID is the event's removeButtonId; DrabeVexViewModel.onAlertDismissed
                // compares against that same literal to decide on removal.
                builder.addButton(2131887062, removeEvent.removeButtonId);
                builder.addButton(2131886149, "cancel");
                builder.cancelable = true;
                builder.show(fragmentManager, alertId);
                return;
            }
        } else if (event.equals(ShowRequestLimitDialogEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("confirm_email_request_limit_reached");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("confirm_email_request_limit_reached") == null) {
                TextStyler.bindTextRow(builder, 2131887056, 2131887054, "ok", 2131886150);
                builder.cancelable = true;
                builder.show(fragmentManager, "confirm_email_request_limit_reached");
                return;
            }
        } else if (event.equals(ShowConfirmEmailRequestNotFoundDialogEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("confirm_email_request_not_found");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("confirm_email_request_not_found") == null) {
                TextStyler.bindTextRow(builder, 2131887056, 2131887055, "ok", 2131886150);
                builder.cancelable = true;
                builder.show(fragmentManager, "confirm_email_request_not_found");
                return;
            }
        } else if (event.equals(ShowCodeLimitDialogEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("confirm_email_code_limit_reached");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("confirm_email_code_limit_reached") == null) {
                TextStyler.bindTextRow(builder, 2131887056, 2131887053, "ok", 2131886150);
                builder.cancelable = true;
                builder.show(fragmentManager, "confirm_email_code_limit_reached");
                return;
            }
        } else if (event instanceof ShowConfirmDialogEvent) {
            ShowConfirmDialogEvent confirmEvent = (ShowConfirmDialogEvent) event;
            // ConfirmationDialogFragment is not built through AlertDialogBuilder, so its tag check
            // is done here directly against the child fragment manager.
            if (getChildFragmentManager().findFragmentByTag("forwarding_confirm_dialog") == null) {
                ConfirmationDialogFragment confirmationDialog = new ConfirmationDialogFragment();
                String email = confirmEvent.email;
                // The confirmation dialog gets the address only through its "email" argument.
                confirmationDialog.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("email", email)));
                confirmationDialog.show(getChildFragmentManager(), "forwarding_confirm_dialog");
                return;
            }
        } else if (event.equals(ShowFallbackDialogEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("forwarding_confirm_failed");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("forwarding_confirm_failed") == null) {
                builder.setMessageResource(2131887049);
                builder.addButton(2131887048, "cancel");
                builder.cancelable = true;
                builder.show(fragmentManager, "forwarding_confirm_failed");
                return;
            }
        } else if (event.equals(ShowConfirmNonExistentDialogEvent.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("forwarding_confirm_non_existent");
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag("forwarding_confirm_non_existent") == null) {
                builder.setMessageResource(2131887050);
                builder.addButton(2131887048, "cancel");
                builder.cancelable = true;
                builder.show(fragmentManager, "forwarding_confirm_non_existent");
                return;
            }
        } else {
            // Any ViewEvent type without a branch here throws NoWhenBranchMatchedException, so
            // each new event type needs its own case.
            if (!(event instanceof ShowGetFiltersFailedDialogEvent)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // The alertId is always "getFiltersFailedDialogId"; when this dialog is dismissed, the
            // view model navigates back.
            String alertId = ((ShowGetFiltersFailedDialogEvent) event).alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                builder.setMessageResource(2131887057);
                builder.addButton(2131886150, "ok");
                builder.cancelable = true;
                builder.show(fragmentManager, alertId);
            }
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        DrabeVexViewState state = (DrabeVexViewState) viewState;
        DrabeVexBinding binding = (DrabeVexBinding) getBinding();
        ((EventListAdapter) ((kotlin.Lazy) adapter$delegate).getValue()).setItems((List) state.settingsItemList);
        // The loader's visibility follows isLoadingShown, which the view model sets to true at
        // start and before a confirm request.
        binding.loader.setVisible(state.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector injector) {
        // ViewModelFactoryInitializer reads fragment.viewModelFactory and expects it to be set by
        // this point, so injection has to happen before the view model is built.
        injector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned function builds the view model from a SavedStateHandle and reads the
        // "email" argument on each call.
        return new ViewModelFactoryInitializer(this);
    }
}
