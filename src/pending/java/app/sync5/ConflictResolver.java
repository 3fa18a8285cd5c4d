package app.sync5;

public interface ConflictResolver {

    /**
     * Takes the conflict-check continuation and returns an untyped result.
     */
    Object performCheck(ConflictResolutionCheckContinuation continuation);
}
