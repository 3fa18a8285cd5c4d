/*
 * Base for bottom sheet dialogs that pair a view binding with a lazily created view model.
 * onAttach hands the AppInjector to setAppComponent, onCreateView stores the subclass's binding,
 * and onViewCreated observes the view model's state and event LiveData with the view lifecycle
 * owner before calling onViewReady. Actions reach the view model's handleAction through sendAction
 * and its alias methods, and onPause and onResume are reported to the view model. canSaveState and
 * savedState track whether instance state was saved since the view was made, and
 * onSaveInstanceState copies any held bundle into the outgoing one.
 */
package ui.base;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.analytics5.AnalyticsScreen;
import app.di.AppInjector;
import app.format2.PendingLiveData;
import app.mail.handler.MultiFunction2;
import app.presentation.ui.ViewModelSupplier;

import confirmation.ResultMapper;

import app.screen.AttachmentScreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import net.calrarex.mail.MailApplication;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

public abstract  class BaseBottomSheet<VB extends androidx.viewbinding.ViewBinding, VMAF extends ViewModelFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends UiEvent> extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements base.HostViewModelOwner {

    /**
     * Set in onCreateView and cleared at the end of onDestroyView, so getBinding throws outside
     * the view's lifetime.
     */
    public VB binding;

    /**
     * True from onSaveInstanceState until the next onViewCreated; onDestroyView only touches
     * savedState while it is false.
     */
    public boolean canSaveState = false;

    /**
     * Extra state held for the next onSaveInstanceState, which copies it into outState once and
     * clears it; onStart also clears it.
     */
    public Bundle savedState = null;

    public final MutableStateFlow coroutineScope;

    public final VM getViewModel() {
        return (VM) viewModelLazy.getValue();
    }


    /**
     * Built on the first getViewModel call rather than in the constructor.
     */
    public final kotlin.Lazy viewModelLazy;

    public BaseBottomSheet() {
        ViewModelSupplier supplier = new ViewModelSupplier(2, this);
        viewModelLazy = kotlin.LazyKt.lazy(supplier);

        this.coroutineScope = StateFlowKt.MutableStateFlow(AttachmentScreen.DEFAULT);
    }



    public VMAF viewModelFactory;

    public final VB getBinding() {
        VB currentBinding = binding;
        if (currentBinding == null) {
            throw new IllegalStateException("ViewBinding is not initialized");
        } else {
            return currentBinding;
        }
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void renderState(VS state);

    public abstract void handleEvent(VE event);

    public abstract AnalyticsScreen getRouter();

    public abstract void setAppComponent(AppInjector appComponent);

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB viewBinding = createBinding(inflater, container);
        binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Nothing is written into the bundle here, so any pending state is dropped
        if (!canSaveState) {
            Bundle outState = new Bundle();
            savedState = outState.isEmpty() ? null : outState;
        }
        super.onDestroyView();
        // Cleared after super.onDestroyView, so getBinding throws from here until the next
        // onCreateView.
        binding = null;
    }


    @Override
    public void onPause() {
        getViewModel().onPaused();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().onResumed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // super runs first and the held bundle's keys are added on top, so on a key clash the held
        // value wins.
        super.onSaveInstanceState(outState);
        Bundle savedStateToPut = savedState;
        if (savedStateToPut != null) {
            outState.putAll(savedStateToPut);
            savedState = null;
        }
        canSaveState = true;
    }

    @Override
    public final void onStart() {
        savedState = null;
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Reset so that a later onDestroyView, before any new save, is treated as happening before
        // the state was saved.
        canSaveState = false;

        MutableLiveData stateLiveData = getViewModel().stateLiveData;
        LifecycleOwner ownerForState = getViewLifecycleOwner();
        ResultMapper observerForState = new ResultMapper( 2, this);
        // Observers are tied to getViewLifecycleOwner rather than the sheet, so LiveData removes
        // them when the view is destroyed and a recreated view does not add a second pair.
        stateLiveData.observe(ownerForState, new BaseBottomSheetObserver(observerForState));

        PendingLiveData eventLiveData = getViewModel().eventLiveData;
        LifecycleOwner ownerForEvents = getViewLifecycleOwner();
        MultiFunction2 observerForEvent = new MultiFunction2( 4, this);
        eventLiveData.observe(ownerForEvents, new BaseBottomSheetObserver(observerForEvent));

        // Runs after both observers are registered.
        getViewModel().onViewReady();
    }

    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // ViewModelCallback kind 0 builds the view model from viewModelFactory and throws unless
        // that field holds a ViewModelAssistedFactory.
        return new ViewModelCallback( 0, this);
    }

    public final void sendAction(VA action) {
        getViewModel().handleAction(action);
    }

    // sendAction under the name the screens' click and scroll listeners call.
    public void dispatchAction(VA action) {
        sendAction(action);
    }


    public abstract kotlin.reflect.KClass getViewModelKey();

    @Override
    public final Object findHostViewModel(kotlin.reflect.KClass<?> clazz) {
        return findViewModel(clazz);
    }

    public final BaseViewModel findViewModel(kotlin.reflect.KClass clazz) {
        // Forces creation of the view model, then returns it if it is an instance of clazz, else
        // null.
        return clazz.isInstance(getViewModel())
                ? getViewModel()
                : null;
    }

    @Override
    public final void onAttach(android.content.Context context) {
        // setAppComponent gets the application's component before super.onAttach runs.
        AppInjector component = ((MailApplication) this.requireActivity().getApplication()).appComponent;
        this.setAppComponent(component);

        super.onAttach(context);



    }

    // sendAction under the names the sheets' back and route listeners call.
    public void postEvent(VA action) {
        sendAction(action);
    }

    public void dispatchEvent(VA action) {
        sendAction(action);
    }
}
