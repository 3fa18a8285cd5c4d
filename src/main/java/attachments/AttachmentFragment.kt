/*
 * Runs an attachment list screen. renderState copies each AccountAttachmentsViewState into the
 * MainScreenBinding views, and view clicks, text edits, back presses and host callbacks become
 * AttachmentsAction values passed to sendAction. handleEvent turns each ScreenEvent into dialogs,
 * popups, share sheets, fragment results, scrolls or host calls. Host view models are resolved
 * lazily through the parent fragment or the activity. renderState, layout listeners and
 * screen-state updates all end in updateTouchableAreas, which publishes a TouchableAreas value
 * through layoutState, the flow getStateFlow exposes. onBindingCreated must create the list
 * adapter before list updates can take effect, because renderState skips the list while the
 * adapter is null.
 */
package attachments

import actionbar.ActionBarState
import app.attachment.ui2.AttachmentAdapter
import app.attachment.ui2.AttachmentBriefState
import alerts.AlertDialogDefaults
import analytics.AnalyticsObserver
import analytics.factory.AnalyticsObserverFactory
import analytics.params.AnalyticsParams
import app.analytics5.AnalyticsScreen
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.database.MultiQueryFunction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import androidx.viewbinding.ViewBinding
import base.ActivityViewModelOwner
import ui.base.BaseFragment
import base.HostViewModelOwner
import base.ParentViewModelOwner
import base.SharedViewModelOwner
import ui.base.ViewEvent
import ui.base.ViewState
import net.calrarex.mail.presentation.view.TabLayout as MaterialTabLayout
import app.ui.widget.BackPressCallback
import app.ui.widget.FastItemAnimator
import app.binding.MainScreenBinding
import app.model2.DeltaValue
import app.di.AppInjector
import app.alert.AlertDialogFragment
import app.concurrent.DispatcherSet
import app.filetype.ContextType as ItemType
import domain.Screen
import domain.ScreenState
import app.attachment.download.AttachmentDownloadConfirmationAlertShower
import host.ExitHost
import host.NavigationHost
import host.PagerHost
import host.ScreenStateHost
import host.SearchHost
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import language.LanguageManager
import popup.PopupMenu
import app.attachment5.ActionableAttachmentIndexItem
import app.attachment5.AttachmentMessageIndex as AttachmentListItem
import net.calrarex.mail.R
import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager
import net.calrarex.mail.presentation.view.actionbar.ActionBarView
import net.calrarex.mail.presentation.view.selsatia.ComposeState as SelsaTiaState
import ui.popup.ActionPopupMode
import ui.popup.MenuDirection
import ui.popup.MenuAlignment
import ui.popup.MenuGravity
import requests.IntentActionRequest
import app.ui.items.ItemAdapter as ContactAdapter
import app.format2.FormattedText
import app.screen.AttachmentScreen as TouchableAreas
import app.ui.compat.ActionBarStyler
import utils.BackPressUtils
import utils.KeyboardUtils
import app.ui.compat.PresenterDispatch
import utils.ShareIntents
import app.ui.compat.ViewUtils

/**
 * The type arguments are base types, so every member casts the state to
 * AccountAttachmentsViewState, the event to ScreenEvent and the binding to MainScreenBinding; any
 * other subtype makes these casts throw ClassCastException.
 */
class AttachmentFragment : ui.base.BaseViewBindingFragment<ViewBinding, ui.base.ViewModelFactory<ui.base.BaseViewModel<ViewState, ViewEvent, ui.base.UiEvent>>, ui.base.BaseViewModel<ViewState, ViewEvent, ui.base.UiEvent>, ViewState, ViewEvent, ui.base.UiEvent>() {
    /**
     * Filled by component.inject in setAppComponent; its computeExecutor runs both preloaders, and
     * the set itself goes to AttachmentAdapter.
     */
    @Inject
    lateinit var dispatcherSet: DispatcherSet

    /**
     * Used only by the ShowViewDownloadConfirmation branch of handleEvent, which passes the event
     * arguments through unchanged.
     */
    @Inject
    lateinit var attachmentDownloadConfirmationAlertShower: AttachmentDownloadConfirmationAlertShower

    @Inject
    lateinit var languageManager: LanguageManager

    /**
     * Only onCreate uses this factory, to build the analytics observer for Screen.Attachments.
     */
    @Inject
    lateinit var viewModelFactory2: AnalyticsObserverFactory

    // Each host is looked up on the parent fragment first and on the activity as a fallback.
    private val attachmentViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // Inside the parent, a shared owner is asked first, then a parent owner, then a host
        // owner; each null answer falls through to the next, and a miss on all three falls back to
        // the activity. Because the lazy caches its first result, the host is resolved once for
        // the fragment's lifetime. NONE mode adds no locking, so first access belongs on the main
        // thread.
        if (parentFragment != null) {
            val viewModel = (parentFragment as? SharedViewModelOwner)?.findSharedViewModel(ScreenStateHost::class)
                ?: (parentFragment as? ParentViewModelOwner)?.findParentViewModel(ScreenStateHost::class)
                ?: (parentFragment as? HostViewModelOwner)?.findHostViewModel(ScreenStateHost::class)
            if (viewModel != null) {
                return@lazy viewModel
            }
        }
        (activity as? ActivityViewModelOwner)?.findActivityViewModel(ScreenStateHost::class)
    }
    /**
     * Resolves the PagerHost in the same order; renderState uses it only to switch paging on or
     * off.
     */
    private val actionBarViewModel by lazy(LazyThreadSafetyMode.NONE) {
        if (parentFragment != null) {
            val viewModel = (parentFragment as? SharedViewModelOwner)?.findSharedViewModel(PagerHost::class)
                ?: (parentFragment as? ParentViewModelOwner)?.findParentViewModel(PagerHost::class)
                ?: (parentFragment as? HostViewModelOwner)?.findHostViewModel(PagerHost::class)
            if (viewModel != null) {
                return@lazy viewModel
            }
        }
        (activity as? ActivityViewModelOwner)?.findActivityViewModel(PagerHost::class)
    }
    /**
     * Resolves the NavigationHost; initViews observes it and forwards each navigation change as an
     * action.
     */
    private val navigationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        if (parentFragment != null) {
            val viewModel = (parentFragment as? SharedViewModelOwner)?.findSharedViewModel(NavigationHost::class)
                ?: (parentFragment as? ParentViewModelOwner)?.findParentViewModel(NavigationHost::class)
                ?: (parentFragment as? HostViewModelOwner)?.findHostViewModel(NavigationHost::class)
            if (viewModel != null) {
                return@lazy viewModel
            }
        }
        (activity as? ActivityViewModelOwner)?.findActivityViewModel(NavigationHost::class)
    }
    /**
     * Resolves the SearchHost, used only when an OpenMenu event arrives.
     */
    private val searchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        if (parentFragment != null) {
            val viewModel = (parentFragment as? SharedViewModelOwner)?.findSharedViewModel(SearchHost::class)
                ?: (parentFragment as? ParentViewModelOwner)?.findParentViewModel(SearchHost::class)
                ?: (parentFragment as? HostViewModelOwner)?.findHostViewModel(SearchHost::class)
            if (viewModel != null) {
                return@lazy viewModel
            }
        }
        (activity as? ActivityViewModelOwner)?.findActivityViewModel(SearchHost::class)
    }
    /**
     * Registered in initViews; each back press it receives becomes a BackPressed action for the
     * view model to decide on.
     */
    @JvmField val backHandler = BackPressCallback { sendAction(AttachmentsAction.BackPressed) }
    /**
     * Resolves the ExitHost, called only for a RequestExit event.
     */
    private val selectionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        if (parentFragment != null) {
            val viewModel = (parentFragment as? SharedViewModelOwner)?.findSharedViewModel(ExitHost::class)
                ?: (parentFragment as? ParentViewModelOwner)?.findParentViewModel(ExitHost::class)
                ?: (parentFragment as? HostViewModelOwner)?.findHostViewModel(ExitHost::class)
            if (viewModel != null) {
                return@lazy viewModel
            }
        }
        (activity as? ActivityViewModelOwner)?.findActivityViewModel(ExitHost::class)
    }
    /**
     * One animator instance is kept so renderState can detach it when the account changes and put
     * the same object back later.
     */
    private val itemAnimator = FastItemAnimator()
    /**
     * Null until onBindingCreated runs; renderState and the InvalidateAttachment branch skip their
     * adapter work while it is null.
     */
    private var attachmentAdapter: AttachmentAdapter? = null
    /**
     * The list shown right after an account switch. While the animator is detached, it is restored
     * only once a list different from this one arrives for the same account, and this field is
     * then cleared.
     */
    private var previousItems: List<AttachmentListItem>? = null
    @JvmField var pendingUpdate = false
    /**
     * The filter popup last shown. It stays referenced after dismissal, so FilterOptionChanged
     * checks its shown flag before touching it.
     */
    private var popupMenu: PopupMenu? = null
    /**
     * Starts null, so the first render normally counts as an account change and fills the list
     * without animation.
     */
    private var lastAccountId: Long? = null
    /**
     * Adapter for the search suggestion list; every suggestion click is sent as SuggestionClicked.
     */
    private val recipientAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ContactAdapter { sendAction(AttachmentsAction.SuggestionClicked(it)) }
    }
    /**
     * Lazy because requireContext throws before the fragment is attached; one drawable instance is
     * reused on every render.
     */
    private val buttonIcon by lazy(LazyThreadSafetyMode.NONE) {
        TextDrawable(requireContext(), FontIcon.MailIcon.SEARCH, R.dimen.icon_size_medium)
    }
    /**
     * Built on each access from the current binding, so it must not be read before the view is
     * inflated.
     */
    private val viewGroups: Set<ViewGroup>
        get() = setOf((binding as MainScreenBinding).tabLayout, (binding as MainScreenBinding).secondRecycler)
    /**
     * Starts at OVERLAY, the same value updateTouchableAreas publishes while no draft is active.
     */
    private val layoutState = MutableStateFlow(TouchableAreas.OVERLAY)
    /**
     * The view model key that getViewModelKey returns.
     */
    private val viewModelClass = AccountAttachmentsViewModel::class
    /**
     * The compose state seen on the last render; with hasDraftItems it tells renderState whether
     * the touchable areas need recomputing.
     */
    private var composeState: SelsaTiaState? = null
    /**
     * Latest screen state from the ScreenStateHost; while it is null, or not active,
     * updateTouchableAreas publishes OVERLAY.
     */
    @JvmField var currentDraft: ScreenState.Content? = null
    /**
     * True when the last render had a non-empty searchSuggestions list, which makes
     * updateTouchableAreas fall back to DEFAULT.
     */
    private var hasDraftItems = false

    /**
     * Assigned in onCreate; a TrackAnalytics event handled before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsObserver: AnalyticsObserver<ScreenState.Content, AnalyticsParams>

    override fun getRouter(): AnalyticsScreen? =
        null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is created and attached to the fragment lifecycle here, and onDestroy
        // detaches it again before the base class runs.
        analyticsObserver = viewModelFactory2.create(Screen.Attachments)
        lifecycle.addObserver(analyticsObserver)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(analyticsObserver)
        super.onDestroy()
    }

    /**
     * Collectors see each new value assigned to layoutState in updateTouchableAreas.
     */
    override fun getStateFlow(): StateFlow<TouchableAreas> = layoutState

    override fun getViewModelKey(): KClass<AccountAttachmentsViewModel> = viewModelClass

    override fun setAppComponent(component: AppInjector) {
        component.inject(this)
    }

    /** The arguments the view-model factory reads: account_id, listen_intent_action, is_select_mode. */
    fun getArgs(): Bundle = requireArguments()

    /**
     * The returned lambda builds the view model from a SavedStateHandle; the cast throws if
     * MultiQueryFunction returns something that isn't a ViewModel.
     */
    override fun createViewModelFactory(): (SavedStateHandle) -> ViewModel = { savedStateHandle ->
        MultiQueryFunction(4, this).invoke(savedStateHandle) as ViewModel
    }

    /**
     * Every other member casts binding back to this concrete type.
     */
    override fun createBinding2(inflater: LayoutInflater, container: ViewGroup?): MainScreenBinding =
        MainScreenBinding.inflate(inflater, container)

    override fun renderState(state: ViewState) {
        val viewState = state as AccountAttachmentsViewState
        val viewBinding = binding as MainScreenBinding
        // The transition must start before any view below changes. Then visibility and layout
        // changes on the action bar, header background and tab layout animate together, while all
        // other views switch at once.
        val transition: TransitionSet = AutoTransition()
        transition.ordering = TransitionSet.ORDERING_TOGETHER
        val actionBar = viewBinding.actionBar
        transition.addTarget(actionBar)
        val headerBackground = viewBinding.headerBackground
        transition.addTarget(headerBackground)
        val tabLayout = viewBinding.tabLayout
        transition.addTarget(tabLayout)
        TransitionManager.beginDelayedTransition(viewBinding.root, transition)

        // Paging is on in every mode except select mode, and even there it stays on while compose
        // is expanded. So SelectState with ExpandedState gives true, SelectState with any other
        // compose state gives false, and a missing host is left alone.
        val pagerHost = actionBarViewModel as PagerHost?
        val actionBarMode = viewState.actionBarMode
        val composeViewState = viewState.selsaTiaViewState
        if (pagerHost != null) {
            pagerHost.setPagingEnabled(
                actionBarMode !is ActionBarState.SelectState || composeViewState is SelsaTiaState.ExpandedState
            )
        }
        // Only the default mode passes a step that shows the search button; every other mode
        // passes an empty list to the styler.
        val menuItems = if (actionBarMode is ActionBarState.DefaultState) {
            buildList<(ActionBarView) -> Unit> { add { it.setSearchButtonVisible(true) } }
        } else {
            emptyList()
        }
        ActionBarStyler.applyMode(actionBar, actionBarMode, menuItems)
        headerBackground.isVisible = viewState.isHeaderVisible
        // Select mode uses a drawable background, every other mode a solid color, both chosen from
        // resources.
        if (actionBarMode is ActionBarState.SelectState) {
            headerBackground.background = requireContext().getDrawable(2131230921)
        } else {
            headerBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131099712))
        }

        val secondaryButton = viewBinding.secondaryButton
        secondaryButton.isVisible = viewState.isHeaderSelectVisible
        secondaryButton.isEnabled = viewState.isHeaderSelectEnabled
        val primaryButton = viewBinding.primaryButton
        primaryButton.setText(viewState.headerNameResourceId)
        // The search icon is reattached on every render; clickability is forced on here, and
        // enabled follows the filter flag.
        primaryButton.setCompoundDrawablesRelative(null, null, buttonIcon, null)
        primaryButton.isClickable = true
        primaryButton.isEnabled = viewState.isFilterButtonEnabled
        viewBinding.loadingView.setVisible(viewState.isLoadingShown)

        val recyclerView = viewBinding.secondRecycler
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // Read before the new list is submitted, so the commit callback knows whether the first
        // item was fully visible beforehand.
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val accountId = viewState.accountId
        val isSameAccount = lastAccountId == accountId
        val items = viewState.attachmentList
        // On an account switch, animation is dropped so the new account's list appears without
        // item animations. In the same account, the animator returns only when the list differs
        // from the one remembered at the switch. Example: switch to account 7, get list L (no
        // animator), render L again (still none), then render M (animator restored).
        if (!isSameAccount) {
            recyclerView.itemAnimator = null
            previousItems = items
        } else if (recyclerView.itemAnimator == null && previousItems != items) {
            recyclerView.itemAnimator = itemAnimator
            previousItems = null
        }
        val adapter = attachmentAdapter
        if (adapter != null) {
            // After the differ commits, the list jumps back to the top only if the user was
            // already at position 0, so new items at the top come into view. A user who has
            // scrolled down keeps their place.
            val onListCommitted = {
                if (firstVisiblePosition == 0) {
                    (binding as MainScreenBinding).secondRecycler.scrollToPosition(0)
                }
            }
            val differ = adapter.differ
            // A new account with items goes through replaceList. Every other case uses submitList,
            // with an empty list sent as null. Example: switching to an account with no items
            // calls submitList(null).
            if (!isSameAccount && items.isNotEmpty()) {
                differ.replaceList(items, onListCommitted)
            } else {
                differ.submitList(items.ifEmpty { null }, onListCommitted)
            }
        }
        // Updated only after the list is handed over, so the comparison above always sees the
        // previous render's account.
        lastAccountId = accountId

        val emptyView = viewBinding.emptyView
        val emptyTextResourceId = viewState.emptyTextResourceId
        // A null text resource hides the empty view; otherwise the view is shown with that text.
        if (emptyTextResourceId != null) {
            emptyView.isVisible = true
            viewBinding.emptyText.setText(emptyTextResourceId)
        } else {
            emptyView.isVisible = false
        }

        // The filter tabs are added only once; the tag marks the tab layout as set up.
        val filterTabs = (binding as MainScreenBinding).tabLayout
        if ((filterTabs.tag as? Boolean) != true) {
            filterTabs.addOnTabSelectedListener(FilterTabSelectedListener(this))
            // Tab labels come from the first state that reaches this point; later values of
            // filterTabLayoutTabs are not applied because the tag skips this block.
            for (tabText in viewState.filterTabLayoutTabs) {
                val tab = filterTabs.newTab()
                tab.setText(tabText.format(requireContext(), emptyList()))
                filterTabs.addTab(tab)
            }
            // All tabs get the width of the widest one.
            var maxTabWidth = 0
            for (index in 0 until filterTabs.tabCount) {
                val tabView = filterTabs.getTabAt(index)?.view
                // measure(0, 0) passes an UNSPECIFIED spec in both directions, giving each tab its
                // natural width; tabs without a view are left out of the maximum.
                tabView?.measure(0, 0)
                val width = tabView?.measuredWidth
                if (width != null && width > maxTabWidth) {
                    maxTabWidth = width
                }
            }
            for (index in 0 until filterTabs.tabCount) {
                filterTabs.getTabAt(index)?.view?.updateLayoutParams { width = maxTabWidth }
            }
            val screenWidth = filterTabs.resources.displayMetrics.widthPixels
            // The width check uses the display width. Example: 4 tabs of 200 px need 800 px, which
            // is below 1080 px, so the mode becomes MODE_FIXED; when they don't fit, the mode is
            // left as it was.
            if (filterTabs.tabCount * maxTabWidth < screenWidth) {
                filterTabs.tabMode = MaterialTabLayout.MODE_FIXED
            }
            filterTabs.tag = true
        }
        tabLayout.isVisible = viewState.isFilterTabLayoutVisible
        tabLayout.isEnabled = viewState.isFilterTabLayoutEnabled
        // A null position keeps the current selection; when getTabAt returns null for the
        // position, the null-safe call skips the select.
        viewState.selectedFilterTabPosition?.let { position ->
            tabLayout.getTabAt(position)?.select()
        }

        val suggestionsGroup = viewBinding.suggestionsGroup
        val suggestions = viewState.searchSuggestions
        // A null or empty list only hides the group; the adapter keeps the last list it was given.
        if (!suggestions.isNullOrEmpty()) {
            recipientAdapter.submitList(suggestions)
            suggestionsGroup.isVisible = true
        } else {
            suggestionsGroup.isVisible = false
        }

        val contentLayout = viewBinding.contentLayout
        // While the background is clickable, the contentLayout overlay is shown and ViewUtils
        // disables the children of the tab layout and the attachment list; otherwise it enables
        // them again.
        val isBackgroundClickable = viewState.isBackgroundClickable
        contentLayout.isVisible = isBackgroundClickable
        if (isBackgroundClickable) {
            viewGroups.forEach { ViewUtils.disableChildren(it) }
        } else {
            viewGroups.forEach { ViewUtils.enableChildren(it) }
        }

        viewBinding.composeView.setState(composeViewState)
        viewBinding.cardBinding.root.isVisible = viewState.isComposeButtonVisible
        // Touchable areas are recomputed only when the compose state or the presence of
        // suggestions changed since the last render; both are compared with ==.
        if (composeState == composeViewState && hasDraftItems == !suggestions.isNullOrEmpty()) {
            return
        }
        // Both fields are written before updateTouchableAreas runs, because it reads them.
        hasDraftItems = !suggestions.isNullOrEmpty()
        composeState = composeViewState
        updateTouchableAreas()
    }

    override fun onBindingCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = (binding as MainScreenBinding).secondRecycler
        // Installed here so the first list fill animates; renderState may detach it later and
        // restore it.
        recyclerView.itemAnimator = itemAnimator
        ViewUtils.applyHorizontalInsets(recyclerView)
        recyclerView.clipToPadding = false
        // The lambda passes the layout manager's own height to ExtraSpaceLinearLayoutManager, read
        // at each call.
        val layoutManager = ExtraSpaceLinearLayoutManager(RecyclerView.VERTICAL) { manager ->
            manager.height
        }
        layoutManager.predictiveAnimationsEnabled = false
        recyclerView.layoutManager = layoutManager
        // Each item type gets its own preloader. Both use the shared compute executor and the
        // attachment list, with the count taken from an integer resource.
        val accountAttachmentPreloader = PresenterDispatch.obtainViewHolder(
            this,
            ItemType.ACCOUNT_ATTACHMENT,
            dispatcherSet.computeExecutor,
            resources.getInteger(2131427330),
            (binding as MainScreenBinding).secondRecycler,
            2131558545
        )
        val messagePreloader = PresenterDispatch.obtainViewHolder(
            this,
            ItemType.ATTACHMENT_MESSAGE,
            dispatcherSet.computeExecutor,
            resources.getInteger(2131427332),
            (binding as MainScreenBinding).secondRecycler,
            2131558548
        )
        // Clicks on an attachment or on its action are forwarded as separate actions;
        // lifecycleScope ties the adapter's coroutines to the fragment.
        val adapter = AttachmentAdapter(
            dispatcherSet,
            accountAttachmentPreloader,
            messagePreloader,
            languageManager,
            { sendAction(AttachmentsAction.AttachmentClicked(it)) },
            { sendAction(AttachmentsAction.AttachmentActionClicked(it)) },
            lifecycleScope
        )
        // Stored before it is attached, so renderState and handleEvent can reach it from now on.
        attachmentAdapter = adapter
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(ExtraSpaceScrollListener(layoutManager, adapter, this))
        ViewUtils.applyHorizontalInsets((binding as MainScreenBinding).emptyView)

        val actionBar = (binding as MainScreenBinding).actionBar
        ViewUtils.applyNavigationInsets(actionBar)
        // Each action bar callback only forwards the user input as an action; the view model
        // decides the response.
        actionBar.setNavigationButtonClickListener { sendAction(AttachmentsAction.NavigationClicked) }
        actionBar.setPopupMenuItemClickedListener { item ->
            sendAction(AttachmentsAction.MenuItemClicked(item))
        }
        actionBar.setSearchChangeListener { text ->
            sendAction(AttachmentsAction.SearchTextChanged(text))
        }
        (binding as MainScreenBinding).secondaryButton.setOnClickListener {
            sendAction(AttachmentsAction.SecondaryButtonClicked)
        }
        (binding as MainScreenBinding).primaryButton.setOnClickListener {
            sendAction(AttachmentsAction.PrimaryButtonClicked)
        }

        // The suggestion list starts right below the action bar.
        val suggestionsList = (binding as MainScreenBinding).firstRecycler
        (binding as MainScreenBinding).actionBar.doOnLayout { laidOutActionBar ->
            suggestionsList.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // doOnLayout runs once, at the next layout or at once if the bar is already laid
                // out, so a later change in the bar's height doesn't move the list.
                updateMarginsRelative(top = laidOutActionBar.bottom)
            }
        }
        val suggestionsRecycler = (binding as MainScreenBinding).firstRecycler
        // The suggestion list gets a plain vertical layout manager, unlike the attachment list.
        suggestionsRecycler.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        suggestionsRecycler.adapter = recipientAdapter

        val cardView = (binding as MainScreenBinding).cardBinding.root
        ViewUtils.applyBottomMarginInsets(cardView)
        cardView.setOnClickListener {
            sendAction(AttachmentsAction.CardClicked)
        }
        // The card's hit rectangle feeds updateTouchableAreas, so any layout change of the card
        // recomputes the areas.
        cardView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateTouchableAreas()
        }

        (binding as MainScreenBinding).contentLayout.setOnClickListener {
            sendAction(AttachmentsAction.BackgroundClicked)
        }

        val composeView = (binding as MainScreenBinding).composeView
        ViewUtils.applyHorizontalInsets(composeView)
        // Draft items can be closed or opened, and the compose button clicked; each is forwarded
        // as its own action.
        composeView.setDraftItemCloseOnClickListener {
            sendAction(AttachmentsAction.DraftItemCloseClicked(it))
        }
        composeView.setDraftItemOnClickListener {
            sendAction(AttachmentsAction.DraftItemClicked(it))
        }
        composeView.setButtonOnClickListener {
            sendAction(AttachmentsAction.ComposeButtonClicked)
        }
        // As with the card, a layout change of the compose view shifts the button rectangle, so
        // the areas are recomputed.
        composeView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateTouchableAreas()
        }
    }

    override fun handleEvent(event: ViewEvent) {
        // The when is exhaustive over ScreenEvent; a ViewEvent of any other type fails the cast.
        when (val screenEvent = event as ScreenEvent) {
            is ScreenEvent.ShowConnectionError -> {
                // Every dialog branch looks up its tag in childFragmentManager first, so a
                // repeated event while the dialog is still showing doesn't stack a second copy;
                // the same string names the builder.
                val builder = AlertDialogFragment.AlertDialogBuilder("connection_error")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("connection_error") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, 2131886231, 2131886230, "ok", 2131886150)
                    builder.isCancelable = true
                    builder.show(fragmentManager, "connection_error")
                }
            }
            is ScreenEvent.ShowMaliciousWarning -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("malicious_warning")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("malicious_warning") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, 2131886174, 2131886173, "ok", 2131886148)
                    builder.isCancelable = true
                    builder.show(fragmentManager, "malicious_warning")
                }
            }
            is ScreenEvent.ShowExpiredDownloadError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("download_expired_error")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("download_expired_error") == null) {
                    builder.setTitleResource(2131886223)
                    // The message wording depends on whether more than one attachment expired.
                    builder.setMessageResource(if (screenEvent.isMultipleAttachments) 2131886221 else 2131886222)
                    builder.addButton(2131886148, "ok")
                    builder.isCancelable = true
                    builder.show(fragmentManager, "download_expired_error")
                }
            }
            is ScreenEvent.ShowExpiredSelectError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("select_expired_error")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("select_expired_error") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, 2131886227, 2131886226, "ok", 2131886148)
                    builder.isCancelable = true
                    builder.show(fragmentManager, "select_expired_error")
                }
            }
            is ScreenEvent.ShowUnsupportedOperationError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("unsupported_operation_error")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("unsupported_operation_error") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, 2131886233, 2131886232, "ok", 2131886150)
                    builder.isCancelable = true
                    builder.show(fragmentManager, "unsupported_operation_error")
                }
            }
            is ScreenEvent.ShowViewDownloadConfirmation -> {
                // No tag check happens here; avoiding duplicates, if needed, is left to the
                // confirmation shower.
                attachmentDownloadConfirmationAlertShower.show(childFragmentManager, screenEvent.arguments)
            }
            is ScreenEvent.InvalidateAttachment -> {
                val adapter = attachmentAdapter
                if (adapter != null) {
                    // Only the first item whose message id and attachment index both match is
                    // refreshed, with a MessageBriefState payload for a partial rebind. The return
                    // then ends handleEvent, and no match leaves the list unchanged.
                    adapter.differ.currentList.forEachIndexed { index, item ->
                        if (item is ActionableAttachmentIndexItem &&
                            item.messageId == screenEvent.messageId &&
                            item.attachmentIndex == screenEvent.attachmentIndex
                        ) {
                            val statusState = DeltaValue(item.messageBriefId, true)
                            adapter.notifyItemChanged(index, AttachmentBriefState.MessageBriefState(statusState))
                            return
                        }
                    }
                }
            }
            is ScreenEvent.ShowDownloadFailure -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("download_failure")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("download_failure") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, 2131886220, 2131886219, "ok", 2131886150)
                    builder.isCancelable = true
                    builder.show(fragmentManager, "download_failure")
                }
            }
            is ScreenEvent.ShowExpiredShareError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("share_expired_error")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("share_expired_error") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, 2131886229, 2131886228, "ok", 2131886148)
                    builder.isCancelable = true
                    builder.show(fragmentManager, "share_expired_error")
                }
            }
            is ScreenEvent.ShowExpiredForwardError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("forward_expired_error")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("forward_expired_error") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, 2131886225, 2131886224, "ok", 2131886148)
                    builder.isCancelable = true
                    builder.show(fragmentManager, "forward_expired_error")
                }
            }
            is ScreenEvent.ShowShareChooser -> {
                // Hands the URIs and MIME type to a share chooser titled from a string resource.
                ShareIntents.shareFiles(
                    requireContext(),
                    screenEvent.uris,
                    screenEvent.mimeType,
                    FormattedText.ResourceIdText(2131886246)
                )
            }
            is ScreenEvent.ShowShareDownloadConfirmation -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("share_download_confirmation")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("share_download_confirmation") == null) {
                    val isSingle = screenEvent.isSingle
                    // Unlike the single-button alerts, this one stacks a confirm and a cancel
                    // button, picks its wording by isSingle, and carries the event's data as its
                    // callback bundle.
                    builder.setTitleResource(if (isSingle) 2131886216 else 2131886215)
                    builder.setMessageResource(if (isSingle) 2131886214 else 2131886213)
                    builder.addButton(2131886212, "download_confirm")
                    builder.addButton(2131886149, "cancel")
                    builder.isVertical = true
                    builder.callbackBundle = screenEvent.data
                    builder.isCancelable = true
                    builder.show(fragmentManager, "share_download_confirmation")
                }
            }
            is ScreenEvent.ShowGeneralError -> {
                val builder = AlertDialogFragment.AlertDialogBuilder("general_error")
                val fragmentManager = childFragmentManager
                if (fragmentManager.findFragmentByTag("general_error") == null) {
                    AlertDialogDefaults.setupSingleButton(builder, 2131886298, 2131886296, "ok", 2131886150)
                    builder.isCancelable = true
                    builder.show(fragmentManager, "general_error")
                }
            }
            is ScreenEvent.ShowInitialError -> {
                // A message shown while the fragment is detached would have no host, so the event
                // is dropped then.
                if (isAdded) {
                    PresenterDispatch.showMessage(this, null, FormattedText.ResourceIdText(2131886298))
                }
            }
            is ScreenEvent.ShowFilterMenu -> {
                val actionBar = (binding as MainScreenBinding).actionBar
                val anchor = (binding as MainScreenBinding).primaryButton
                // The popup is anchored to the primary button and kept in popupMenu, so later
                // Invalidate, Hide and FilterOptionChanged events can reach it.
                popupMenu = actionBar.showPopupMenu(
                    anchor,
                    ActionPopupMode(
                        MenuGravity.TOP_TO_TOP,
                        MenuAlignment.MATCH_PARENT,
                        MenuDirection.FROM_END
                    ),
                    screenEvent.actionMenuItemList
                ) { item -> sendAction(AttachmentsAction.FilterMenuItemClicked(item)) }
            }
            is ScreenEvent.InvalidateFilterMenu -> {
                // An open popup shows the new filter options in place.
                popupMenu?.setItems(screenEvent.actionMenuItemList)
            }
            is ScreenEvent.HideFilterMenu -> {
                // Does nothing when no popup was ever shown.
                popupMenu?.dismiss()
            }
            is ScreenEvent.SetSearchText -> {
                val actionBar = (binding as MainScreenBinding).actionBar
                // The listener is swapped for a no-op while the text is set, so the new text is
                // not sent back to the view model as SearchTextChanged; the real listener is then
                // restored.
                actionBar.setSearchChangeListener { }
                actionBar.setSearchInputText(screenEvent.text)
                actionBar.setSearchChangeListener { text ->
                    sendAction(AttachmentsAction.SearchTextChanged(text))
                }
            }
            is ScreenEvent.HideKeyboard -> {
                (binding as MainScreenBinding).contentLayout.requestFocus()
                // Focus was moved to contentLayout first, taking it away from the search field;
                // the keyboard is hidden only while an activity is attached.
                activity?.let { KeyboardUtils.hideKeyboard(it) }
            }
            is ScreenEvent.FilterOptionChanged -> {
                val menu = popupMenu
                // Only a popup that is still on screen gets its selection moved.
                if (menu != null && menu.shown) {
                    menu.setSelectedItem(screenEvent.filterOption)
                }
            }
            is ScreenEvent.OpenMenu -> {
                (searchViewModel as SearchHost?)?.setSearchOpened(true)
            }
            is ScreenEvent.SetScrollPosition -> {
                val recyclerView = (binding as MainScreenBinding).secondRecycler
                // Posting delays the scroll until queued layout work has run, so the position
                // applies to the list as laid out.
                recyclerView.post(ScrollToPositionRunnable(recyclerView, screenEvent.scrollPosition, screenEvent.scrollOffset))
            }
            is ScreenEvent.SetResult -> {
                val accountIdPair = "account_id" to screenEvent.accountId
                // Copied into an ArrayList because bundleOf can store that type but not a plain
                // List; the action that follows tells the view model the result went out.
                val attachmentIds = ArrayList(screenEvent.attachmentIds)
                setFragmentResult(
                    "account_attachments_attachments",
                    bundleOf(accountIdPair, "attachment_ids" to attachmentIds)
                )
                sendAction(AttachmentsAction.AttachmentsResultSent)
            }
            is ScreenEvent.SetIntentActionResult -> {
                // Same pattern as SetResult: publish the result under its key, then confirm with
                // an action.
                setFragmentResult(
                    "account_attachments_intent_action",
                    bundleOf("intent_action" to screenEvent.intentAction)
                )
                sendAction(AttachmentsAction.IntentActionResultSent)
            }
            is ScreenEvent.AddIntentActionCallback -> {
                // The alert's outcome comes back through the callback and is forwarded unchanged.
                PresenterDispatch.showAlert(this, IntentActionRequest.default) { result ->
                    sendAction(AttachmentsAction.IntentActionAlertResult(result))
                }
            }
            is ScreenEvent.RequestExit -> {
                (selectionViewModel as ExitHost?)?.onExitRequested()
            }
            is ScreenEvent.TrackAnalytics -> {
                // Events are tracked by the observer created in onCreate.
                analyticsObserver.track(screenEvent.event)
            }
        }
    }

    override fun initViews(view: View, savedInstanceState: Bundle?) {
        // Results published under this key by other fragments are forwarded as actions with their
        // bundle.
        setFragmentResultListener("attachment_outlook_intent_action") { _, bundle ->
            sendAction(AttachmentsAction.OutlookIntentActionReceived(bundle))
        }
        val screenStateHost = attachmentViewModel as ScreenStateHost?
        if (screenStateHost != null) {
            // Each screen state for Screen.Attachments replaces currentDraft and recomputes the
            // touchable areas; observation ends with the view lifecycle.
            screenStateHost.observeScreenState(viewLifecycleOwner, Screen.Attachments) { screenState ->
                currentDraft = screenState
                updateTouchableAreas()
            }
        }
        // The back handler is added against this fragment so back presses reach it.
        BackPressUtils.addCallback(this, backHandler)
        val navigationHost = navigationViewModel as NavigationHost?
        if (navigationHost != null) {
            // Navigation changes are forwarded while the view lifecycle is active.
            navigationHost.observeNavigation(viewLifecycleOwner) {
                sendAction(AttachmentsAction.NavigationChanged(it))
            }
        }
    }

    // The layout and scroll listeners recompute the touchable areas under this name.
    fun updateTouchRegions() = updateTouchableAreas()

    // Publishes the screen areas that stay touchable while the screen is shown.
    fun updateTouchableAreas() {
        // Layout listeners and host callbacks can fire after detach, when the binding must not be
        // used, so nothing is published then.
        if (!isAdded) return

        val draft = currentDraft
        // There are three outcomes. With an active draft, collapsed compose and no suggestions, it
        // publishes custom rectangles. With an active draft and either expanded compose or
        // suggestions, it publishes DEFAULT. Without an active draft, it publishes OVERLAY.
        val areas = if (draft != null && draft.isActive) {
            if (composeState !is SelsaTiaState.ExpandedState && !hasDraftItems) {
                // getHitRect gives the card's bounds in its parent's coordinates.
                val cardRect = Rect()
                (binding as MainScreenBinding).cardBinding.root.getHitRect(cardRect)
                // With compose gone, only the card rectangle is used.
                val composeButtonRect = if (composeState != SelsaTiaState.GoneState.INSTANCE) {
                    val buttonRect = Rect()
                    val composeViewRect = Rect()
                    (binding as MainScreenBinding).composeView.viewBinding.composeButton.getHitRect(buttonRect)
                    (binding as MainScreenBinding).composeView.getHitRect(composeViewRect)
                    // The button rectangle is relative to composeView, so it is shifted by the
                    // composeView's offset. Example: a button at left 16, top 8 inside a
                    // composeView at left 0, top 1200 becomes left 16, top 1208.
                    buttonRect.top += composeViewRect.top
                    buttonRect.bottom += composeViewRect.top
                    buttonRect.left += composeViewRect.left
                    buttonRect.right += composeViewRect.left
                    buttonRect
                } else {
                    null
                }
                // filterNotNull drops the missing button rectangle, leaving one or two areas.
                TouchableAreas(true, arrayOf(cardRect, composeButtonRect).filterNotNull())
            } else {
                TouchableAreas.DEFAULT
            }
        } else {
            TouchableAreas.OVERLAY
        }
        // MutableStateFlow drops a value equal to the current one, so collectors see only real
        // changes.
        layoutState.value = areas
    }
}
