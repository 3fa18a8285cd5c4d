/*
 * Drives the side menu: one RecyclerView shows a ConcatAdapter with an accounts strip first and
 * the folder list after it. Helper view models are resolved lazily from a parent fragment, dialog,
 * bottom sheet or the activity. handleEvent turns each MenuEvent into a drawer call, a dialog, a
 * scroll or an adapter update, and renderState pushes each MenuViewState into both adapters and
 * toggles the loading shimmer. onBindingCreated creates the adapters, so it has to run before
 * renderState, handleEvent or saveExtraState dereference them. The accounts adapter's state is
 * saved and restored under "accounts_list_bundle".
 */
package menu;

import app.accounts.AccountsAdapter;
import app.accounts.AccountsItem;
import app.accounts.AccountsViewHolder;

import app.pdf.PdfViewerInit;

import app.continuations.TextStyler;

import app.analytics5.AnalyticsScreen;

import app.ui.widget.ViewAnimations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import ui.base.BaseActivity;
import ui.base.BaseFragment;
import ui.base.BaseViewBindingFragment;
import ui.base.BaseDialogFragment;
import ui.base.BaseBottomSheet;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.database.MessageIdMatcher;
import app.database.StatementBinder2;
import app.database.ActionHandler;

import com.facebook.shimmer.ShimmerFrameLayout;

import databinding.FragmentAccountsMenuBinding;

import app.di.AppInjector;

import app.alert.AlertDialogFragment;

import drawer.AccountsSource;
import drawer.DrawerStateSource;
import drawer.DrawerViewModel;
import drawer.SettingsViewModel;

import app.factory3.ErrorProvider;

import java.util.ArrayList;
import java.util.Collections;

import folder.list.FolderListAdapter;

import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager;
import net.calrarex.mail.presentation.util.layoutmanager.SwitchablePredictiveAnimationsLinearLayoutManager;
import net.calrarex.mail.presentation.view.TouchOpaqueConstraintLayout;

import app.mail.DispatchFunction;

import app.optiondialog.OptionDialogFragment;

import app.viewpool.ViewPool;

import androidx.fragment.app.FragmentManager;

import app.filetype.ContextType;

import app.ui.compat.ViewUtils;
import app.ui.compat.PresenterDispatch;

import app.concurrent.DispatcherSet;

public final class AccountsMenuFragment extends BaseViewBindingFragment {

    /**
     * Key through which the base class obtains this screen's view model; getViewModelKey returns
     * it.
     */
    public final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuViewModel.class);

    // Each callback is looked up on the parent fragment first, then on the hosting activity.
    public final Object settingsViewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            androidx.fragment.app.Fragment fragment = AccountsMenuFragment.this;
            androidx.fragment.app.Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                BaseFragment parentProvider;
                if (parent instanceof BaseFragment) {
                    parentProvider = (BaseFragment) parent;
                } else {
                    parentProvider = null;
                }
                BaseViewModel callback;
                // Within a parent the lookup tries BaseFragment, then BaseDialogFragment, then
                // BaseBottomSheet, and the first non-null findViewModel result wins. A parent of
                // any other type skips straight to the activity.
                if (parentProvider == null || (callback = parentProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class))) == null) {
                    androidx.fragment.app.Fragment childParent = fragment.getParentFragment();
                    BaseDialogFragment childProvider;
                    if (childParent instanceof BaseDialogFragment) {
                        childProvider = (BaseDialogFragment) childParent;
                    } else {
                        childProvider = null;
                    }
                    if (childProvider != null) {
                        callback = childProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
                    } else {
                        callback = null;
                    }
                    if (callback == null) {
                        androidx.fragment.app.Fragment nestedParent = fragment.getParentFragment();
                        BaseBottomSheet nestedProvider;
                        if (nestedParent instanceof BaseBottomSheet) {
                            nestedProvider = (BaseBottomSheet) nestedParent;
                        } else {
                            nestedProvider = null;
                        }
                        if (nestedProvider != null) {
                            callback = nestedProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
                        } else {
                            callback = null;
                        }
                    }
                }
                // Only a non-null hit returns here; otherwise the activity is still tried even
                // though a parent exists.
                if (callback != null) {
                    return callback;
                }
            }
            // Without a BaseActivity host the value is null, which is why every shown caller
            // null-checks the result.
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            BaseActivity activityProvider;
            if (activity instanceof BaseActivity) {
                activityProvider = (BaseActivity) activity;
            } else {
                activityProvider = null;
            }
            if (activityProvider != null) {
                return activityProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class));
            }
            return null;
        }
    });

    /**
     * Same lookup chain, resolving DrawerStateSource; initViews uses it to observe drawer state.
     */
    public final Object drawerStateSourceLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            androidx.fragment.app.Fragment fragment = AccountsMenuFragment.this;
            androidx.fragment.app.Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                BaseFragment parentProvider;
                if (parent instanceof BaseFragment) {
                    parentProvider = (BaseFragment) parent;
                } else {
                    parentProvider = null;
                }
                BaseViewModel callback;
                if (parentProvider == null || (callback = parentProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawerStateSource.class))) == null) {
                    androidx.fragment.app.Fragment childParent = fragment.getParentFragment();
                    BaseDialogFragment childProvider;
                    if (childParent instanceof BaseDialogFragment) {
                        childProvider = (BaseDialogFragment) childParent;
                    } else {
                        childProvider = null;
                    }
                    if (childProvider != null) {
                        callback = childProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawerStateSource.class));
                    } else {
                        callback = null;
                    }
                    if (callback == null) {
                        androidx.fragment.app.Fragment nestedParent = fragment.getParentFragment();
                        BaseBottomSheet nestedProvider;
                        if (nestedParent instanceof BaseBottomSheet) {
                            nestedProvider = (BaseBottomSheet) nestedParent;
                        } else {
                            nestedProvider = null;
                        }
                        if (nestedProvider != null) {
                            callback = nestedProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawerStateSource.class));
                        } else {
                            callback = null;
                        }
                    }
                }
                if (callback != null) {
                    return callback;
                }
            }
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            BaseActivity activityProvider;
            if (activity instanceof BaseActivity) {
                activityProvider = (BaseActivity) activity;
            } else {
                activityProvider = null;
            }
            if (activityProvider != null) {
                return activityProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawerStateSource.class));
            }
            return null;
        }
    });

    /**
     * Same lookup chain, resolving DrawerViewModel; handleEvent forwards folder navigation, drawer
     * selection and menu closing to it.
     */
    public final Object drawerViewModelLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            androidx.fragment.app.Fragment fragment = AccountsMenuFragment.this;
            androidx.fragment.app.Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                BaseFragment parentProvider;
                if (parent instanceof BaseFragment) {
                    parentProvider = (BaseFragment) parent;
                } else {
                    parentProvider = null;
                }
                BaseViewModel callback;
                if (parentProvider == null || (callback = parentProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawerViewModel.class))) == null) {
                    androidx.fragment.app.Fragment childParent = fragment.getParentFragment();
                    BaseDialogFragment childProvider;
                    if (childParent instanceof BaseDialogFragment) {
                        childProvider = (BaseDialogFragment) childParent;
                    } else {
                        childProvider = null;
                    }
                    if (childProvider != null) {
                        callback = childProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawerViewModel.class));
                    } else {
                        callback = null;
                    }
                    if (callback == null) {
                        androidx.fragment.app.Fragment nestedParent = fragment.getParentFragment();
                        BaseBottomSheet nestedProvider;
                        if (nestedParent instanceof BaseBottomSheet) {
                            nestedProvider = (BaseBottomSheet) nestedParent;
                        } else {
                            nestedProvider = null;
                        }
                        if (nestedProvider != null) {
                            callback = nestedProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawerViewModel.class));
                        } else {
                            callback = null;
                        }
                    }
                }
                if (callback != null) {
                    return callback;
                }
            }
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            BaseActivity activityProvider;
            if (activity instanceof BaseActivity) {
                activityProvider = (BaseActivity) activity;
            } else {
                activityProvider = null;
            }
            if (activityProvider != null) {
                return activityProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrawerViewModel.class));
            }
            return null;
        }
    });

    /**
     * Same lookup chain, resolving AccountsSource; initViews observes the account id through it.
     */
    public final Object accountsSourceLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            androidx.fragment.app.Fragment fragment = AccountsMenuFragment.this;
            androidx.fragment.app.Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                BaseFragment parentProvider;
                if (parent instanceof BaseFragment) {
                    parentProvider = (BaseFragment) parent;
                } else {
                    parentProvider = null;
                }
                BaseViewModel callback;
                if (parentProvider == null || (callback = parentProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsSource.class))) == null) {
                    androidx.fragment.app.Fragment childParent = fragment.getParentFragment();
                    BaseDialogFragment childProvider;
                    if (childParent instanceof BaseDialogFragment) {
                        childProvider = (BaseDialogFragment) childParent;
                    } else {
                        childProvider = null;
                    }
                    if (childProvider != null) {
                        callback = childProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsSource.class));
                    } else {
                        callback = null;
                    }
                    if (callback == null) {
                        androidx.fragment.app.Fragment nestedParent = fragment.getParentFragment();
                        BaseBottomSheet nestedProvider;
                        if (nestedParent instanceof BaseBottomSheet) {
                            nestedProvider = (BaseBottomSheet) nestedParent;
                        } else {
                            nestedProvider = null;
                        }
                        if (nestedProvider != null) {
                            callback = nestedProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsSource.class));
                        } else {
                            callback = null;
                        }
                    }
                }
                if (callback != null) {
                    return callback;
                }
            }
            androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
            BaseActivity activityProvider;
            if (activity instanceof BaseActivity) {
                activityProvider = (BaseActivity) activity;
            } else {
                activityProvider = null;
            }
            if (activityProvider != null) {
                return activityProvider.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AccountsSource.class));
            }
            return null;
        }
    });

    /**
     * Its computeExecutor is handed to every view pool in onBindingCreated, so this field must be
     * set before the binding is created.
     */
    public DispatcherSet accountsViewModel;

    /**
     * Created in onBindingCreated and never null-checked afterwards; it holds a single
     * AccountsItem row built in renderState.
     */
    public AccountsAdapter accountsAdapter;

    /**
     * Second half of the ConcatAdapter; renderState submits MenuViewState.elementList to it.
     */
    public FolderListAdapter menuAdapter;
    /**
     * Written only by ResetScrollEvent. renderState hands this fragment to the
     * ScrollToPositionRunnable that runs after each folder-list submit.
     */
    public Integer scrollPosition;

    /**
     * Each resume asks the view model to scroll the accounts strip back to the selected account.
     */
    @Override
    public final void onResume() {
        super.onResume();
        sendAction(ScrollToSelectedAccountAction.INSTANCE);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return null;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return viewModelClass;
    }

    /**
     * Maps each MenuEvent subtype to one UI reaction. OpenSettingsEvent is matched by equals
     * against its singleton, and the others by type. A subtype not listed reaches the end and
     * throws NoWhenBranchMatchedException.
     */
    @Override
    public final void handleEvent(ViewEvent event) {
        MenuEvent viewEvent = (MenuEvent) event;
        if (viewEvent.equals(OpenSettingsEvent.INSTANCE)) {
            // A settings request is turned back into an action for the view model rather than
            // handled here.
            sendAction(MenuSettingsClickedAction.INSTANCE);
            return;
        }
        if (viewEvent instanceof FolderNavigationEvent) {
            FolderNavigationEvent navigationEvent = (FolderNavigationEvent) viewEvent;
            // With no DrawerViewModel found, the navigation request is dropped without any
            // feedback.
            DrawerViewModel drawerViewModel = (DrawerViewModel) ((kotlin.Lazy) drawerViewModelLazy).getValue();
            if (drawerViewModel != null) {
                drawerViewModel.openFolder(navigationEvent.folderId, navigationEvent.accountId);
                return;
            }
            return;
        }
        if (viewEvent instanceof ShowErrorEvent) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("default_error_alert");
            FragmentManager childFragmentManager = getChildFragmentManager();
            // The tag lookup stops a second error alert from stacking when several errors arrive
            // while one is still showing.
            if (childFragmentManager.findFragmentByTag("default_error_alert") == null) {
                TextStyler.bindTextRow(builder, 2131886298, 2131886296, "ok", 2131887340);
                builder.cancellable = true;
                builder.show(childFragmentManager, "default_error_alert");
                return;
            }
            return;
        }
        if (viewEvent instanceof SetDrawerSelectionEvent) {
            SetDrawerSelectionEvent selectionEvent = (SetDrawerSelectionEvent) viewEvent;
            DrawerViewModel drawerViewModel = (DrawerViewModel) ((kotlin.Lazy) drawerViewModelLazy).getValue();
            if (drawerViewModel != null) {
                // Passes the requested selection together with whether, and with what animation,
                // to close the menu.
                drawerViewModel.selectDrawerItem(selectionEvent.drawerSelection, selectionEvent.closeMenu, selectionEvent.animateCloseMenu);
            }
            return;
        }
        if (viewEvent instanceof DismissErrorEvent) {
            // Dismissing the error ends in closing the whole menu, not just the dialog.
            DrawerViewModel drawerViewModel = (DrawerViewModel) ((kotlin.Lazy) drawerViewModelLazy).getValue();
            if (drawerViewModel != null) {
                drawerViewModel.closeMenu();
            }
            return;
        }
        if (viewEvent instanceof ScrollToSelectedAccountEvent) {
            // The event's animate flag is passed unchanged to the adapter, which does the
            // scrolling.
            this.accountsAdapter.scrollToSelectedAccount(((ScrollToSelectedAccountEvent) viewEvent).animate);
            return;
        }
        if (viewEvent instanceof ResetScrollEvent) {
            // Only records the position; no scrolling happens in this branch.
            this.scrollPosition = ((ResetScrollEvent) viewEvent).position;
            return;
        }
        if (viewEvent instanceof ShowAccountOptionDialogEvent) {
            ShowAccountOptionDialogEvent optionsEvent = (ShowAccountOptionDialogEvent) viewEvent;
            FragmentManager childFragmentManager2 = getChildFragmentManager();
            // Uses the same duplicate guard as the error alert, keyed on "account_option_dialog".
            if (childFragmentManager2.findFragmentByTag("account_option_dialog") == null) {
                OptionDialogFragment optionListDialog = new OptionDialogFragment();
                // The option list is copied into a new ArrayList before it goes into the Bundle.
                // Header text, options and the account data are read back by the dialog under
                // these three keys.
                Bundle bundleOf = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("key_header_text", optionsEvent.headerText), new kotlin.Pair<>("key_option_list", new ArrayList<>(optionsEvent.optionList)), new kotlin.Pair<>("key_callback_data", optionsEvent.accountData));
                optionListDialog.setArguments(bundleOf);
                optionListDialog.show(childFragmentManager2, "account_option_dialog");
                return;
            }
            return;
        }
        // Anything reaching this point other than AccountChangedEvent is an unhandled event type.
        if (!(viewEvent instanceof AccountChangedEvent)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        AccountsAdapter adapter = this.accountsAdapter;
        if (adapter == null) {
            adapter = null;
        }
        // Passes only the changed account to the adapter instead of resubmitting the whole
        // accounts row.
        adapter.updateAccount(((AccountChangedEvent) viewEvent).account);
    }

    /**
     * The accounts adapter always receives a one-element list: one AccountsItem with the count,
     * the items and the scroll flag. The strip is therefore a single row of the outer list.
     */
    @Override
    public final void renderState(ViewState state) {
        MenuViewState menuViewState = (MenuViewState) state;
        ListAdapter listAdapter = this.accountsAdapter;
        if (listAdapter == null) {
            listAdapter = null;
        }
        listAdapter.submitList(Collections.singletonList(new AccountsItem(menuViewState.accountCount, menuViewState.accountItemList, menuViewState.isAccountsScrollEnabled)));
        FragmentAccountsMenuBinding binding = (FragmentAccountsMenuBinding) getBinding();
        ListAdapter listAdapter2 = this.menuAdapter;
        if (listAdapter2 == null) {
            listAdapter2 = null;
        }
        RecyclerView recyclerView = binding.menuList;
        // The runnable is ListAdapter's commit callback, so it runs only after the new folder list
        // has been diffed and applied to menuList.
        listAdapter2.submitList(menuViewState.elementList, new ScrollToPositionRunnable(this, recyclerView));
        FragmentAccountsMenuBinding binding2 = (FragmentAccountsMenuBinding) getBinding();
        boolean visible = isAdded();
        ShimmerFrameLayout shimmerFrameLayout = binding2.menuSearchShimmer;
        boolean isLoading = menuViewState.isLoadingShown;
        // The shimmer and menuList are shown alternately, the shimmer while isLoadingShown and the
        // list otherwise. isAdded() is passed to both calls.
        ViewAnimations.animateVisibility(visible, shimmerFrameLayout, isLoading, null, 24);
        ViewAnimations.animateVisibility(isAdded(), binding2.menuList, !isLoading, null, 24);
        // Keep the shimmer animation in sync with the loading state.
        ShimmerFrameLayout shimmerDrawable = shimmerFrameLayout;
        // The shimmer is started or stopped only when its running state disagrees with isLoading.
        // Renders that repeat the same state therefore leave a running shimmer alone.
        if (isLoading && !shimmerDrawable.isShimmerStarted()) {
            if (!shimmerDrawable.isShimmerStarted()) {
                shimmerDrawable.startShimmer();
                return;
            }
        } else if (!isLoading && shimmerDrawable.isShimmerStarted()) {
            shimmerDrawable.stopShimmer();
        }
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        // onBindingCreated reads accountsViewModel, so this injection has to have run before the
        // view is built.
        appInjector.inject(this);
    }

    /**
     * Prefers adapter.savedState, the bundle parked there during onBindingCreated. If that is null
     * it asks the live accounts view holder to save. When both are missing, a null bundle is
     * stored under the key.
     */
    @Override
    public final void saveExtraState(Bundle outState) {
        AccountsAdapter adapter = this.accountsAdapter;
        if (adapter == null) {
            adapter = null;
        }
        Bundle bundle = adapter.savedState;
        if (bundle == null) {
            AccountsViewHolder holder = adapter.currentHolder;
            bundle = holder != null ? holder.saveState() : null;
        }
        outState.putBundle("accounts_list_bundle", bundle);
    }

    /**
     * Inflates the menu layout without attaching it, then looks up each required child in turn. id
     * is updated before each lookup, so the exception names the first view that is missing. The
     * first id is only checked for presence and is not kept in the binding.
     */
    @Override
    public final androidx.viewbinding.ViewBinding createBinding2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View viewInflate = layoutInflater.inflate(2131558478, viewGroup, false);
        int id = 2131362070;
        if (androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362070) != null) {
            id = 2131362173;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362173);
            if (recyclerView != null) {
                id = 2131362562;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362562);
                if (linearLayoutCompat != null) {
                    id = 2131362565;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362565);
                    if (appCompatImageView != null) {
                        id = 2131362580;
                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, 2131362580);
                        if (shimmerFrameLayout != null) {
                            return new FragmentAccountsMenuBinding((TouchOpaqueConstraintLayout) viewInflate, recyclerView, linearLayoutCompat, appCompatImageView, shimmerFrameLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }

    /**
     * Subscribes to drawer state and to the account id, both tied to the view lifecycle so the
     * observers stop with the view. A subscription is skipped when its source could not be
     * resolved.
     */
    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        DrawerStateSource drawerStateSource = (DrawerStateSource) ((kotlin.Lazy) drawerStateSourceLazy).getValue();
        if (drawerStateSource != null) {
            drawerStateSource.observeDrawerState(getViewLifecycleOwner(), new DispatchFunction(2, this));
        }
        AccountsSource accountsSource = (AccountsSource) ((kotlin.Lazy) accountsSourceLazy).getValue();
        if (accountsSource != null) {
            accountsSource.observeAccountId(getViewLifecycleOwner(), new StatementBinder2(4, this));
        }
    }

    /**
     * Applies insets, installs the layout manager, builds the view pools and both adapters,
     * restores saved accounts state, then wires the ConcatAdapter, the scroll listener and the
     * settings click. accountsAdapter must exist before the saved bundle is applied and before the
     * ConcatAdapter is built.
     */
    @Override
    public final void onBindingCreated(View view, Bundle savedInstanceState) {
        FragmentAccountsMenuBinding binding = (FragmentAccountsMenuBinding) getBinding();
        ViewUtils.applyNavigationInsets(binding.root);
        RecyclerView recyclerView = binding.menuList;
        ViewUtils.applyImeInsets(recyclerView);
        ViewUtils.applyImeInsets(binding.menuSearchShimmer);
        // Throws IllegalStateException when the fragment has no context; the returned value itself
        // is not used.
        requireContext();
        accounts.ItemSelectorFunction extraSpaceCalculator = new accounts.ItemSelectorFunction(0);
        SwitchablePredictiveAnimationsLinearLayoutManager extraSpaceLinearLayoutManager = new ExtraSpaceLinearLayoutManager(1, extraSpaceCalculator);
        extraSpaceLinearLayoutManager.predictiveAnimationsEnabled = false;
        recyclerView.setLayoutManager(extraSpaceLinearLayoutManager);
        // Each pool is keyed by a ContextType and bound to menuList, and all of them use
        // accountsViewModel.computeExecutor.
        ViewPool accountsPool = PresenterDispatch.obtainViewHolder(this, ContextType.ACCOUNTS, accountsViewModel.computeExecutor, 1, ((FragmentAccountsMenuBinding) getBinding()).menuList, 2131558655);
        ViewPool accountPool = PresenterDispatch.obtainViewHolder(this, ContextType.ACCOUNT, accountsViewModel.computeExecutor, 3, ((FragmentAccountsMenuBinding) getBinding()).menuList, 2131558542);
        this.accountsAdapter = new AccountsAdapter(accountsPool, accountPool, new MessageIdMatcher(1, this), new PdfViewerInit(1, this), new ErrorProvider(2, this));
        // On first creation there may be no merged state, and restoration is skipped. Otherwise a
        // stored accounts bundle is parked on the adapter, the same field saveExtraState checks
        // first.
        Bundle bundleMergeSavedState = mergeSavedState(savedInstanceState);
        if (bundleMergeSavedState != null) {
            Bundle bundle = bundleMergeSavedState.getBundle("accounts_list_bundle");
            if (bundle != null) {
                AccountsAdapter adapter = this.accountsAdapter;
                if (adapter == null) {
                    adapter = null;
                }
                adapter.savedState = bundle;
            }
        }
        // Folder rows get their own pool, whose integer argument is read from resources. Folder
        // actions and account selection are both routed back through this fragment.
        FolderListAdapter menuFolderAdapter = new FolderListAdapter(PresenterDispatch.obtainViewHolder(this, ContextType.MENU_FOLDER, accountsViewModel.computeExecutor, getResources().getInteger(2131427380), ((FragmentAccountsMenuBinding) getBinding()).menuList, 2131558552), new ActionHandler(2, this), new AccountSelectionHandler(this));
        this.menuAdapter = menuFolderAdapter;
        AccountsAdapter accountsListAdapter = this.accountsAdapter;
        if (accountsListAdapter == null) {
            accountsListAdapter = null;
        }
        // Accounts come first and folders after, so the strip sits at the top of one shared
        // scrolling list.
        RecyclerView.Adapter concatAdapter = new ConcatAdapter(accountsListAdapter, menuFolderAdapter);
        recyclerView.setAdapter(concatAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Starts as null, so the first onScrolled call always posts an update.
            public Boolean lastScrollable;

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) stays true while more content lies below the visible
                // area.
                boolean canScrollVertically = recyclerView.canScrollVertically(1);
                // Only a change of that flag continues. Scrolling down to the bottom flips it from
                // true to false once, not on every scrolled pixel.
                if (Boolean.valueOf(canScrollVertically).equals(this.lastScrollable)) {
                    return;
                }
                this.lastScrollable = Boolean.valueOf(canScrollVertically);
                AccountsMenuFragment accountsMenuFragment = AccountsMenuFragment.this;
                AppCompatImageView settingsImage = ((FragmentAccountsMenuBinding) accountsMenuFragment.getBinding()).settingsImage;
                // Posting to the settings image runs the update after the current scroll callback
                // returns.
                settingsImage.post(new UpdateAvatarRunnable(accountsMenuFragment, settingsImage, canScrollVertically));
            }
        });
        LinearLayoutCompat settingsButton = binding.settingsButton;
        // Clicks on the settings row go through ActionClickListener, which is given this fragment.
        settingsButton.setOnClickListener(new ActionClickListener(this));
    }
}
