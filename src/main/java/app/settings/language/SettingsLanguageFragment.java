/*
 * Shows the language settings screen: it inflates the layout, fills a RecyclerView with radio rows
 * from the view model's SettingsLanguageViewState, and turns the navigation button into a
 * BackClicked intent. State arrives through renderState, which replaces the adapter's items and
 * toggles the loading view. Effects arrive through handleEvent, which shows an error dialog. The
 * adapter is created lazily by ChangeBodyProvider case 0 and then reused, so onViewCreated and
 * renderState work on the same instance.
 */
package app.settings.language;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.alert.AlertDialogFragment;

import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import binding.SettingsLanguageBinding;

import app.ui.compat.ViewUtils;

import kotlin.collections.CollectionsKt;

import app.di.AppInjector;

import app.list.EventListAdapter;

import net.calrarex.mail.R;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Reflection;

import app.screen.AttachmentScreen;

import app.continuations.TextStyler;

import app.analytics2.GenericAnalyticsScreenKey;

public final class SettingsLanguageFragment extends BaseFragment {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the adapter must be accessed from one thread
     * only.
     */
    public final Object adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new ChangeBodyProvider(0, this));
    public final kotlin.reflect.KClass viewModelClass;
    public final AnalyticsScreen viewModelOptions;
    public final MutableStateFlow uiState;

    public SettingsLanguageFragment() {
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SettingsLanguageViewModel.class);
        // Analytics key built from the path settings, application, language, with no selection
        // state.
        this.viewModelOptions = new AnalyticsScreen(SelectionState.None.INSTANCE, new GenericAnalyticsScreenKey(CollectionsKt.listOf(new String[]{"settings", "application", "language"})));
        this.uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SettingsLanguageBinding binding = (SettingsLanguageBinding) getBinding();
        ViewUtils.applyNavigationInsets(binding.actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Attaches the same lazy adapter that renderState later fills.
        recyclerView.setAdapter((EventListAdapter) ((kotlin.Lazy) this.adapterLazy).getValue());
        // Case 0 of FolderChangeBodyProvider sends BackClicked through sendAction.
        binding.actionBar.setNavigationButtonClickListener(new FolderChangeBodyProvider(0, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View inflate = inflater.inflate(2131558518, container, false);
        // i always holds the id currently being looked up, so the exception below names the first
        // view missing from the layout.
        int i = R.id.actionBar;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.actionBar);
        if (actionBarView != null) {
            i = R.id.loadingView;
            DelayedLoadingView delayedLoadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.loadingView);
            if (delayedLoadingView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recyclerView);
                if (recyclerView != null) {
                    return new SettingsLanguageBinding((ConstraintLayout) inflate, recyclerView, delayedLoadingView, actionBarView);
                }
            }
        }
        // Reached only when one of the three views is absent from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setAppComponent(AppInjector injector) {
        injector.inject(this);
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiState;
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return this.viewModelOptions;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // Only ShowGeneralError is handled; any other effect throws NoWhenBranchMatchedException.
        if (((SettingsLanguageEffect) event).equals(SettingsLanguageEffect.ShowGeneralError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder b = new AlertDialogFragment.AlertDialogBuilder("general_error");
            FragmentManager fragmentManager = getChildFragmentManager();
            // Show the dialog only once
            if (fragmentManager.findFragmentByTag("general_error") == null) {
                b.cancelable = true;
                TextStyler.bindTextRow(b, 2131886298, 2131886296, "ok", 2131886150);
                // The tag matches the one checked above, which is what keeps a second dialog from
                // stacking on the first.
                b.show(fragmentManager, "general_error");
            }
            return;
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final void renderState(ViewState state) {
        // The cast expects the view model to emit only SettingsLanguageViewState; the item list
        // and the loading flag are both applied on every render.
        SettingsLanguageViewState viewState = (SettingsLanguageViewState) state;
        ((EventListAdapter) ((kotlin.Lazy) this.adapterLazy).getValue()).setItems(viewState.settingsItems);
        ((SettingsLanguageBinding) getBinding()).loadingView.setVisible(viewState.isLoadingShown);
    }
}
