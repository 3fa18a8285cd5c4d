/*
 * A dialog near the top of the screen that lists the user's identities and reports the one picked.
 * The fragment gets AttachmentsViewModel through LoaderFunction kind 0. It renders the view
 * model's SenderDialogViewState into a recycler view with a loading indicator and reacts to its
 * error and dismiss events. A row tap runs DataQueryFunction kind 0, which passes the email to a
 * ResultListener found lazily on a parent fragment or the activity and then closes the dialog.
 */
package app.attachments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import app.analytics5.AnalyticsScreen;
import app.binding.RecyclerLoadingBinding;
import app.format2.FormattedText;
import app.di.AppInjector;
import app.ui.compat.PresenterDispatch;

import java.util.List;

import net.calrarex.mail.presentation.view.DelayedLoadingView;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;
import ui.identity.IdentityAdapter;

public final class AttachmentsFragment extends BaseDialogFragment {

    /**
     * Stays null until the view is created; renderState skips list updates while it is null.
     */
    public IdentityAdapter adapter;
    /**
     * A kotlin Lazy wrapping the ResultListener lookup. DataQueryFunction kind 0 reads it through
     * getValue, and the value may be null.
     */
    public final Object resultListenerLazy;
    public final kotlin.reflect.KClass viewModelKey;

    public AttachmentsFragment() {
        // Resolves the listener from the parent's view model, falling back to the activity.
        kotlin.jvm.functions.Function0 listenerProvider = new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                androidx.fragment.app.Fragment fragment = AttachmentsFragment.this;
                androidx.fragment.app.Fragment parent = fragment.getParentFragment();
                if (parent != null) {
                    BaseFragment baseFragment;
                    if (parent instanceof BaseFragment) {
                        baseFragment = (BaseFragment) parent;
                    } else {
                        baseFragment = null;
                    }
                    BaseViewModel viewModel;
                    // Lookup order is a BaseFragment parent first, then a BaseDialogFragment
                    // parent, then a BaseBottomSheet parent. Each is asked through findViewModel
                    // for a ResultListener, and the first non-null answer is returned.
                    if (baseFragment == null || (viewModel = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(ResultListener.class))) == null) {
                        androidx.fragment.app.Fragment dialogParent = fragment.getParentFragment();
                        BaseDialogFragment dialogFragment;
                        if (dialogParent instanceof BaseDialogFragment) {
                            dialogFragment = (BaseDialogFragment) dialogParent;
                        } else {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null) {
                            viewModel = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(ResultListener.class));
                        } else {
                            viewModel = null;
                        }
                        if (viewModel == null) {
                            androidx.fragment.app.Fragment sheetParent = fragment.getParentFragment();
                            BaseBottomSheet bottomSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                bottomSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                bottomSheet = null;
                            }
                            if (bottomSheet != null) {
                                viewModel = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(ResultListener.class));
                            } else {
                                viewModel = null;
                            }
                        }
                    }
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                // Reached when there is no parent or no parent supplied a listener. Only a
                // BaseActivity is asked here; any other activity gives null.
                FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(ResultListener.class));
                }
                return null;
            }
        };
        // NONE mode adds no locking, so the first read must not race with another thread. Once the
        // provider returns, its result, null included, is kept and the provider is not run again.
        this.resultListenerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, listenerProvider);
        // Returned unchanged by getViewModelKey.
        this.viewModelKey = Reflection.getOrCreateKotlinClass(AttachmentsViewModel.class);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        O(view, savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
        return d0(savedInstanceState);
    }

    public final void O(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final RecyclerLoadingBinding binding = (RecyclerLoadingBinding) this.getBinding();
        this.requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so rows run
        // from top to bottom.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Row callbacks arrive at DataQueryFunction kind 0, which treats its argument as the
        // chosen email string.
        final DataQueryFunction onItemSelected = new DataQueryFunction(0, this);
        final IdentityAdapter adapter = new IdentityAdapter(onItemSelected);
        ((RecyclerLoadingBinding) this.getBinding()).recyclerView.setAdapter(adapter);
        // The adapter is stored only after it is attached, so renderState starts submitting lists
        // from this point.
        this.adapter = adapter;
    }

    public final Dialog d0(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();
        // getWindow can return null, and then the dialog keeps its default placement.
        if (window != null) {
            window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            // Moves the dialog down from the top edge by a dimension resource, converted to whole
            // pixels.
            window.getAttributes().y = this.getResources().getDimensionPixelSize(2131166246);
        }
        return dialog;
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(final LayoutInflater inflater, final ViewGroup container) {
        final View view = inflater.inflate(2131558465, container, false);
        // missingId always holds the id of the view about to be checked, so when a lookup fails
        // the exception names the first absent view. The first two views are only checked for
        // presence and are not kept in the binding.
        int missingId = 2131362193;
        if (androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362193) != null) {
            missingId = 2131362203;
            if ((AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362203) != null) {
                missingId = 2131362223;
                final RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362223);
                if (recyclerView != null) {
                    missingId = 2131362273;
                    final DelayedLoadingView loadingView = (DelayedLoadingView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362273);
                    if (loadingView != null) {
                        return new RecyclerLoadingBinding((ConstraintLayout) view, recyclerView, loadingView);
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        return null;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return this.viewModelKey;
    }

    @Override
    public final void handleEvent(final ViewEvent event) {
        // When loading the identities fails, CompositeFunction kind 0 posts ShowGeneralError and
        // then Dismiss. The message is shown first and the dialog then closes.
        if (event.equals(DialogEvent.ShowGeneralErrorEvent.INSTANCE)) {
            PresenterDispatch.showMessage(this, null, new FormattedText.ResourceIdText(2131886298));
            return;
        }
        // Any other event is ignored.
        if (event.equals(DialogEvent.DismissEvent.INSTANCE)) {
            this.dismiss();
        }
    }

    @Override
    public final void renderState(final ViewState state) {
        // Assumes the view model only emits SenderDialogViewState; any other ViewState type would
        // fail this cast.
        final SenderDialogViewState viewState = (SenderDialogViewState) state;
        final RecyclerLoadingBinding binding = (RecyclerLoadingBinding) this.getBinding();
        final boolean isLoadingShown = viewState.isLoadingShown;
        binding.loadingView.setVisible(isLoadingShown);
        final ListAdapter adapter = this.adapter;
        if (adapter != null) {
            // A ListAdapter compares the new list with the shown one on a background thread before
            // it updates the rows.
            adapter.submitList((List) viewState.identityList);
        }
    }

    @Override
    public final void setAppComponent(final AppInjector injector) {
        // LoaderFunction kind 0 later reads this fragment's viewModelFactory and casts it to
        // AttachmentsViewModel.Factory.
        injector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The returned function builds the view model from a SavedStateHandle and the
        // "selected_email" argument.
        return new LoaderFunction(0, this);
    }
}
