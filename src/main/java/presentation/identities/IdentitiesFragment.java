/*
 * Shows the identities settings list and turns view model output into UI. onViewCreated wires back
 * presses and the action bar's navigation button to the view model as BackAction, reads any saved
 * scroll position and attaches a lazily built list adapter. renderState submits each new item list
 * and passes a ScrollRestorer that reapplies that scroll position once the list is committed;
 * onSaveState writes it back under the same "scroll_position" key. handleEvent maps each posted
 * event to a dialog, showing it only when no fragment with the same tag is already present.
 */
package presentation.identities;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.list.EventListAdapter;

import app.alert.AlertDialogFragment.AlertDialogBuilder;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.analytics2.GenericAnalyticsScreenKey;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.binding.IdentitiesBinding;

import lanlator.ScrollPositionBundles;

import app.di.AppInjector;

import app.continuations.TextStyler;

import settings.identities.add.SettingsIdentityAddFragment;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import kotlin.jvm.internal.Reflection;

import app.screen.AttachmentScreen;

import app.ui.compat.ViewUtils;

public final class IdentitiesFragment extends BaseFragment {
    /**
     * Exposed through getStateFlow; starts at AttachmentScreen.DEFAULT.
     */
    public final MutableStateFlow stateSource;
    public final AnalyticsScreen stateConfig;
    /**
     * A kotlin Lazy held as Object; RemoveFactory tag 0 builds the EventListAdapter on first
     * access, and onViewCreated and renderState both read the same instance.
     */
    public final Object adapterLazy;
    /**
     * Pending scroll state from a saved bundle; ScrollRestorer applies it and clears it once a
     * non-empty list has been rendered.
     */
    public Parcelable scrollPosition;
    public final kotlin.reflect.KClass viewModelKey;

    public IdentitiesFragment() {
        // The base fragment uses this class key to locate IdentitiesViewModel.
        this.viewModelKey = Reflection.getOrCreateKotlinClass(IdentitiesViewModel.class);
        // Screen descriptor keyed by the path "settings" then "identities", returned by getRouter.
        this.stateConfig = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "identities"})));
        // NONE skips synchronization, which fits an adapter only touched from the main thread.
        this.adapterLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new RemoveFactory(0, this));
        this.stateSource = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Parcelable parcelable;
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle owner, so the callback is removed when the view is destroyed
        // and does not outlive it.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                IdentitiesFragment.this.sendAction(BackAction.INSTANCE);
            }
        });
        Bundle savedState = mergeSavedState(savedInstanceState);
        if (savedState != null) {
            // From TIRAMISU on the helper reads the parcelable through the newer typed API; older
            // releases use the untyped getParcelable with the same key onSaveState writes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) ScrollPositionBundles.getScrollPosition(savedState);
            } else {
                parcelable = savedState.getParcelable("scroll_position");
            }
        } else {
            // No saved state means nothing to restore, so any earlier value is overwritten with
            // null.
            parcelable = null;
        }
        this.scrollPosition = parcelable;
        IdentitiesBinding identitiesBinding = (IdentitiesBinding) getBinding();
        ActionBarView actionBarView = identitiesBinding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView rvList = identitiesBinding.recyclerView;
        ViewUtils.applyImeInsets(rvList);
        // Vertical orientation, not reversed.
        rvList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        rvList.setAdapter((EventListAdapter) ((Lazy) this.adapterLazy).getValue());
        // The navigation button sends the same BackAction as a system back press (ScreenFactory
        // tag 0).
        actionBarView.setNavigationButtonClickListener(new ScreenFactory(0, this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(2131558517, container, false);
        // i holds the ID being looked up at each step, so the exception below names whichever
        // required child was missing.
        int i = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(inflate, 2131361851);
        if (actionBarView != null) {
            i = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflate, 2131362273);
            if (loadingView != null) {
                i = 2131362489;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362489);
                if (recyclerView != null) {
                    return new IdentitiesBinding((ConstraintLayout) inflate, recyclerView, loadingView, actionBarView);
                }
            }
        }
        // Reached when any of the three children is absent; the inflated root is never returned
        // partly bound.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public AnalyticsScreen getRouter() {
        return this.stateConfig;
    }

    @Override
    public StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateSource;
    }

    @Override
    public kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public void handleEvent(ViewEvent viewEvent) {
        // Every event must be one of the handled kinds; anything else throws
        // NoWhenBranchMatchedException.
        IdentitiesState event = (IdentitiesState) viewEvent;
        if (event instanceof ShowSetupIdentitiesFailedDialogEvent) {
            String alertId = ((ShowSetupIdentitiesFailedDialogEvent) event).alertId;
            AlertDialogBuilder builder = new AlertDialogBuilder(alertId);
            // Shown as this screen's child, so its dismissal reaches this screen's view model.
            FragmentManager childFragmentManager = getChildFragmentManager();
            // The tag check keeps a repeated or re-delivered event from stacking a second copy of
            // the same dialog.
            if (childFragmentManager.findFragmentByTag(alertId) == null) {
                builder.setMessageResource(2131887308);
                builder.addButton(2131886150, "ok");
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(childFragmentManager, alertId);
            }
        } else if (event instanceof ShowRemoveAllDialogEvent) {
            ShowRemoveAllDialogEvent removeAllEvent = (ShowRemoveAllDialogEvent) event;
            String alertId = removeAllEvent.alertId;
            AlertDialogBuilder builder2 = new AlertDialogBuilder(alertId);
            // Also shown on the child manager, so the button choice reaches onAlertDismissed,
            // which deletes only for tag "remove_all" with button "remove_all_remove".
            FragmentManager childFragmentManager2 = getChildFragmentManager();
            if (childFragmentManager2.findFragmentByTag(alertId) == null) {
                builder2.setTitleResource(2131887305);
                // The confirmation text is formatted with the selected identity's email and name
                // carried by the event.
                builder2.setMessage(getString(2131887303, removeAllEvent.email, removeAllEvent.name));
                builder2.addButton(2131887304, removeAllEvent.removeButtonId);
                builder2.addButton(2131887302, "cancel");
                builder2.cancellable = true;
                Unit unit2 = Unit.INSTANCE;
                builder2.show(childFragmentManager2, alertId);
            }
        } else if (event.equals(ShowRemoveAllFailedDialogEvent.INSTANCE)) {
            AlertDialogBuilder builder3 = new AlertDialogBuilder("remove_all_failed_dialog");
            // The remaining dialogs go to the parent fragment manager under fixed tags, so the
            // same tag check also spans other screens sharing that manager.
            FragmentManager parentFragmentManager3 = getParentFragmentManager();
            if (parentFragmentManager3.findFragmentByTag("remove_all_failed_dialog") == null) {
                builder3.setMessageResource(2131887306);
                builder3.addButton(2131887307, "cancel");
                builder3.cancellable = true;
                Unit unit3 = Unit.INSTANCE;
                builder3.show(parentFragmentManager3, "remove_all_failed_dialog");
            }
        } else if (event.equals(ShowMaxAddressesDialogEvent.INSTANCE)) {
            AlertDialogBuilder builder4 = new AlertDialogBuilder("max_addresses_dialog");
            FragmentManager parentFragmentManager4 = getParentFragmentManager();
            if (parentFragmentManager4.findFragmentByTag("max_addresses_dialog") == null) {
                builder4.setMessageResource(2131887299);
                builder4.addButton(2131886150, "ok");
                builder4.cancellable = true;
                Unit unit4 = Unit.INSTANCE;
                builder4.show(parentFragmentManager4, "max_addresses_dialog");
            }
        } else if (event.equals(ShowAddIdentityDialogEvent.INSTANCE)) {
            if (getParentFragmentManager().findFragmentByTag("add_identity_dialog") == null) {
                // The add screen is its own dialog fragment, guarded by tag like the alerts.
                new SettingsIdentityAddFragment().show(getParentFragmentManager(), "add_identity_dialog");
            }
        } else if (event.equals(ShowConfirmInfoDialogEvent.INSTANCE)) {
            AlertDialogBuilder builder5 = new AlertDialogBuilder("confirm_info_dialog");
            FragmentManager parentFragmentManager5 = getParentFragmentManager();
            if (parentFragmentManager5.findFragmentByTag("confirm_info_dialog") == null) {
                TextStyler.bindTextRow(builder5, 2131887295, 2131887294, "ok", 2131886148);
                builder5.cancellable = true;
                Unit unit5 = Unit.INSTANCE;
                builder5.show(parentFragmentManager5, "confirm_info_dialog");
            }
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public void renderState(ViewState state) {
        SettingsIdentityListViewState viewState = (SettingsIdentityListViewState) state;
        IdentitiesBinding binding = (IdentitiesBinding) getBinding();
        ListAdapter adapter = (EventListAdapter) ((Lazy) this.adapterLazy).getValue();
        // The restorer runs as the commit callback, after the diff is applied, so the scroll state
        // is restored against the new items rather than an empty list.
        ScrollRestorer scrollRestorer = new ScrollRestorer(this, viewState, binding);
        adapter.submitList(viewState.settingsItemList, scrollRestorer);
        // The loading view follows isLoadingShown, which the view model raises during bulk
        // removal.
        binding.loadingView.setVisible(viewState.isLoadingShown);
    }

    @Override
    public void setAppComponent(AppInjector injector) {
        injector.inject(this);
    }

    @Override
    public void onSaveState(Bundle state) {
        // Saves nothing when there is no layout manager or it returns no state, leaving
        // onViewCreated to read null.
        RecyclerView.LayoutManager layoutManager = ((IdentitiesBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable parcelable = layoutManager.onSaveInstanceState();
            if (parcelable != null) {
                state.putParcelable("scroll_position", parcelable);
            }
        }
    }
}
