package ui.base;

import kotlinx.coroutines.flow.StateFlow;

import app.analytics5.AnalyticsScreen;
import app.database.ActionHandler;
import app.database.MessageSearchQuery;
import app.di.AppInjector;
import app.factory3.ErrorProvider;
import app.format2.PendingLiveData;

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

/**
 * Fragment base that can capture view state in D when the view goes away before L, and replay it
 * into the next L or into mergeSavedState.
 */
public abstract class BaseFragment<VB extends androidx.viewbinding.ViewBinding, VMAF extends ViewModelFactory<VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends UiEvent> extends androidx.fragment.app.Fragment implements base.SharedViewModelOwner {


    /** Set once the instance state has been saved; cleared when the view is created or the fragment starts. */
    public boolean isViewCreated = false;


    public VB binding;
    public Bundle savedState = null;


    public final VM getViewModel() {
        return (VM) viewModelLazy.getValue();
    }


    public final kotlin.Lazy viewModelLazy;

    public BaseFragment() {
        ErrorProvider supplier = new ErrorProvider( 1, this);
        // getViewModel casts whatever viewModelLazy.getValue returns to VM.
        this.viewModelLazy = kotlin.LazyKt.lazy(supplier);
    }



    public VMAF viewModelFactory;





    /** True while the view exists, so binding can be read. */
    public final boolean isViewAvailable() {
        return binding != null;
    }

    /** True while the fragment is added and its view exists. */
    public final boolean isAttachedAndReady() {
        return isAdded() && binding != null;
    }

    public final VB getBinding() {
        VB currentBinding = binding;
        if (currentBinding == null) {
            throw new IllegalStateException("ViewBinding is not initialized");
        } else {
            return currentBinding;
        }
    }

    public VB createBinding(LayoutInflater inflater, ViewGroup container) {
        return inflateBinding(inflater, container);
    }

    public void renderState(VS state) {
        render(state);
    }

    public void handleEvent(VE event) {
        handleEffect(event);
    }

    public AnalyticsScreen getRouter() {
        return getScreenConfig();
    }

    /*
     * Other names some screens override for the members above. A screen overrides one name of
     * each; every default hands on to the next name, the last one fails as the member is missing.
     */
    public VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        throw new IllegalStateException("createBinding() should be overridden");
    }

    public void render(VS state) {
        handleState(state);
    }

    public void handleState(VS state) {
    }

    public void handleEffect(VE event) {
        handleAction(event);
    }

    public void handleAction(VE event) {
    }

    public AnalyticsScreen getScreenConfig() {
        return getFeatureConfig();
    }

    public AnalyticsScreen getFeatureConfig() {
        return getScreenInfo();
    }

    public AnalyticsScreen getScreenInfo() {
        return getPresenter();
    }

    public AnalyticsScreen getPresenter() {
        return getScopeConfig();
    }

    public AnalyticsScreen getScopeConfig() {
        return getAnalyticsScreen();
    }

    public AnalyticsScreen getAnalyticsScreen() {
        return getMessagesPresenter();
    }

    public kotlin.reflect.KClass getViewModelProvider() {
        return getViewModelClass();
    }

    public kotlin.reflect.KClass getViewModelClass() {
        return getViewModelKClass();
    }

    public kotlin.reflect.KClass getViewModelKClass() {
        throw new IllegalStateException("getViewModelKey() should be overridden");
    }

    public void injectComponent(AppInjector appComponent) {
        injectDependencies(appComponent);
    }

    public void injectDependencies(AppInjector appComponent) {
        inject(appComponent);
    }

    public void inject(AppInjector appComponent) {
        onViewCreated(appComponent);
    }

    public void onViewCreated(AppInjector appComponent) {
    }

    public void saveExtraState(Bundle outState) {
        saveScrollPosition(outState);
    }

    public void saveScrollPosition(Bundle outState) {
        saveAccountsState(outState);
    }

    public void saveAccountsState(Bundle outState) {
    }

    public StateFlow<AttachmentScreen> getUiState() {
        return getEventFlow();
    }

    public StateFlow<AttachmentScreen> getEventFlow() {
        return getStateHolder();
    }

    public StateFlow<AttachmentScreen> getStateHolder() {
        return getScreenState();
    }

    public StateFlow<AttachmentScreen> getScreenState() {
        return null;
    }

    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelInitializer() {
        return createBinder();
    }

    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createBinder() {
        return null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        VB viewBinding = createBinding(inflater, container);

        // Stored before the root is returned, so getBinding works from O on; D clears it again.
        binding = viewBinding;
        return viewBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Keep the view state when the view goes away before the instance state was saved
        if (!isViewCreated) {
            Bundle outState = new Bundle();
            // An empty result is stored as null, so L treats "nothing written" the same as
            // "nothing captured".
            onSaveState(outState);
            savedState = outState.isEmpty() ? null : outState;
        }
        super.onDestroyView();
        getViewModel().onViewDestroyed();
        // binding is cleared after the capture, because onSaveState may still read the view
        // through it.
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
        // A bundle captured in D takes priority over the live view and is copied only once;
        // without one, state is read from the view only while binding is non-null.
        Bundle savedStateToPut = savedState;
        if (savedStateToPut != null) {
            outState.putAll(savedStateToPut);
            savedState = null;
        } else {
            if (binding != null) {
                onSaveState(outState);
            }
        }
        // Once set, a later D skips capturing, since the state has already gone into outState.
        isViewCreated = true;
    }

    @Override
    public void onStart() {
        // Drops any captured bundle so it cannot leak into a later L or mergeSavedState.
        savedState = null;
        // The state saved before this start is stale, so a D before the next L captures state.
        isViewCreated = false;
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A new view clears the flag so the next D captures state again.
        isViewCreated = false;

        MutableLiveData stateLiveData = getViewModel().stateLiveData;
        LifecycleOwner ownerForState = getViewLifecycleOwner();
        ActionHandler observerForState = new ActionHandler( 1, this);
        stateLiveData.observe(ownerForState, new BaseFragmentObserver(observerForState));

        PendingLiveData eventLiveData = getViewModel().eventLiveData;
        LifecycleOwner ownerForEvents = getViewLifecycleOwner();
        MessageSearchQuery observerForEvent = new MessageSearchQuery( 1, this);
        eventLiveData.observe(ownerForEvents, new BaseFragmentObserver(observerForEvent));

        getViewModel().onViewReady();
    }

    public kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> createViewModelFactory() {
        kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> initializer = createViewModelInitializer();
        if (initializer != null) {
            return initializer;
        }
        return new ViewModelFactoryProvider(this);
    }

    public final void sendAction(VA action) {
        getViewModel().handleAction(action);
    }

    // sendAction under the name the screens' click and scroll listeners call.
    public void dispatchAction(VA action) {
        sendAction(action);
    }

    // sendAction under the name the screens' listeners call.
    public final void dispatch(VA action) {
        sendAction(action);
    }


    public kotlin.reflect.KClass getViewModelKey() {
        return getViewModelProvider();
    }

    @Override
    public final Object findSharedViewModel(kotlin.reflect.KClass<?> clazz) {
        return findViewModel(clazz);
    }

    public final BaseViewModel findViewModel(kotlin.reflect.KClass clazz) {
        return clazz.isInstance(getViewModel())
                ? getViewModel()
                : null;
    }

    @Override
    public final void onAttach(android.content.Context context) {
        AppInjector component = ((MailApplication) this.requireActivity().getApplication()).appComponent;
        // setAppComponent runs before super.z; the cast throws ClassCastException unless the
        // application is a MailApplication.
        this.setAppComponent(component);

        super.onAttach(context);



    }

    public void setAppComponent(AppInjector appComponent) {
        injectComponent(appComponent);
    }

    /**
     * Hook for subclasses, called from D with a fresh bundle and from L with the outgoing one; the
     * default writes nothing.
     */
    public  void onSaveState(Bundle outState) {
        saveExtraState(outState);
    }


    public StateFlow<AttachmentScreen> getStateFlow() {
        StateFlow<AttachmentScreen> flow = getUiState();
        if (flow != null) {
            return flow;
        }
        // Returns null by default, so callers must handle a missing flow.
        return null;
    }


    /** The binding while the view exists, as getBinding gives it. */
    public final VB requireBinding() {
        return getBinding();
    }

    /** The view state to restore: savedInstanceState merged with what onSaveState kept while the view was gone. */
    public final Bundle getStateBundle(Bundle savedInstanceState) {
        return mergeSavedState(savedInstanceState);
    }

    public final Bundle restoreStateBundle(Bundle savedInstanceState) {
        return mergeSavedState(savedInstanceState);
    }

    public final Bundle mergeSavedState(Bundle arguments) {
        Bundle mergedArgs = null;
        // Keys in savedState override arguments: {a=1, b=2} merged with {b=3} gives {a=1, b=3}.
        // Returns null when both are null; neither input bundle is modified.
        if (arguments != null && savedState != null) {
            mergedArgs = new Bundle();
            mergedArgs.putAll(arguments);
            mergedArgs.putAll(savedState);
        }  else if(arguments != null) {
            mergedArgs = new Bundle(arguments);
        }  else if(savedState != null) {
            mergedArgs = new Bundle(savedState);
        }

        return mergedArgs;
    }

    // sendAction under the name the compose, language picker and folder search listeners call.
    public void sendEvent(VA action) {
        sendAction(action);
    }

    // sendAction under the name the attachment search and compose chip listeners call.
    public void dispatchEvent(VA action) {
        sendAction(action);
    }

    // The message pager screen overrides this name.
    public AnalyticsScreen getMessagesPresenter() {
        throw new IllegalStateException("getRouter() should be overridden");
    }

    // sendAction under the name the compose, filter and settings screens' callbacks call.
    public final void onEvent(VA action) {
        sendAction(action);
    }

    // mergeSavedState under the name a settings screen restores its state with.
    public final Bundle restoreBundle(Bundle savedInstanceState) {
        return mergeSavedState(savedInstanceState);
    }

    /** mergeSavedState under the name the accounts list reads its adapter's saved state with. */
    public final Bundle getArgumentsOrNull(Bundle savedInstanceState) {
        return mergeSavedState(savedInstanceState);
    }

    // sendAction under the name the keyword rule list's row callback calls.
    public final void onAction(VA action) {
        sendAction(action);
    }
}
