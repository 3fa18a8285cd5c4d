/*
 * Forwards every error to a lazily resolved ResultListener, and also calls that listener's
 * onStarted when the error's exact class is listed in DatabaseExceptions.
 */
package app.di2;

import app.async.ErrorHandler;
import app.callback.ErrorListener;
import dagger.Lazy;
import kotlin.jvm.internal.Reflection;
import app.storage.ResultListener;

public final class DatabaseErrorHandler implements ErrorHandler, ErrorListener
{
    public final Lazy<ResultListener> reporterProvider;

    public DatabaseErrorHandler(Lazy<ResultListener> reporterProvider)
    {
        this.reporterProvider = reporterProvider;
    }

    // The component hands over a kotlin.Lazy; it is read through dagger's get().
    public DatabaseErrorHandler(kotlin.Lazy<ResultListener> reporter)
    {
        // Each dagger get() calls the kotlin.Lazy's getValue.
        this((Lazy<ResultListener>) reporter::getValue);
    }

    public void onError2(Throwable throwable)
    {
        ResultListener reporter = reporterProvider.get();
        reporter.onError(throwable);
        // Matching is by exact runtime class, so a subclass counts only if it is listed itself, as
        // SQLiteFullException is.
        if (DatabaseExceptions.DATABASE_EXCEPTIONS.contains(Reflection.getOrCreateKotlinClass(throwable.getClass()))) {
             reporter.onStarted();
        }
    }

    @Override
    public void onError(Throwable throwable)
    {
          onError2(throwable);
    }
}
