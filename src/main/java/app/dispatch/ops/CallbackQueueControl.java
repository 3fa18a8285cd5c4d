/*
 * Contract to pause, resume and clear a queue of deferred callbacks; MainThreadCallbackQueue
 * implements it.
 */
package app.dispatch.ops;

public interface CallbackQueueControl {
    void clear();

    void pause();

    void resume();
}
