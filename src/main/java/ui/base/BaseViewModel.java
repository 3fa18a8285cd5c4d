package ui.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.format2.PendingLiveData;

/**
 * Holds the state and event streams and a disposable container; all lifecycle hooks are no-ops by
 * default.
 */
public abstract class BaseViewModel<VS extends ViewState, VE extends ViewEvent, VA extends UiEvent>  extends ViewModel{


    public final SavedStateHandle savedStateHandle;


    public final MutableLiveData<VS> stateLiveData;


    public final PendingLiveData<VE> eventLiveData;


    public final app.updatable.UpdatableGroup disposables;

    public BaseViewModel(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        stateLiveData = new MutableLiveData<VS>();
        eventLiveData = new PendingLiveData<VE>();
        effects = eventLiveData;
        disposables = new app.updatable.UpdatableGroup();
        effectLiveData = eventLiveData;
    }


    /**
     * Subclasses override only the callbacks they need.
     */
    public void handleAction(VA action){
        onAction(action);
    }

    /**
     * The name some view models give handleAction; by default it hands on to handleEvent, the name
     * the others give it.
     */
    public void onAction(VA action) {
        handleEvent(action);
    }

    public void handleEvent(VA action) {
        handleIntent(action);
    }

    // The data settings view model's name for it.
    public void handleIntent(VA action) {
    }


    public void onViewReady() {
    }

    public void onResumed() {
    }

    public void onPaused() {
    }

    @Override
    protected void onCleared() {
        // Releases everything registered in disposables when the view model is cleared.
        this.disposables.dispose();
    }

    // eventLiveData under the name the screens' callbacks send their effects through.
    public final PendingLiveData<VE> effects;
    /**
     * eventLiveData under the name the attachment and message action settings read.
     */
    public final PendingLiveData<VE> effectLiveData;

    /** Called by the fragment when its view is destroyed; the view model itself lives on. */
    public void onViewDestroyed() {
    }
}
