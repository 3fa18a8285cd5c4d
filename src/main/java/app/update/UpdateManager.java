/*
 * Declares the update API: a suspending availability check, a state flow, a shared flow of
 * UpdateStateSource values, and a call that starts the update flow from an activity and may throw
 * SendIntentException.
 */
package app.update;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.Continuation;
import app.update2.UpdateStateSource;

import androidx.fragment.app.FragmentActivity;

import android.content.IntentSender;

public interface UpdateManager {
    Object checkUpdateAvailability(Continuation<? super kotlin.Unit> continuation);

    MutableStateFlow getState();

    MutableSharedFlow<UpdateStateSource> getStateFlow();

    boolean startUpdateFlow(FragmentActivity fragmentActivity, int i, UpdateStateSource updateStateSource) throws IntentSender.SendIntentException;
}
