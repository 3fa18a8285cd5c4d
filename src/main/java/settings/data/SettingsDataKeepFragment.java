/*
 * Shows the data-keep settings list with an action bar and a loading indicator, and keeps the
 * list's scroll position across recreation. onSaveState writes the layout manager's state under
 * scroll_state, and onViewCreated reads it back into scrollState. Each renderState then submits
 * the rows with a ScrollStateRestorer, which reapplies that position and later clears it. The only
 * effect handled shows a failure dialog, guarded so that a second copy is not stacked. The
 * analytics screen descriptor is built once, in the constructor.
 */
package settings.data;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;


import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.analytics2.GenericAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;

import app.alert.AlertDialogFragment;
import app.auth.LoginQaBatchFactory;
import app.auth.LoginTwoFaFactory;
import app.binding.SettingsDataKeepBinding;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import app.di.AppInjector;
import app.list.EventListAdapter;
import app.ui.compat.ViewUtils;

import app.screen.AttachmentScreen;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import settings2.ParcelExtras;

import kotlin.collections.CollectionsKt;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class SettingsDataKeepFragment extends BaseFragment {

    public final KClass viewModelClass;
    public final AnalyticsScreen viewModelConfig;
    public final MutableStateFlow uiState;
    public final Object adapter;
    /**
     * The pending scroll position: set in onViewCreated and cleared by ScrollStateRestorer once a
     * non-empty list is shown. Null means there is nothing to restore.
     */
    public Parcelable scrollState;

    public SettingsDataKeepFragment() {
        viewModelClass = Reflection.getOrCreateKotlinClass(SettingsDataKeepViewModel.class);
        viewModelConfig = new AnalyticsScreen(SelectionState.None.INSTANCE, new GenericAnalyticsScreenKey(CollectionsKt.listOf("settings", "data", "keep")));
        uiState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
        // A Lazy adapter with no locking, so its first read must not race across threads.
        adapter = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new LoginTwoFaFactory(3, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When the base class's mergeSavedState returns null, scrollState is set to null and
        // nothing is restored.
        Bundle mergedSavedState = mergeSavedState(savedInstanceState);
        // From API 33 the typed getter is used; older releases use the untyped getParcelable. Both
        // read the scroll_state key that onSaveState writes.
        this.scrollState = mergedSavedState != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (Parcelable) ParcelExtras.getScrollState(mergedSavedState)
                : mergedSavedState.getParcelable("scroll_state")
                : null;

        SettingsDataKeepBinding binding = (SettingsDataKeepBinding) getBinding();

        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);

        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter((EventListAdapter) ((Lazy) adapter).getValue());

        actionBar.setNavigationButtonClickListener(new LoginQaBatchFactory(3, this));
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(2131558498, parent, false);
        // id is moved forward before each lookup so the exception below names the first missing
        // view. Here the order is action bar, loading view, then list.
        int id = 2131361851;
        ActionBarView actionBar = (ActionBarView) ViewBindings.findChildViewById(view, 2131361851);
        if (actionBar != null) {
            id = 2131362273;
            DelayedLoadingView loadingView = (DelayedLoadingView) ViewBindings.findChildViewById(view, 2131362273);
            if (loadingView != null) {
                id = 2131362564;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362564);
                if (recyclerView != null) {
                    return new SettingsDataKeepBinding((ConstraintLayout) view, recyclerView, loadingView, actionBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public AnalyticsScreen getRouter() {
        return viewModelConfig;
    }

    @Override
    public StateFlow<AttachmentScreen> getStateFlow() {
        return uiState;
    }

    @Override
    public KClass getViewModelKey() {
        return viewModelClass;
    }

    @Override
    public void handleEvent(ViewEvent viewEvent) {
        SettingsDataKeepEffect effect = (SettingsDataKeepEffect) viewEvent;
        // Any effect other than ChangeMapper.INSTANCE throws NoWhenBranchMatchedException, so a
        // new effect type needs a branch here.
        if (!effect.equals(ChangeMapper.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        // The builder is created even when the dialog already exists, and is simply dropped in
        // that case.
        AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("set_config_failed");
        androidx.fragment.app.FragmentManager fragmentManager = getParentFragmentManager();
        // The dialog is shown only if no fragment tagged set_config_failed is already in the
        // parent manager, so repeated failures do not stack dialogs.
        if (fragmentManager.findFragmentByTag("set_config_failed") == null) {
            builder.setMessageResource(2131886985);
            builder.addButton(2131886149, "cancel");
            builder.cancellable = true;
            Unit unit = Unit.INSTANCE;
            builder.show(fragmentManager, "set_config_failed");
        }
    }

    @Override
    public void renderState(ViewState viewState) {
        SettingsDataKeepViewState state = (SettingsDataKeepViewState) viewState;
        // Each render submits the rows together with a new ScrollStateRestorer as the callback
        // that accompanies the list. The restorer sees the same state that is being rendered.
        SettingsDataKeepBinding binding = (SettingsDataKeepBinding) getBinding();
        ((EventListAdapter) ((Lazy) adapter).getValue()).submitList(state.settingsItems, new ScrollStateRestorer(this, state, binding));
        binding.loadingView.setVisible(state.isLoadingShown);
    }

    @Override
    public void setAppComponent(AppInjector appInjector) {
        appInjector.inject(this);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        // When there is no layout manager or it returns no saved state, nothing is written, and
        // the next onViewCreated finds no scroll_state.
        RecyclerView.LayoutManager layoutManager = ((SettingsDataKeepBinding) getBinding()).recyclerView.getLayoutManager();
        if (layoutManager != null) {
            Parcelable parcelable = layoutManager.onSaveInstanceState();
            if (parcelable != null) {
                bundle.putParcelable("scroll_state", parcelable);
            }
        }
    }
}
