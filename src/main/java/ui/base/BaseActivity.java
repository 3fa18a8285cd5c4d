/*
 * Base for activities that pair a view binding with a lazily created view model and pass state,
 * events and actions between them. onCreate hands the application's AppInjector to
 * setAppComponent, inflates the subclass's binding as the content view, then observes the view
 * model's stateLiveData and eventLiveData with the activity as lifecycle owner before calling
 * onViewReady. Screen actions reach the view model's handleAction through sendEvent, and onPause
 * and onResume report the activity's lifecycle to the view model. findActivityViewModel lets other
 * components look up this view model by class.
 */
package ui.base;

import app.binding.FrameFragmentBinding;
import app.di.AppInjector;
import app.format2.PendingLiveData;
import app.presentation.ui.ProvidingSupplier;

import lanlator.EventHandler;
import lanlator.RequestHandler;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.MutableLiveData;

import net.calrarex.mail.MailApplication;

/**
 * Base activity: binding, viewmodel, S,E,A lifecycle.
 */
public abstract class BaseActivity<VB extends androidx.viewbinding.ViewBinding, VMAF extends ViewModelFactory< VM>, VM extends BaseViewModel<VS, VE, VA>, VS extends ViewState, VE extends ViewEvent, VA extends UiEvent> extends androidx.appcompat.app.AppCompatActivity implements base.ActivityViewModelOwner {
    // Static value that the view model lookups read when they run; they do not use it.
    public static int INITIAL_FLAG;


    public static final int STABILITY = 0;

    /**
     * Null until onCreate assigns it; read it through getBinding, which throws instead of
     * returning null.
     */
    public VB binding;

    /**
     * Holds the view model; the supplier runs on the first getValue, so the view model is built on
     * the first getViewModel call, not in the constructor.
     */
    public final kotlin.Lazy viewModelLazy;

    public BaseActivity() {
        ProvidingSupplier supplier = new ProvidingSupplier(2, this);
        viewModelLazy = kotlin.LazyKt.lazy(supplier);
    }

    public VMAF viewModelFactory;

    /** Flag whether this activity resumed or paused */
    public boolean isResumed = false;

    public final VB getBinding() {
        VB currentBinding = binding;
        if (currentBinding == null) {
            throw new IllegalStateException("ViewBinding is not initialized");
        } else {
            return currentBinding;
        }
    }

    public final VM getViewModel() {
        return (VM) viewModelLazy.getValue();
    }

    public final void sendEvent(VA event) {
        getViewModel().handleAction(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The component goes to setAppComponent before super.onCreate and before the first
        // getViewModel in this method, so whatever setAppComponent sets up is in place before the
        // lazy supplier first runs.
        AppInjector component = ((MailApplication) this.getApplication()).appComponent;
        this.setAppComponent(component);

        super.onCreate(savedInstanceState);

        FrameFragmentBinding createdBinding = createBinding(LayoutInflater.from(this));
        // The binding's root becomes the content view before the binding is stored, so getBinding
        // throws until the assignment below.
        this.setContentView(createdBinding.getRoot());

        this.binding = (VB) createdBinding;

        MutableLiveData stateLiveData = getViewModel().stateLiveData;
        EventHandler observer = new EventHandler( 2, this);
        // The activity is the lifecycle owner, so LiveData delivers values only while it is at
        // least started and drops the observer when it is destroyed; the wrapper only forwards
        // each value to the handler.
        stateLiveData.observe(this, new BaseActivityObserver(observer));

        PendingLiveData eventLiveData = getViewModel().eventLiveData;
        RequestHandler observer2 = new RequestHandler( 1, this);
        eventLiveData.observe(this, new BaseActivityObserver(observer2));


        // Called after both observers are registered, so they are already in place for anything
        // the view model posts from here.
        getViewModel().onViewReady();
    }

    @Override
    public void onPause() {
        // isResumed turns false and the view model hears onPaused before super.onPause; onResume
        // uses the reverse order and calls super first.
        isResumed = false;
        getViewModel().onPaused();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isResumed = true;
        getViewModel().onResumed();
    }



    @Override
    public final Object findActivityViewModel(kotlin.reflect.KClass<?> clazz) {
        return findViewModel(clazz);
    }

    public final BaseViewModel findViewModel(kotlin.reflect.KClass clazz) {
        // Calls getViewModel, so a lookup creates the view model if needed; returns it when it is
        // an instance of clazz, otherwise null.
        return clazz.isInstance(getViewModel())
                ? getViewModel()
                : null;
    }

    /**
     * Subclasses supply the view model's key class, the inflated binding, the rendering of each
     * state, the handling of each event and the taking of the injector component.
     */
    public abstract kotlin.reflect.KClass getViewModelKey();

    public abstract FrameFragmentBinding createBinding(LayoutInflater inflater);

    public abstract void renderState(VS state);

    public abstract void handleEvent(VE event);



    public abstract void setAppComponent(AppInjector appComponent);


}
