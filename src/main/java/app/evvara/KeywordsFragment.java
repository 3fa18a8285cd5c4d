/*
 * Hosts a settings list screen: renderState feeds each KeywordsViewState's items to a lazily
 * created adapter and toggles a delayed loading view, while handleEvent turns each KeywordsEvent
 * into at most one dialog, identified by a tag. The list's scroll position survives recreation
 * through one field: saveExtraState writes it under "scroll_state", onViewCreated reads it back
 * into savedScrollState, and the ScrollRestorer passed along with each submitted list applies it
 * and later clears it. getViewModelKey names KeywordsViewModel as the view model to bind, and
 * getRouter supplies the analytics screen key.
 */
package app.evvara;

import app.binding.PreloadProgressTrackerHolder;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.di.AppInjector;
import app.dialog.event.DeferredProvider;
import app.factory3.MessageMakeUnreadFactory;
import app.list.EventListAdapter;
import app.screen.AttachmentScreen;
import app.settings.keywordrule.KeywordAddFragment;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;
import app.ui.compat.ViewUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import settings2.ParcelExtras;

public final class KeywordsFragment extends BaseFragment {
    /**
     * Analytics screen key built from the path settings, notifications, keyword, attachment;
     * returned by getRouter.
     */
    public final AnalyticsScreen analyticsScreen;
    /**
     * Adapter created on the first getValue with no locking (LazyThreadSafetyMode.NONE), so it
     * must only be read from one thread; onViewCreated and renderState both read it.
     */
    public final Object adapterLazy;
    public final kotlinx.coroutines.flow.MutableStateFlow currentState;
    /**
     * Pending scroll position: set in onViewCreated, applied by ScrollRestorer, and cleared by it
     * only after a non-empty list; null when nothing is pending.
     */
    public Parcelable savedScrollState;
    public final kotlin.reflect.KClass viewModel;

    public KeywordsFragment() {
        DeferredProvider deferredProvider = new DeferredProvider(2, this);
        this.adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, deferredProvider);
        this.viewModel = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(KeywordsViewModel.class);
        this.analyticsScreen = new AnalyticsScreen(SelectionState.Selected.instance, new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "notifications", "keyword", "attachment"})));
        // State flow returned by getStateFlow, starting at AttachmentScreen.DEFAULT; nothing in
        // this class changes it afterwards.
        this.currentState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    /**
     * Loads savedScrollState from the merged saved state, or sets it to null when there is none,
     * then wires the list: a vertical, non-reversed LinearLayoutManager, the lazy adapter, and
     * insets on the action bar and the list.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Parcelable parcelable;
        super.onViewCreated(view, bundle);
        Bundle savedState = mergeSavedState(bundle);
        if (savedState != null) {
            // From Android 13 on the position is read through ParcelExtras; older versions read
            // the "scroll_state" key that saveExtraState writes, using the untyped getParcelable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcelable = (Parcelable) ParcelExtras.getScrollState(savedState);
            } else {
                parcelable = savedState.getParcelable("scroll_state");
            }
        } else {
            parcelable = null;
        }
        this.savedScrollState = parcelable;
        PreloadProgressTrackerHolder preloadProgressTrackerHolder = (PreloadProgressTrackerHolder) getBinding();
        ActionBarView actionBar = preloadProgressTrackerHolder.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView recyclerView = preloadProgressTrackerHolder.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter((EventListAdapter) ((kotlin.Lazy) this.adapterLazy).getValue());
        actionBar.setNavigationButtonClickListener(new MessageMakeUnreadFactory(1, this));
    }

    /**
     * Inflates the layout and looks up its three required children in order; i always holds the id
     * being looked up, so the exception names the first child that is missing.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View root = layoutInflater.inflate(2131558524, viewGroup, false);
        int i = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131361851);
        if (actionBarView != null) {
            i = 2131362273;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362273);
            if (delayedLoadingView != null) {
                i = 2131362564;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362564);
                if (recyclerView != null) {
                    return new PreloadProgressTrackerHolder((ConstraintLayout) root, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.analyticsScreen;
    }

    @Override
    public final kotlinx.coroutines.flow.StateFlow<AttachmentScreen> getStateFlow() {
        return this.currentState;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModel;
    }

    /**
     * Each branch first asks the child fragment manager for a fragment with the dialog's tag and
     * shows nothing if one exists, so a repeated event, or one arriving after recreation, never
     * stacks a second copy. Every alert here is cancellable. An event matching no branch throws
     * NoWhenBranchMatchedException.
     */
    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        KeywordsEvent event = (KeywordsEvent) viewEvent;
        boolean z = event instanceof ShowGetTelnoNorFailedDialogEvent;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (z) {
            String alertId = ((ShowGetTelnoNorFailedDialogEvent) event).alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                alertDialogBuilder.setMessageResource(2131887407);
                alertDialogBuilder.addButton(2131886150, "ok");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, alertId);
                return;
            }
            return;
        }
        if (event.equals(ShowUpdateTelnoNorFailedDialogEvent.instance)) {
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder2 = new AlertDialogFragment.AlertDialogBuilder("update_imn_config_failed");
            FragmentManager fragmentManager2 = getChildFragmentManager();
            if (fragmentManager2.findFragmentByTag("update_imn_config_failed") == null) {
                alertDialogBuilder2.setMessageResource(2131887414);
                alertDialogBuilder2.addButton(2131886932, "cancel");
                alertDialogBuilder2.cancellable = true;
                alertDialogBuilder2.show(fragmentManager2, "update_imn_config_failed");
                return;
            }
            return;
        }
        if (event instanceof ShowRemoveAllKeywordsDialogEvent) {
            String alertId3 = ((ShowRemoveAllKeywordsDialogEvent) event).alertId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder3 = new AlertDialogFragment.AlertDialogBuilder(alertId3);
            FragmentManager fragmentManager3 = getChildFragmentManager();
            if (fragmentManager3.findFragmentByTag(alertId3) == null) {
                alertDialogBuilder3.setTitleResource(2131887412);
                alertDialogBuilder3.setMessageResource(2131887410);
                // The remove button uses the event's removeButtonId as its action id, which
                // KeywordsViewModel.onAlertDismissed checks for under the "remove_all_keywords"
                // tag.
                alertDialogBuilder3.addButton(2131887411, ((ShowRemoveAllKeywordsDialogEvent) event).removeButtonId);
                alertDialogBuilder3.addButton(2131886149, "cancel");
                alertDialogBuilder3.cancellable = true;
                alertDialogBuilder3.show(fragmentManager3, alertId3);
                return;
            }
            return;
        }
        if (event.equals(ShowAddKeywordDialogEvent.instance)) {
            if (getChildFragmentManager().findFragmentByTag("add_keyword_dialog") == null) {
                // Adding a keyword uses KeywordAddFragment rather than an alert, shown under the
                // tag "add_keyword_dialog".
                new KeywordAddFragment().show(getChildFragmentManager(), "add_keyword_dialog");
                return;
            }
            return;
        }
        if (!event.equals(ShowKeywordsFullDialogEvent.instance)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        AlertDialogFragment.AlertDialogBuilder alertDialogBuilder4 = new AlertDialogFragment.AlertDialogBuilder("keywords_full");
        FragmentManager fragmentManager4 = getChildFragmentManager();
        if (fragmentManager4.findFragmentByTag("keywords_full") == null) {
            alertDialogBuilder4.setMessageResource(2131887408);
            alertDialogBuilder4.addButton(2131886150, "ok");
            alertDialogBuilder4.cancellable = true;
            alertDialogBuilder4.show(fragmentManager4, "keywords_full");
        }
    }

    /**
     * Submits the state's items with a ScrollRestorer as the runnable, so the saved scroll
     * position is applied against this list, then shows or hides the delayed loading view per
     * isLoadingShown.
     */
    @Override
    public final void renderState(ViewState viewState) {
        KeywordsViewState state = (KeywordsViewState) viewState;
        PreloadProgressTrackerHolder preloadProgressTrackerHolder = (PreloadProgressTrackerHolder) getBinding();
        ((EventListAdapter) ((kotlin.Lazy) this.adapterLazy).getValue()).submitList((List) state.settingsItemList, new ScrollRestorer(this, state, preloadProgressTrackerHolder));
        preloadProgressTrackerHolder.delayedView.setVisible(state.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public final void saveExtraState(Bundle outState) {
        // Writes only when a layout manager exists and returns a non-null state; otherwise the
        // bundle gets no "scroll_state" entry.
        RecyclerView.LayoutManager layoutManager = ((PreloadProgressTrackerHolder) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable scrollState = layoutManager.onSaveInstanceState();
            if (scrollState != null) {
                outState.putParcelable("scroll_state", scrollState);
            }
        }
    }
}
