package app.ixmeto;

import D5.L_2;

public interface IxmeToFactory {
    /**
     * Returns a storage scoped to one draft id, bound to coroutineScope.
     */
    DataMessageDraftDataStorage createStorage(L_2 coroutineScope, long id);
}
