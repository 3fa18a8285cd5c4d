/*
 * Base for dialog fragments that pair a view binding with a lazily created view model. onAttach
 * hands the AppInjector to setAppComponent, onCreateView stores the subclass's binding, and
 * onViewCreated observes the view model's state and event LiveData with the view lifecycle owner
 * before calling onViewReady. Actions reach the view model's handleAction through sendAction and
 * its aliases, and pause, resume and view destruction are reported to the view model. canSaveState
 * and savedState track whether instance state was saved since the view was made, and
 * onCreateDialog supplies an AppCompatDialog in place of the default dialog.
 */
package ui.base;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.screen.AttachmentScreen;

import app.analytics5.AnalyticsScreen;
import app.database.MailQueryFunction;
import app.di.AppInjector;
import app.factory3.ForwardingViewModelProvider;
import app.format2.PendingLiveData;

import confirmation.ForwardingConfirmLambda;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import androidx.appcompat.app.AppCompatDialog;

import net.calrarex.mail.MailApplication;

import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.FragmentActivity;

public abstract class BaseDialogFragment<VB extends androidx.viewbinding.ViewBinding, VMAF extends ViewModelFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends UiEvent> extends androidx.fragment.app.DialogFragment implements base.ParentViewModelOwner {

    /**
     * Set in onCreateView and cleared at the end of onDestroyView; isBound reports whether it is
     * set and getBinding throws when it is not.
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

    public BaseDialogFragment() {
        ForwardingViewModelProvider supplier = new ForwardingViewModelProvider( 1, this);

        this.viewModelLazy = kotlin.LazyKt.lazy(supplier);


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
    public void onDestroyView() {
        // Nothing is written into the bundle here, so any pending state is dropped
        if (!canSaveState) {
            Bundle outState = new Bundle();
            savedState = outState.isEmpty() ? null : outState;
        }
        super.onDestroyView();
        // super.onDestroyView runs, then the view model hears onViewDestroyed, and only then is
        // binding cleared, so onViewDestroyed runs while getBinding still returns the binding.
        getViewModel().onViewDestroyed();
        binding = null;
    }


    @Override
    public void onPause() {
        getViewModel().onPaused();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getViewModel().onResumed();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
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
        MailQueryFunction observerForState = new MailQueryFunction( 3, this);
        // Observers are tied to getViewLifecycleOwner, so LiveData removes them when the view is
        // destroyed and a recreated view does not register a second pair.
        stateLiveData.observe(ownerForState, new BaseDialogFragmentObserver(observerForState));

        PendingLiveData eventLiveData = getViewModel().eventLiveData;
        LifecycleOwner ownerForEvents = getViewLifecycleOwner();
        ForwardingConfirmLambda observerForEvent = new ForwardingConfirmLambda( 2, this);
        eventLiveData.observe(ownerForEvents, new BaseDialogFragmentObserver(observerForEvent));

        // Runs after both observers are registered.
        getViewModel().onViewReady();
    }

    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        // ViewModelFactoryCallback builds the view model from viewModelFactory and throws unless
        // that field holds a ViewModelAssistedFactory.
        return new ViewModelFactoryCallback(this);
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
    public final Object findParentViewModel(kotlin.reflect.KClass<?> clazz) {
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
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the two-argument AppCompatDialog constructor, whose second argument is a theme
        // resource ID.
        return new AppCompatDialog(requireContext(), 2131951631);
    }

    @Override
    public void onAttach(android.content.Context context) {
        AppInjector component = ((MailApplication) this.requireActivity().getApplication()).appComponent;
        // setAppComponent gets the application's component before super.onAttach runs.
        this.setAppComponent(component);

        super.onAttach(context);



    }

    /** True while the view binding exists, between createBinding and onDestroyView. */
    public final boolean isBound() {
        return binding != null;
    }

    // sendAction under the name the dialogs' key pad and close buttons call.
    public final void onAction(VA action) {
        sendAction(action);
    }

    // sendAction under the name the attachment actions sheet's item callback calls.
    public final void onEvent(VA action) {
        sendAction(action);
    }

    // Leaving a dialog screen dismisses it.
    public final void navigateBack() {
        dismiss();
    }
}
