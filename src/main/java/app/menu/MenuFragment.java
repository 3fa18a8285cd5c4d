/*
 * Hosts a drawer layout with containers for the accounts menu, a search-folder pane and a content
 * area that switches between a messages list and an attachments list. Events passed to handleEvent
 * turn into fragment transactions or drawer open and close calls, while the drawer listener
 * registered in onBindingCreated reports back with DrawerOpenedAction, DrawerClosedAction and
 * DrawerAnimatingAction and keeps the swipe lock in step. The start drawer's open flag is saved in
 * onSaveState and read again in onBindingCreated, and the slide offset is published through the
 * state flow returned by get().
 */
package app.menu;

import app.flow.chunk.BooleanUtils;

import app.database.ContentIdBinder;

import app.ui.compat.ViewUtils;

import app.ui.widget.ResultProvider;

import binding.MailAttachmentFacade;

import app.analytics5.AnalyticsScreen;

import app.searchfolder.SearchFolderSelectFragment;

import messages.folderselect.MessagesListFolderSelectFragment;

import attachments.AttachmentFragment;

import menu.AccountsMenuFragment;

import app.di.AppInjector;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.fragment.app.FragmentManager;

import ui.base.BaseActivity;

import ui.base.BaseBottomSheet;

import ui.base.BaseDialogFragment;

import ui.base.BaseFragment;

import ui.base.BaseViewBindingFragment;

import ui.base.BaseViewModel;

import ui.base.ViewEvent;

import ui.base.ViewState;

import menu.MenuViewModel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import java.util.ArrayList;

import net.calrarex.mail.presentation.view.NestedScrollDrawerLayout;

public final class MenuFragment extends BaseViewBindingFragment implements ResultProvider {

    /**
     * Latest drawer slide offset, starting at 0.0; onDrawerSlide writes each value the drawer
     * reports, and get() hands this flow to readers of this ResultProvider.
     */
    public final MutableStateFlow slideOffset;
    /**
     * Lazy MenuViewModel lookup, resolved in initViews; it can resolve to null when neither a
     * parent fragment nor the activity offers one, and then no menu events are collected.
     */
    public final Object viewModelLazy;
    /**
     * Key returned by getViewModelKey; it names HomeViewModel, while viewModelLazy looks up
     * MenuViewModel.
     */
    public final kotlin.reflect.KClass viewModelKey;
    /**
     * restored marks that view setup already ran in this instance. pendingOpen requests one startPostponedEnterTransition()
     * call after the next messages or attachments switch.
     */
    public boolean restored;
    public boolean pendingOpen;
    /**
     * Vertical band where drawer swipes are locked, computed by DrawerStateListener from the top
     * inset; it stays null until the first insets arrive, so a close before then passes null to
     * setSwipeLockedYRange.
     */
    public kotlin.ranges.IntRange swipeRange;

    public MenuFragment() {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(Float.valueOf(0.0F));
        slideOffset = stateFlow;
        // Looks for MenuViewModel in the parent fragment, trying it as BaseFragment, then
        // BaseDialogFragment, then BaseBottomSheet, and takes the first non-null result; with no
        // parent or no match it falls back to the activity if it is a BaseActivity, else returns
        // null.
        kotlin.jvm.functions.Function0 viewModelProvider = new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                androidx.fragment.app.Fragment fragment = MenuFragment.this;
                androidx.fragment.app.Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment != null) {
                    BaseFragment baseFragment = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
                    BaseViewModel baseViewModel = baseFragment != null ? baseFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuViewModel.class)) : null;
                    if (baseViewModel == null) {
                        parentFragment = fragment.getParentFragment();
                        BaseDialogFragment baseDialogFragment = parentFragment instanceof BaseDialogFragment ? (BaseDialogFragment) parentFragment : null;
                        baseViewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuViewModel.class)) : null;
                        if (baseViewModel == null) {
                            parentFragment = fragment.getParentFragment();
                            BaseBottomSheet baseBottomSheet = parentFragment instanceof BaseBottomSheet ? (BaseBottomSheet) parentFragment : null;
                            baseViewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuViewModel.class)) : null;
                        }
                    }
                    if (baseViewModel != null) {
                        return baseViewModel;
                    }
                }

                androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                return baseActivity != null ? baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MenuViewModel.class)) : null;
            }
        };
        // Resolved on first getValue, which happens in initViews, not in the constructor.
        Object lazyValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, viewModelProvider);
        // The lazy uses LazyThreadSafetyMode.NONE, which does no synchronization, so its value
        // must be read from a single thread, as initViews does on the main thread.
        viewModelLazy = lazyValue;
        viewModelKey = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeViewModel.class);
    }

    @NonNull
    @Override
    public MutableStateFlow get() { return slideOffset; }

    /**
     * No analytics screen is reported for this fragment.
     */
    @Nullable @Override public AnalyticsScreen getRouter() { return null; }

    @NonNull
    @Override
    public kotlin.reflect.KClass getViewModelKey() { return viewModelKey; }

    /**
     * Dispatches each HomeEvent kind to one UI change: singleton events are matched with equals
     * and events carrying data with instanceof, and an unknown kind throws
     * NoWhenBranchMatchedException. The cast throws ClassCastException for any ViewEvent that is
     * not a HomeEvent.
     */
    @Override
    public void handleEvent(@NonNull ViewEvent event) {
        HomeEvent homeEvent = (HomeEvent) event;
        if (homeEvent.equals(MenuSetUpEvent.INSTANCE)) {
            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            // Replace rather than add, so a repeated MenuSetUpEvent swaps in a new
            // AccountsMenuFragment instead of stacking a second one.
            ft.replace(2131362313, new AccountsMenuFragment(), null);
            ft.commit();
        } else if (homeEvent instanceof ShowMenuEvent) {
            androidx.viewbinding.ViewBinding object = getBinding();
            MailAttachmentFacade mailAttachmentFacade = (MailAttachmentFacade) object;
            NestedScrollDrawerLayout nestedScrollDrawerLayout = mailAttachmentFacade.drawerLayout;
            boolean animate = ((ShowMenuEvent) homeEvent).animate;
            // The event's animate flag chooses between an animated slide and an instant open.
            nestedScrollDrawerLayout.openDrawer(Gravity.START, animate);
        } else if (homeEvent instanceof CloseMenuEvent) {
            MailAttachmentFacade mailAttachmentFacade = (MailAttachmentFacade) getBinding();

            boolean animate = ((CloseMenuEvent) homeEvent).animate;
            NestedScrollDrawerLayout nestedScrollDrawerLayout = mailAttachmentFacade.drawerLayout;

            NestedScrollDrawerLayout drawerLayout = nestedScrollDrawerLayout;
            // Closing with no drawer at gravity START throws instead of being ignored.
            View drawer = drawerLayout.findDrawer(Gravity.START);
            if (drawer == null) {
                throw new IllegalArgumentException("No drawer view found with gravity START");
            }
            drawerLayout.closeDrawer(drawer, animate);
        } else if (homeEvent instanceof OpenFolderEvent) {
            OpenFolderEvent openFolderEvent = (OpenFolderEvent) homeEvent;
            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            androidx.fragment.app.Fragment fragment = new SearchFolderSelectFragment();

            // account_id and folder_id are passed as fragment arguments. SearchOpenedAction is sent
            // right after the transaction is submitted.
            kotlin.Pair[] pairs = {
                    new kotlin.Pair<>("account_id", openFolderEvent.accountId),
            new kotlin.Pair<>("folder_id", openFolderEvent.folderId)
            };
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));

            // Replacing keeps at most one search-folder fragment in that container;
            // ResetSearchEvent looks it up by the same container id.
            ft.replace(2131362530, fragment, null);
            ft.commit();
            // commit() only schedules the transaction, so SearchOpenedAction can go out before the
            // fragment is attached.
            sendAction(SearchOpenedAction.INSTANCE);
        } else if (homeEvent.equals(ResetSearchEvent.INSTANCE)) {
            FragmentManager fm = getChildFragmentManager();
            // If the folder container is empty, nothing is removed, but SearchClosedAction is still
            // sent.
            androidx.fragment.app.Fragment fragment = fm.findFragmentById(2131362530);
            if (fragment != null) {
                androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
                ft.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_FRAGMENT_FADE);
                ft.remove(fragment);
                ft.commit();
            }
            // Here too the removal is only scheduled when this action is sent.
            sendAction(SearchClosedAction.INSTANCE);
        } else if (homeEvent.equals(MessagesSelectedEvent.INSTANCE)) {
            FragmentManager fm = getChildFragmentManager();
            // This branch and the AttachmentsSelectedEvent branch apply ft.l and ft.o to the
            // "attachments" and "messages" fragments in opposite roles. A tag with no fragment is
            // skipped.
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            // TRANSIT_NONE switches the lists with no transition animation, unlike the fade used
            // for the search-folder pane.
            ft.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_NONE);
            androidx.fragment.app.Fragment attachments = getChildFragmentManager().findFragmentByTag("attachments");
            if (attachments != null) {
                ft.hide(attachments);
            }
            androidx.fragment.app.Fragment messages = getChildFragmentManager().findFragmentByTag("messages");
            if (messages != null) {
                ft.show(messages);
            }
            // runOnCommit defers MenuVisibilityRunnable until the hide and show have been applied,
            // so the content container is made visible after the right list is showing.
            ft.runOnCommit(new MenuVisibilityRunnable(this));
            ft.commit();
            // pendingOpen is set only on a fresh first setup, so startPostponedEnterTransition() runs once, on the first list
            // switch after it, and is then cleared.
            if (pendingOpen) {
                // This releases the enter transition that initViews postponed.
                startPostponedEnterTransition();
                pendingOpen = false;
            }
        } else if (homeEvent.equals(AttachmentsSelectedEvent.INSTANCE)) {
            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_NONE);
            androidx.fragment.app.Fragment attachments = getChildFragmentManager().findFragmentByTag("attachments");
            if (attachments != null) {
                ft.show(attachments);
            }
            androidx.fragment.app.Fragment messages = getChildFragmentManager().findFragmentByTag("messages");
            if (messages != null) {
                ft.hide(messages);
            }
            // The same deferred reveal as the messages branch, through MenuOpenRunnable; both
            // runnables make the content container visible.
            ft.runOnCommit(new MenuOpenRunnable(this));
            ft.commit();
            if (pendingOpen) {
                startPostponedEnterTransition();
                pendingOpen = false;
            }
        } else if (homeEvent.equals(ContentSetUpEvent.INSTANCE)) {
            androidx.viewbinding.ViewBinding object = getBinding();
            MailAttachmentFacade mailAttachmentFacade = (MailAttachmentFacade) object;
            // The container stays invisible while both lists are set up; the runOnCommit runnables
            // of MessagesSelectedEvent and AttachmentsSelectedEvent make it visible again.
            mailAttachmentFacade.contentContainer.setVisibility(View.INVISIBLE);

            FragmentManager fm = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction ft = fm.beginTransaction();
            ft.setTransition(androidx.fragment.app.FragmentTransaction.TRANSIT_NONE);
            // Both lists share one container id: replace clears it and installs the messages list
            // tagged "messages", then add puts the attachments list beside it tagged
            // "attachments", all in one transaction; the selection events later find them by these
            // tags.
            ft.replace(2131362022, new MessagesListFolderSelectFragment(), "messages");
            androidx.fragment.app.Fragment fragment = new AttachmentFragment();

            kotlin.Pair[] pairs = {
                    new kotlin.Pair<>("listen_intent_action", Boolean.FALSE),
            new kotlin.Pair<>("is_select_mode", Boolean.FALSE)
            };
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(pairs));

            ft.add(2131362022, fragment, "attachments");
            ft.commit();
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public void renderState(@NonNull ViewState state) {
        // Lock mode 1 is DrawerLayout.LOCK_MODE_LOCKED_CLOSED and 0 is LOCK_MODE_UNLOCKED, so a
        // locked menu keeps the drawer closed to user gestures, and unlocking restores normal
        // behavior.
        HomeViewState homeViewState = (HomeViewState) state;
        ((MailAttachmentFacade) getBinding()).drawerLayout.setDrawerLockMode(
                homeViewState.isMenuLocked ? 1 : 0
        );
    }

    @Override
    public void setAppComponent(@NonNull AppInjector injector) { injector.inject(this); }

    /**
     * Saves the androidx.drawerlayout.widget.DrawerLayout.isDrawerOpen result under "is_menu_opened", or false when there is no drawer.
     * onBindingCreated reads the same key.
     */
    @Override
    public void onSaveState(@NonNull Bundle outState) {
        NestedScrollDrawerLayout drawerLayout = ((MailAttachmentFacade) getBinding()).drawerLayout;
        View drawer = drawerLayout.findDrawer(Gravity.START);
        boolean l;
        if (drawer != null) {
            l = drawerLayout.isDrawerOpen(drawer);
        } else {
            l = false;
        }
        outState.putBoolean("is_menu_opened", l);
    }

    @NonNull
    @Override
    public androidx.viewbinding.ViewBinding createBinding2(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container
    ) {
        // Inflated without attaching to the container; the fragment framework attaches the
        // returned root itself.
        View root = inflater.inflate(2131558475, container, false);
        // id always holds the view being looked up, so the exception below names the first
        // required child that is missing; the four lookups run in a fixed order and stop at the
        // first gap.
        int id = 2131362022;
        FragmentContainerView messagesContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
        if (messagesContainer != null) {
            id = 2131362089;
            net.calrarex.mail.presentation.view.NestedScrollDrawerLayout drawerLayout = (net.calrarex.mail.presentation.view.NestedScrollDrawerLayout) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
            if (drawerLayout != null) {
                id = 2131362313;
                FragmentContainerView menuContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                if (menuContainer != null) {
                    id = 2131362530;
                    FragmentContainerView searchFolderContainer = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(root, id);
                    if (searchFolderContainer != null) {
                        // The root must be a FrameLayout, or the cast throws ClassCastException.
                        return new MailAttachmentFacade((FrameLayout) root, messagesContainer,
                                drawerLayout, menuContainer);
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id))
        );
    }

    @Override
    public void initViews(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Only a first setup without saved state postpones the enter transition and sets pendingOpen. restored stops this
        // from repeating when the view is recreated in the same instance.
        if (savedInstanceState == null && !restored) {
            postponeEnterTransition();
            pendingOpen = true;
        }
        restored = true;
        // The first call resolves viewModelLazy; later view recreations in the same instance get
        // the cached result, null included.
        MenuViewModel menuViewModel = (MenuViewModel) ((kotlin.Lazy) viewModelLazy).getValue();
        if (menuViewModel != null) {
            ContentIdBinder binder = new ContentIdBinder(3, this);
            menuViewModel.collectEvents(getViewLifecycleOwner(), binder);
        }
    }

    @Override
    public void onBindingCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // mergeSavedState supplies the saved bundle; if it yields none, the flag defaults to false
        // through BooleanUtils.orFalse.
        Bundle savedState = mergeSavedState(savedInstanceState);
        boolean optBoolean =
                BooleanUtils.orFalse(savedState != null
                        ? Boolean.valueOf(savedState.getBoolean("is_menu_opened")) : null);
        androidx.viewbinding.ViewBinding object = getBinding();
        MailAttachmentFacade mailAttachmentFacade = (MailAttachmentFacade) object;
        NestedScrollDrawerLayout nestedScrollDrawerLayout = mailAttachmentFacade.drawerLayout;
        MenuFragment menuFragment = this;
        DrawerStateListener stateListener =
                new DrawerStateListener(menuFragment, nestedScrollDrawerLayout);

        // This listener fills swipeRange, which the close and idle callbacks below hand to
        // setSwipeLockedYRange.
        ViewUtils.setWindowInsetsListener(nestedScrollDrawerLayout, stateListener);

        // Turns drawer transitions into actions: the opened and closed callbacks send theirs
        // directly, and the IDLE state change sends one only when skipNext is clear, judging the
        // end state by the last slide offset.
        androidx.drawerlayout.widget.DrawerLayout.DrawerListener callbacks = new androidx.drawerlayout.widget.DrawerLayout.DrawerListener() {
            // set when open/close was already reported by a() or d()
            private boolean skipNext;
            // Last offset from onDrawerSlide, null until the first slide; the IDLE branch reads it
            // to tell whether the drawer ended fully open or fully closed.
            private Float lastOffset;

            @Override
            public final void onDrawerOpened(View drawerView) {
                DrawerOpenedAction drawerSettledEvent = DrawerOpenedAction.INSTANCE;
                MenuFragment.this.sendAction(drawerSettledEvent);
                skipNext = true;
                // While the drawer is open the locked Y range is set to null; closing sets
                // swipeRange again.
                nestedScrollDrawerLayout.setSwipeLockedYRange(null);
            }

            @Override
            public final void onDrawerSlide(View drawerView, float slideOffset) {
                lastOffset = Float.valueOf(slideOffset);
                MutableStateFlow stateFlow = MenuFragment.this.slideOffset;
                Float f = slideOffset;
                stateFlow.getClass();
                // Each slide update is published, including the intermediate values between 0 and
                // 1.
                stateFlow.setValue(f);
            }

            @Override
            public final void onDrawerStateChanged(int state) {
                NestedScrollDrawerLayout layout = nestedScrollDrawerLayout;
                MenuFragment menuFragment = MenuFragment.this;
                // Idle, dragging and settling are handled. Any other value is ignored.
                if (state != DrawerLayout.STATE_IDLE) {
                    if (state != DrawerLayout.STATE_DRAGGING) {
                        if (state != DrawerLayout.STATE_SETTLING) {
                            return;
                        }
                        // While settling, swiping is unlocked only when androidx.drawerlayout.widget.DrawerLayout.isDrawerOpen is false (or there
                        // is no drawer) and handlingTouchEvents is true. Otherwise it is locked.
                        View drawer = layout.findDrawer(Gravity.START);
                        boolean locked;
                        if (drawer != null) {
                            locked = true ^ layout.isDrawerOpen(drawer);
                        } else {
                            locked = true;
                        }
                        if (locked && layout.handlingTouchEvents) {
                            layout.setSwipeLocked(false);
                        } else {
                            layout.setSwipeLocked(true);
                        }
                        DrawerAnimatingAction drawerDraggingEvent = DrawerAnimatingAction.INSTANCE;
                        menuFragment.sendAction(drawerDraggingEvent);
                        return;
                    }
                    // Dragging always unlocks swiping and reports the drawer as animating.
                    layout.setSwipeLocked(false);
                    DrawerAnimatingAction drawerDraggingEvent = DrawerAnimatingAction.INSTANCE;
                    menuFragment.sendAction(drawerDraggingEvent);
                    return;
                }
                // Idle also unlocks swiping before it decides whether an action still has to be
                // sent.
                layout.setSwipeLocked(false);
                if (!skipNext) {
                    Float f = lastOffset;
                    // The comparisons are exact, so only offsets of exactly 1.0 or 0.0 count; an
                    // idle after stopping at 0.5 sends nothing.
                    if (f != null && f.floatValue() == 1.0f) {
                        DrawerOpenedAction drawerSettledEvent = DrawerOpenedAction.INSTANCE;
                        menuFragment.sendAction(drawerSettledEvent);
                        layout.setSwipeLockedYRange(null);
                    } else {
                        f = lastOffset;
                        boolean f2;
                        if (f != null && f.floatValue() == 0.0f) {
                            f2 = true;
                        } else {
                            f2 = false;
                        }
                        if (f2) {
                            DrawerClosedAction drawerClosedEvent = DrawerClosedAction.INSTANCE;
                            menuFragment.sendAction(drawerClosedEvent);
                            // Same as onDrawerClosed: touch handling is switched off and the
                            // stored swipeRange is applied again.
                            layout.setHandlingTouchEvents(false);
                            kotlin.ranges.IntRange swipeRange = menuFragment.swipeRange;
                            layout.setSwipeLockedYRange(swipeRange);
                        }
                    }
                }
                // skipNext lasts for one IDLE transition only, so the next open or close cycle
                // starts unflagged.
                skipNext = false;
            }

            @Override
            public final void onDrawerClosed(View drawerView) {
                DrawerClosedAction drawerClosedEvent = DrawerClosedAction.INSTANCE;
                MenuFragment.this.sendAction(drawerClosedEvent);
                skipNext = true;
                // The SETTLING branch unlocks swiping only while handlingTouchEvents is true, so
                // after a close, swiping stays locked during settling until handling is turned
                // back on.
                nestedScrollDrawerLayout.setHandlingTouchEvents(false);
                nestedScrollDrawerLayout.setSwipeLockedYRange(MenuFragment.this.swipeRange);
            }
        };
        nestedScrollDrawerLayout.addDrawerListener(callbacks);

        // The saved open flag goes to DrawerCloseAction, which, when the flag is true, opens the
        // drawer without animation and sends DrawerOpenedAction; the action is handed to
        // DrawerWidthListener along with the root and binding.
        DrawerCloseAction closeAction =
                new DrawerCloseAction(optBoolean, nestedScrollDrawerLayout, this);
        MailAttachmentFacade binding = (MailAttachmentFacade) getBinding();
        FrameLayout root = binding.root;

        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new DrawerWidthListener(
                        root, binding, this, closeAction));
    }

    /**
     * Runs when an existing binding is reused: the width listener is added again only while the
     * menu container's width is still 0, and without a close action, so the saved open state is
     * not replayed.
     */
    @Override
    public void onBindingReused() {
        MailAttachmentFacade mailAttachmentFacade = (MailAttachmentFacade) getBinding();
        if (mailAttachmentFacade.menuContainer.getLayoutParams().width == 0) {
            MailAttachmentFacade layoutBinding = (MailAttachmentFacade) getBinding();
            FrameLayout root = layoutBinding.root;
            root.getViewTreeObserver().addOnGlobalLayoutListener(
                    new DrawerWidthListener(root, layoutBinding, this, null)
            );
        }
        DrawerCheckRunnable drawerCheckRunnable = new DrawerCheckRunnable(
                mailAttachmentFacade,
                this
        );
        // Posting defers the open check to a later pass of the root view's message queue;
        // DrawerOpenedAction is sent again only if the start drawer is open at that point.
        mailAttachmentFacade.root.post(drawerCheckRunnable);
    }

}
