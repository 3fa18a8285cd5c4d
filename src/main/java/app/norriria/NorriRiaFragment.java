/*
 * Fragment for the subject keyword list. It builds its view binding by hand, sets up a vertical
 * RecyclerView backed by a lazily built adapter, and restores the list's scroll position across
 * recreation. Rendered states are submitted to the adapter with a ScrollStateRestorer callback and
 * also drive the loading view. One-off effects open alert dialogs or the add-keyword dialog, each
 * under a tag in the child FragmentManager, so a dialog already present under its tag is not shown
 * again. onSaveState writes the layout manager state that onViewCreated reads back.
 */
package app.norriria;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.screen.AttachmentScreen;
import app.binding.NorriRiaBinding;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.di.AppInjector;
import androidx.fragment.app.FragmentManager;
import app.list.EventListAdapter;
import app.settings.notificationrule.KeywordSubjectAddFragment;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ui.compat.ViewUtils;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import settings2.ParcelExtras;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class NorriRiaFragment extends BaseFragment {

    /**
     * The pending scroll position to restore. It is set in onViewCreated and cleared by
     * ScrollStateRestorer once a non-empty list has been restored.
     */
    public Parcelable scrollState;

    /**
     * Held as Object and cast to Lazy at each use. KeywordsAdapterFactory builds the adapter on
     * the first getValue, and onViewCreated and renderState then share that one adapter.
     */
    public final Object keywordsAdapterLazy;

    /**
     * The class that getViewModelKey reports, which pairs this screen with KeywordsViewModel.
     */
    public final KClass viewModelClass;

    /**
     * A screen descriptor with a selected state and the key path settings, notifications, keyword,
     * subject. getRouter returns it.
     */
    public final AnalyticsScreen restoreConfig;

    /**
     * Starts at AttachmentScreen.DEFAULT and is exposed read-only through getStateFlow.
     */
    public final MutableStateFlow uiStateFlow;

    public NorriRiaFragment() {
        KeywordsAdapterFactory initializer = new KeywordsAdapterFactory(this);
        this.keywordsAdapterLazy = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, initializer);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(KeywordsViewModel.class);
        this.restoreConfig = new AnalyticsScreen(SelectionState.Selected.INSTANCE, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "notifications", "keyword", "subject"})));
        this.uiStateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The Bundle comes from the base class's mergeSavedState. When it is null, no scroll state
        // is restored.
        Bundle mergedSavedState = mergeSavedState(bundle);
        // API 33 and up reads through ParcelExtras.getScrollState. Older versions use the untyped
        // getParcelable with the scroll_state key that onSaveState writes.
        this.scrollState = mergedSavedState != null
                ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? (Parcelable) ParcelExtras.getScrollState(mergedSavedState) : mergedSavedState.getParcelable("scroll_state")
                : null;
        NorriRiaBinding binding = (NorriRiaBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        // Orientation 1 is vertical, and false keeps the items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // The first getValue here builds the adapter; renderState later reads the same instance.
        recyclerView.setAdapter((EventListAdapter) ((Lazy) this.keywordsAdapterLazy).getValue());
        // Kind 0 of DeferredAction sends BackClicked through sendAction. In
        // KeywordsViewModel.handleAction that event leads to router.goBack.
        actionBarView.setNavigationButtonClickListener(new DeferredAction(0, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // attachToRoot is false, so the view is not added to the group, which only supplies layout
        // parameters.
        View viewInflate = inflater.inflate(2131558526, group, false);
        // missingId is advanced before each lookup, so when a child is absent the exception names
        // the first one not found. The three views are looked up in order: action bar, loading
        // view, recycler view.
        int missingId = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(viewInflate, 2131361851);
        if (actionBarView != null) {
            missingId = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(viewInflate, 2131362273);
            if (loadingView != null) {
                missingId = 2131362564;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, 2131362564);
                if (recyclerView != null) {
                    // All three children were found, so the root, cast to ConstraintLayout, and
                    // the three views form the binding.
                    return new NorriRiaBinding((ConstraintLayout) viewInflate, recyclerView, loadingView, actionBarView);
                }
            }
        }
        String resourceName = viewInflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.restoreConfig;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiStateFlow;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent action) {
        // Every effect must be a KeywordsEffect; an unknown subtype reaches the final branch and
        // throws. In each branch the dialog is skipped when the child FragmentManager already
        // holds a fragment under its tag, so a repeated effect does not open a second copy.
        KeywordsEffect keywordsEffect = (KeywordsEffect) action;
        if (keywordsEffect instanceof ShowGetTelnoNorFailedDialogEvent) {
            ShowGetTelnoNorFailedDialogEvent showEvent = (ShowGetTelnoNorFailedDialogEvent) keywordsEffect;
            String alertId = showEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder.setMessageResource(2131887441);
                alertDialogBuilder.addButton(2131886150, "ok");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, alertId);
                return;
            }
        } else if (keywordsEffect.equals(KeywordsErrorEvent.INSTANCE)) {
            // A fixed tag for update failures. The dialog's single button sends cancel.
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder("update_imn_config_failed");
            FragmentManager fragmentManager2 = getChildFragmentManager();
            if (fragmentManager2.findFragmentByTag("update_imn_config_failed") == null) {
                alertDialogBuilder2.setMessageResource(2131887448);
                alertDialogBuilder2.addButton(2131886932, "cancel");
                alertDialogBuilder2.cancellable = true;
                alertDialogBuilder2.show(fragmentManager2, "update_imn_config_failed");
                return;
            }
        } else if (keywordsEffect instanceof ShowRemoveAllKeywordsDialogEvent) {
            ShowRemoveAllKeywordsDialogEvent removeEvent = (ShowRemoveAllKeywordsDialogEvent) keywordsEffect;
            String alertId = removeEvent.alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder3 = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager3 = getChildFragmentManager();
            if (fragmentManager3.findFragmentByTag(alertId) == null) {
                alertDialogBuilder3.setTitleResource(2131887446);
                alertDialogBuilder3.setMessageResource(2131887444);
                // The confirm button sends the event's removeEvent string, and the other button
                // sends cancel.
                alertDialogBuilder3.addButton(2131887445, removeEvent.removeEvent);
                alertDialogBuilder3.addButton(2131886149, "cancel");
                alertDialogBuilder3.cancellable = true;
                alertDialogBuilder3.show(fragmentManager3, alertId);
                return;
            }
        } else if (keywordsEffect.equals(ShowAddKeywordDialogEvent.INSTANCE)) {
            if (getChildFragmentManager().findFragmentByTag("add_keyword_dialog") == null) {
                new KeywordSubjectAddFragment().show(getChildFragmentManager(), "add_keyword_dialog");
                return;
            }
        } else {
            if (!keywordsEffect.equals(ShowKeywordsFullDialogEvent.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Shown when the view model finds 20 or more keywords. OK is its only button.
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder4 = new AlertDialogFragment.AlertDialogBuilder("keywords_full");
            FragmentManager fragmentManager5 = getChildFragmentManager();
            if (fragmentManager5.findFragmentByTag("keywords_full") == null) {
                alertDialogBuilder4.setMessageResource(2131887442);
                alertDialogBuilder4.addButton(2131886150, "ok");
                alertDialogBuilder4.cancellable = true;
                alertDialogBuilder4.show(fragmentManager5, "keywords_full");
            }
        }
    }

    @Override
    public final void renderState(ViewState action) {
        SettingsNotificationRuleKeywordSubjectViewState settingsNotificationRuleKeywordSubjectViewState = (SettingsNotificationRuleKeywordSubjectViewState) action;
        NorriRiaBinding binding = (NorriRiaBinding) getBinding();
        ListAdapter adapter = (EventListAdapter) ((Lazy) this.keywordsAdapterLazy).getValue();
        // ListAdapter runs this callback after the submitted list is committed, so the scroll
        // state is restored onto the new items rather than the old ones.
        ScrollStateRestorer scrollStateRestorer = new ScrollStateRestorer(this, settingsNotificationRuleKeywordSubjectViewState, binding);
        adapter.submitList(settingsNotificationRuleKeywordSubjectViewState.settingsItemList, scrollStateRestorer);
        // The loading view follows the state's flag on every render.
        binding.loadingView.setVisible(settingsNotificationRuleKeywordSubjectViewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final void onSaveState(Bundle bundle) {
        // State is saved only when a layout manager exists and returns state. The key must stay
        // scroll_state to match the read in onViewCreated.
        RecyclerView.LayoutManager layoutManager = ((NorriRiaBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable parcelable = layoutManager.onSaveInstanceState();
            if (parcelable != null) {
                bundle.putParcelable("scroll_state", parcelable);
            }
        }
    }
}
