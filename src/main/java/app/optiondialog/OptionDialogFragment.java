/*
 * Bottom sheet that lists options under an optional header and reports the user's pick to its
 * host. The presenter supplies an OptionDialogViewState, which renderState applies to the header
 * views and the list adapter. Option clicks become NotifyResultEvents in the presenter, and
 * handleEvent passes each one to the OptionSelectionListener and ResultCallback found lazily on
 * the parent fragment or activity before dismissing the sheet. A cancel only reaches the
 * ResultCallback, and the sheet opens fully expanded and closes itself on collapse.
 */
package app.optiondialog;

import app.binding.OptionDialogBinding;

import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import app.dialog.event.UpdateHandler;

import app.format2.FormattedText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.settings.gesture.ViewStateHandler;

import app.ui.compat.ViewUtils;

import app.analytics5.AnalyticsScreen;

import attachment.ui.AttachmentsAdapter;

import app.di.AppInjector;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.calrarex.mail.presentation.view.ScrollbarAwakeningRecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class OptionDialogFragment extends BaseBottomSheet {
    /**
     * Set in onViewCreated and read by renderState, which hands the option list to it.
     */
    public AttachmentsAdapter adapter;
    /**
     * Holds a Lazy whose value is the ResultCallback, or null; the host search runs on the first
     * getValue, in onCancel or handleEvent.
     */
    public final Object cancelListenerLazy;
    /**
     * Holds a Lazy whose value is the OptionSelectionListener, or null; it is read only in
     * handleEvent.
     */
    public final Object listenerLazy;
    /**
     * Returned by getViewModelKey to identify the presenter class.
     */
    public final KClass presenterKey;

    public OptionDialogFragment() {
        // NONE is Kotlin's unsynchronized lazy mode, so these values should be read from one
        // thread only, as the dialog callbacks here are.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Listeners are looked up on the parent fragment first, then on the hosting activity.
        this.listenerLazy = CommonUtils.createFlowForStrategy(mode, new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = OptionDialogFragment.this;
                Fragment parent = fragment.getParentFragment();
                BaseViewModel viewModel = null;
                // The parent is tried as a BaseFragment, then a BaseDialogFragment, then a
                // BaseBottomSheet; the first non-null findViewModel result is returned, and a
                // parent of any other type falls through to the activity.
                if (parent != null) {
                    BaseFragment baseFragment = null;
                    if (parent instanceof BaseFragment) {
                        baseFragment = (BaseFragment) parent;
                    }
                    // The found view model is returned as the listener, so the host's view model
                    // for this type is what receives the picks.
                    if (!(baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(OptionSelectionListener.class))) == null)) {
                        return viewModel;
                    }
                    Fragment parent2 = fragment.getParentFragment();
                    BaseDialogFragment baseDialogFragment = null;
                    if (parent2 instanceof BaseDialogFragment) {
                        baseDialogFragment = (BaseDialogFragment) parent2;
                    }
                    if (!(baseDialogFragment == null || (viewModel = baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(OptionSelectionListener.class))) == null)) {
                        return viewModel;
                    }
                    Fragment parent3 = fragment.getParentFragment();
                    BaseBottomSheet baseBottomSheet = null;
                    if (parent3 instanceof BaseBottomSheet) {
                        baseBottomSheet = (BaseBottomSheet) parent3;
                    }
                    if (!(baseBottomSheet == null || (viewModel = baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(OptionSelectionListener.class))) == null)) {
                        return viewModel;
                    }
                }
                // Reached when there is no parent or when no parent check produced a view model; a
                // host activity that is not a BaseActivity yields null.
                BaseActivity baseActivity = null;
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(OptionSelectionListener.class));
                }
                // A null result makes handleEvent skip the selection call without any error.
                return null;
            }
        });
        // Uses the same search order as the lookup above, but for a ResultCallback view model.
        this.cancelListenerLazy = CommonUtils.createFlowForStrategy(mode, new Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = OptionDialogFragment.this;
                Fragment parent = fragment.getParentFragment();
                BaseViewModel viewModel = null;
                if (parent != null) {
                    BaseFragment baseFragment = null;
                    if (parent instanceof BaseFragment) {
                        baseFragment = (BaseFragment) parent;
                    }
                    if (!(baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(ResultCallback.class))) == null)) {
                        return viewModel;
                    }
                    Fragment parent2 = fragment.getParentFragment();
                    BaseDialogFragment baseDialogFragment = null;
                    if (parent2 instanceof BaseDialogFragment) {
                        baseDialogFragment = (BaseDialogFragment) parent2;
                    }
                    if (!(baseDialogFragment == null || (viewModel = baseDialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(ResultCallback.class))) == null)) {
                        return viewModel;
                    }
                    Fragment parent3 = fragment.getParentFragment();
                    BaseBottomSheet baseBottomSheet = null;
                    if (parent3 instanceof BaseBottomSheet) {
                        baseBottomSheet = (BaseBottomSheet) parent3;
                    }
                    if (!(baseBottomSheet == null || (viewModel = baseBottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(ResultCallback.class))) == null)) {
                        return viewModel;
                    }
                }
                BaseActivity baseActivity = null;
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(ResultCallback.class));
                }
                return null;
            }
        });
        this.presenterKey = Reflection.getOrCreateKotlinClass(OptionDialogPresenter.class);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setStyle must run before the dialog is created, so it is done in onCreate, ahead of
        // onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, 2131952035);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A new adapter is made for each created view, replacing any adapter from an earlier view.
        AttachmentsAdapter attachmentsAdapter = new AttachmentsAdapter(new UpdateHandler(4, this));
        this.adapter = attachmentsAdapter;
        OptionDialogBinding optionDialogBinding = (OptionDialogBinding) getBinding();
        ViewUtils.applyContentInsets(optionDialogBinding.root);
        requireContext();
        // Orientation 1 is the vertical constant; the list is not reversed.
        optionDialogBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView = optionDialogBinding.recyclerView;
        AttachmentsAdapter attachmentsAdapter2 = this.adapter;
        if (attachmentsAdapter2 == null) {
            attachmentsAdapter2 = null;
        }
        recyclerView.setAdapter(attachmentsAdapter2);
        // The listener reads the scrollbar-aware list from the same binding it is attached to.
        recyclerView.addOnScrollListener(new ScrollAwakeningListener(optionDialogBinding));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        // The window or its attributes may be null; then the custom window animation is skipped
        // and the dialog opens with default animations.
        if (!(window == null)) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (!(attributes == null)) {
                attributes.windowAnimations = 2131951630;
            }
        }
        // The cast requires the base class to produce a BottomSheetDialog; the listener adjusts
        // the sheet once the dialog is shown.
        dialog.setOnShowListener(new BottomSheetShowListener((BottomSheetDialog) dialog, this));
        return dialog;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        LayoutInflater inflater = getLayoutInflater();
        // Falls back to onGetLayoutInflater(null) when the fragment's inflater is null.
        if (inflater == null) {
            inflater = onGetLayoutInflater(null);
        }
        View inflate = inflater.inflate(2131558486, viewGroup, false);
        // The required children are checked in turn, and i always holds the id of the one being
        // checked, so the exception below names the first view that is missing.
        int i = 2131362193;
        View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362193);
        if (findChildViewById != null) {
            i = 2131362197;
            Group group = (Group) ViewBindings.findChildViewById(inflate, 2131362197);
            if (group != null) {
                i = 2131362203;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131362203);
                if (appCompatTextView != null) {
                    i = 2131362412;
                    ScrollbarAwakeningRecyclerView scrollbarAwakeningRecyclerView = (ScrollbarAwakeningRecyclerView) ViewBindings.findChildViewById(inflate, 2131362412);
                    if (scrollbarAwakeningRecyclerView != null) {
                        // The inflated root is cast to FrameLayout, so the layout's root must be
                        // one.
                        return new OptionDialogBinding((FrameLayout) inflate, group, appCompatTextView, scrollbarAwakeningRecyclerView);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returns null.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return null;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // A cancel, such as a back press or a tap outside, reports only the dismissal; no option
        // is delivered.
        ResultCallback resultCallback = (ResultCallback) ((Lazy) this.cancelListenerLazy).getValue();
        if (resultCallback != null) {
            resultCallback.onDismissed(getTag());
        }
    }

    @Override
    public final KClass getViewModelKey() {
        return this.presenterKey;
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        // Only NotifyResultEvent is expected; any other event throws NoWhenBranchMatchedException.
        OptionDialogEvent event = (OptionDialogEvent) viewEvent;
        if (!(event instanceof NotifyResultEvent)) {
            throw new NoWhenBranchMatchedException();
        }
        // The order is selection, then onDismissed, then dismiss; e.g. picking option 3 calls
        // onOptionSelected(tag, 3, bundle) and then onDismissed(tag), and a missing listener or
        // callback is simply skipped.
        OptionSelectionListener optionSelectionListener = (OptionSelectionListener) ((Lazy) this.listenerLazy).getValue();
        if (optionSelectionListener != null) {
            NotifyResultEvent notifyResultEvent = (NotifyResultEvent) event;
            optionSelectionListener.onOptionSelected(getTag(), notifyResultEvent.optionId, notifyResultEvent.callbackData);
        }
        ResultCallback resultCallback = (ResultCallback) ((Lazy) this.cancelListenerLazy).getValue();
        if (resultCallback != null) {
            resultCallback.onDismissed(getTag());
        }
        // dismiss does not fire onCancel, so onDismissed is reported only once for a selection.
        dismiss();
    }

    @Override
    public final void renderState(ViewState viewState) {
        OptionDialogViewState state = (OptionDialogViewState) viewState;
        // A null header hides the whole header group; a non-null one shows the group and is
        // applied to the header text view.
        FormattedText formattedText = state.headerText;
        if (formattedText != null) {
            ((OptionDialogBinding) getBinding()).headerGroup.setVisibility(View.VISIBLE);
            FormattedText.applyTo(formattedText, ((OptionDialogBinding) getBinding()).headerTextView);
        } else {
            ((OptionDialogBinding) getBinding()).headerGroup.setVisibility(View.GONE);
        }
        AttachmentsAdapter attachmentsAdapter = this.adapter;
        if (attachmentsAdapter == null) {
            attachmentsAdapter = null;
        }
        // The full option list from the state is handed over on every render; the adapter must
        // already exist, so this depends on onViewCreated having run.
        attachmentsAdapter.submitList(state.optionList);
    }

    @Override
    public final void setAppComponent(AppInjector appInjector) {
        // Injects this fragment's dependencies through the app component.
        appInjector.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // Supplies a function from SavedStateHandle to ViewModel, built by ViewStateHandler around
        // this fragment.
        return new ViewStateHandler(3, this);
    }
}
