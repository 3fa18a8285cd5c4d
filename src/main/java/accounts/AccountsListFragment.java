/*
 * Fragment for the accounts settings screen. It shows one RecyclerView that joins an
 * AccountsAdapter, which holds a single accounts item, with an EventListAdapter holding the
 * settings rows. renderState pushes each SettingsGeneralViewState into both adapters and places
 * the loading view, and handleEffect turns AccountsEffect values into alert, option or logout
 * dialogs or a scroll to the selected account. The back press and the action bar's navigation
 * button both send BackClicked, and each resume sends ScrollRequested. The adapter's saved state
 * goes out under "accounts_list_bundle" in saveAccountsState and comes back under the same key in
 * onViewCreated.
 */
package accounts;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.accounts.AccountsAdapter;
import app.accounts.AccountsItem;
import app.accounts.AccountsViewHolder;
import app.alert.AlertDialogFragment;
import app.analytics2.SettingsAnalyticsScreenKey;
import app.analytics5.AnalyticsScreen;
import app.analytics5.SelectionState;
import app.screen.AttachmentScreen;
import app.binding.AccountsListBinding;
import app.concurrent.DispatcherSet;
import app.di.AppInjector;
import app.filetype.ContextType;
import accounts2.AccountItem;
import app.list.EventListAdapter;
import app.logout.LogoutDialogLauncher;
import app.ui.widget.BackPressCallback;
import app.optiondialog.OptionDialogFragment;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewHelpers;
import app.ui.compat.ViewUtils;
import app.viewpool.ViewPool;

import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager;
import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * onViewCreated must run before renderState, handleEffect or saveAccountsState, because it assigns
 * the adapters that they dereference.
 */
public final class AccountsListFragment extends BaseFragment {
    /**
     * Its computeExecutor is read by both view-pool calls in onViewCreated, so it must be non-null
     * before then.
     */
    public DispatcherSet accountSettings;

    /**
     * Assigned in onViewCreated; it receives the one-item accounts list and holds any restored
     * state until a view holder is current.
     */
    public AccountsAdapter accountsAdapter;

    /**
     * Holds state.settingItemList, and its row callback turns a Long into AccountOptionAction
     * through MultiCaseFunction case 0.
     */
    public EventListAdapter footerAdapter;

    /**
     * Adapter order puts the accounts item above every settings row.
     */
    public ConcatAdapter concatAdapter;

    /**
     * Registered in onViewCreated through ViewHelpers.attachListener.
     */
    public final BackPressCallback viewModelLazy2 = new BackPressCallback(new ThunkFunction2(0, this));

    /**
     * Read only by the ShowAccountLogoutDialogEvent branch of handleEffect.
     */
    public LogoutDialogLauncher fallbackPresenter;

    /**
     * Returned as-is by getViewModelKey.
     */
    public final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountListViewModel.class);

    public final AnalyticsScreen analyticsScreen = new AnalyticsScreen(SelectionState.None.instance, SettingsAnalyticsScreenKey.INSTANCE);

    /**
     * Begins at AttachmentScreen.DEFAULT, and nothing in this class assigns it another value.
     */
    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    @Override
    public final void onResume() {
        super.onResume();
        this.sendAction(ScrollRequested.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ViewHelpers.attachListener(this, this.viewModelLazy2);
        ContextType accounts = ContextType.ACCOUNTS;
        // Both pools share this RecyclerView and the compute executor and differ in ContextType,
        // integer argument and layout; the adapter below takes both.
        ViewPool accountsPool = PresenterDispatch.obtainViewHolder(this, accounts, this.accountSettings.computeExecutor, 1, ((AccountsListBinding) getBinding()).recyclerView, 2131558655);
        ContextType account = ContextType.ACCOUNT;
        ViewPool accountPool = PresenterDispatch.obtainViewHolder(this, account, this.accountSettings.computeExecutor, 3, ((AccountsListBinding) getBinding()).recyclerView, 2131558542);
        // The three trailing callbacks are bound to this fragment with case 0.
        AccountsAdapter accountsAdapter = new AccountsAdapter(accountsPool, accountPool, new SettingsFunctionBridge(0, this), new SettingsValueProvider(0, this), new SettingsResourceProvider(0, this));
        this.accountsAdapter = accountsAdapter;
        // Only the first callback is supplied; the nulls and the final int are passed through as
        // given.
        EventListAdapter eventListAdapter = new EventListAdapter(new MultiCaseFunction(0, this), null, null, null, null, null, null, null, null, 510);
        this.footerAdapter = eventListAdapter;
        ConcatAdapter concatAdapter = new ConcatAdapter(new RecyclerView.Adapter[]{this.accountsAdapter, eventListAdapter});
        this.concatAdapter = concatAdapter;
        AccountsListBinding binding = (AccountsListBinding) getBinding();
        ActionBarView actionBar = binding.actionBar;
        ViewUtils.applyNavigationInsets(actionBar);
        RecyclerView recyclerView = binding.recyclerView;
        ViewUtils.applyImeInsets(recyclerView);
        // Restores the bundle that saveAccountsState wrote under the same key, so the adapter
        // state survives recreation; it is set before setAdapter attaches the adapter.
        Bundle arguments = getArgumentsOrNull(bundle);
        if (arguments != null) {
            Bundle bundle2 = arguments.getBundle("accounts_list_bundle");
            if (bundle2 != null) {
                this.accountsAdapter.savedState = bundle2;
            }
        }
        // The return value is discarded; the call only throws if the fragment has no context.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and ItemSelectorFunction case 0 supplies
        // the layout manager's height.
        recyclerView.setLayoutManager(new ExtraSpaceLinearLayoutManager(1, new ItemSelectorFunction(0)));
        recyclerView.setAdapter(this.concatAdapter);
        // The navigation button runs ThunkFunction case 0.
        actionBar.setNavigationButtonClickListener(new ThunkFunction(0, this));
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(2131558513, viewGroup, false);
        int n = 2131361851;
        ActionBarView view = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361851);
        if (view != null) {
            n = 2131362273;
            DelayedLoadingView view2 = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
            if (view2 != null) {
                n = 2131362564;
                RecyclerView view3 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362564);
                if (view3 != null) {
                    // The constructor order is root, list, loading view, action bar, which differs
                    // from the lookup order.
                    return new AccountsListBinding((ConstraintLayout) inflate, view3, view2, view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
    }

    @Override
    public final AnalyticsScreen getAnalyticsScreen() {
        return this.analyticsScreen;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.stateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEffect(ViewEvent viewEvent) {
        AccountsEffect effect = (AccountsEffect) viewEvent;
        if (effect instanceof ObserveGeneralSettingsErrorAlert) {
            ObserveGeneralSettingsErrorAlert alert = (ObserveGeneralSettingsErrorAlert) effect;
            String dialogId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(dialogId = alert.dialogId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(dialogId) == null) {
                alertDialogBuilder.setMessageResource(2131887251);
                alertDialogBuilder.addButton(2131886150, "ok");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, dialogId);
                return;
            }
        } else if (effect instanceof SetSelectedAccountErrorAlert) {
            SetSelectedAccountErrorAlert alert = (SetSelectedAccountErrorAlert) effect;
            String dialogId;
            AlertDialogFragment.AlertDialogBuilder alertDialogBuilder = new AlertDialogFragment.AlertDialogBuilder(dialogId = alert.dialogId);
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.findFragmentByTag(dialogId) == null) {
                alertDialogBuilder.setMessageResource(2131887256);
                alertDialogBuilder.addButton(2131886150, "ok");
                alertDialogBuilder.cancellable = true;
                alertDialogBuilder.show(fragmentManager, dialogId);
                return;
            }
        } else {
            if (!(effect instanceof ShowAccountOptionDialogEvent)) {
                if (effect instanceof ShowAccountLogoutDialogEvent) {
                    ShowAccountLogoutDialogEvent logoutEvent = (ShowAccountLogoutDialogEvent) effect;
                    LogoutDialogLauncher launcher = this.fallbackPresenter;
                    // Result discarded; this only fails fast when the fragment is detached.
                    requireContext();
                    launcher.show(getChildFragmentManager(), logoutEvent.type);
                    return;
                }
                if (!effect.equals(ScrollToSelected.INSTANCE)) {
                    // Any AccountsEffect subtype without a branch here ends in this exception, so
                    // each new effect needs its own case.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                // ScrollToSelected scrolls the accounts adapter instead of opening a dialog.
                this.accountsAdapter.scrollToSelectedAccount(isAdded());
                return;
            }
            ShowAccountOptionDialogEvent optionEvent = (ShowAccountOptionDialogEvent) effect;
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            String dialogId = optionEvent.dialogId;
            // A null dialogId skips the duplicate check, so such an option dialog is shown every
            // time.
            if (dialogId == null || fragmentManager.findFragmentByTag(dialogId) == null) {
                OptionDialogFragment optionDialog = new OptionDialogFragment();
                kotlin.Pair headerPair = new kotlin.Pair<>("key_header_text", optionEvent.headerText);
                // Copied into an ArrayList, a Serializable type that bundleOf can store under
                // "key_option_list".
                ArrayList list = new ArrayList<>(optionEvent.optionList);
                optionDialog.setArguments(androidx.core.os.BundleKt.bundleOf(headerPair, new kotlin.Pair<>("key_option_list", list), new kotlin.Pair<>("key_callback_data", optionEvent.accountData)));
                optionDialog.show(fragmentManager, dialogId);
            }
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        SettingsGeneralViewState state = (SettingsGeneralViewState) viewState;
        AccountsListBinding accountsListBinding = (AccountsListBinding) getBinding();
        ListAdapter accountsAdapter = this.accountsAdapter;
        List<AccountItem> accountItemList = state.accountItemList;
        int accountCount = state.accountCount;
        boolean isAccountsScrollEnabled = state.isAccountsScrollEnabled;
        // The accounts adapter always receives exactly one AccountsItem, built from the count, the
        // account list and the scroll flag.
        accountsAdapter.submitList(Collections.singletonList(new AccountsItem(accountCount, accountItemList, isAccountsScrollEnabled)));
        ListAdapter footerAdapter = this.footerAdapter;
        footerAdapter.submitList(state.settingItemList);
        DelayedLoadingView loadingView = accountsListBinding.loadingView;
        boolean isLoadingShown = state.isLoadingShown;
        if (isLoadingShown) {
            boolean isLoadingFullscreen = state.isLoadingFullscreen;
            // The view's tag caches the last mode applied. On the first showing the tag is null,
            // areEqual returns false and the layout is built; later renders with the same flag
            // skip all of this work.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(loadingView.getTag(), Boolean.valueOf(isLoadingFullscreen))) {
                ConstraintSet constraintSet = new ConstraintSet();
                ConstraintLayout constraintLayout = accountsListBinding.root;
                // Cloning the live root keeps every other view's constraints when the set is
                // applied.
                constraintSet.clone(constraintLayout);
                // The old top link is cleared first so the new connection replaces it.
                constraintSet.clear(loadingView.getId(), ConstraintSet.TOP);
                // Fullscreen pins the top to the parent's top; otherwise it pins the top to the
                // action bar's bottom.
                constraintSet.connect(loadingView.getId(), ConstraintSet.TOP, (isLoadingFullscreen ^ true ? accountsListBinding.actionBar.getId() : ConstraintSet.PARENT_ID), (isLoadingFullscreen ? ConstraintSet.TOP : ConstraintSet.BOTTOM));
                constraintSet.applyTo(constraintLayout);
                // Fullscreen mode raises the elevation one pixel above the base dimension.
                int dimensionPixelSize = getResources().getDimensionPixelSize(2131165309);
                if (isLoadingFullscreen) {
                    dimensionPixelSize++;
                }
                loadingView.setElevation(dimensionPixelSize);
                loadingView.setTag(Boolean.valueOf(isLoadingFullscreen));
            }
        }
        // Visibility is updated on every render, including when the view is hidden and its
        // constraints are left as they were.
        loadingView.setVisible(isLoadingShown);
    }

    @Override
    public final void injectComponent(AppInjector appInjector) {
        // Delegates to the injector with this fragment.
        appInjector.inject(this);
    }

    @Override
    public final void saveAccountsState(Bundle bundle) {
        AccountsAdapter accountsAdapter = this.accountsAdapter;
        Bundle savedState = null;
        Bundle storedState = accountsAdapter.savedState;
        if (storedState == null) {
            AccountsViewHolder currentHolder = accountsAdapter.currentHolder;
            if (currentHolder != null) {
                savedState = currentHolder.saveState();
            }
        } else {
            savedState = storedState;
        }
        bundle.putBundle("accounts_list_bundle", savedState);
    }
}
