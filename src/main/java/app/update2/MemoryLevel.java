package app.update2;

/**
 * How urgent the application update is: CRITICAL when the force update targets this build, MAJOR
 * when only the optional one does.
 */
public enum MemoryLevel {
    NOT_AVAILABLE,
    AVAILABLE_MAJOR,
    AVAILABLE_CRITICAL
}
