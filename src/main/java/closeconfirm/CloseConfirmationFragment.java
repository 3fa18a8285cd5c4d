/*
 * Shows close-confirmation options as a vertical list in a fully expanded bottom sheet and reports
 * which option the user chose. The view model comes from createViewModelFactory and supplies a
 * CloseConfirmationViewState, which renderState pushes into the adapter. When the view model emits
 * a Dismiss event, handleEvent passes its option id to an OptionListener found around the sheet
 * and then closes it. onCreateDialog installs a show listener that sets up the sheet's behavior.
 */
package closeconfirm;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.analytics5.AnalyticsScreen;
import app.binding.FrameRecyclerBinding;
import app.closeconfirmation.CloseConfirmationAdapter;
import app.common.CommonUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import app.di.AppInjector;
import app.di.factories.ResultMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.mail.handler.DbStatementFunction;
import app.ui.compat.ViewUtils;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.ViewEvent;
import ui.base.ViewState;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public final class CloseConfirmationFragment extends BaseBottomSheet {
    /**
     * Created in onViewCreated and null until then; renderState checks for null before submitting
     * a list.
     */
    public CloseConfirmationAdapter adapter;

    // Looked up lazily: first through the parent fragment, then through the hosting activity.
    public final Object optionListener = CommonUtils.createFlowForStrategy(LazyThreadSafetyMode.NONE, new Function0() {
        @Override
        public final Object invoke() {
            // Candidates are tried in this order and the first non-null result wins: the parent as
            // BaseFragment through findSharedViewModel, as BaseDialogFragment through
            // findParentViewModel, as BaseBottomSheet through findHostViewModel, and only then the
            // activity as BaseActivity. With no matching parent the lookup goes straight to the
            // activity. If nothing matches the result is null, and handleEvent then skips the
            // callback.
            Fragment fragment = CloseConfirmationFragment.this;
            Fragment parent = fragment.getParentFragment();
            if (parent != null) {
                BaseFragment baseFragment;
                if (parent instanceof BaseFragment) {
                    baseFragment = (BaseFragment) parent;
                } else {
                    baseFragment = null;
                }
                Object listener;
                // If the shared lookup returns null, the same parent is still tried below as a
                // dialog fragment and then as a bottom sheet.
                if (baseFragment == null || (listener = baseFragment.findSharedViewModel(Reflection.getOrCreateKotlinClass(OptionListener.class))) == null) {
                    Fragment dialogParent = fragment.getParentFragment();
                    BaseDialogFragment dialogFragment;
                    if (dialogParent instanceof BaseDialogFragment) {
                        dialogFragment = (BaseDialogFragment) dialogParent;
                    } else {
                        dialogFragment = null;
                    }
                    if (dialogFragment != null) {
                        listener = dialogFragment.findParentViewModel(Reflection.getOrCreateKotlinClass(OptionListener.class));
                    } else {
                        listener = null;
                    }
                    if (listener == null) {
                        Fragment sheetParent = fragment.getParentFragment();
                        BaseBottomSheet bottomSheet;
                        if (sheetParent instanceof BaseBottomSheet) {
                            bottomSheet = (BaseBottomSheet) sheetParent;
                        } else {
                            bottomSheet = null;
                        }
                        if (bottomSheet != null) {
                            listener = bottomSheet.findHostViewModel(Reflection.getOrCreateKotlinClass(OptionListener.class));
                        } else {
                            listener = null;
                        }
                    }
                }
                if (listener != null) {
                    return listener;
                }
            }
            FragmentActivity activity = fragment.getActivity();
            BaseActivity baseActivity;
            if (activity instanceof BaseActivity) {
                baseActivity = (BaseActivity) activity;
            } else {
                baseActivity = null;
            }
            if (baseActivity != null) {
                return baseActivity.findActivityViewModel(Reflection.getOrCreateKotlinClass(OptionListener.class));
            }
            return null;
        }
    });
    public final KClass viewModelClass = Reflection.getOrCreateKotlinClass(CloseConfirmationViewModel.class);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a normal-style dialog with a theme from resources. This has to happen in onCreate,
        // before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, 2131952031);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is built for each new view, so a recreated view gets a fresh adapter that
        // the next rendered state fills.
        this.adapter = new CloseConfirmationAdapter(new DbStatementFunction(10, this));
        FrameRecyclerBinding frameRecyclerBinding = (FrameRecyclerBinding) getBinding();
        CloseConfirmationAdapter closeConfirmationAdapter = this.adapter;
        RecyclerView recyclerView = frameRecyclerBinding.recyclerView;
        recyclerView.setAdapter(closeConfirmationAdapter);
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // getWindow may return null, so the window animation is set only when attributes are
        // available.
        WindowManager.LayoutParams attributes = window != null ? window.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = 2131951630;
        }
        // The cast requires super.onCreateDialog to return a BottomSheetDialog. The listener sets
        // up the sheet once it is shown.
        dialog.setOnShowListener(new DialogShowListener((com.google.android.material.bottomsheet.BottomSheetDialog) dialog, this));
        return dialog;
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(2131558463, container, false);
        int id = 2131362006;
        // Fails at once, naming the missing child's resource, when the inflated layout lacks the
        // recycler view.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            return new FrameRecyclerBinding((FrameLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // No analytics screen is reported for this sheet.
        return null;
    }

    @Override
    public final KClass getViewModelKey() {
        return this.viewModelClass;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        CloseConfirmationAction action = (CloseConfirmationAction) event;
        // Dismiss is the only action this sheet handles; any other throws.
        if (!(action instanceof CloseConfirmationAction.Dismiss)) {
            throw new NoWhenBranchMatchedException();
        }
        // The first access here runs the listener lookup. The listener is called before dismiss,
        // so it receives the choice before the sheet closes.
        OptionListener optionListener = (OptionListener) ((Lazy) this.optionListener).getValue();
        if (optionListener != null) {
            optionListener.onOptionSelected(((CloseConfirmationAction.Dismiss) action).selectedOptionId);
        }
        dismiss();
    }

    @Override
    public final void renderState(ViewState state) {
        CloseConfirmationViewState viewState = (CloseConfirmationViewState) state;
        // Insets are applied on every render, not just the first.
        ViewUtils.applyContentInsets(((FrameRecyclerBinding) getBinding()).rootView);
        ListAdapter listAdapter = this.adapter;
        if (listAdapter != null) {
            // The list is handed over as it is, and ListAdapter works out the changes from the
            // previous list.
            listAdapter.submitList(viewState.optionItems);
        }
    }

    @Override
    public final void setAppComponent(AppInjector appComponent) {
        appComponent.inject(this);
    }

    @Override
    public final Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        return new ResultMapper(4, this);
    }
}
