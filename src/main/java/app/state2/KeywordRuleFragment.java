/*
 * Shows the keyword notification rule settings as a vertical list and turns view-model output into
 * UI. The overridden getters return the view model class, the analytics screen and the state flow.
 * createBinding inflates the layout and onViewCreated wires the header, the list and the back
 * button. renderState feeds in the item list and the loading flag, and handleEvent turns error
 * events into alert dialogs. The list adapter is built lazily on its first getValue and the same
 * instance is then reused by onViewCreated and every renderState.
 */
package app.state2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogFragment;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.KeywordRuleBinding;
import app.di.AppInjector;
import app.list.EventListAdapter;
import app.screen.AttachmentScreen;
import app.security.ActionRunner;
import app.ui.compat.ViewUtils;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class KeywordRuleFragment extends BaseFragment {
    /**
     * Filled by ResourceProvider index 0; LazyThreadSafetyMode.NONE does no locking, so it must be
     * read from one thread only, as the main-thread view callbacks here are.
     */
    public final Lazy adapter$delegate;
    public final kotlin.reflect.KClass viewModelProvider = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(KeywordRuleViewModel.class);
    /**
     * Marks the screen as selected under the analytics key path settings, notifications, keyword;
     * getRouter returns it.
     */
    public final AnalyticsScreen screenTracker = new AnalyticsScreen(SelectionState.Selected.instance, new app.analytics2.GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "notifications", "keyword"})));
    /**
     * Starts at AttachmentScreen.DEFAULT and is what getStateFlow returns.
     */
    public final MutableStateFlow<AttachmentScreen> scope = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    public KeywordRuleFragment() {
        super();
        this.adapter$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ResourceProvider(0, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast holds because createBinding either returns a KeywordRuleBinding or throws.
        KeywordRuleBinding binding = (KeywordRuleBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.setUpHeader(actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.setUpList(recyclerView);
        requireContext();
        // Orientation 1 is vertical and false keeps the normal item order, so the rows run top to
        // bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        recyclerView.setAdapter((EventListAdapter) this.adapter$delegate.getValue());
        // The back button in the header is handled by an ActionRunner bound to this fragment.
        actionBar.setNavigationButtonClickListener(new ActionRunner(1, this));
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        appComponent.inject(this);
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.scope;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelProvider;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.screenTracker;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without attaching to the container, leaving that to the fragment machinery.
        View view = inflater.inflate(2131558523, container, false);
        // i always holds the ID being looked up, so the exception below names the first missing
        // view; for example, with the action bar present but no loading view, the message ends
        // with the loading_view resource name.
        int i = R.id.action_bar;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(view, R.id.action_bar);
        if (actionBarView != null) {
            i = R.id.loading_view;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, R.id.loading_view);
            if (delayedLoadingView != null) {
                i = R.id.recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                if (recyclerView != null) {
                    return new KeywordRuleBinding((ConstraintLayout) view, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void renderState(ViewState state) {
        // The state stores the item list as Object, so it is cast back to List here; the loading
        // view follows isLoadingShown on every render.
        KeywordRuleViewState keywordRuleViewState = (KeywordRuleViewState) state;
        ((EventListAdapter) this.adapter$delegate.getValue()).submitList((List) keywordRuleViewState.settingsItemList);
        ((KeywordRuleBinding) getBinding()).loadingView.setVisible(keywordRuleViewState.isLoadingShown);
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        RuleEvent ruleEvent = (RuleEvent) event;
        if (ruleEvent instanceof ConfigGetFailedEvent) {
            // The alert id is "get_error", the same id KeywordRuleViewModel.onAlertDismissed
            // checks before going back.
            String alertId = ((ConfigGetFailedEvent) ruleEvent).alertId;
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(alertId);
            FragmentManager fragmentManager = getChildFragmentManager();
            // Skips building a second dialog while one with this tag is already in the child
            // fragment manager.
            if (fragmentManager.findFragmentByTag(alertId) == null) {
                builder.setMessageResource(2131887415);
                builder.addButton(2131886150, "ok");
                builder.cancelable = true;
                builder.show(fragmentManager, alertId);
                return;
            }
            return;
        }

        // Any RuleEvent other than these two types fails loudly with NoWhenBranchMatchedException.
        if (!ruleEvent.equals(RequestFailedEvent.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // Update failures use the fixed id and tag "update_error" with the same one-dialog check;
        // the view model does not go back for this id.
        AlertDialogFragment.AlertDialogBuilder updateErrorBuilder = new AlertDialogFragment.AlertDialogBuilder("update_error");
        FragmentManager fragmentManager2 = getChildFragmentManager();
        if (fragmentManager2.findFragmentByTag("update_error") == null) {
            updateErrorBuilder.setMessageResource(2131887422);
            updateErrorBuilder.addButton(2131886932, "ok");
            updateErrorBuilder.cancelable = true;
            updateErrorBuilder.show(fragmentManager2, "update_error");
        }
    }
}
