package lifecycle;

/**
 * An interface for things that can be orderly terminated.
 */
public interface Terminable {

    /**
     * Terminates the instance.
     */
    void terminate();
}
