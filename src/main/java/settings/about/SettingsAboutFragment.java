/*
 * Fragment for the settings about screen. It builds its view binding by hand, shows the view
 * model's item list and loading flag, and reacts to two effects. The list adapter is created
 * lazily and shared by onViewCreated and renderState. A web-URL effect opens a custom tab with the
 * given theme flag. The support-error effect dispatches a resource text, and the navigation button
 * is wired through a SwitchingClickListener bound to this fragment.
 */
package settings.about;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.settings.about.ShowSupportError;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.click.SwitchingClickListener;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.databinding.SettingsAboutBinding;
import app.di.AppInjector;
import app.factory3.ForwardingBodyAdapterProvider;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.format2.FormattedText;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.list.EventListAdapter;
import app.screen.AttachmentScreen;
import app.ui.compat.BrowserUtils;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewUtils;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class SettingsAboutFragment extends BaseFragment {
    /**
     * Lazy holder for the EventListAdapter, created with LazyThreadSafetyMode.NONE, so it has no
     * synchronization and must be reached from a single thread.
     */
    public final Object adapter;
    public final KClass viewModelClass;
    /**
     * Analytics screen keyed by the path segments "settings" and "about", with no selection state.
     */
    public final AnalyticsScreen analyticsScreen;
    /**
     * Starts at AttachmentScreen.DEFAULT and is never changed in this class.
     */
    public final MutableStateFlow sharedState;

    public SettingsAboutFragment() {
        ForwardingBodyAdapterProvider forwardingBodyAdapterProvider = new ForwardingBodyAdapterProvider(1, this);
        this.adapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, forwardingBodyAdapterProvider);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SettingsAboutViewModel.class);
        this.analyticsScreen = new AnalyticsScreen(SelectionState.None.instance, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "about"})));
        this.sharedState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override // ui.base.BaseFragment
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(2131558490, viewGroup, false);
        // Id of the child view looked up last, reported when it is missing
        int missingId = 2131361851;
        ActionBarView actionBarView = (ActionBarView) ViewBindings.findChildViewById(view, 2131361851);
        if (actionBarView != null) {
            // missingId is moved forward before each lookup, so the exception names the first view
            // that is absent; e.g. if the action bar and loading view exist but the list does not,
            // the list's id is reported.
            missingId = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, 2131362273);
            if (loadingView != null) {
                missingId = 2131362564;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362564);
                if (recyclerView != null) {
                    return new SettingsAboutBinding((ConstraintLayout) view, recyclerView, loadingView, actionBarView);
                }
            }
        }
        // getResourceName turns the id into its resource name for the message; for an unknown id
        // it throws Resources.NotFoundException itself.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // ui.base.BaseFragment
    public final AnalyticsScreen getRouter() {
        return this.analyticsScreen;
    }

    @Override // ui.base.BaseFragment
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.sharedState;
    }

    @Override // ui.base.BaseFragment
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override // ui.base.BaseFragment
    public final void handleEvent(ViewEvent viewEvent) {
        SettingsAboutEffect settingsAboutEffect = (SettingsAboutEffect) viewEvent;
        if (settingsAboutEffect instanceof OpenWebUrlEvent) {
            Context context = getContext();
            // A detached fragment has no context, and the effect is then dropped without opening
            // anything.
            if (context != null) {
                OpenWebUrlEvent openWebUrlEvent = (OpenWebUrlEvent) settingsAboutEffect;
                BrowserUtils.openCustomTab(context, openWebUrlEvent.url, openWebUrlEvent.isLightTheme);
            }
            return;
        }
        // Only OpenWebUrlEvent and ShowSupportError are expected; anything else throws
        // ExhaustiveError.
        if (!settingsAboutEffect.equals(ShowSupportError.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // The support error is shown as a resource-id text through PresenterDispatch.
        PresenterDispatch.dispatchCommand(this, null, new FormattedText.ResourceIdText(2131886298), 12);
    }

    @Override // ui.base.BaseFragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The cast holds because createBinding always returns a SettingsAboutBinding or throws.
        SettingsAboutBinding binding = (SettingsAboutBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.list;
        ViewUtils.applyImeInsets(recyclerView);
        Context context = requireContext();
        // A vertical, non-reversed linear layout lays the rows out as a single column.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        // The first access creates the adapter; renderState then reuses the same instance.
        recyclerView.setAdapter((EventListAdapter) ((Lazy) this.adapter).getValue());
        actionBarView.setNavigationButtonClickListener(new SwitchingClickListener(3, this));
    }

    @Override // ui.base.BaseFragment
    public final void renderState(ViewState viewState) {
        // Each state hands its whole row list to submitList and mirrors isLoadingShown on the
        // loading view.
        SettingsAboutViewState settingsAboutViewState = (SettingsAboutViewState) viewState;
        ((EventListAdapter) ((Lazy) this.adapter).getValue()).submitList(settingsAboutViewState.settingItemList);
        ((SettingsAboutBinding) getBinding()).loadingView.setVisible(settingsAboutViewState.isLoadingShown);
    }

    @Override // ui.base.BaseFragment
    public final void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }
}
