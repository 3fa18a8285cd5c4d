/*
 * Holds what a selection workflow shares: a mutex-guarded set of selected ids, the scope for
 * launching work, the delete use case and a value provider.
 */
package app.messagelist;

import app.async.MutexedInstance;
import kotlinx.coroutines.Job;
import app.inject.MessageDeleteUseCase;
import kotlinx.coroutines.CoroutineScope;

import java.util.HashSet;
import java.util.Set;

public final class SelectionStore {

    /**
     * Left null by the constructor; it holds a job only once some caller assigns one.
     */
    public Job job;

    public final MutexedInstance<Set<Long>> selectedIds;

    public final CoroutineScope mailboxScope;

    public final MessageDeleteUseCase messageDeleteUseCase;

    public final ValueProvider valueProvider;

    public SelectionStore(CoroutineScope context, MessageDeleteUseCase storage, ValueProvider price) {
        this.mailboxScope = context;
        this.messageDeleteUseCase = storage;
        this.valueProvider = price;
        this.selectedIds = new MutexedInstance<>(new HashSet<>());
    }
}
