package app.sync5;

public interface ConflictResolver {

    /**
     * Suspends while the conflict the lock inspector found is resolved.
     */
    Object resolve(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    /**
     * Hands the lock the inspector found to the data actor for a synchronization pass.
     */
    Object onModifyChunk(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
