/*
 * Shows the security settings as a vertical list under an action bar. createBinding inflates the
 * layout and binds its two required children. onViewCreated applies insets and attaches the lazily
 * created adapter, and renderState submits each SecuritySettingsViewState's items to that adapter.
 * The fragment declares SecuritySettingsViewModel as its view model key, reports the analytics
 * path settings/security, and exposes a screen state that starts at AttachmentScreen.DEFAULT.
 * Dependencies are injected through setAppComponent.
 */
package settings.security;

import app.binding.ActionBarListBinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics2.GenericAnalyticsScreenKey;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import kotlin.collections.CollectionsKt;

import app.common.CommonUtils;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.factory3.FolderAddFactory;
import app.factory3.SyncItemFactory;

import app.di.AppInjector;

import app.list.EventListAdapter;

import app.screen.AttachmentScreen;

import app.ui.compat.ViewUtils;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class SecuritySettingsFragment extends BaseFragment {
    /**
     * The adapter is created on first access. NONE mode does no locking, so it must be read from a
     * single thread, which the main-thread lifecycle callbacks here satisfy.
     */
    public final Object adapter$delegate;
    public final KClass viewModelClass;
    public final AnalyticsScreen analyticsScreen;
    /**
     * Starts at AttachmentScreen.DEFAULT, and nothing in this class emits another value.
     */
    public final MutableStateFlow screenState;

    public SecuritySettingsFragment() {
        SyncItemFactory adapterInitializer = new SyncItemFactory(2, this);
        this.adapter$delegate = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, adapterInitializer);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SecuritySettingsViewModel.class);
        this.analyticsScreen = new AnalyticsScreen(SelectionState.None.INSTANCE,
                new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "security"})));
        this.screenState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public ViewBinding createBinding(final LayoutInflater inflater,
                                      final ViewGroup container) {
        View v = inflater.inflate(2131558534, container, false);
        // id tracks the view being looked up, so the exception below names whichever required
        // child was missing first.
        int id = 2131361851;
        ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(v, 2131361851);
        if (actionBar != null) {
            id = 2131362564;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(v, 2131362564);
            if (list != null) {
                return new ActionBarListBinding((ConstraintLayout) v, actionBar, list);
            }
        }

        // Reached when either child is absent. The resource name of the missing id goes into the
        // NullPointerException message.
        String missingId = v.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ActionBarListBinding binding = (ActionBarListBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView list = binding.list;
        ViewUtils.applyImeInsets(list);
        requireContext();
        // Orientation 1 is vertical, and items are not laid out in reverse.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        // The first access here runs the lazy initializer to create the adapter, and renderState
        // reuses that same instance.
        list.setAdapter((EventListAdapter) ((Lazy) this.adapter$delegate).getValue());
        actionBarView.setNavigationButtonClickListener(new FolderAddFactory(3, this));
    }

    @Override
    public AnalyticsScreen getRouter() {
        return this.analyticsScreen;
    }

    @Override
    public StateFlow<AttachmentScreen> getScreenState() {
        return this.screenState;
    }

    @Override
    public KClass getViewModelKey() {
        return this.viewModelClass;
    }

    /**
     * View events are ignored on this screen.
     */
    @Override
    public void handleEvent(final ViewEvent event) {
    }

    @Override
    public void renderState(final ViewState state) {
        // The cast assumes only SecuritySettingsViewState reaches this fragment. Any other state
        // type throws ClassCastException.
        SecuritySettingsViewState securityState = (SecuritySettingsViewState) state;
        ((EventListAdapter) ((Lazy) this.adapter$delegate).getValue()).submitList(securityState.settingsItemList);
    }

    @Override
    public void setAppComponent(final AppInjector injector) {
        // Injection happens through the app component rather than in the constructor.
        injector.inject(this);
    }
}
