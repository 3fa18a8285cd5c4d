/*
 * Creates a DataMessageDraftDataStorage for one id within a given coroutine scope.
 */
package app.ixmeto;

import kotlinx.coroutines.CoroutineScope;

public interface IxmeToFactory {
    DataMessageDraftDataStorage createStorage(CoroutineScope coroutineScope, long id);
}
