/*
 * Shows messages one page at a time in a ViewPager2, driven by a view model whose
 * MessagesPagerViewState goes to renderState and whose PagerEffect events go to handleEvent.
 * Factory.newInstance packs the launch parameters into the fragment arguments. createBinding2
 * inflates the layout and checks that every required view is present, and onBindingCreated then
 * wires the adapter, pager, action bar and bottom-bar listeners, each handing this fragment to a
 * helper object. renderState updates the title, menu, pages, content visibility, bottom bar and
 * loading indicator, and it skips the menu and button work when their inputs equal what was last
 * applied. Most collaborators sit in lazy holders created with LazyThreadSafetyMode.NONE, which
 * does no locking, so they are computed on first read from whatever thread reads them.
 */
package app.messages;

import binding.RequestHandler;
import app.binding.MessagesPagerBinding;

import app.alert.AlertDialogFragment;

import app.analytics5.AnalyticsScreen;

import animation.VisibilityAnimator;

import app.avatar.LazyAvatarProvider;
import app.avatar.LazyResourceProvider;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewBindingFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import app.ui.compat.BrowserUtils;
import app.ui.compat.PresenterDispatch;
import app.ui.compat.ViewUtils;

import app.db.StatementAction2;

import app.di.AppInjector;

import app.continuations.TextStyler;
import app.common.FragmentValueProvider;

import app.drawer.ActionRunnable;
import app.drawer.DrawerItemAdapter;

import app.foldermove.FolderResultListener;

import app.format2.FormattedText;

import viewmodel.MessageActionsViewModel;
import host.MessagesView;

import app.mail.ItemFilter;
import app.mail.MessageFilterOption;

import app.messagelist.ReactiveActionHandler;

import app.message.read.ActionClickListener;
import app.message.read.ClickRouter;
import app.message.read.NavigationClickListener;
import app.message.read.ResourceProvider;
import app.message.read.ResultHandlerFunction;
import app.message.read.ServiceProvider;
import app.message.read.ValueProvider;

import app.ui.options.OptionItem;

import ui.popup.ActionPopupMode;
import ui.popup.MenuAlignment;
import ui.popup.MenuDirection;
import ui.popup.MenuGravity;

import app.screen.AttachmentScreen;

import app.settings.translation.TranslationSettingsResultListener;

import app.flow.chunk.BooleanUtils;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.lang.reflect.Field;
import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;
import net.calrarex.mail.presentation.view.SupervisedRestoreConstraintLayout;
import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

public final class MessagesPagerFragment extends BaseViewBindingFragment implements MessagesView {
    /**
     * Filled in on first read by the lambda in the constructor; the value can be null when no
     * parent fragment or host activity exposes a MessageActionsViewModel, and readers must check
     * for that.
     */
    public final Object folderSelectorLazy;
    public final Object menuLazy;
    public final Object emptyStateLazy;
    public final Object dividerLazy;
    public final Object swipeLazy;
    public final Object scrollLazy;
    public final Object unreadColorLazy;
    /**
     * Assigned in onBindingCreated and null before it, which is why renderState and
     * onBindingReused both check for null before using it.
     */
    public DrawerItemAdapter messagesAdapter;
    public final Object titleArgsLazy;
    public final Object disabledTintLazy;
    public final Object enabledTintLazy;
    /**
     * Set to true every time a SetSelectedPage effect is handled, whether or not the pager
     * actually moved; nothing in this class sets it back to false.
     */
    public boolean pageSyncPending;
    public final Object errorFilterLazy;
    /**
     * Backs getStateFlow and starts at AttachmentScreen.DEFAULT; no code in this class emits a
     * later value into it.
     */
    public final MutableStateFlow uiStateFlow = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);

    /**
     * Backs getMessagesPresenter; the LazyAvatarProvider runs only on the first call, and later
     * calls return the cached presenter.
     */
    public final Object presenterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new LazyAvatarProvider(3, this));

    /**
     * Returned by getViewModelKey, so MessagesPagerViewModel is the view model class this screen
     * is keyed to.
     */
    public final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessagesPagerViewModel.class);

    public static final class Factory {
        /**
         * Each parameter is stored under a fixed snake_case key, and any reader of the arguments
         * must use these exact strings. The longs and booleans are boxed, limit may be null, and
         * origin, condition and filterOption are put in the bundle as given.
         */
        public static MessagesPagerFragment newInstance(MessageOrigin origin, long accountId, ItemFilter condition, MessageFilterOption filterOption, long currentMessageId, boolean awaitForMessages, Integer limit, boolean isBottomSheetMode) {
            MessagesPagerFragment fragment = new MessagesPagerFragment();
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("origin", origin), new kotlin.Pair<>("account_id", Long.valueOf(accountId)), new kotlin.Pair<>("condition", condition), new kotlin.Pair<>("filter_option", filterOption), new kotlin.Pair<>("current_message_id", Long.valueOf(currentMessageId)), new kotlin.Pair<>("await_for_messages", Boolean.valueOf(awaitForMessages)), new kotlin.Pair<>("limit", limit), new kotlin.Pair<>("is_bottom_sheet_mode", Boolean.valueOf(isBottomSheetMode))));
            return fragment;
        }
    }

    /**
     * Only lazy holders are set up here and nothing is computed, so the fragment can be
     * constructed before it has a parent, an activity or a view.
     */
    public MessagesPagerFragment() {
        kotlin.LazyThreadSafetyMode strategy = kotlin.LazyThreadSafetyMode.NONE;
        // Looks the folder selector view model up in the parent fragment first, then in the host activity
        this.folderSelectorLazy = kotlin.LazyKt.lazy(strategy, () -> {
            androidx.fragment.app.Fragment fragment = this;
            androidx.fragment.app.Fragment parentFragment = fragment.getParentFragment();
            // With no parent fragment, the search skips straight to the host activity.
            if (parentFragment != null) {
                BaseFragment baseFragment = parentFragment instanceof BaseFragment ? (BaseFragment) parentFragment : null;
                BaseViewModel folderSelectorViewModel;
                // The parent is tried as a BaseFragment, then as a BaseDialogFragment, then as a
                // BaseBottomSheet. Each later check runs only when the earlier ones gave null, and
                // a parent of none of these types leaves the result null.
                if (baseFragment == null || (folderSelectorViewModel = baseFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageActionsViewModel.class))) == null) {
                    androidx.fragment.app.Fragment parentFragment2 = fragment.getParentFragment();
                    BaseDialogFragment baseDialogFragment = parentFragment2 instanceof BaseDialogFragment ? (BaseDialogFragment) parentFragment2 : null;
                    folderSelectorViewModel = baseDialogFragment != null ? baseDialogFragment.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageActionsViewModel.class)) : null;
                    if (folderSelectorViewModel == null) {
                        androidx.fragment.app.Fragment parentFragment3 = fragment.getParentFragment();
                        BaseBottomSheet baseBottomSheet = parentFragment3 instanceof BaseBottomSheet ? (BaseBottomSheet) parentFragment3 : null;
                        folderSelectorViewModel = baseBottomSheet != null ? baseBottomSheet.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageActionsViewModel.class)) : null;
                    }
                }
                if (folderSelectorViewModel != null) {
                    return folderSelectorViewModel;
                }
            }
            // Reached when there is no parent, or when no parent check found the view model. A
            // host that is not a BaseActivity, including a null activity, makes the lambda return
            // null.
            androidx.fragment.app.FragmentActivity hosted = fragment.getActivity();
            BaseActivity baseActivity = hosted instanceof BaseActivity ? (BaseActivity) hosted : null;
            if (baseActivity != null) {
                return baseActivity.findViewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MessageActionsViewModel.class));
            }
            return null;
        });
        // The remaining holders each wrap a provider object built with an integer argument and
        // this fragment; none of them runs until its value is first read.
        this.menuLazy = kotlin.LazyKt.lazy(strategy, new FragmentValueProvider(2, this));
        this.emptyStateLazy = kotlin.LazyKt.lazy(strategy, new LazyResourceProvider(3, this));
        this.dividerLazy = kotlin.LazyKt.lazy(strategy, new ResourceProvider(1, this));
        this.swipeLazy = kotlin.LazyKt.lazy(strategy, new ServiceProvider(1, this));
        this.scrollLazy = kotlin.LazyKt.lazy(strategy, new ValueProvider(1, this));
        this.unreadColorLazy = kotlin.LazyKt.lazy(strategy, new ProviderFactoryC(0, this));
        this.titleArgsLazy = kotlin.LazyKt.lazy(strategy, new ProviderFactoryD(0, this));
        this.disabledTintLazy = kotlin.LazyKt.lazy(strategy, new ProviderFactoryE(0, this));
        this.enabledTintLazy = kotlin.LazyKt.lazy(strategy, new ProviderFactoryF(0, this));
        this.errorFilterLazy = kotlin.LazyKt.lazy(strategy, new ProviderFactoryG(0, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fragment results posted under messages_pager_folder_select go to a FolderResultListener,
        // which gets the same key string and a FolderSelectResultHandler bound to this fragment.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "messages_pager_folder_select", new FolderResultListener("messages_pager_folder_select", new FolderSelectResultHandler(this)));
        // Results posted under translation_settings go to a TranslationSettingsResultListener that
        // wraps a PairDispatcher bound to this fragment.
        androidx.fragment.app.FragmentKt.setFragmentResultListener(this, "translation_settings", new TranslationSettingsResultListener(new app.continuations.PairDispatcher(1, this)));
    }

    @Override
    public final Rect getContentInsets() {
        // The bottom inset is the bottom bar's height minus its bottom padding, and only when isAdded()
        // is true; a bar 200 px tall with 48 px bottom padding gives an inset of 152. Otherwise
        // the inset is 0.
        return new Rect(0, 0, 0, isAdded() ? (((MessagesPagerBinding) getBinding()).clBottomBar.getHeight() - ((MessagesPagerBinding) getBinding()).clBottomBar.getPaddingBottom()) : 0);
    }

    @Override
    public final AnalyticsScreen getMessagesPresenter() {
        // The first read runs the provider and caches the result; every later read returns that
        // same instance.
        Object value = ((kotlin.Lazy) this.presenterLazy).getValue();
        return (AnalyticsScreen) value;
    }

    @Override
    public final StateFlow<AttachmentScreen> getStateFlow() {
        return this.uiStateFlow;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // The cast throws ClassCastException for any event that is not a PagerEffect. A
        // PagerEffect subtype that matches no branch reaches the final else and throws
        // NoWhenBranchMatchedException.
        PagerEffect effect = (PagerEffect) event;
        if (effect instanceof PagerEffect.ShowInitializationErrorAlert) {
            AlertDialogFragment.AlertDialogBuilder builder = new AlertDialogFragment.AlertDialogBuilder(((PagerEffect.ShowInitializationErrorAlert) effect).alertId);
            androidx.fragment.app.FragmentManager it = getChildFragmentManager();
            // The dialog is shown only when the child manager holds no fragment tagged with this
            // alert id, so a repeated effect does not stack a second copy.
            if (it.findFragmentByTag(((PagerEffect.ShowInitializationErrorAlert) effect).alertId) == null) {
                builder.setMessageResource(2131886754);
                // One button is added, with ok as its id string; the dialog can be dismissed by
                // cancelling.
                builder.addButton(2131886150, "ok");
                builder.cancelable = true;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                builder.show(it, ((PagerEffect.ShowInitializationErrorAlert) effect).alertId);
            }
        } else if (effect instanceof PagerEffect.SetSelectedPage) {
            ViewPager2 vpContent = ((MessagesPagerBinding) getBinding()).vpContent;
            // setCurrentItem is skipped when the pager already shows the requested index, and it
            // passes false so the jump is not animated. Example: with item 2 showing and index 2
            // requested, nothing moves, but pageSyncPending is still set.
            if (vpContent.getCurrentItem() != ((PagerEffect.SetSelectedPage) effect).selectedPageIndex) {
                vpContent.setCurrentItem(((PagerEffect.SetSelectedPage) effect).selectedPageIndex, false);
            }
            this.pageSyncPending = true;
        } else if (effect instanceof PagerEffect.ShowSnackbar) {
            // After the snackbar is shown, SnackbarShown is sent back to the view model through
            // sendAction.
            PresenterDispatch.showSnackbar(this, null, ((PagerEffect.ShowSnackbar) effect).text, 8);
            sendAction(PagerAction.SnackbarShown.INSTANCE);
        } else if (effect instanceof PagerEffect.ShowCancelSnackbar) {
            // Reading the lazy here may run the ancestor lookup for the first time.
            MessageActionsViewModel folderSelectorViewModel = (MessageActionsViewModel) ((kotlin.Lazy) this.folderSelectorLazy).getValue();
            // The lookup may yield null when no parent or activity holds a
            // MessageActionsViewModel. In that case nothing is shown.
            if (folderSelectorViewModel != null) {
                folderSelectorViewModel.cancelOperation(((PagerEffect.ShowCancelSnackbar) effect).text, ((PagerEffect.ShowCancelSnackbar) effect).accountId, ((PagerEffect.ShowCancelSnackbar) effect).cancelData);
            }
            // SnackbarShown is sent even when the lookup gave null and no cancel snackbar
            // appeared.
            sendAction(PagerAction.SnackbarShown.INSTANCE);
        } else if (effect instanceof PagerEffect.OpenUrl) {
            Context context = getContext();
            // getContext is null once the fragment is detached, and the effect is then dropped
            // without any message.
            if (context != null) {
                BrowserUtils.openUrl(context, ((PagerEffect.OpenUrl) effect).url, ((PagerEffect.OpenUrl) effect).isLightTheme);
            }
        } else if (effect.equals(PagerEffect.ShowUrlBlockAlert.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder2 = new AlertDialogFragment.AlertDialogBuilder("url_block");
            androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
            // The same guard as the initialization alert, keyed by the fixed tag url_block.
            if (fragmentManager.findFragmentByTag("url_block") == null) {
                // bindTextRow receives the builder, two resource ids, the button id string ok and
                // the button label resource.
                TextStyler.bindTextRow(builder2, 2131886765, 2131886764, "ok", 2131886150);
                builder2.cancelable = true;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                builder2.show(fragmentManager, "url_block");
            }
        } else if (effect.equals(PagerEffect.ShowOpenUrlError.INSTANCE)) {
            AlertDialogFragment.AlertDialogBuilder builder3 = new AlertDialogFragment.AlertDialogBuilder("open_url_error");
            androidx.fragment.app.FragmentManager fragmentManager2 = getChildFragmentManager();
            // The same guard again, keyed by open_url_error.
            if (fragmentManager2.findFragmentByTag("open_url_error") == null) {
                builder3.setMessageResource(2131886755);
                builder3.addButton(2131886150, "ok");
                builder3.cancelable = true;
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                builder3.show(fragmentManager2, "open_url_error");
            }
        } else if (effect instanceof PagerEffect.ShowShareChooser) {
            Context context2 = getContext();
            // Like OpenUrl, a detached fragment drops the share request.
            if (context2 != null) {
                BrowserUtils.shareContent(context2, ((PagerEffect.ShowShareChooser) effect).uri, ((PagerEffect.ShowShareChooser) effect).mimeType, new FormattedText.ResourceIdText(2131886756));
            }
        } else if (effect instanceof PagerEffect.ShowTranslatePopupMenu) {
            PagerEffect.ShowTranslatePopupMenu popupEffect = (PagerEffect.ShowTranslatePopupMenu) effect;
            RequestHandler actionBarBinding = ((MessagesPagerBinding) getBinding()).abMain.binding;
            ViewGroup itemsContainer = (actionBarBinding == null ? null : actionBarBinding).itemsContainer;
            int index = 0;
            View anchorView;
            // Finds the action bar item whose tag matches the requested anchor
            while (true) {
                // Children are scanned from index 0 upward. When no child's tag equals
                // anchorActionItemId, anchorView ends as null.
                if (index >= itemsContainer.getChildCount()) {
                    anchorView = null;
                    break;
                }
                int nextIndex = index + 1;
                anchorView = itemsContainer.getChildAt(index);
                if (anchorView == null) {
                    throw new IndexOutOfBoundsException();
                }
                // areEqual is null-safe, so children without a tag simply never match.
                if (kotlin.jvm.internal.Intrinsics.areEqual(anchorView.getTag(), popupEffect.anchorActionItemId)) {
                    break;
                }
                index = nextIndex;
            }
            // The popup appears only when a matching action item was found, and it is passed no
            // dismiss callback.
            if (anchorView != null) {
                ((MessagesPagerBinding) getBinding()).abMain.showPopupMenu(anchorView, new ActionPopupMode(MenuGravity.TOP_TO_BOTTOM, MenuAlignment.WRAP_CONTENT, MenuDirection.FROM_END), popupEffect.actionItemList, (kotlin.jvm.functions.Function0<kotlin.Unit>) null);
            }
        } else if (effect.equals(PagerEffect.ShowGeneralError.INSTANCE)) {
            PresenterDispatch.showSnackbar(this, null, new FormattedText.ResourceIdText(2131886298), 12);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void renderState(ViewState state) {
        // The cast throws for any state that is not a MessagesPagerViewState.
        MessagesPagerViewState state2 = (MessagesPagerViewState) state;

        final MessagesPagerBinding binding = (MessagesPagerBinding) getBinding();
        ActionBarView actionBarView = binding.abMain;
        FormattedText formattedText = state2.title;
        // A null title clears the action bar title; otherwise the text is formatted with the
        // action bar's context and the lazily built argument list.
        CharSequence title = formattedText != null ? formattedText.format(actionBarView.getContext(), (List) ((kotlin.Lazy) this.titleArgsLazy).getValue()) : null;
        int defaultFlags = ActionBarView.DEFAULT_FLAGS;
        actionBarView.setTitle(title, null);
        actionBarView.setNavigationIcon(state2.navigationIcon);
        List<OptionItem> items = state2.menuItems;
        // Menu items are rebuilt only when the new list differs by equals from the one the action
        // bar holds. menuItems is assigned before populateItems, and updateVisibility runs after
        // it.
        if (!items.equals(actionBarView.menuItems)) {
            actionBarView.menuItems = items;
            actionBarView.populateItems(state2.forceVisibleIds, items, state2.selectedItemId);
            actionBarView.updateVisibility();
        }
        DrawerItemAdapter messagesAdapter = this.messagesAdapter;
        // Before onBindingCreated has created the adapter, the page list is not submitted at all.
        if (messagesAdapter != null) {
            List items2 = (List) state2.pages;
            // The new page list goes to the adapter's differ together with an ActionRunnable that
            // wraps a FilterEmptyCheckAction built from this state and this fragment.
            messagesAdapter.differ.submitList(items2, new ActionRunnable(0, new FilterEmptyCheckAction(state2, this)));
        }
        // isContentVisible decides whether clContent ends up visible, and the animation helper
        // also gets isAdded.
        VisibilityAnimator.setVisibleAnimated(isAdded(), binding.clContent, state2.isContentVisible, null, 24);
        // This single flag drives both the button updates and the slide of the whole bottom-bar
        // group below.
        boolean hasBottomBar = state2.bottomBar != null;
        ConstraintLayout d = binding.clBottomBar;
        // clBottomBar's tag stores the last BottomBarState that was applied, and a tag of any
        // other type counts as null. Buttons are redone only when the new bar differs by equals.
        // Example: two renders with equal bars update the buttons once, while going from a bar to
        // null runs this block again and hides every button.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(d.getTag() instanceof MessagesPagerViewState.BottomBarState ? (MessagesPagerViewState.BottomBarState) d.getTag() : null, state2.bottomBar)) {
            // The delayed transition on the bar starts only when a bar is present, so changes
            // applied while the bar is being hidden are not animated.
            if (hasBottomBar) {
                androidx.transition.TransitionManager.beginDelayedTransition(d, null);
            }
            AppCompatImageView ivDeleteStart = binding.ivDeleteStart;
            // orFalse turns the null that a missing bar produces into false, so with no bar every
            // button is GONE and disabled.
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isDeleteStartVisible) : null)) {
                ivDeleteStart.setVisibility(View.VISIBLE);
            } else {
                ivDeleteStart.setVisibility(View.GONE);
            }
            // This delete button's enabled state depends only on whether a bar exists, not on a
            // per-button flag, so it is enabled whenever any bar is shown.
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.TRUE : null)) {
                ivDeleteStart.setEnabled(true);
                ivDeleteStart.setColorFilter((ColorFilter) null);
            } else {
                ivDeleteStart.setEnabled(false);
                // Disabled image buttons get the shared error tint filter, and enabled ones have
                // their filter cleared.
                ivDeleteStart.setColorFilter(getErrorTintFilter());
            }
            AppCompatTextView tvReplyStart = binding.tvReplyStart;
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isReplyStartVisible) : null)) {
                tvReplyStart.setVisibility(View.VISIBLE);
            } else {
                tvReplyStart.setVisibility(View.GONE);
            }
            // Text buttons change both their text color, taken from the enabled or disabled lazy
            // color, and the tint on their start compound drawable.
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isReplyStartEnabled) : null)) {
                tvReplyStart.setEnabled(true);
                tvReplyStart.setTextColor(((Number) ((kotlin.Lazy) enabledTintLazy).getValue()).intValue());
                // Index 0 of getCompoundDrawablesRelative is the start drawable. mutate gives this
                // view its own drawable state, so the color filter does not spread to other views
                // sharing the same drawable.
                Drawable drawable = tvReplyStart.getCompoundDrawablesRelative()[0];
                drawable.mutate().setColorFilter((ColorFilter) null);
            } else {
                tvReplyStart.setEnabled(false);
                tvReplyStart.setTextColor(((Number) ((kotlin.Lazy) disabledTintLazy).getValue()).intValue());
                tvReplyStart.getCompoundDrawablesRelative()[0].mutate().setColorFilter(getErrorTintFilter());
            }
            AppCompatTextView tvForwardStart = binding.tvForwardStart;
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isForwardStartVisible) : null)) {
                tvForwardStart.setVisibility(View.VISIBLE);
            } else {
                tvForwardStart.setVisibility(View.GONE);
            }
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isForwardStartEnabled) : null)) {
                tvForwardStart.setEnabled(true);
                tvForwardStart.setTextColor(((Number) ((kotlin.Lazy) enabledTintLazy).getValue()).intValue());
                Drawable drawable2 = tvForwardStart.getCompoundDrawablesRelative()[0];
                drawable2.mutate().setColorFilter((ColorFilter) null);
            } else {
                tvForwardStart.setEnabled(false);
                tvForwardStart.setTextColor(((Number) ((kotlin.Lazy) disabledTintLazy).getValue()).intValue());
                tvForwardStart.getCompoundDrawablesRelative()[0].mutate().setColorFilter(getErrorTintFilter());
            }
            AppCompatTextView tvReplyEnd = binding.tvReplyEnd;
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isReplyEndVisible) : null)) {
                tvReplyEnd.setVisibility(View.VISIBLE);
            } else {
                tvReplyEnd.setVisibility(View.GONE);
            }
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isReplyEndEnabled) : null)) {
                tvReplyEnd.setEnabled(true);
                tvReplyEnd.setTextColor(((Number) ((kotlin.Lazy) enabledTintLazy).getValue()).intValue());
                Drawable drawable3 = tvReplyEnd.getCompoundDrawablesRelative()[0];
                drawable3.mutate().setColorFilter((ColorFilter) null);
            } else {
                tvReplyEnd.setEnabled(false);
                tvReplyEnd.setTextColor(((Number) ((kotlin.Lazy) disabledTintLazy).getValue()).intValue());
                tvReplyEnd.getCompoundDrawablesRelative()[0].mutate().setColorFilter(getErrorTintFilter());
            }
            AppCompatImageView ivNotSpamEnd = binding.ivNotSpamEnd;
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isNotSpamEndVisible) : null)) {
                ivNotSpamEnd.setVisibility(View.VISIBLE);
            } else {
                ivNotSpamEnd.setVisibility(View.GONE);
            }
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isNotSpamEndEnabled) : null)) {
                ivNotSpamEnd.setEnabled(true);
                ivNotSpamEnd.setColorFilter((ColorFilter) null);
            } else {
                ivNotSpamEnd.setEnabled(false);
                ivNotSpamEnd.setColorFilter(getErrorTintFilter());
            }
            AppCompatImageView ivDeleteEnd = binding.ivDeleteEnd;
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.valueOf(state2.bottomBar.isDeleteEndVisible) : null)) {
                ivDeleteEnd.setVisibility(View.VISIBLE);
            } else {
                ivDeleteEnd.setVisibility(View.GONE);
            }
            // Like the start delete button, enabled whenever a bar exists.
            if (BooleanUtils.orFalse(state2.bottomBar != null ? Boolean.TRUE : null)) {
                ivDeleteEnd.setEnabled(true);
                ivDeleteEnd.setColorFilter((ColorFilter) null);
            } else {
                ivDeleteEnd.setEnabled(false);
                ivDeleteEnd.setColorFilter(getErrorTintFilter());
            }
            // Recorded only after all buttons are updated, so the next render compares against
            // this bar.
            d.setTag(state2.bottomBar);
        }
        // The animated group toggle runs only when the container's
        // visibility disagrees with the state, so repeated renders with the same bar do not
        // restart the transition.
        if ((d.getVisibility() != View.VISIBLE ? false : true) != hasBottomBar) {
            // A Slide from the bottom edge targets only the group. beginDelayedTransition on the
            // root must come before setVisibility so the transition can capture the starting
            // layout and animate the change made just after it.
            androidx.transition.Slide transition = new androidx.transition.Slide();
            transition.setSlideEdge(Gravity.BOTTOM);
            Group groupBottomBar = binding.groupBottomBar;
            transition.addTarget(groupBottomBar);
            androidx.transition.TransitionManager.beginDelayedTransition(binding.rootLayout, transition);
            if (hasBottomBar) {
                // The group sets visibility for all of its referenced views together: VISIBLE shows
                // them and GONE removes them from layout.
                groupBottomBar.setVisibility(View.VISIBLE);
            } else {
                groupBottomBar.setVisibility(View.GONE);
            }
        }
        // The loading indicator follows isLoading on every render, with no equality check.
        binding.dlMain.setVisible(state2.isLoading);
    }

    @Override
    public final void injectDependencies(AppInjector injector) {
        injector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned function receives a SavedStateHandle and builds the view model through a
        // ReactiveActionHandler constructed with 1 and this fragment.
        return new ReactiveActionHandler(1, this);
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding2(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Because attachToRoot is false, viewGroup is used only for layout parameters and the
        // inflated view is not added to it.
        View inflate = layoutInflater.inflate(2131558482, viewGroup, false);
        // missingId always holds the id being checked, so the exception at the end names the first
        // required view that was absent. Example: if abMain is found but the next lookup fails,
        // missingId already holds that second id and its resource name goes into the message.
        int missingId = 2131361851;
        ActionBarView abMain = (ActionBarView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361851);
        if (abMain != null) {
            missingId = 2131361950;
            // Some required views are only checked for presence and are not passed into the
            // binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361950) != null) {
                missingId = 2131361951;
                Group groupBottomBar = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361951);
                if (groupBottomBar != null) {
                    missingId = 2131361952;
                    if (androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361952) != null) {
                        missingId = 2131361953;
                        if ((Space) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361953) != null) {
                            missingId = 2131361954;
                            ConstraintLayout clBottomBar = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131361954);
                            if (clBottomBar != null) {
                                missingId = 2131362048;
                                AppCompatImageView ivDeleteStart = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362048);
                                if (ivDeleteStart != null) {
                                    missingId = 2131362049;
                                    AppCompatImageView ivDeleteEnd = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362049);
                                    if (ivDeleteEnd != null) {
                                        missingId = 2131362176;
                                        AppCompatTextView tvForwardStart = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362176);
                                        if (tvForwardStart != null) {
                                            missingId = 2131362273;
                                            DelayedLoadingView dlMain = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362273);
                                            if (dlMain != null) {
                                                missingId = 2131362317;
                                                ViewPager2 vpContent = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362317);
                                                if (vpContent != null) {
                                                    missingId = 2131362386;
                                                    AppCompatImageView ivNotSpamEnd = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362386);
                                                    if (ivNotSpamEnd != null) {
                                                        missingId = 2131362496;
                                                        AppCompatTextView tvReplyEnd = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362496);
                                                        if (tvReplyEnd != null) {
                                                            missingId = 2131362497;
                                                            AppCompatTextView tvReplyStart = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362497);
                                                            if (tvReplyStart != null) {
                                                                missingId = 2131362678;
                                                                if ((AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362678) != null) {
                                                                    missingId = 2131362679;
                                                                    if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362679) != null) {
                                                                        missingId = 2131362680;
                                                                        ConstraintLayout root = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362680);
                                                                        if (root != null) {
                                                                            return new MessagesPagerBinding((SupervisedRestoreConstraintLayout) inflate, abMain, groupBottomBar, clBottomBar, ivDeleteStart, ivDeleteEnd, tvForwardStart, dlMain, vpContent, ivNotSpamEnd, tvReplyEnd, tvReplyStart, root);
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
        // getResourceName turns the integer id into its package:type/name form for the exception
        // message.
        String id = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onBindingCreated(View view, Bundle savedInstanceState) {
        // The reflection calls below throw checked exceptions, and the catch rethrows any
        // Throwable unchanged through sneakyThrow.
        try {
            DrawerItemAdapter adapter = new DrawerItemAdapter(this);
            // With PREVENT, the RecyclerView does not restore this adapter's saved state until the
            // policy is changed.
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT);

            // selectionListener is set before the adapter is stored in the field and attached to
            // the pager.
            adapter.selectionListener = new StatementAction2(3, this);
            this.messagesAdapter = adapter;
            final MessagesPagerBinding binding = (MessagesPagerBinding) this.getBinding();
            ActionBarView actionBarView = binding.abMain;
            // The action bar takes navigation insets and is drawn without elevation, while the
            // bottom bar takes IME insets.
            ViewUtils.applyNavigationInsets(actionBarView);
            actionBarView.setElevated(false);
            ConstraintLayout clBottomBar = binding.clBottomBar;
            ViewUtils.applyImeInsets(clBottomBar);

            ViewPager2 pager = binding.vpContent;
            // Multiplies an int field of the pager's inner RecyclerView by six; both fields are looked up by name
            Field vpRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            // A NoSuchFieldException or IllegalAccessException from these lookups leaves this
            // method through the catch below.
            vpRecyclerViewField.setAccessible(true);
            RecyclerView vpRecyclerView = (RecyclerView) vpRecyclerViewField.get(pager);
            Field touchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            touchSlopField.setAccessible(true);
            // The stored int is six times the current one, passed through MathKt.roundToInt first. A value
            // of 8 becomes 48.0F before that call.
            touchSlopField.set(vpRecyclerView, kotlin.math.MathKt.roundToInt(((Integer) touchSlopField.get(vpRecyclerView)).intValue() * 6.0F));
            // One page on each side of the current page is kept laid out and bound.
            pager.setOffscreenPageLimit(1);
            // The adapter is attached only after the touch slop and page limit have been set.
            pager.setAdapter(messagesAdapter);

            binding.abMain.setNavigationButtonClickListener(new ProviderFactoryH(0, this));

            binding.abMain.setPopupMenuItemClickedListener(new ResultHandlerFunction(2, this));
            // Page changes go to a PagerPageChangeCallback that holds this fragment.
            pager.registerOnPageChangeCallback(new PagerPageChangeCallback(this));
            // Each bottom-bar control gets its own listener object bound to this fragment.
            binding.ivDeleteStart.setOnClickListener(new ClickListenerI(0, this));
            binding.tvReplyStart.setOnClickListener(new ClickRouter(this, 1));
            binding.tvForwardStart.setOnClickListener(new ActionClickListener(1, this));
            binding.tvReplyEnd.setOnClickListener(new ClickListenerJ(0, this));
            binding.ivNotSpamEnd.setOnClickListener(new NavigationClickListener(1, this));
            binding.ivDeleteEnd.setOnClickListener(new NewMessageClickListener(this));

            // getContentInsets reads this bar's height and bottom padding, and the layout listener
            // is told whenever that layout changes.
            binding.clBottomBar.addOnLayoutChangeListener(new LayoutChangeListener(this));
        } catch (Throwable throwable) {
            // sneakyThrow throws by itself, so this throw statement is never reached; it only
            // satisfies the compiler's flow checks.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged"})
    public final void onBindingReused() {
        ((MessagesPagerBinding) getBinding()).rootLayout.setRestoreEnabled(false);
        // Restore is turned off on the reused root layout first, and then every item is marked
        // changed so the pages rebind against the reused views.
        DrawerItemAdapter drawerItemAdapter = this.messagesAdapter;
        if (drawerItemAdapter != null) {
            drawerItemAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets helper objects that hold this fragment send a PagerAction through sendAction.
     */
    public final void dispatchAction(PagerAction action) {
        sendAction(action);
    }

    public final PorterDuffColorFilter getErrorTintFilter() {
        // Used by every disabled bottom-bar control; the filter is built on the first call and the
        // same instance is returned afterwards.
        return (PorterDuffColorFilter) ((kotlin.Lazy) errorFilterLazy).getValue();
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
