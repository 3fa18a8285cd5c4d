/*
 * Contract for creating a key-value storage for one id within a given coroutine scope.
 */
package app.mailbox.state;

import kotlinx.coroutines.CoroutineScope;

import app.keyvaluestorage.SharedPreferenceKeyValueStorage;

public interface SessionFactory {
    SharedPreferenceKeyValueStorage createSession(CoroutineScope coroutineScope, long id);
}
