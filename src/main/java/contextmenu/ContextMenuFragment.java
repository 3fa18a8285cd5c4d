/*
 * Shows a dialog with a title above a scrolling list of context menu items, driven by
 * ContextMenuViewModel. State from the view model fills the title and the list adapter in
 * renderState, and its events reach handleEvent, which passes item clicks to a ContextMenuListener
 * and dismisses the dialog on Close. The listener is found lazily, first among the parent
 * fragment's view models and then among the activity's, and it is also told when the dialog is
 * cancelled.
 */
package contextmenu;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.AnalyticsScreen;
import app.binding.RecyclerTextBinding;
import app.common.FragmentValueProvider;
import app.di.AppInjector;
import app.format2.FormattedText;
import app.item.list.ItemListAdapter;
import app.mail.handler.SwitchTaskDispatcher;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Reflection;

import ui.base.BaseActivity;
import ui.base.BaseBottomSheet;
import ui.base.BaseDialogFragment;
import ui.base.BaseFragment;
import ui.base.BaseViewModel;
import ui.base.ViewEvent;
import ui.base.ViewState;

public final class ContextMenuFragment extends BaseDialogFragment {
    /**
     * Holds a kotlin.Lazy typed as Object; each use casts it back and calls getValue, so
     * ViewProvider variant 0 builds the adapter on first access.
     */
    public final Object adapterLazy;
    public final Object elevationLazy;
    /**
     * Lazily holds the listener found by the search below, or null when none is found; it is read
     * on cancel and on item clicks.
     */
    public final Object listenerLazy;
    public final kotlin.reflect.KClass viewModelClass;

    public ContextMenuFragment() {
        ViewProvider adapterProvider = new ViewProvider(0, this);
        // NONE builds each value without locking, so these lazies must be read from one thread;
        // every read here is in a fragment or view callback.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        adapterLazy = kotlin.LazyKt.lazy(mode, adapterProvider);
        // The elevation comes from FragmentValueProvider with id 1 and this fragment, and is cast
        // to Number where it is read.
        elevationLazy = kotlin.LazyKt.lazy(mode, new FragmentValueProvider(1, this));
        // Looks for the listener among the parent fragment's view models, then the activity's.
        listenerLazy = kotlin.LazyKt.lazy(mode, new kotlin.jvm.functions.Function0() {
            @Override
            public final Object invoke() {
                Fragment fragment = ContextMenuFragment.this;
                Fragment parent = fragment.getParentFragment();
                if (parent != null) {
                    BaseFragment baseFragment;
                    if (parent instanceof BaseFragment) {
                        baseFragment = (BaseFragment) parent;
                    } else {
                        baseFragment = null;
                    }
                    BaseViewModel found;
                    // Each findViewModel call asks for a view model of the ContextMenuListener
                    // class; a null result moves the search on to the next host type.
                    if (baseFragment == null || (found = baseFragment.findViewModel(Reflection.getOrCreateKotlinClass(ContextMenuListener.class))) == null) {
                        // Reached when the parent is not a BaseFragment or holds no such view
                        // model; the same parent is then tested as a BaseDialogFragment and after
                        // that as a BaseBottomSheet.
                        Fragment dialogParent = fragment.getParentFragment();
                        BaseDialogFragment dialogFragment;
                        if (dialogParent instanceof BaseDialogFragment) {
                            dialogFragment = (BaseDialogFragment) dialogParent;
                        } else {
                            dialogFragment = null;
                        }
                        if (dialogFragment != null) {
                            found = dialogFragment.findViewModel(Reflection.getOrCreateKotlinClass(ContextMenuListener.class));
                        } else {
                            found = null;
                        }
                        if (found == null) {
                            Fragment sheetParent = fragment.getParentFragment();
                            BaseBottomSheet bottomSheet;
                            if (sheetParent instanceof BaseBottomSheet) {
                                bottomSheet = (BaseBottomSheet) sheetParent;
                            } else {
                                bottomSheet = null;
                            }
                            if (bottomSheet != null) {
                                found = bottomSheet.findViewModel(Reflection.getOrCreateKotlinClass(ContextMenuListener.class));
                            } else {
                                found = null;
                            }
                        }
                    }
                    // A listener found on the parent wins; otherwise the search falls through to
                    // the activity, even when a parent exists.
                    if (found != null) {
                        return found;
                    }
                }
                FragmentActivity activity = fragment.getActivity();
                BaseActivity baseActivity;
                if (activity instanceof BaseActivity) {
                    baseActivity = (BaseActivity) activity;
                } else {
                    baseActivity = null;
                }
                // A host that is not a BaseActivity leaves the listener null, so clicks and cancel
                // then notify no one.
                if (baseActivity != null) {
                    return baseActivity.findViewModel(Reflection.getOrCreateKotlinClass(ContextMenuListener.class));
                }
                return null;
            }
        });
        viewModelClass = Reflection.getOrCreateKotlinClass(ContextMenuViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        RecyclerTextBinding binding = (RecyclerTextBinding) getBinding();
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL and false keeps the normal order, so items
        // run from top to bottom.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter((ItemListAdapter) ((kotlin.Lazy) adapterLazy).getValue());
        // Lifts the title above the list once the list is scrolled.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrolled(RecyclerView scrolledView, int dx, int dy) {
                ContextMenuFragment fragment = ContextMenuFragment.this;
                RecyclerTextBinding currentBinding = (RecyclerTextBinding) fragment.getBinding();
                // The offset is 0 only at the very top, so the title lies flat there, takes the
                // lazily read elevation once the list is scrolled by even one pixel, and drops
                // back to 0 when scrolled back up.
                float elevation = scrolledView.computeVerticalScrollOffset() > 0 ? ((Number) ((kotlin.Lazy) fragment.elevationLazy).getValue()).floatValue()
                        : 0.0F;
                currentBinding.text.setElevation(elevation);
            }
        });
    }

    @Override
    public final androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup group) {
        // The root is not attached to group; group only supplies layout parameters.
        View view = inflater.inflate(2131558449, group, false);
        // missingId starts at the list's id and moves to the title's id once the list is found, so
        // the exception names the first required child that is absent.
        int missingId = 2131362242;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362242);
        if (recyclerView != null) {
            missingId = 2131362685;
            AppCompatTextView text = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362685);
            if (text != null) {
                // Both children exist, so the root is wrapped as a ConstraintLayout along with
                // them; a root of any other type would throw ClassCastException.
                return new RecyclerTextBinding((ConstraintLayout) view, recyclerView, text);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final AnalyticsScreen getRouter() {
        // Returning null ties no AnalyticsScreen to this dialog.
        return null;
    }

    @Override
    public final kotlin.reflect.KClass getViewModelKey() {
        return viewModelClass;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // DialogFragment calls onCancel when the dialog is cancelled, not on dismiss(), so the
        // dismiss that follows a clicked item does not send onClose.
        ContextMenuListener value = (ContextMenuListener) ((kotlin.Lazy) listenerLazy).getValue();
        if (value != null) {
            value.onClose();
        }
    }

    @Override
    public final void handleEvent(ViewEvent viewEvent) {
        ContextMenuEvent event = (ContextMenuEvent) viewEvent;
        if (event instanceof ContextMenuEvent.NotifyItemClicked) {
            // The found view model must implement ContextMenuListener, or this cast throws
            // ClassCastException.
            ContextMenuListener value = (ContextMenuListener) ((kotlin.Lazy) listenerLazy).getValue();
            if (value != null) {
                ContextMenuEvent.NotifyItemClicked notifyItemClicked = (ContextMenuEvent.NotifyItemClicked) event;
                value.onNotifyItemClicked(notifyItemClicked.menuId, notifyItemClicked.itemId);
            }
            return;
        }
        // Any event other than NotifyItemClicked or Close throws NoWhenBranchMatchedException.
        if (!event.equals(ContextMenuEvent.Close.INSTANCE)) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        dismiss();
    }

    @Override
    public final void renderState(ViewState state) {
        ContextMenuViewState viewState = (ContextMenuViewState) state;
        RecyclerTextBinding binding = (RecyclerTextBinding) getBinding();
        // The title is written into the text view and the item list goes to the same adapter
        // instance that onViewCreated attached.
        FormattedText.applyTo(viewState.title, binding.text);
        ((ItemListAdapter) ((kotlin.Lazy) adapterLazy).getValue()).submitList(viewState.itemList);
    }

    @Override
    public final void setAppComponent(AppInjector injector) {
        injector.inject(this);
    }

    @Override
    public final kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // The factory is a SwitchTaskDispatcher with id 4 bound to this fragment, and turns a
        // SavedStateHandle into the ViewModel.
        return new SwitchTaskDispatcher(4, this);
    }
}
