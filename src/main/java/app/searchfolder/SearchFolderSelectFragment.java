/*
 * Drives a message-search screen that adds a folder tab, a suggestion list, a card and a compose
 * view on top of the shared message-list behaviour of AbstractMessagesFragment. During setup the
 * binding is inflated, the views are wired up and the single tab is created and kept in
 * selectedTab. After that, renderState maps each MessagesSearchViewState onto the views and
 * handleEffect carries out one-shot events. Whenever the compose state, the select mode or the
 * transparent-background flag changes, the touchable card and compose rectangles are recomputed
 * and published through selectionState. User input leaves through sendAction, and the close event
 * goes to an EventHandler found higher up the fragment hierarchy.
 */
package app.searchfolder;

import app.analytics5.AnalyticsScreen;
import app.binding.CardBinding;
import app.binding.SelsaTiaBinding;
import app.binding.SearchFolderSelectBinding;
import app.common.LazyFactory;
import app.di.AppInjector;
import app.filetype.SuggestionItem;
import app.mail.handler.MultiStepFunction;
import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;
import app.messagelist.MessageListStore;
import app.messagelist.MessageListState;
import app.messagelist.MessageListView;
import app.screen.AttachmentScreen;
import animation.VisibilityAnimator;
import app.ui.compat.ActivityUtils;
import app.ui.compat.ViewUtils;
import app.ui.items.ItemAdapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.TabLayout;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;
import net.calrarex.mail.presentation.view.selsatia.ComposeState;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.ViewState;
import ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchFolderSelectFragment extends AbstractMessagesFragment {
    /**
     * These three fields hold the last compose state, select-mode flag and transparent-background
     * flag that updateTouchRegions used. renderState compares new state against them to avoid
     * recomputing the rectangles.
     */
    public ComposeState selsaTiaState;
    public boolean isSelectModeEnabled;
    public boolean isDarkTheme;
    /**
     * Assigned only in createViewModelFactory(View, Bundle). renderState and SelectFolderTabEvent
     * dereference it, so both must come after view setup.
     */
    public com.google.android.material.tabs.TabLayout.Tab selectedTab;

    /**
     * Holds a kotlin.Lazy typed as Object that wraps the EventHandler lookup. handleEffect casts
     * it back, and the lazy's value may be null.
     */
    public final Object searchViewModel;

    /**
     * Starts at AttachmentScreen.DEFAULT and keeps that value until updateTouchRegions first runs.
     */
    public final MutableStateFlow<AttachmentScreen> selectionState;

    /**
     * A kotlin.Lazy whose value is cast to ItemAdapter. The same instance is attached to
     * folderList and fed suggestions by renderState.
     */
    public final Object folderAdapter;

    public final kotlin.reflect.KClass viewModelClass;

    /**
     * A kotlin.Lazy whose value getRouter returns as an AnalyticsScreen.
     */
    public final Object routerLazy;

    public SearchFolderSelectFragment() {
        // Looks up the EventHandler in the parent fragment, dialog, bottom sheet or the activity.
        kotlin.jvm.functions.Function0 eventHandlerLookup = new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment owner = SearchFolderSelectFragment.this;
                androidx.fragment.app.Fragment parent = owner.getParentFragment();
                if (parent != null) {
                    BaseFragment parentFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
                    BaseViewModel viewModel;
                    if (parentFragment == null || (viewModel = parentFragment.findViewModel(Reflection.getOrCreateKotlinClass(EventHandler.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = owner.getParentFragment();
                        BaseDialogFragment baseDialogFragment = dialogParent instanceof BaseDialogFragment ? (BaseDialogFragment) dialogParent : null;
                        viewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(EventHandler.class)) : null;
                        if (viewModel == null) {
                            androidx.fragment.app.Fragment sheetParent = owner.getParentFragment();
                            BaseBottomSheet baseBottomSheet = sheetParent instanceof BaseBottomSheet ? (BaseBottomSheet) sheetParent : null;
                            viewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(EventHandler.class)) : null;
                        }
                    }
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                FragmentActivity activity = owner.getActivity();
                BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(EventHandler.class));
                }
                return null;
            }
        };
        // With NONE, each lazy uses no locking, so it must only be read from one thread. The first
        // getValue runs the factory and keeps its result, null included, for the rest of the
        // fragment's life. An EventHandler lookup read before the fragment is attached would
        // therefore stay null.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        this.searchViewModel = kotlin.LazyKt.lazy(mode, eventHandlerLookup);
        this.selectionState = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
        // The adapter is built on the first getValue, during view setup or the first renderState,
        // whichever comes first.
        this.folderAdapter = kotlin.LazyKt.lazy(mode, new ViewModelLambdaImpl(0, this));
        this.viewModelClass = Reflection.getOrCreateKotlinClass(SearchFolderViewModel.class);
        this.routerLazy = kotlin.LazyKt.lazy(mode, new LazyFactory(1, this));
    }

    /**
     * Returns false for any argument, null included.
     */
    @Override
    public final boolean isFolderChanged(Long l) {
        return false;
    }

    /**
     * Every list action is wrapped in ViewAction.BaseViewAction so that the view model receives
     * one action type.
     */
    public final void sendListAction(MessageListAction messageListAction) {
        sendAction(new ViewAction.BaseViewAction(messageListAction));
    }

    /**
     * The base class handles the effect first. After that, at most one of the branches below acts,
     * and an effect that matches none of them is left to the base class alone.
     */
    public final void handleEffect(ViewEvent effect) {
        super.handleEffect(effect);
        // The search-text event carries data and is matched by type. The other events are
        // singletons and are matched with equals against their instance field.
        if (effect instanceof ViewEvent.SetSearchTextEvent) {
            // The binding is touched only when isAdded() holds. Otherwise the search text is dropped.
            if (isAdded()) {
                ((SearchFolderSelectBinding) getBinding()).actionBar.setSearchInputText(((ViewEvent.SetSearchTextEvent) effect).text);
                return;
            }
            return;
        }
        // Relies on selectedTab having been created during view setup.
        if (effect.equals(ViewEvent.SelectFolderTabEvent.instance)) {
            this.selectedTab.select();
            return;
        }
        // Focus moves to searchBackground before the keyboard is hidden. The keyboard is still
        // hidden when the fragment is not added, as long as an activity is present.
        if (effect.equals(ViewEvent.ClearFocusEvent.instance)) {
            if (isAdded()) {
                ((SearchFolderSelectBinding) getBinding()).searchBackground.requestFocus();
            }
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ActivityUtils.hideKeyboard(activity);
                return;
            }
            return;
        }
        // The keyboard is hidden before the handler runs. When no owner provides an EventHandler,
        // the close event does nothing more.
        if (effect.equals(ViewEvent.CloseEvent.instance)) {
            FragmentActivity activity2 = getActivity();
            if (activity2 != null) {
                ActivityUtils.hideKeyboard(activity2);
            }
            // The first read here runs the hierarchy lookup, and every later read reuses the
            // stored result.
            EventHandler eventHandler = (EventHandler) ((kotlin.Lazy) this.searchViewModel).getValue();
            if (eventHandler != null) {
                eventHandler.handle();
            }
        }
    }

    public final void renderState(MessagesSearchViewState viewState) {
        super.renderState(viewState);
        SearchFolderSelectBinding vb = (SearchFolderSelectBinding) getBinding();
        // The same flag chooses the background and is stored as isDarkTheme, which decides whether
        // touch regions are published at all.
        boolean z = viewState.isBackgroundTransparent;
        // One of two fixed resource IDs is picked by the flag. The values are used as they stand.
        vb.searchBackground.setBackgroundResource(z ? 2131100674 : 2131099712);
        TabLayout tabLayout = vb.tabLayout;
        if (viewState.areFilterTabsVisible) {
            // With View.GONE hidden tabs take no layout space.
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        // Being enabled is independent of being visible, so the tabs can be shown but inactive.
        tabLayout.setEnabled(viewState.areFilterTabsActive);
        com.google.android.material.tabs.TabLayout.Tab tab = this.selectedTab;
        Context context = requireContext();
        // The tab text is resolved against the current context with an empty argument list, and it
        // is set again on every render.
        tab.setText(viewState.folderTabName.resolve(context, EmptyList.INSTANCE));
        boolean added = isAdded();
        View suggestionsPanel = vb.suggestionsPanel;
        List<SuggestionItem> suggestions = viewState.suggestionElementList;
        // The panel's target visibility is true only for a non-empty suggestion list. For example,
        // an empty list hides the panel while the adapter below still receives that empty list.
        VisibilityAnimator.setVisibleAnimated(added, suggestionsPanel, !suggestions.isEmpty(), null, 24);
        ((ItemAdapter) ((kotlin.Lazy) this.folderAdapter).getValue()).submitList(suggestions);
        // areEqual handles the null selsaTiaState on the first render. Any difference in the three
        // values triggers a recompute. For example, turning on select mode alone makes
        // updateTouchRegions publish AttachmentScreen.EMPTY.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selsaTiaState, viewState.selsaTiaViewState) || this.isSelectModeEnabled != viewState.isSelectModeEnabled || this.isDarkTheme != z) {
            // The fields are updated before the call because updateTouchRegions reads these
            // fields, not the view state.
            this.selsaTiaState = viewState.selsaTiaViewState;
            this.isSelectModeEnabled = viewState.isSelectModeEnabled;
            this.isDarkTheme = z;
            updateTouchRegions();
        }
    }

    /* Publishes the card and multi-compose areas that stay touchable, or none while composing, selecting or on a transparent background. */
    public final void updateTouchRegions() {
        AttachmentScreen attachmentScreen;
        // An expanded compose state, select mode or a transparent background each make the
        // published screen AttachmentScreen.EMPTY.
        if (!(this.selsaTiaState instanceof ComposeState.ExpandedState) && !this.isSelectModeEnabled && !this.isDarkTheme) {
            Rect rect = new Rect();
            ((SearchFolderSelectBinding) getBinding()).cardBinding.rootView.getHitRect(rect);
            Rect rect2;
            // The compose rectangle is added only when the compose view is not in GoneState.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.selsaTiaState, ComposeState.GoneState.INSTANCE)) {
                rect2 = new Rect();
                Rect rect3 = new Rect();
                SelsaTiaBinding selsaTiaBinding = ((SearchFolderSelectBinding) getBinding()).selsaTiaView.binding;
                // The container's hit rect is relative to selsaTiaView. Adding the view's own
                // left and top moves it into the coordinates of selsaTiaView's parent. For
                // example, container top 16 inside a view whose top is 900 gives 916.
                selsaTiaBinding.container.getHitRect(rect2);
                ((SearchFolderSelectBinding) getBinding()).selsaTiaView.getHitRect(rect3);
                rect2.top += rect3.top;
                rect2.bottom += rect3.top;
                rect2.left += rect3.left;
                rect2.right += rect3.left;
            } else {
                rect2 = null;
            }
            // filterNotNull drops a null rect2, so the list holds the card rectangle alone or the
            // card and compose rectangles.
            attachmentScreen = new AttachmentScreen(true, kotlin.collections.ArraysKt.filterNotNull(new Rect[]{rect, rect2}));
        } else {
            attachmentScreen = AttachmentScreen.EMPTY;
        }
        // MutableStateFlow ignores a value that equals the current one, so collectors only see
        // real changes.
        this.selectionState.setValue(attachmentScreen);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // This undoes the exclusion that onResume applies, so rootLayout is excluded only while
        // the fragment is resumed.
        ViewUtils.setAccessibilityExcluded(((SearchFolderSelectBinding) getBinding()).rootLayout, false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewUtils.setAccessibilityExcluded(((SearchFolderSelectBinding) getBinding()).rootLayout, true);
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // The router is created on first use and reused afterwards.
        return (AnalyticsScreen) ((kotlin.Lazy) this.routerLazy).getValue();
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        // Collectors get DEFAULT until the first touch-region computation.
        return this.selectionState;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelClass() {
        // The KClass is fixed at construction and names SearchFolderViewModel.
        return this.viewModelClass;
    }

    @Override
    public final void handleEffect(ui.base.ViewEvent effect) {
        // This is a narrowing bridge. An effect that is not this package's ViewEvent fails the
        // cast with ClassCastException.
        handleEffect((ViewEvent) effect);
    }

    @Override
    public final void renderState(ViewState viewState) {
        // Narrows to MessagesSearchViewState, and any other ViewState fails the cast.
        renderState((MessagesSearchViewState) viewState);
    }

    @Override
    public final void inject(AppInjector injector) {
        // The injector fills this fragment's dependencies.
        injector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned function gets a SavedStateHandle and builds the ViewModel through
        // ViewModelCreator bound to this fragment.
        return new ViewModelCreator(0, this);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding2(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without attaching it to container, which only supplies layout
        // parameters.
        View view = inflater.inflate(2131558483, container, false);
        // id always holds the resource being looked up, so on the first miss the nested checks
        // fall through with that ID. For example, when the action bar is absent, id is 2131361851
        // and the exception reports that resource's name.
        int id = 2131361847;
        // This child is only checked for presence; no reference to it is kept.
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361847) != null) {
            id = 2131361851;
            ActionBarView actionBar = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361851);
            if (actionBar != null) {
                id = 2131361933;
                View searchBackground = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361933);
                if (searchBackground != null) {
                    id = 2131362012;
                    View card = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362012);
                    if (card != null) {
                        // The card view is wrapped in its own CardBinding, whose rootView the rest
                        // of the fragment uses.
                        CardBinding cardBinding = new CardBinding((CardView) card);
                        id = 2131362108;
                        AppCompatImageView imageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362108);
                        if (imageView != null) {
                            id = 2131362109;
                            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362109);
                            if (scrollView != null) {
                                id = 2131362110;
                                AppCompatTextView textView = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362110);
                                if (textView != null) {
                                    id = 2131362193;
                                    // Another child that must exist but is not stored in the
                                    // binding.
                                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362193) != null) {
                                        id = 2131362196;
                                        AppCompatButton selectAllButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362196);
                                        if (selectAllButton != null) {
                                            id = 2131362199;
                                            ConstraintLayout contentLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362199);
                                            if (contentLayout != null) {
                                                id = 2131362201;
                                                AppCompatButton filterButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362201);
                                                if (filterButton != null) {
                                                    id = 2131362273;
                                                    DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            2131362273);
                                                    if (loadingView != null) {
                                                        id = 2131362319;
                                                        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362319);
                                                        if (recyclerView != null) {
                                                            id = 2131362354;
                                                            SelsaTiaView selsaTiaView = (SelsaTiaView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    2131362354);
                                                            if (selsaTiaView != null) {
                                                                id = 2131362529;
                                                                TabLayout tabLayout = (TabLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                        2131362529);
                                                                if (tabLayout != null) {
                                                                    id = 2131362542;
                                                                    AppCompatButton composeButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                            2131362542);
                                                                    if (composeButton != null) {
                                                                        id = 2131362630;
                                                                        View suggestionsPanel = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362630);
                                                                        if (suggestionsPanel != null) {
                                                                            id = 2131362633;
                                                                            RecyclerView folderList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                                    2131362633);
                                                                            if (folderList != null) {
                                                                                // The inflated root must be a ConstraintLayout, and
                                                                                // it becomes the binding's root layout.
                                                                                return new SearchFolderSelectBinding((ConstraintLayout) view, actionBar,
                                                                                        searchBackground, cardBinding, imageView, scrollView, textView, selectAllButton,
                                                                                        contentLayout, filterButton, loadingView, recyclerView, selsaTiaView,
                                                                                        tabLayout, composeButton, suggestionsPanel, folderList);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void createViewModelFactory(View view, Bundle savedInstanceState) {
        // The base setup runs first, and the binding is read after it.
        super.createViewModelFactory(view, savedInstanceState);
        final SearchFolderSelectBinding vb = (SearchFolderSelectBinding) getBinding();
        // The result is discarded. requireContext throws IllegalStateException when the fragment
        // has no context, so setup stops here in that case.
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout in normal
        // order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = vb.folderList;
        recyclerView.setLayoutManager(linearLayoutManager);
        // Reading the lazy here creates the adapter if renderState has not already done so.
        recyclerView.setAdapter((ItemAdapter) ((kotlin.Lazy) this.folderAdapter).getValue());
        View cardView = vb.cardBinding.rootView;
        ViewUtils.applyBottomMarginInsets(cardView);
        TabLayout tabLayout = vb.tabLayout;
        // The one tab created here is stored before it is added, which is what later renderState
        // calls and SelectFolderTabEvent depend on.
        com.google.android.material.tabs.TabLayout.Tab tabNewTab = tabLayout.newTab();
        this.selectedTab = tabNewTab;
        tabLayout.addTab(tabNewTab);
        vb.searchBackground.setOnClickListener(new ActionClickListener(this, 0));
        vb.actionBar.setSearchChangeListener(new MultiStepFunction(3, this));
        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {}

            @Override
            public final void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {}

            @Override
            public final void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                // The position is read from the binding when the callback runs, not captured from
                // the tab argument.
                SearchFolderSelectFragment.this.sendAction(new ViewAction.TabClickedAction(vb.tabLayout.getSelectedTabPosition()));
            }
        });
        // The card and the compose view are the two views whose hit rects updateTouchRegions
        // reads, and layout listeners are registered on exactly those views.
        cardView.addOnLayoutChangeListener(new CardLayoutListener(this));
        vb.selsaTiaView.addOnLayoutChangeListener(new ComposeLayoutListener(this));
    }

    /**
     * The view references are copied from the current binding once, so the returned object is tied
     * to that binding and must be created after it exists.
     */
    @SuppressLint("StaticFieldLeak")
    public final MessageListView createListView() {
        return new MessageListView() {
            public final ConstraintLayout headerLayout;

            public final ActionBarView actionBar;

            public final ConstraintLayout rootLayout;

            public final AppCompatButton selectAllButton;

            public final AppCompatButton filterButton;

            public final RecyclerView recyclerView;

            public final ScrollView bottomContainer;

            public final AppCompatImageView iconView;

            public final AppCompatTextView titleView;

            public final AppCompatButton composeButton;

            public final CardView filterContainer;

            public final DelayedLoadingView loadingView;

            public final SelsaTiaView selsaTiaView;

            {
                // Names differ from the binding: headerLayout takes the binding's rootLayout,
                // rootLayout takes contentLayout, bottomContainer takes the scroll view and
                // filterContainer takes the card root.
                this.headerLayout = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).rootLayout;
                this.actionBar = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).actionBar;
                this.rootLayout = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).contentLayout;
                this.selectAllButton = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).selectAllButton;
                this.filterButton = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).filterButton;
                this.recyclerView = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).recyclerView;
                this.bottomContainer = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).scrollView;
                this.iconView = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).imageView;
                this.titleView = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).textView;
                this.composeButton = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).composeButton;
                this.filterContainer = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).cardBinding.rootView;
                this.loadingView = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).loadingView;
                this.selsaTiaView = ((SearchFolderSelectBinding) SearchFolderSelectFragment.this.getBinding()).selsaTiaView;
            }

            @Override
            public final RecyclerView getRecyclerView() {
                return this.recyclerView;
            }

            @Override
            public final ViewGroup getFilterContainer() {
                return this.filterContainer;
            }

            @Override
            public final ActionBarView getActionBar() {
                return this.actionBar;
            }

            @Override
            public final ViewGroup getBottomContainer() {
                return this.bottomContainer;
            }

            @Override
            public final ConstraintLayout getHeaderLayout() {
                return this.headerLayout;
            }

            @Override
            public final AppCompatButton getFilterButton() {
                return this.filterButton;
            }

            @Override
            public final DelayedLoadingView getLoadingView() {
                return this.loadingView;
            }

            @Override
            public final AppCompatImageView getIconView() {
                return this.iconView;
            }

            @Override
            public final AppCompatButton getSelectAllButton() {
                return this.selectAllButton;
            }

            @Override
            public final AppCompatTextView getTitleView() {
                return this.titleView;
            }

            @Override
            public final SelsaTiaView getSelsaTiaView() {
                return this.selsaTiaView;
            }

            @Override
            public final AppCompatButton getComposeButton() {
                return this.composeButton;
            }

            @Override
            public final ConstraintLayout getRootLayout() {
                return this.rootLayout;
            }
        };
    }

    @Override
    public final String getResultKey() {
        // A fixed key that the base class uses for this screen's results.
        return "messages_search_folder_select";
    }

    @Override
    public final View[] getExcludedViews() {
        // Both the folder list and the suggestion panel are listed on every call, read from the
        // current binding.
        return new View[]{((SearchFolderSelectBinding) getBinding()).folderList, ((SearchFolderSelectBinding) getBinding()).suggestionsPanel};
    }

    @Override
    public final void handleEffect(MessageListStore effect) {
        // A MessageListStore argument is cast to ViewEvent, so only values that are also
        // ViewEvents pass.
        handleEffect((ViewEvent) effect);
    }

    @Override
    public final void renderState(MessageListState viewState) {
        // Narrows to MessagesSearchViewState, and other MessageListState values fail the cast.
        renderState((MessagesSearchViewState) viewState);
    }

    // AbstractMessagesFragment asks for the list view and hands on list actions under these names.
    @Override
    public final MessageListView createBinding() {
        return createListView();
    }

    @Override
    public final void dispatchAction(MessageListAction action) {
        // List actions from the base class are wrapped the same way as this fragment's own list
        // actions.
        sendListAction(action);
    }

    @Override
    public final void initViews(View view, Bundle savedInstanceState) {
        // The views are wired first, so selectedTab and the list adapter exist before
        // bindViewModels runs.
        createViewModelFactory(view, savedInstanceState);
        bindViewModels(view, savedInstanceState);
    }
}
