/*
 * Drives the data-keep settings screen. It starts in a loading state with no rows. Its constructor
 * launches a coroutine on the account's dispatcher that observes the keep-time setting and reports
 * through a callback bound to this view model. A back action navigates through the router. A
 * DataPreload action looks up the KeepTimeSetting by ordinal, switches the state to loading, and
 * launches a task that writes the new setting.
 */
package settings.data;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.compose.nav.ComposeRouter;
import kotlinx.coroutines.BuildersKt;
import app.coroutine3.TutorialMessageMapper;
import app.database.MiscStatementLambda;
import app.db.RevisionWriter;
import app.settings2.KeepTimeSetting;
import app.settings6.AttachKeepTimeObserveCoroutine;
import app.settings6.AttachKeepTimeSetCoroutine;
import app.settings6.SettingsItemLoader;
import app.settings6.SettingsItemUseCase;
import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.EmptyList;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;

import kotlinx.coroutines.CoroutineScope;

import java.util.Iterator;
import kotlinx.coroutines.CoroutineStart;

public final class SettingsDataKeepViewModel extends BaseViewModel {

    public final ComposeRouter router;
    public final SettingsItemUseCase dependencies;

    public SettingsDataKeepViewModel(SavedStateHandle savedStateHandle, ComposeRouter router, SettingsItemLoader settingsItemObserver, SettingsItemUseCase dependencies) {
        super(savedStateHandle);
        this.router = router;
        this.dependencies = dependencies;
        // The initial state is set before the observer is launched, so the screen shows loading
        // with an empty list until the first rows arrive.
        stateLiveData.setValue(new SettingsDataKeepViewState(true, EmptyList.INSTANCE));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        BuildersKt.launch(scope, settingsItemObserver.account.dispatcher, CoroutineStart.DEFAULT, new AttachKeepTimeObserveCoroutine(settingsItemObserver, scope, new MiscStatementLambda(5, this), null));
    }

    @Override
    public void handleAction(UiEvent uiEvent) {
        SettingsDataKeepEvent event = (SettingsDataKeepEvent) uiEvent;
        if (event.equals(DataFileManager.instance)) {
            router.goBack();
            return;
        }

        if (!(event instanceof DataPreload)) {
            throw new NoWhenBranchMatchedException();
        }

        // Scans KeepTimeSetting.ENTRIES for the constant whose ordinal matches. An ordinal outside
        // the range, for example -1, leaves next null, and the event is then ignored.
        int ordinal = ((DataPreload) event).keepTimeOrdinal;
        Iterator iterator = KeepTimeSetting.ENTRIES.iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            if (((KeepTimeSetting) next).ordinal() == ordinal) {
                break;
            }
        }
        KeepTimeSetting keepTimeSetting = (KeepTimeSetting) next;
        if (keepTimeSetting != null) {
            MutableLiveData mutableLiveData = stateLiveData;
            SettingsDataKeepViewState state = (SettingsDataKeepViewState) mutableLiveData.getValue();
            // The constructor always sets a state, so this check only guards against the LiveData
            // having been cleared; without a state the write still starts.
            if (state != null) {
                mutableLiveData.setValue(SettingsDataKeepViewState.withLoading(state, true));
            }
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            // launchSyncTask runs on the account dispatcher. It receives a callback bound to this
            // view model and the coroutine that applies keepTimeSetting through the use case.
            TutorialMessageMapper.launchSyncTask(scope, dependencies.account.dispatcher, new RevisionWriter(3, this), new AttachKeepTimeSetCoroutine(dependencies, keepTimeSetting, null));
        }
    }

    /**
     * Assisted factory type for this view model; SettingsDataKeepViewModelFactoryImpl implements
     * it.
     */
    public interface SettingsDataKeepViewModelFactory extends ViewModelAssistedFactory<SettingsDataKeepViewModel> {
    }
}
