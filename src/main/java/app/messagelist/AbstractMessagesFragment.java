/*
 * Drives a message list screen built on a RecyclerView. setupViews creates the binding through
 * createBinding and wires the layout manager, adapter, scroll listener and click listeners, and
 * these send user input back as actions through the subclass's dispatchAction. renderState maps
 * each screen state onto the header, the list contents and the empty-state views, animating header
 * changes with one transition per render. handleEvent carries out one-time events such as swipe
 * setup, the filter popup, option dialogs, alerts and scrolling to the top. Fields hold what lasts
 * between calls: the binding that getMessagesViewBinding requires, the adapter, the swipe
 * ItemTouchHelper, the filter popup, the items cached on a folder switch and the last reported
 * visible range. initViews runs setupViews before bindViewModels, and renderState throws
 * IllegalStateException if it runs before setupViews has stored the binding.
 */
package app.messagelist;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.alert.AlertDialogFragment;
import app.attachment.download.ConfirmationAlertDisplayer;
import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewBindingFragment;
import ui.base.BaseViewModel;
import ui.base.ViewModelFactory;
import app.concurrent.DispatcherSet;
import app.continuations.MainActivityEventHandler;
import app.continuations.TextStyler;
import listdiffer.ListDiffer;
import app.mail.lists.DispatchingFunction;
import app.ui.compat.ButtonMinHeightAdjuster;
import app.ui.compat.ViewHelpers;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewUtils;
import app.filetype.ContextType;
import app.foldermove.FolderResultListener;
import language.LanguageManager;
import app.tasks.AttachmentFilterNames;
import app.mail.list.MessageListAdapter;
import app.message.read.SizeAndStateFunction;
import app.message.read.EventDispatchFunction;
import app.message.read.MapDiffFunction;
import app.optiondialog.OptionDialogFragment;
import popup.PopupMenu;
import ui.popup.ActionPopupMode;
import ui.popup.MenuAlignment;
import ui.popup.MenuDirection;
import ui.popup.MenuGravity;
import snackbar.SnackbarManager;
import swipe.SwipeDecorator;
import app.attachment.sync.CcFilterMapper;
import viewmodel.DraftActionsViewModel;
import viewmodel.MessageActionsViewModel;
import app.viewpool.ViewPool;
import app.ui.widget.BackPressCallback;
import app.ui.widget.FastItemAnimator;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import net.calrarex.mail.presentation.util.layoutmanager.ExtraSpaceLinearLayoutManager;
import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

/**
 * Base for the list screens: subclasses supply the binding view, the fragment result key,
 * folder-change detection and action dispatch, while this class owns list setup, rendering and
 * event handling. VM is a presenter over the same state VS, event VE and selection VA types that
 * the base fragment is parameterized with, so renderState and handleEvent receive the subclass's
 * own types.
 */
public abstract class AbstractMessagesFragment<
        VB extends androidx.viewbinding.ViewBinding,
        VMAF extends ViewModelFactory<VM>,
        VM extends AbstractMessageListPresenter<VS, VE, VA>,
        VS extends MessageListState,
        VE extends MessageListStore,
        VA extends SelectionStateProvider> extends BaseViewBindingFragment<VB, VMAF, VM, VS, VE, VA> {

    /**
     * Its dispatcher goes to the view pool, and the same object goes to the adapter, in
     * setupViews.
     */
    public DispatcherSet accountBinding;
    /**
     * Passed to the adapter in setupViews as its third argument.
     */
    public LanguageManager draftRepository;
    /**
     * Shows the attachment download confirmation when ShowAttachmentDownloadConfirmation arrives.
     */
    public ConfirmationAlertDisplayer attachmentHandler;
    /**
     * Set by setupViews from createBinding; read through getMessagesViewBinding, which throws
     * while this is null.
     */
    public MessageListView viewBinding;
    /**
     * Stays null until setupViews builds it; renderState and SetupSwipeGestures skip their adapter
     * work while it is null.
     */
    public MessageListAdapter messagesAdapter;
    /**
     * Items from the most recent folder-switch render; renderState compares new items against it
     * to decide when to restore the item animator, then clears it.
     */
    public Object cachedItems;
    /**
     * The single swipe helper in use; SetupSwipeGestures replaces it and SetSwipeGesturesEnabled
     * attaches or detaches it.
     */
    public ItemTouchHelper itemTouchHelper;
    /**
     * Set to true by MessageListScrollListener when it requests more messages; while true, the
     * listener sends no further ScrolledToLastMessage.
     */
    public boolean isLoadingMore;
    /**
     * Last range sent as MessagesSeen, so dispatchVisibleRange sends a range only when it differs
     * from this one.
     */
    public kotlin.ranges.IntRange visibleRange;
    /**
     * Holds the popup returned by showPopupMenu for ShowFilterMenu, so UpdateFilterMenu and
     * HideFilterMenu can reach the same popup.
     */
    public PopupMenu snackbar;

    // Looks up the view model in the parent fragment first, then in the activity.
    public final Object messageActionsLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
        // Tries the parent as a BaseFragment, then as a BaseDialogFragment, then as a
        // BaseBottomSheet, and only then the activity, returning null when none of them holds the
        // model. Kotlin's lazy caches the first result, null included, so a lookup made before the
        // owner has created the model stays null for this fragment. LazyThreadSafetyMode.NONE adds
        // no locking, so the value must be read from a single thread.
        @Override
        public final Object invoke() {
            androidx.fragment.app.Fragment abstractMessagesFragment = AbstractMessagesFragment.this;
            androidx.fragment.app.Fragment parentFragment = abstractMessagesFragment.getParentFragment();
            if (parentFragment != null) {
                BaseFragment baseFragment = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
                BaseViewModel baseViewModel;
                // A parent BaseFragment that lacks the model does not end the search; the other
                // parent types and then the activity are still tried.
                if (baseFragment == null || (baseViewModel = baseFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageActionsViewModel.class))) == null) {
                    androidx.fragment.app.Fragment parentFragment2 = abstractMessagesFragment.getParentFragment();
                    BaseDialogFragment baseDialogFragment = parentFragment2 instanceof BaseDialogFragment ? (BaseDialogFragment) parentFragment2 : null;
                    if (baseDialogFragment != null) {
                        baseViewModel = baseDialogFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageActionsViewModel.class));
                    } else {
                        baseViewModel = null;
                    }
                    if (baseViewModel == null) {
                        androidx.fragment.app.Fragment parentFragment3 = abstractMessagesFragment.getParentFragment();
                        BaseBottomSheet baseBottomSheet = parentFragment3 instanceof BaseBottomSheet ? (BaseBottomSheet) parentFragment3 : null;
                        if (baseBottomSheet != null) {
                            baseViewModel = baseBottomSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageActionsViewModel.class));
                        } else {
                            baseViewModel = null;
                        }
                    }
                }
                // A parent that exists but yields no model falls through to the activity lookup
                // below.
                if (baseViewModel != null) {
                    return baseViewModel;
                }
            }
            // An activity that is not a BaseActivity, or no activity at all, gives null.
            androidx.fragment.app.FragmentActivity activity = abstractMessagesFragment.getActivity();
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            if (baseActivity != null) {
                return baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageActionsViewModel.class));
            }
            return null;
        }
    });

    /**
     * Same lookup chain as messageActionsLazy but for DraftActionsViewModel; q0 reads it, and a
     * null result there means no draft observation.
     */
    public final Object draftActionsLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new kotlin.jvm.functions.Function0() {
        @Override
        public final Object invoke() {
            androidx.fragment.app.Fragment abstractMessagesFragment = AbstractMessagesFragment.this;
            androidx.fragment.app.Fragment parentFragment = abstractMessagesFragment.getParentFragment();
            if (parentFragment != null) {
                BaseFragment baseFragment = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
                BaseViewModel baseViewModel;
                if (baseFragment == null || (baseViewModel = baseFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DraftActionsViewModel.class))) == null) {
                    androidx.fragment.app.Fragment parentFragment2 = abstractMessagesFragment.getParentFragment();
                    BaseDialogFragment baseDialogFragment = parentFragment2 instanceof BaseDialogFragment ? (BaseDialogFragment) parentFragment2 : null;
                    if (baseDialogFragment != null) {
                        baseViewModel = baseDialogFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DraftActionsViewModel.class));
                    } else {
                        baseViewModel = null;
                    }
                    if (baseViewModel == null) {
                        androidx.fragment.app.Fragment parentFragment3 = abstractMessagesFragment.getParentFragment();
                        BaseBottomSheet baseBottomSheet = parentFragment3 instanceof BaseBottomSheet ? (BaseBottomSheet) parentFragment3 : null;
                        if (baseBottomSheet != null) {
                            baseViewModel = baseBottomSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DraftActionsViewModel.class));
                        } else {
                            baseViewModel = null;
                        }
                    }
                }
                if (baseViewModel != null) {
                    return baseViewModel;
                }
            }
            androidx.fragment.app.FragmentActivity activity = abstractMessagesFragment.getActivity();
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            if (baseActivity != null) {
                return baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DraftActionsViewModel.class));
            }
            return null;
        }
    });

    /**
     * Attached to the fragment by q0 on each new view through ViewHelpers.attachListener.
     */
    public final BackPressCallback lazyInsets = new BackPressCallback(new ThemeSupplier(0, this));

    /**
     * One shared animator: setupViews installs it, renderState removes it on a folder switch and
     * puts this same instance back later.
     */
    public final FastItemAnimator defaultItemAnimator = new FastItemAnimator();

    /**
     * Empty by default; subclasses return extra views from getExcludedViews to keep them out of
     * the header transition.
     */
    public final View[] excludedViews = new View[0];

    /**
     * Registers the folder result listener on the parent fragment when there is one, otherwise on
     * this fragment, so the key from getResultKey is watched with that fragment's lifecycle.
     * getResultKey is called here, before any view exists, so subclasses must be able to answer it
     * without view state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.fragment.app.Fragment parentFragment = getParentFragment();
        androidx.fragment.app.Fragment ownerFragment = parentFragment == null ? this : parentFragment;
        String requestKey = getResultKey();
        FolderResultCallback listener = new FolderResultCallback(this);
        androidx.fragment.app.FragmentKt.setFragmentResultListener(
                ownerFragment,
                requestKey,
                new FolderResultListener(requestKey, listener)
        );
    }

    /**
     * Hook run when a header transition started by renderState ends; a cancelled transition does
     * not call it.
     */
    public void onTransitionFinished() {
    }

    /**
     * Runs on each new view through bindViewModels. The draft observer is tied to the view
     * lifecycle owner, so it stops when the view is destroyed and is added again for the next
     * view; with no DraftActionsViewModel found, nothing is observed.
     */
    public void q0(View view, Bundle savedInstanceState) {
        ViewHelpers.attachListener(this, lazyInsets);
        DraftActionsViewModel draftActionsViewModel = (DraftActionsViewModel) ((kotlin.Lazy) draftActionsLazy).getValue();
        if (draftActionsViewModel != null) {
            draftActionsViewModel.observe(getViewLifecycleOwner(), new SizeAndStateFunction(1, this));
        }
    }

    /**
     * Every click listener, the scroll listener and dispatchVisibleRange send their actions
     * through this method.
     */
    public abstract void dispatchAction(MessageListAction action);

    /**
     * renderState passes the state's folderId; returning true makes that render replace the list
     * without item animations and submit it immediately.
     */
    public abstract boolean isFolderChanged(Long folderId);

    /**
     * Called first in setupViews; everything that reads the binding depends on this result being
     * stored before it runs.
     */
    public abstract MessageListView createBinding();

    /**
     * The binding must be stored first, because every later step reads it through
     * getMessagesViewBinding, which throws while viewBinding is null. Views the binding may not
     * have are null-checked one by one.
     */
    public void setupViews(View view, Bundle savedInstanceState) {
        viewBinding = createBinding();
        MessageListView binding = getMessagesViewBinding();

        binding.getRecyclerView().setItemAnimator(defaultItemAnimator);

        RecyclerView recyclerView = binding.getRecyclerView();
        ViewUtils.applyImeInsets(recyclerView);
        requireContext();

        // 1 equals RecyclerView.VERTICAL.
        final int orientation = 1;
        ExtraSpaceLinearLayoutManager layoutManager = new ExtraSpaceLinearLayoutManager(
                orientation, new CcFilterMapper(1));
        layoutManager.predictiveAnimationsEnabled = false;
        binding.getRecyclerView().setLayoutManager(layoutManager);

        DispatcherSet dispatcherSet = this.accountBinding;
        // The pool is built before the adapter, which takes it as its first argument.
        ViewPool viewPool = PresenterDispatch.obtainViewHolder(this, ContextType.MESSAGE,
                (dispatcherSet == null ? null : dispatcherSet).dispatcher,
                getResources().getInteger(2131427385), getMessagesViewBinding().getRecyclerView(), 2131558555);

        DispatcherSet attachmentRepo = this.accountBinding;
        DispatcherSet repository = attachmentRepo != null ? attachmentRepo : null;
        LanguageManager languageManager = this.draftRepository;
        LanguageManager manager = languageManager != null ? languageManager : null;
        // Each callback object after the pool and the two repositories holds this fragment, so
        // item-level interactions from the adapter come back to it.
        MessageListAdapter adapter = new MessageListAdapter(
                viewPool, repository, manager,
                new LongBoolEventEmitter(this),
                new ConditionalDispatcher(0, this), new LongBoolEventEmitter2(this),
                new MapDiffFunction(1, this),
                new ExtraIntentHandler(0, this),
                new ReactiveActionHandler(0, this),
                new OrientationLockSupplier(0, this));

        // The listener shares this layout manager and adapter: it compares the last visible
        // position with the adapter's item count to request more messages and reports the visible
        // range on every scroll.
        binding.getRecyclerView().addOnScrollListener(new MessageListScrollListener(layoutManager, adapter,
                (AbstractMessagesFragment) this));

        // Stored before being set on the RecyclerView; renderState submits lists through this
        // field and its differ.
        this.messagesAdapter = adapter;

        binding.getRecyclerView().setAdapter(this.messagesAdapter);

        MessageListView reusedBinding = getMessagesViewBinding();
        // The action bar is always present; the bottom container, filter container and
        // SelsaTiaView may be null and are checked before use.
        ViewUtils.applyNavigationInsets(reusedBinding.getActionBar());

        ViewGroup bottomContainer = reusedBinding.getBottomContainer();
        if (bottomContainer != null) {
            ViewUtils.applyImeInsets(bottomContainer);
        }
        AppCompatButton composeButton = reusedBinding.getComposeButton();
        ButtonMinHeightAdjuster adjuster = new ButtonMinHeightAdjuster(composeButton);
        // The compose button's minimum height is recomputed from window insets through
        // ButtonMinHeightAdjuster.
        ViewUtils.setWindowInsetsListener(composeButton, adjuster);

        // The navigation click handler also receives the binding, not only the fragment.
        reusedBinding.getActionBar().setNavigationButtonClickListener(new ActionBarModeSupplier(this, reusedBinding));
        reusedBinding.getActionBar().setPopupMenuItemClickedListener(new DispatchingFunction(3, this));

        reusedBinding.getSelectAllButton().setOnClickListener(new ClickToDispatchAction(this));

        reusedBinding.getFilterButton().setOnClickListener(new ClickToDispatchAction2(this));

        reusedBinding.getComposeButton().setOnClickListener(new IndexedClickListener(this, 0));

        // The filter container is optional, so it gets a click listener only when the binding has
        // one.
        View filterContainer = reusedBinding.getFilterContainer();
        if (filterContainer != null) {
            filterContainer.setOnClickListener(new ClickToDispatchAction3(this));
        }

        // Each SelsaTiaView step reads the getter again and checks it for null, so a binding
        // without this view skips all of them.
        SelsaTiaView selsaTiaView = reusedBinding.getSelsaTiaView();
        if (selsaTiaView != null) {
            ViewUtils.applyImeInsets(selsaTiaView);
        }
        SelsaTiaView selsaTiaView_2 = reusedBinding.getSelsaTiaView();
        if (selsaTiaView_2 != null) {
            selsaTiaView_2.setDraftItemOnClickListener(new MainActivityEventHandler(3, this));
        }
        SelsaTiaView selsaTiaView_3 = reusedBinding.getSelsaTiaView();
        if (selsaTiaView_3 != null) {
            selsaTiaView_3.setDraftItemCloseOnClickListener(new EventDispatchFunction(this, 1));
        }
        SelsaTiaView selsaTiaView_4 = reusedBinding.getSelsaTiaView();
        if (selsaTiaView_4 != null) {
            selsaTiaView_4.setButtonOnClickListener(new AutoDownloadAction(0, this));
        }
        SelsaTiaView selsaTiaView_5 = reusedBinding.getSelsaTiaView();
        if (selsaTiaView_5 != null) {
            // Uses the same 250 ms as the header transition in renderState.
            selsaTiaView_5.setAnimationDuration_LRDsOJo(AnimationConstants.ANIMATION_DURATION);
        }
    }

    /**
     * Throws IllegalStateException until setupViews has stored a non-null binding from
     * createBinding.
     */
    public final MessageListView getMessagesViewBinding() {
        MessageListView tmpBinding = viewBinding;
        if (tmpBinding == null) {
            throw new IllegalStateException("MessagesViewBinding is not initialized");
        }
        return tmpBinding;
    }

    public abstract String getResultKey();

    /**
     * Read on every renderState; overrides add views that the header transition must leave alone,
     * on top of the fixed exclusions there.
     */
    public View[] getExcludedViews() {
        return excludedViews;
    }

    /**
     * A null event from getState does nothing. Each recognized event returns from its branch, and
     * any other event type throws NoWhenBranchMatchedException, so a new MessageScreenEvent
     * subtype needs its own branch here.
     */
    @Override
    public void handleEvent(VE effect) {
        MessageScreenEvent rawEvent = effect.getState();
        if (rawEvent != null) {
            // Builds a new SwipeDecorator from the event's gesture settings and detaches the old
            // helper first, so at most one ItemTouchHelper is attached to the list. Nothing
            // happens while the adapter is null.
            if (rawEvent instanceof MessageScreenEvent.SetupSwipeGestures) {
                MessageListAdapter adapter = this.messagesAdapter;
                if (adapter != null) {
                    SwipeDecorator swipeDecorator = new SwipeDecorator(
                            requireContext(), adapter,
                            ((MessageScreenEvent.SetupSwipeGestures) rawEvent).gestureSettings,
                            new ItemCallback(this));
                    ItemTouchHelper itemTouchHelper = this.itemTouchHelper;
                    if (itemTouchHelper != null) {
                        itemTouchHelper.attachToRecyclerView(null);
                    }
                    ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(swipeDecorator);
                    itemTouchHelper2.attachToRecyclerView(getMessagesViewBinding().getRecyclerView());
                    this.itemTouchHelper = itemTouchHelper2;
                    return;
                }
                return;
            } else if (rawEvent instanceof MessageScreenEvent.SetSwipeGesturesEnabled) {
                // Only attaches or detaches the existing helper; before any SetupSwipeGestures
                // there is no helper and the event is ignored.
                ItemTouchHelper itemTouchHelper3 = this.itemTouchHelper;
                if (itemTouchHelper3 != null) {
                    if (((MessageScreenEvent.SetSwipeGesturesEnabled) rawEvent).enable) {
                        itemTouchHelper3.attachToRecyclerView(getMessagesViewBinding().getRecyclerView());
                        return;
                    } else {
                        itemTouchHelper3.attachToRecyclerView(null);
                        return;
                    }
                }
                return;
            } else if (rawEvent instanceof MessageScreenEvent.ShowFilterMenu) {
                // The popup is anchored on the select-all button and kept in the field so the
                // later update and hide events reach it.
                this.snackbar = getMessagesViewBinding().getActionBar().showPopupMenu(getMessagesViewBinding().getSelectAllButton(),
                        new ActionPopupMode(MenuGravity.TOP_TO_TOP, MenuAlignment.MATCH_PARENT, MenuDirection.FROM_END),
                        ((MessageScreenEvent.ShowFilterMenu) rawEvent).actionMenuItemList,
                        new ActionSupplier(0, this));
                return;
            } else if (rawEvent instanceof MessageScreenEvent.UpdateFilterMenu) {
                // Only a popup that still shows gets the new items; one already closed is left as
                // it is, and a new list needs ShowFilterMenu.
                PopupMenu popupMenu = this.snackbar;
                if (popupMenu != null) {
                    if (!popupMenu.shown) {
                        popupMenu = null;
                    }
                    if (popupMenu != null) {
                        popupMenu.setItems(((MessageScreenEvent.UpdateFilterMenu) rawEvent).actionMenuItemList);
                        return;
                    }
                    return;
                }
                return;
            } else if (rawEvent instanceof MessageScreenEvent.HideFilterMenu) {
                // Dismisses the last popup shown; the field keeps the reference afterwards.
                PopupMenu popupMenu2 = this.snackbar;
                if (popupMenu2 != null) {
                    popupMenu2.dismiss();
                    return;
                }
                return;
            } else if (rawEvent instanceof MessageScreenEvent.OpenMessageMoreOptions) {
                // When a fragment already sits under the event's tag, the event is dropped, so a
                // repeated event opens no second dialog. With a null tag the check is skipped and
                // the dialog is always shown.
                MessageScreenEvent.OpenMessageMoreOptions event = (MessageScreenEvent.OpenMessageMoreOptions) rawEvent;
                androidx.fragment.app.FragmentManager fm = getChildFragmentManager();
                String optionDialogId = event.dialogId;
                if (optionDialogId != null) {
                    if (fm.findFragmentByTag(optionDialogId) != null) {
                        return;
                    }
                }
                OptionDialogFragment optionDialog = new OptionDialogFragment();
                kotlin.Pair headerText = new kotlin.Pair<>("key_header_text", null);
                List optionList = event.optionList;
                // Copied into an ArrayList, which bundleOf can store as a Serializable value.
                ArrayList options = new ArrayList<>(optionList);
                kotlin.Pair optionPair = new kotlin.Pair<>("key_option_list", options);
                Bundle callbackData = event.callbackData;
                // The header text is always null here; the options and the event's callback data
                // go under their keys.
                optionDialog.setArguments(androidx.core.os.BundleKt.bundleOf(headerText, optionPair, new kotlin.Pair<>("key_callback_data", callbackData)));
                optionDialog.show(fm, optionDialogId);
                return;
            } else if (rawEvent instanceof MessageScreenEvent.CloseMessageMoreOptions) {
                // Only dismissed if the fragment under that tag is a DialogFragment. Anything else under
                // the tag, or nothing, is left alone.
                androidx.fragment.app.Fragment fragment = getChildFragmentManager().findFragmentByTag(((MessageScreenEvent.CloseMessageMoreOptions) rawEvent).dialogId);
                androidx.fragment.app.DialogFragment dismissible = fragment == null ? null : (androidx.fragment.app.DialogFragment) (fragment instanceof androidx.fragment.app.DialogFragment ? fragment : null);
                if (dismissible != null) {
                    dismissible.dismiss();
                    return;
                }
                return;
            } else if (rawEvent instanceof MessageScreenEvent.ShowCancelSnackbar) {
                // Passed to MessageActionsViewModel.cancelOperation with the text, account id and
                // cancel data; with no view model found, the event is dropped.
                MessageScreenEvent.ShowCancelSnackbar event = (MessageScreenEvent.ShowCancelSnackbar) rawEvent;
                MessageActionsViewModel messageActionsViewModel = (MessageActionsViewModel) ((kotlin.Lazy) messageActionsLazy).getValue();
                if (messageActionsViewModel != null) {
                    messageActionsViewModel.cancelOperation(event.messageText, event.accountId, event.cancelData);
                    return;
                }
                return;
            } else if (rawEvent instanceof MessageScreenEvent.ShowSnackbar) {
                // Only the event's message text goes through, together with a fixed null and 12.
                PresenterDispatch.dispatchCommand(this, null, ((MessageScreenEvent.ShowSnackbar) rawEvent).messageText, 12);
                return;
            } else if (rawEvent.equals(MessageScreenEvent.ShowOperationNotSupportedError.INSTANCE)) {
                // Shown only when no fragment exists under the tag, so repeated errors do not
                // stack dialogs; the same check guards both malicious-content warnings below.
                AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder("operation_not_supported");
                androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
                if (fragmentManager.findFragmentByTag("operation_not_supported") == null) {
                    builder.addButton(2131886714, "ok");
                    builder.setTitleResource(2131886716);
                    builder.setMessageResource(2131886715);
                    builder.cancellable = true;
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    builder.show(fragmentManager, "operation_not_supported");
                    return;
                }
                return;
            } else if (rawEvent.equals(MessageScreenEvent.ShowMessageMaliciousWarning.INSTANCE)) {
                AlertDialogFragment.AlertDialogBuilder builder2 = new AlertDialogFragment.AlertDialogBuilder("message_malicious_warning");
                androidx.fragment.app.FragmentManager fragmentManager2 = getChildFragmentManager();
                if (fragmentManager2.findFragmentByTag("message_malicious_warning") == null) {
                    builder2.cancellable = true;
                    TextStyler.bindTextRow(builder2, 2131886713, 2131886712, "ok", 2131886711);
                    kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                    builder2.show(fragmentManager2, "message_malicious_warning");
                    return;
                }
                return;
            } else if (rawEvent.equals(MessageScreenEvent.HideAllSnackbars.INSTANCE)) {
                // Clears snackbars only when the host is a MainActivity whose snackbarController
                // is set; otherwise nothing happens.
                androidx.fragment.app.FragmentActivity activity = requireActivity();
                MainActivity mainActivity = null;
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }
                if (mainActivity != null) {
                    SnackbarManager snackbarManager = mainActivity.snackbarController;
                    if (snackbarManager != null) {
                        snackbarManager.clearSnackbars();
                        return;
                    }
                    return;
                }
                return;
            } else if (rawEvent instanceof MessageScreenEvent.ShowAttachmentDownloadConfirmation) {
                // Shows the confirmation in the child fragment manager with the event's arguments.
                ConfirmationAlertDisplayer confirmationAlertDisplayer = this.attachmentHandler;
                if (confirmationAlertDisplayer == null) {
                    confirmationAlertDisplayer = null;
                }
                confirmationAlertDisplayer.show(getChildFragmentManager(), ((MessageScreenEvent.ShowAttachmentDownloadConfirmation) rawEvent).arguments);
                return;
            } else if (rawEvent.equals(MessageScreenEvent.ShowAttachmentMaliciousWarning.INSTANCE)) {
                AlertDialogFragment.AlertDialogBuilder builder3 = new AlertDialogFragment.AlertDialogBuilder("attachment_malicious_warning");
                androidx.fragment.app.FragmentManager fragmentManager3 = getChildFragmentManager();
                if (fragmentManager3.findFragmentByTag("attachment_malicious_warning") == null) {
                    builder3.cancellable = true;
                    TextStyler.bindTextRow(builder3, 2131886174, 2131886173, "ok", 2131886148);
                    kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                    builder3.show(fragmentManager3, "attachment_malicious_warning");
                    return;
                }
                return;
            } else if (rawEvent.equals(MessageScreenEvent.ScrollToFirstMessage.INSTANCE)) {
                // stopScroll ends any fling first, so the list is not carried away from the top
                // once the jump is done; offset 0 puts item 0 flush with the top edge.
                RecyclerView recyclerView = getMessagesViewBinding().getRecyclerView();
                recyclerView.stopScroll();
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) (layoutManager instanceof LinearLayoutManager ? layoutManager : null);
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                return;
            } else {
                // Reached by an event type that none of the branches above handles.
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * The transition must start before any view change, because beginDelayedTransition records the
     * current state of headerLayout and animates the changes made after it in this same frame. The
     * list position is read before the new list is submitted. Empty-state resources are reset to
     * nothing when null, so values from an earlier state do not remain.
     */
    @Override
    public void renderState(VS state) {
        MessageListView binding = getMessagesViewBinding();
        ConstraintLayout headerLayout = binding.getHeaderLayout();
        AutoTransition transition = new AutoTransition();
        // Fades and moves run at the same time instead of AutoTransition's default sequence.
        transition.setOrdering(TransitionSet.ORDERING_TOGETHER);
        transition.setDuration(AnimationConstants.ANIMATION_DURATION);
        // The action bar's children, the select-all button, the list, the loading view and
        // SelsaTiaView do not animate, nor do any views from getExcludedViews.
        transition.excludeChildren(binding.getActionBar(), true);
        transition.excludeTarget(binding.getSelectAllButton(), true);
        transition.excludeTarget(binding.getRecyclerView(), true);
        transition.excludeTarget(binding.getLoadingView(), true);
        transition.excludeTarget(binding.getSelsaTiaView(), true);
        View[] excludedViews = getExcludedViews();
        int i = 0;
        int count = excludedViews.length;
        while (i < count) {
            transition.excludeTarget(excludedViews[i], true);
            i++;
        }
        // Only onTransitionEnd does work; it reaches the onTransitionFinished hook that subclasses
        // can override.
        transition.addListener(new Transition.TransitionListener() {
            @Override
            public final void onTransitionCancel(Transition transition) {
            }

            @Override
            public final void onTransitionEnd(Transition transition) {
                onTransitionFinished();
            }

            @Override
            public final void onTransitionPause(Transition transition) {
            }

            @Override
            public final void onTransitionResume(Transition transition) {
            }

            @Override
            public final void onTransitionStart(Transition transition) {
            }
        });
        // Changes below that fall inside headerLayout animate over ANIMATION_DURATION.
        TransitionManager.beginDelayedTransition(headerLayout, transition);

        View rootLayout = binding.getRootLayout();
        if (state.isHeaderVisible()) {
            rootLayout.setVisibility(View.VISIBLE);
        } else {
            rootLayout.setVisibility(View.GONE);
        }

        binding.getSelectAllButton().setEnabled(state.isHeaderSelectEnabled());
        View filterButton = binding.getFilterButton();
        if (state.isHeaderSelectVisible()) {
            filterButton.setVisibility(View.VISIBLE);
        } else {
            filterButton.setVisibility(View.GONE);
        }

        binding.getFilterButton().setEnabled(state.isHeaderFilterEnabled());
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.getRecyclerView().getLayoutManager();
        // First fully visible position before the new list is submitted, or -1 when none is;
        // BindItemAction receives it.
        int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        boolean hasVisible = isFolderChanged(state.getMessageItemListData().folderId);
        // On a folder switch the list is swapped without item animations, and the items are
        // remembered. The animator is restored on a later render that is not a folder switch and
        // whose items fail the Intrinsics.areEqual check against cachedItems. The cache is cleared at that
        // point.
        if (hasVisible) {
            binding.getRecyclerView().setItemAnimator(null);
            cachedItems = state.getMessageItemListData().messageItems;
        } else if (binding.getRecyclerView().getItemAnimator() == null && !kotlin.jvm.internal.Intrinsics.areEqual(this.cachedItems, state.getMessageItemListData().messageItems)) {
            binding.getRecyclerView().setItemAnimator(defaultItemAnimator);
            this.cachedItems = null;
        }
        MessageListAdapter messageListAdapter = this.messagesAdapter;
        if (messageListAdapter != null) {
            Object items = state.getMessageItemListData().messageItems;
            BindItemAction bindItemAction = new BindItemAction(this, state, binding, position);
            ListDiffer differ = messageListAdapter.differ;
            // A folder switch with items skips the asynchronous diff through
            // submitListImmediately. Every other case uses submitList, which gets null instead of
            // an empty list, so switching to an empty folder submits null.
            if (hasVisible && !((Collection) items).isEmpty()) {
                differ.submitListImmediately((List) items, new AttachmentFilterNames(0, bindItemAction));
            } else {
                differ.submitList(((Collection) items).isEmpty() ? null : (List) items, bindItemAction::onListCommitted);
            }
        }
        RecyclerView recyclerView = binding.getRecyclerView();
        // The list is hidden only when it has no items and neither empty-state text nor drawable
        // is set; an empty list with a text id stays visible.
        if (state.getEmptyTextResourceId() != null || state.getEmptyDrawableResourceId() != null || !((Collection) state.getMessageItemListData().messageItems).isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        // A null drawable id clears the icon, so an icon from an earlier state does not stay.
        AppCompatImageView iconView = binding.getIconView();
        if (iconView != null) {
            Integer iconRes = state.getEmptyDrawableResourceId();
            if (iconRes != null) {
                iconView.setImageResource(iconRes.intValue());
            } else {
                iconView.setImageDrawable(null);
            }
        }

        // A null text id sets empty text, for the same reason.
        TextView titleView = binding.getTitleView();
        if (titleView != null) {
            Integer titleRes = state.getEmptyTextResourceId();
            if (titleRes != null) {
                titleView.setText(titleRes.intValue());
            } else {
                titleView.setText("");
            }
        }
        View bottomContainer = binding.getBottomContainer();
        if (bottomContainer != null) {
            // The bottom container shows whenever either empty-state resource is set, whatever the
            // item count.
            if (state.getEmptyTextResourceId() != null || state.getEmptyDrawableResourceId() != null) {
                bottomContainer.setVisibility(View.VISIBLE);
            } else {
                bottomContainer.setVisibility(View.GONE);
            }
        }
        // The button shows only when there is a text id for it; a null id hides it rather than
        // keeping old text.
        Integer composeButtonTextRes = state.getSelectAllTextResourceId();
        if (composeButtonTextRes != null) {
            binding.getComposeButton().setText(composeButtonTextRes.intValue());
            binding.getComposeButton().setVisibility(View.VISIBLE);
        } else {
            binding.getComposeButton().setVisibility(View.GONE);
        }

        View filterContainer = binding.getFilterContainer();
        if (filterContainer != null) {
            if (state.isComposeButtonVisible()) {
                filterContainer.setVisibility(View.VISIBLE);
            } else {
                filterContainer.setVisibility(View.GONE);
            }
        }

        // Loading visibility follows the state on every render.
        binding.getLoadingView().setVisible(state.isLoadingShown());

        SelsaTiaView selsaTiaView = binding.getSelsaTiaView();
        if (selsaTiaView != null) {
            selsaTiaView.setState(state.getSelsaTiaViewState());
        }
    }

    /**
     * Positions of -1, when no item is fully visible, become 0, so an empty or not yet laid out
     * list reports 0..0. Example: items 3 to 9 fully visible give 3..9, which is sent once;
     * further calls with 3..9 send nothing until the range changes.
     */
    public final void dispatchVisibleRange() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) getMessagesViewBinding().getRecyclerView().getLayoutManager();
        int viewFirst = layoutManager.findFirstCompletelyVisibleItemPosition();
        Integer firstIndex = viewFirst < 0 ? null : viewFirst;
        if (firstIndex == null) {
            firstIndex = 0;
        }
        int first = firstIndex.intValue();
        int position = layoutManager.findLastCompletelyVisibleItemPosition();
        Integer lastIndex = position < 0 ? null : position;
        if (lastIndex == null) {
            lastIndex = 0;
        }
        int last = lastIndex.intValue();
        kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(first, last);
        if (!range.equals(this.visibleRange)) {
            this.visibleRange = range;
            dispatchAction(new MessageListAction.MessagesSeen(range));
        }
    }

    // BaseViewBindingFragment runs initViews on every new view; the list screens set up their views
    // in setupViews, which subclasses extend.
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // setupViews must come first, because bindViewModels uses the lifecycle and views that it
        // prepares.
        setupViews(view, savedInstanceState);
        bindViewModels(view, savedInstanceState);
    }

    // setupViews under the name the search-folder screen calls through super.
    public void createViewModelFactory(View view, Bundle savedInstanceState) {
        setupViews(view, savedInstanceState);
    }

    /**
     * Runs after setupViews on every new view: q0's back callback and draft observer, then what
     * the screens add to restore their state and observe the view models of the enclosing screens.
     */
    public void bindViewModels(View view, Bundle savedInstanceState) {
        // Overrides in the list screens must call through to this method, or the back callback and
        // the draft observer are never set up.
        q0(view, savedInstanceState);
    }

    /**
     * The base effect handling under the list event type, which the list screens override with
     * their own event types.
     */
    @Override
    public void handleEffect(VE effect) {
        super.handleEffect(effect);
    }
}
