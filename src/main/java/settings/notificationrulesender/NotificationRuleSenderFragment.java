/*
 * An Android screen that shows the sender-rule settings as a RecyclerView list, with an action bar
 * and a delayed loading indicator. The overrides supply the binding, the view model key, the
 * analytics screen and a state flow to the base fragment. renderState casts each ViewState to
 * SenderViewState and pushes its items into a lazily created adapter. handleEvent turns each
 * SenderEvent into a tagged alert dialog. The list's scroll position is written to the state
 * bundle under "scroll_state" and read back into scrollState in onViewCreated. A ScrollRestorer
 * applies it after the adapter commits a list.
 */
package settings.notificationrulesender;

import app.binding.FolderMovedChange;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.alert.AlertDialogFragment;
import app.continuations.TextStyler;
import app.di.AppInjector;
import app.list.EventListAdapter;
import app.mail.dump.DraftDumpProvider;
import app.mail.dump.DumpModuleProvider;
import app.ui.compat.ViewUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.screen.AttachmentScreen;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import settings2.ParcelExtras;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class NotificationRuleSenderFragment extends BaseFragment {
    /**
     * This lazy holder uses thread-safety mode NONE, so it must only be read from one thread. Its
     * value is cast to EventListAdapter in both onViewCreated and renderState, so both share one
     * adapter instance.
     */
    public final Object adapterHolder;
    /**
     * This is the Kotlin class of NotificationRuleSenderViewModel, which getViewModelKey returns.
     */
    public final KClass viewModelProvider;
    /**
     * Holds the layout manager state read from the saved bundle. ScrollRestorer applies it and
     * clears it once a non-empty list has been shown, so later list submissions don't jump back to
     * the old position.
     */
    public Parcelable scrollState;
    public final AnalyticsScreen analyticsScreen;
    /**
     * The flow starts at AttachmentScreen.DEFAULT and is exposed only through getStateFlow; no
     * code in this class writes to it afterwards.
     */
    public final MutableStateFlow uiStateFlow;

    public NotificationRuleSenderFragment() {
        // This is the factory given to the lazy holder; it runs on the first getValue call, not
        // here.
        DumpModuleProvider adapterFactory = new DumpModuleProvider(4, this);
        adapterHolder = LazyKt.lazy(LazyThreadSafetyMode.NONE, adapterFactory);
        viewModelProvider = Reflection.getOrCreateKotlinClass(NotificationRuleSenderViewModel.class);
        // The analytics key is the three path segments settings, notifications and sender, in that
        // order.
        analyticsScreen = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications", "sender"})));
        uiStateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Bundle merged = mergeSavedState(bundle);
        // On Tiramisu and later the value is read through ParcelExtras, because the untyped
        // getParcelable is deprecated there; older versions call getParcelable directly. A null
        // merged bundle leaves scrollState null.
        scrollState = merged != null ? (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelExtras.getScrollState(merged) : merged.getParcelable("scroll_state")) : null;
        FolderMovedChange binding = (FolderMovedChange) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        // The result is discarded. The call only checks that the fragment is attached and throws
        // IllegalStateException if it isn't.
        requireContext();
        // The orientation value 1 is LinearLayoutManager's vertical orientation, and the layout is
        // not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // This first access to the lazy holder creates the adapter.
        recyclerView.setAdapter((EventListAdapter) ((Lazy) adapterHolder).getValue());
        actionBar.setNavigationButtonClickListener(new DraftDumpProvider(2, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflated = inflater.inflate(2131558529, container, false);
        // id always holds the view currently being looked up. When a lookup fails, the error names
        // the first missing child, checked in the order action bar, loading view, list.
        int id = 2131361851;
        ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(inflated, 2131361851);
        if (actionBar != null) {
            id = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(inflated, 2131362273);
            if (loadingView != null) {
                id = 2131362564;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, 2131362564);
                if (recyclerView != null) {
                    return new FolderMovedChange((ConstraintLayout) inflated, recyclerView, loadingView, actionBar);
                }
            }
        }
        // This line is reached only when one of the three children is null; getResourceName turns
        // its id into a readable name for the exception message.
        String missingId = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return analyticsScreen;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return uiStateFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return viewModelProvider;
    }

    /**
     * Each dialog is keyed by a fragment tag. If the child fragment manager already holds a
     * fragment with that tag, nothing is shown, so repeated events or a recreated screen don't
     * stack duplicate dialogs.
     */
    @Override
    public final void handleEvent(ViewEvent event) {
        ShowTelnoNorFailedDialogEvent showTelnoNorFailedDialogEvent;
        SenderEvent senderEvent = (SenderEvent) event;
        if (senderEvent instanceof ShowTelnoNorFailedDialogEvent) {
            showTelnoNorFailedDialogEvent = (ShowTelnoNorFailedDialogEvent) senderEvent;
            // The tag is the event's alertId, which is always telnoNorFailedDialogId. That is the
            // same string the view model's onAlertDismissed checks before navigating back.
            String id = showTelnoNorFailedDialogEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(id);
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(id) == null) {
                builder.setMessageResource(2131887502);
                builder.addButton(2131886150, "ok");
                builder.cancellable = true;
                Unit unit = Unit.INSTANCE;
                builder.show(fragmentManager, id);
                return;
            }
        } else if (senderEvent.equals(AttachmentFilterNames.INSTANCE)) {
            // Dismissing this dialog does not close the screen, because onAlertDismissed only
            // reacts to "telnoNorFailedDialogId".
            AlertDialogFragment.AlertDialogBuilder builder2 = new AlertDialogFragment.AlertDialogBuilder("update_imn_config_failed");
            FragmentManager fragmentManager2 = getChildFragmentManager();
            if (fragmentManager2.findFragmentByTag("update_imn_config_failed") == null) {
                builder2.setMessageResource(2131887509);
                builder2.addButton(2131886932, "cancel");
                builder2.cancellable = true;
                Unit unit2 = Unit.INSTANCE;
                builder2.show(fragmentManager2, "update_imn_config_failed");
                return;
            }
        } else {
            // Any other SenderEvent type ends in NoWhenBranchMatchedException, so a new event
            // subclass needs its own branch here.
            if (!senderEvent.equals(ShowNoContactsDialogEvent.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            AlertDialogFragment.AlertDialogBuilder builder3 = new AlertDialogFragment.AlertDialogBuilder("no_contacts");
            FragmentManager fragmentManager3 = getChildFragmentManager();
            if (fragmentManager3.findFragmentByTag("no_contacts") == null) {
                TextStyler.bindTextRow(builder3, 2131887505, 2131887504, "ok", 2131886148);
                builder3.cancellable = true;
                Unit unit3 = Unit.INSTANCE;
                builder3.show(fragmentManager3, "no_contacts");
            }
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        SenderViewState senderViewState = (SenderViewState) viewState;
        FolderMovedChange binding = (FolderMovedChange) getBinding();
        ListAdapter adapter = (EventListAdapter) ((Lazy) adapterHolder).getValue();
        // The restorer runs as submitList's commit callback, after the new list has been applied,
        // so the saved position is restored against the new rows rather than the old ones.
        ScrollRestorer restorer = new ScrollRestorer(this, senderViewState, binding);
        adapter.submitList(senderViewState.settingsItemList, restorer);
        // The loading view follows isLoadingShown on every render, independently of the list
        // contents.
        binding.loadingView.setVisible(senderViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        appComponent.inject(this);
    }

    /**
     * The layout manager's state is stored under "scroll_state". If there is no layout manager, or
     * its state is null, the key is left out, and the next onViewCreated reads no scroll state.
     */
    @Override
    public final void saveExtraState(Bundle bundle) {
        FolderMovedChange binding = (FolderMovedChange) getBinding();
        RecyclerView.LayoutManager layoutManager = binding.recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable layoutState = layoutManager.onSaveInstanceState();
            if (layoutState != null) {
                bundle.putParcelable("scroll_state", layoutState);
            }
        }
    }
}
