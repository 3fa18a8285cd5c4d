/*
 * Builds the main-thread dispatcher once, at class load, from a handler on the main looper,
 * preferring a handler whose messages are asynchronous. If building it throws anything, the
 * failure is wrapped and mainDispatcher is left null instead of failing class initialization, so
 * callers must check it for null.
 */
package android.dispatch;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import app.common.Result;

import java.lang.reflect.Constructor;

public final class MainHandlerFactory {

    private static volatile Choreographer choreographer;

    public static final HandlerDispatcher mainDispatcher;

    static {
        Object res;
        try {
            Handler handler = MainHandlerFactory.createMainHandler(Looper.getMainLooper());
            res = new AndroidHandlerDispatcher(handler, false);
        } catch (Throwable th) {
            res = new Result.Failure(th);
        }
        // The instanceof check turns a caught failure into null; any other result is the
        // dispatcher itself.
        mainDispatcher = (HandlerDispatcher) (res instanceof Result.Failure ? null : res);
    }

    // Creates an asynchronous handler, falling back to a plain one where the async variant is unavailable
    public static final Handler createMainHandler(Looper looper) {
        try {
            // API 28 and later call the static createAsync factory through reflection. Earlier
            // levels look for the three-argument constructor, pass true as its async flag, and
            // fall back to an ordinary handler when that constructor does not exist.
            if (Build.VERSION.SDK_INT >= 28) {
                return (Handler) Handler.class.getDeclaredMethod("createAsync", Looper.class).invoke(null, looper);
            }
            Constructor<Handler> declaredConstructor;
            try {
                declaredConstructor = Handler.class
                        .getDeclaredConstructor(Looper.class, Handler.Callback.class, boolean.class);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return declaredConstructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Reflection errors, including those thrown from invoke or newInstance, are rethrown
            // unchanged as unchecked, so the static initializer's catch receives them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
