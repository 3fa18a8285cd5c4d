package app.sync5;

public interface ConflictResolver {

    /**
     * Resolves the conflict the lock inspector found; suspends, so the continuation comes last.
     */
    Object resolve(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);
}
