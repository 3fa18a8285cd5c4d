/*
 * Contract with start, a suspending runUpgrade whose outcome is a Result<Unit>, and a
 * MutableStateFlow of update state.
 */
package app.upgrade;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface UpgradeController {
    MutableStateFlow<app.update.UpdateState> getScope();

    Object runUpgrade(Continuation<? super Result<Unit>> continuation);

    void start();
}
