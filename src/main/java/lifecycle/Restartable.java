package lifecycle;

/**
 * An interface for things that can be orderly restarted.
 */
public interface Restartable {

    /**
     * Restarts the instance.
     */
    void restart();
}
