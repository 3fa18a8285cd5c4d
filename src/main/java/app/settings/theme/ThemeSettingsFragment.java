/*
 * Displays the theme settings screen, which holds an action bar, a loading view and a list.
 * ThemeSettingsViewModel drives it through the state and effect methods. renderState submits each
 * state's item list to a lazily created adapter and toggles the loading view. onViewCreated wires
 * insets, the list and the back button once the binding exists, and handleEvent shows a general
 * error dialog. Dependencies arrive through setAppComponent.
 */
package app.settings.theme;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.AlertDialogFragment;
import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.binding.ThemeSettingsBinding;
import app.di.AppInjector;
import app.dialog.event.DeferredProvider;
import app.factory3.TelnoNorFactory;
import app.list.EventListAdapter;
import app.screen.AttachmentScreen;
import app.ui.compat.ViewUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.fragment.app.FragmentManager;

import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import java.util.List;

public final class ThemeSettingsFragment extends BaseFragment {
    public final Object adapterLazy;
    public final kotlin.reflect.KClass viewModelKey;
    public final AnalyticsScreen analyticsScreen;
    public final MutableStateFlow stateFlow;

    public ThemeSettingsFragment() {
        super();
        // LazyThreadSafetyMode.NONE does no locking, so the adapter has to be read from a single
        // thread; TelnoNorFactory builds it on first read.
        this.adapterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new TelnoNorFactory(3, this));

        Class clazz = ThemeSettingsViewModel.class;

        this.viewModelKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(clazz);
        // Analytics identifies this screen by the path settings, application, theme.
        this.analyticsScreen = new AnalyticsScreen(SelectionState.None.instance,
            new GenericAnalyticsScreenKey(kotlin.collections.CollectionsKt.listOf(new String[]{"settings", "application", "theme"})));
        // Starts at AttachmentScreen.DEFAULT, and nothing in this class changes it afterwards;
        // getStateFlow exposes it.
        this.stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        ThemeSettingsBinding binding = (ThemeSettingsBinding) getBinding();
        ActionBarView actionBarView = binding.actionBar;
        // The action bar gets navigation insets and the list gets IME insets, each applied
        // separately.
        ViewUtils.applyNavigationInsets(actionBarView);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        // The result is discarded, but requireContext throws IllegalStateException when the
        // fragment is not attached, so setup stops before touching the list.
        requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Reading the lazy value here creates the adapter, so renderState later submits lists to
        // this same instance.
        recyclerView.setAdapter((EventListAdapter) ((kotlin.Lazy) adapterLazy).getValue());
        actionBarView.setNavigationButtonClickListener(new DeferredProvider(4, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup container)
    {
        View view = inflater.inflate(2131558493, container, false);
        // i holds the id of the child currently being looked up, so the exception below names the
        // first required view that is missing.
        int i = 2131361851;
        ActionBarView actionBarView = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
        if (actionBarView != null) {
            i = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
            if (loadingView != null) {
                i = 2131362564;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362564);
                if (recyclerView != null) {
                    // The root is cast to ConstraintLayout, so the layout's root view has to be
                    // one.
                    ThemeSettingsBinding binding = new ThemeSettingsBinding((ConstraintLayout) view, recyclerView, loadingView, actionBarView);

                    return binding;
                }
            }
        }

        String str = "Missing required view with ID: ".concat(
            view.getResources().getResourceName(i));

        throw new NullPointerException(str);
    }

    @Override
    public final AnalyticsScreen getRouter()
    {
        return analyticsScreen;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow()
    {
        return stateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey()
    {
        return viewModelKey;
    }

    @Override
    public final void handleEvent(ViewEvent event)
    {
        // Only ShowGeneralError is handled; any other effect throws NoWhenBranchMatchedException,
        // and an event that is not a ThemeSettingsEffect fails the cast.
        if (!((ThemeSettingsEffect) event).equals(ThemeSettingsEffect.ShowGeneralError.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("general_error");
        FragmentManager fragmentManager = getChildFragmentManager();

        // The tag check keeps a second dialog from opening when the effect comes again while the
        // first dialog is still showing.
        if (fragmentManager.findFragmentByTag("general_error") == null) {
            builder.setMessageResource(2131886947);
            builder.addButton(2131886150, "ok");
            // cancellable lets the user dismiss the dialog without pressing the ok button.
            builder.cancellable = true;
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            builder.show(fragmentManager, "general_error");
        }
    }

    @Override
    public final void renderState(ViewState state)
    {
        ThemeSettingsViewState viewState = (ThemeSettingsViewState) state;
        ThemeSettingsBinding binding = (ThemeSettingsBinding) getBinding();
        DelayedLoadingView loadingView = binding.loadingView;
        ((EventListAdapter) ((kotlin.Lazy) adapterLazy).getValue()).submitList((List) viewState.settingsItemList);
        // The view model sets isLoadingShown to true while a theme change runs, and
        // ThemeSettingsActionHandler resets it to false.
        loadingView.setVisible(viewState.isLoadingShown);
    }

    @Override
    public final void setAppComponent(AppInjector component)
    {
        component.inject(this);
    }
}
