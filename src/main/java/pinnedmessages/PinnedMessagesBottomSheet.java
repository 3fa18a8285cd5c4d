/*
 * Shows pinned messages as a two-column grid in a bottom sheet with an unpin-all control, using a
 * view-model loop. renderState draws PinnedMessagesViewState, handleEvent acts on
 * PinnedMessagesEffect, and user input goes back to the view model through sendAction as
 * PinnedMessagesEvent. createBinding inflates the layout, onCreateDialog attaches
 * BottomSheetShowListener, and onViewCreated wires the grid, the spacing decoration, the item
 * animator and the unpin-all listener. heightAnimator is shared state: onPause ends it and
 * ResizeAnimatorListener clears it. Three nested lookups search the parent fragment, then the
 * activity, for a view model of one class.
 */
package pinnedmessages;

import app.analytics5.AnalyticsScreen;
import app.binding.PinnedMessagesBinding;
import app.bottomsheet.WelmeTiaBottomSheetFragment;
import app.bottomsheet.ResultListener;
import app.db.FilterDbCallback;
import app.db.messages.PinnedMessageWriter;
import app.db.messages.StatementBinder2;
import app.di.AppInjector;
import app.flow.chunk.BundleUtils;
import app.database.IdentityUpdateFunction;
import app.mail.ItemFilter;
import app.mail.MessageFilterOption;
import app.messages.MessageOrigin;
import app.welmetia.MessageFlowSource;
import app.welmetia.MessageLoader;
import app.welmetia.MessageUpdater;
import app.auth.AuthRequestProvider;
import app.push.AdapterProvider;
import app.push.ModelProvider;
import app.ui.animation.VisibilityAnimator;
import app.ui.widget.CallbackItemAnimator;
import app.ui.widget.ViewUtils;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import pinnedmessages2.PinnedMessagesAdapter;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentKt;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class PinnedMessagesBottomSheet extends BaseBottomSheet {
    /**
     * Null whenever no height animation is running. ResizeAnimatorListener sets it back to null on
     * end, so onPause only ends an animator that is still live.
     */
    public ValueAnimator heightAnimator;
    /**
     * Built once per fragment instance and set on the RecyclerView again each time onViewCreated
     * runs. renderState compares its item count with the incoming list to detect removals.
     */
    public final PinnedMessagesAdapter adapter = new PinnedMessagesAdapter(new PinnedMessageWriter(2, this), new IdentityUpdateFunction(2, this));
    /**
     * A single instance shared with the RecyclerView. renderState stores a pending callback on it
     * whenever items are removed.
     */
    public final CallbackItemAnimator itemAnimator = new CallbackItemAnimator();
    /**
     * Lazily created from this sheet on first use. renderState reads its value as a
     * VisibilityAnimator to show or hide the unpin-all controls.
     */
    public final Object scrollController$delegate;
    /**
     * Computed once here and returned by getViewModelKey.
     */
    public final KClass viewModelClass;
    /**
     * Lazy value returned by getRouter, cast to AnalyticsScreen.
     */
    public final Object component$delegate;

    /**
     * Returns the MessageFlowSource view model of the nearest host that has one, or null, typed as
     * Object so that callers must cast.
     */
    public static final class ParentMessageFlowSourceLookup implements kotlin.jvm.functions.Function0 {

        public final BaseBottomSheet sheet;


        public ParentMessageFlowSourceLookup(BaseBottomSheet bottomSheet) {
            this.sheet = bottomSheet;
        }

        // Searches the parent fragment first, then the hosting activity
        @Override
        public final Object invoke() {
            Fragment fragment = sheet;
            Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
                BaseViewModel viewModel;
                // Short-circuit: when the parent is not a BaseFragment, or it has no such view
                // model, the same parent is tried as a BaseDialogFragment and then as a
                // BaseBottomSheet.
                if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageFlowSource.class))) == null) {
                    Fragment parent2 = fragment.getParentFragment();
                    BaseDialogFragment baseDialogFragment = parent2 instanceof BaseDialogFragment ? (BaseDialogFragment) parent2 : null;
                    if (baseDialogFragment != null) {
                        viewModel = baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageFlowSource.class));
                    } else {
                        viewModel = null;
                    }
                    if (viewModel == null) {
                        Fragment parent3 = fragment.getParentFragment();
                        BaseBottomSheet baseBottomSheet = parent3 instanceof BaseBottomSheet ? (BaseBottomSheet) parent3 : null;
                        if (baseBottomSheet != null) {
                            viewModel = baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageFlowSource.class));
                        } else {
                            viewModel = null;
                        }
                    }
                }
                // The first match among the parent checks wins. Only when all of them fail does
                // the search move on to the activity.
                if (viewModel != null) {
                    return viewModel;
                }
            }
            FragmentActivity activity = fragment.getActivity();
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            if (baseActivity != null) {
                return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MessageFlowSource.class));
            }
            // Reached when the activity is not a BaseActivity. The result is also null when a
            // BaseActivity exists but holds no such view model.
            return null;
        }
    }
    /**
     * Same search order as ParentMessageFlowSourceLookup, but looking for the MessageLoader view
     * model.
     */
    public static final class ParentMessageLoaderLookup implements kotlin.jvm.functions.Function0 {

        public final BaseBottomSheet sheet;


        public ParentMessageLoaderLookup(BaseBottomSheet bottomSheet) {
            this.sheet = bottomSheet;
        }

        // Searches the parent fragment first, then the hosting activity
        @Override
        public final Object invoke() {
            Fragment fragment = sheet;
            Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
                BaseViewModel viewModel;
                if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageLoader.class))) == null) {
                    Fragment parent2 = fragment.getParentFragment();
                    BaseDialogFragment baseDialogFragment = parent2 instanceof BaseDialogFragment ? (BaseDialogFragment) parent2 : null;
                    if (baseDialogFragment != null) {
                        viewModel = baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageLoader.class));
                    } else {
                        viewModel = null;
                    }
                    if (viewModel == null) {
                        Fragment parent3 = fragment.getParentFragment();
                        BaseBottomSheet baseBottomSheet = parent3 instanceof BaseBottomSheet ? (BaseBottomSheet) parent3 : null;
                        if (baseBottomSheet != null) {
                            viewModel = baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageLoader.class));
                        } else {
                            viewModel = null;
                        }
                    }
                }
                if (viewModel != null) {
                    return viewModel;
                }
            }
            FragmentActivity activity = fragment.getActivity();
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            if (baseActivity != null) {
                return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MessageLoader.class));
            }
            return null;
        }
    }
    /**
     * Same search order again, here for the MessageUpdater view model.
     */
    public static final class ParentMessageUpdaterLookup implements kotlin.jvm.functions.Function0 {

        public final BaseBottomSheet sheet;


        public ParentMessageUpdaterLookup(BaseBottomSheet bottomSheet) {
            this.sheet = bottomSheet;
        }

        // Searches the parent fragment first, then the hosting activity
        @Override
        public final Object invoke() {
            Fragment fragment = sheet;
            Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                BaseFragment baseFragment = parent instanceof BaseFragment ? (BaseFragment) parent : null;
                BaseViewModel viewModel;
                if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class))) == null) {
                    Fragment parent2 = fragment.getParentFragment();
                    BaseDialogFragment baseDialogFragment = parent2 instanceof BaseDialogFragment ? (BaseDialogFragment) parent2 : null;
                    if (baseDialogFragment != null) {
                        viewModel = baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
                    } else {
                        viewModel = null;
                    }
                    if (viewModel == null) {
                        Fragment parent3 = fragment.getParentFragment();
                        BaseBottomSheet baseBottomSheet = parent3 instanceof BaseBottomSheet ? (BaseBottomSheet) parent3 : null;
                        if (baseBottomSheet != null) {
                            viewModel = baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
                        } else {
                            viewModel = null;
                        }
                    }
                }
                if (viewModel != null) {
                    return viewModel;
                }
            }
            FragmentActivity activity = fragment.getActivity();
            BaseActivity baseActivity = activity instanceof BaseActivity ? (BaseActivity) activity : null;
            if (baseActivity != null) {
                return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(MessageUpdater.class));
            }
            return null;
        }
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so both lazy values must be first read from one
     * thread, the one that drives the fragment lifecycle.
     */
    public PinnedMessagesBottomSheet() {
        AuthRequestProvider visibilityAnimatorProvider = new AuthRequestProvider(2, this);
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.NONE;
        this.scrollController$delegate = kotlin.LazyKt.lazy(lazyMode, visibilityAnimatorProvider);
        this.viewModelClass = Reflection.getOrCreateKotlinClass(PinnedMessagesViewModel.class);
        this.component$delegate = kotlin.LazyKt.lazy(lazyMode, new ModelProvider(3, this));
    }

    // Applies the style resource when the sheet is created
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is built in onCreateDialog, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, 2131952037);
    }

    // Ends a running height animation first
    @Override
    public final void onPause() {
        ValueAnimator valueAnimator = this.heightAnimator;
        if (valueAnimator != null) {
            // ValueAnimator.end() jumps to the final value and notifies its end listeners, so any
            // end handling runs before the sheet pauses rather than on a paused view.
            valueAnimator.end();
        }
        super.onPause();
    }

    // Sets up the two-column list and the unpin-all button once the view exists
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerView recyclerView = ((PinnedMessagesBinding) getBinding()).recyclerView;
        requireContext();
        // Two spans: GridSpacingDecoration gives span index 0 one left inset and span index 1 the
        // other.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        RecyclerView recyclerView2 = ((PinnedMessagesBinding) getBinding()).recyclerView;
        recyclerView2.setAdapter(this.adapter);
        RecyclerView recyclerView3 = ((PinnedMessagesBinding) getBinding()).recyclerView;
        recyclerView3.addItemDecoration(new GridSpacingDecoration());
        RecyclerView recyclerView4 = ((PinnedMessagesBinding) getBinding()).recyclerView;
        recyclerView4.setItemAnimator(this.itemAnimator);
        PinnedMessagesBinding pinnedMessagesBinding = (PinnedMessagesBinding) getBinding();
        // The button only forwards UnpinAllButtonClicked to the view model. The unpinning itself
        // runs there.
        pinnedMessagesBinding.unpinAllButton.setOnClickListener(new UnpinAllClickListener(this));
    }

    // Creates the dialog and hooks the show listener onto it
    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Assumes super.onCreateDialog returns a com.google.android.material.bottomsheet.BottomSheetDialog; any other dialog
        // type fails this cast.
        onCreateDialog.setOnShowListener(new BottomSheetShowListener((com.google.android.material.bottomsheet.BottomSheetDialog) onCreateDialog));
        return onCreateDialog;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated without attaching to the container, since the dialog fragment places the root
        // view itself.
        View inflate = layoutInflater.inflate(2131558488, viewGroup, false);
        // i always holds the id of the view currently being looked up, so the exception below
        // names the first one that is missing.
        int i = 2131362440;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362440);
        if (recyclerView != null) {
            i = 2131362685;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362685);
            if (textView != null) {
                i = 2131362718;
                AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362718);
                if (appCompatButton != null) {
                    i = 2131362719;
                    View divider = androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362719);
                    if (divider != null) {
                        i = 2131362720;
                        Group group = (Group) androidx.viewbinding.ViewBindings.findChildViewById(inflate, 2131362720);
                        if (group != null) {
                            return new PinnedMessagesBinding((ConstraintLayout) inflate, recyclerView, appCompatButton, divider, group);
                        }
                    }
                }
            }
        }
        // Reached if any of the five required children is absent. For example, a missing button
        // leaves i at the button's id, and getResourceName turns that id into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // The first call creates the value through the lazy delegate set up in the constructor.
        // Later calls return that same object.
        return (AnalyticsScreen) ((kotlin.Lazy) this.component$delegate).getValue();
    }

    @Override
    public final KClass getViewModelKey() {
        // Tells the base class which view model class backs this sheet.
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Only the two PinnedMessagesEffect subtypes are handled. Any other event type fails this
        // cast, and any other effect reaches the NoWhenBranchMatchedException below.
        PinnedMessagesEffect pinnedMessagesEffect = (PinnedMessagesEffect) viewEvent;
        if (pinnedMessagesEffect.equals(PinnedMessagesEffect.Dismiss.INSTANCE)) {
            dismiss();
        } else {
            if (!(pinnedMessagesEffect instanceof PinnedMessagesEffect.ShowMessagesPagerBottomSheet)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            FilterDbCallback filterDbCallback = new FilterDbCallback(1, this);
            // The result listener is registered before the pager is shown, so a result the pager
            // sends back under this key is not missed.
            FragmentKt.setFragmentResultListener(this, "multi_read_message_bottom_sheet", new ResultListener(filterDbCallback));
            FragmentManager fragmentManager = getParentFragmentManager();
            // The arguments of this sheet must carry this tag string. It becomes the fragment tag
            // of the launched pager.
            String tag = BundleUtils.getRequiredString("multi_read_message_bottom_sheet_tag", requireArguments());
            PinnedMessagesEffect.ShowMessagesPagerBottomSheet effect = (PinnedMessagesEffect.ShowMessagesPagerBottomSheet) pinnedMessagesEffect;
            MessageOrigin origin = MessageOrigin.PINNED_MESSAGES_SCREEN;
            ItemFilter.MessageIds condition = effect.condition;
            MessageFilterOption filterOption = MessageFilterOption.ALL;
            long currentMessageId = effect.currentMessageId;
            // The pager opens on the effect's message id list, with origin and filter option fixed
            // to the pinned-messages screen and ALL.
            WelmeTiaBottomSheetFragment.Launcher.show(fragmentManager, tag, null, origin, effect.accountId, condition, filterOption, currentMessageId, false, null);
            // The view model answers this event with a Dismiss effect, so this sheet closes once
            // the pager is on screen.
            sendAction(PinnedMessagesEvent.MessagesPagerBottomSheetShown.INSTANCE);
        }
    }

    @Override
    public final void renderState(ViewState viewState) {
        PinnedMessagesViewState pinnedMessagesViewState = (PinnedMessagesViewState) viewState;
        // The state must hold a List here; the cast fails for any other collection type.
        List messageItemList = (List) pinnedMessagesViewState.messageItemList;
        int size = messageItemList.size();
        PinnedMessagesAdapter pinnedMessagesAdapter = this.adapter;
        // Example: the adapter shows 5 items and the new list has 3, so 5 > 3 and the height is
        // frozen before the diff. Going from 3 items to 5, or 5 to 5, takes the else branch and
        // only submits.
        if (pinnedMessagesAdapter.getItemCount() > size) {
            // Holds the list at its current height while items are removed
            ViewGroup.LayoutParams layoutParams = ((PinnedMessagesBinding) getBinding()).recyclerView.getLayoutParams();
            layoutParams.height = ((PinnedMessagesBinding) getBinding()).recyclerView.getHeight();
            ((PinnedMessagesBinding) getBinding()).recyclerView.setLayoutParams(layoutParams);
            pinnedMessagesAdapter.submitList(messageItemList);
            // Set after submitList so that it applies to the removal animation this list change
            // triggers.
            this.itemAnimator.pendingCallback = new AdapterProvider(2, this);
        } else {
            pinnedMessagesAdapter.submitList(messageItemList);
        }
        boolean isUnpinAllButtonVisible = pinnedMessagesViewState.isUnpinAllButtonVisible;
        View rootView = getView();
        // Before the first layout there is nothing to animate, so the group is switched straight
        // to VISIBLE or GONE.
        if (rootView == null || !rootView.isLaidOut()) {
            Group group = ((PinnedMessagesBinding) getBinding()).unpinAllGroup;
            if (isUnpinAllButtonVisible) {
                group.setVisibility(View.VISIBLE);
                return;
            } else {
                group.setVisibility(View.GONE);
                return;
            }
        }
        ((VisibilityAnimator) ((kotlin.Lazy) this.scrollController$delegate).getValue()).setVisible(isUnpinAllButtonVisible);
        View divider = ((PinnedMessagesBinding) getBinding()).unpinAllDivider;
        // isAdded() is passed so the helper knows whether the fragment is attached while it
        // animates.
        ViewUtils.setVisibilityAnimated(isAdded(), divider, isUnpinAllButtonVisible, null, 24);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        // The base class calls this to hand the sheet to the injector before injected fields are
        // used.
        appInjector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // Returns a function from SavedStateHandle to ViewModel, built from this sheet, which the
        // base class uses to create PinnedMessagesViewModel.
        return new StatementBinder2(2, this);
    }
}
