/*
 * Acts only on out-of-memory failures. An error that is an OutOfMemoryError, or has one in its
 * cause chain, makes the handler post a MemoryErrorTask, built with itself, to its dispatchers'
 * main executor. Other errors are ignored.
 */
package app.di2;

import app.async.ErrorHandler;
import app.callback.ErrorListener;
import app.concurrent.DispatcherSet;
import app.concurrent.MemoryErrorTask;
import lifecycle.Restartable;

public final class MemoryErrorHandler implements ErrorHandler, ErrorListener
{
    public final DispatcherSet dispatchers;
    public final Restartable crashLogger;

    public MemoryErrorHandler(DispatcherSet dispatchers, Restartable crashLogger)
    {
        this.dispatchers = dispatchers;
        this.crashLogger = crashLogger;
    }

    public void onError2(Throwable throwable)
    {
        OutOfMemoryError outOfMemory;
        if (throwable instanceof OutOfMemoryError) {
            outOfMemory = (OutOfMemoryError) throwable;
        } else {
            // look for an OutOfMemoryError in the cause chain
            Throwable current = throwable.getCause();
            // Stays null unless some cause is an OutOfMemoryError. The loop stops at the first
            // one, so an IOException wrapping an OutOfMemoryError yields that error.
            OutOfMemoryError result = null;
            while (current != null) {
                result = (OutOfMemoryError) (!(current instanceof OutOfMemoryError) ? null : current);
                if (result != null) {
                    break;
                }
                current = current.getCause();
            }
            outOfMemory = result;
        }
       if (outOfMemory != null) {
           // The task is handed to mainExecutor instead of running on the thread that reported the
           // error.
           dispatchers.mainExecutor.execute(new MemoryErrorTask(1, this));
       }
    }

    @Override
    public void onError(Throwable throwable)
    {
        onError2(throwable);
    }
}
