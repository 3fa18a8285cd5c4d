package app.facade;

import android.content.IntentSender;

import kotlin.coroutines.Continuation;
import app.providers.SessionEvent;
import app.model2.MemoryPressureLevel;
import app.model2.NetworkState;
import app.storage2.StorageStatus;
import androidx.fragment.app.FragmentActivity;
import app.update2.DownloadState;
import app.update2.UpdateStateSource;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Application update operations. Methods that take a ContinuationImpl and return Object are Kotlin
 * suspend functions seen from Java: they return either the result or the suspension marker, and
 * later resume through that continuation.
 */
public interface ApplicationFacade {

    void setCallback(MemoryPressureLevel level);

    Object loadApplicationConfig(Continuation<? super kotlin.Unit> continuation);

    boolean launchUpdate(FragmentActivity activity, int requestCode, UpdateStateSource updateStateSource) throws IntentSender.SendIntentException;

    void registerListener(SessionEvent event);

    Object checkForUpdate(kotlin.coroutines.Continuation<? super app.storage2.StorageStatistics> continuation);

    void reset();

    Object retrieveApplicationGooglePlayUrl(kotlin.coroutines.Continuation<? super String> continuation);

    Flow<UpdateStateSource> observeUpdateState();

    Flow<DownloadState> observeUpdateEvents();

    MutableStateFlow<app.model2.AccountState> getUpdateStatus();

    StateFlow<DownloadState> getInstallEvents();

    Flow<StorageStatus> getAppInfo();

    StateFlow<NetworkState> getNotifications();

    /**
     * Starts the application modules (usage, push, background work, shortcuts); the name
     * ModulesInitializer calls. The implementation does it in reset().
     */
    default void start() {
        reset();
    }

    /**
     * The app's session state, as the start, stop and pause events sent through registerListener
     * leave it: Started while the app is in the foreground.
     */
    StateFlow<app.providers.SessionState> getSessionState();
}
