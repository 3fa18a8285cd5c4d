/*
 * Coroutine exception handler that, only on API levels 26 and 27, forwards each exception to the
 * thread's uncaught-exception pre-handler, found once by reflection. On every other API level
 * handleException does nothing. The lookup result is cached in _preHandler, so later calls skip
 * reflection. Null is cached when the method is missing, is not public, is not static, or the
 * lookup throws.
 */
package android.dispatch;

import android.os.Build;

import app.context.AbstractContextElement;
import app.coroutine.CoroutineExceptionHandler;

import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionHandler extends AbstractContextElement implements CoroutineExceptionHandler {

    // Holds this instance until the pre-handler lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.CoroutineExceptionHandlerKey.key);
    }

    @Override
    public final void handleException(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        AccessibleObject accessibleObject;
        int i = Build.VERSION.SDK_INT;
        // The range is 26 inclusive to 28 exclusive, so only levels 26 and 27 take this path.
        if (26 <= i && i < 28) {
            Object preHandler = this._preHandler;
            UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // Any value other than this means the lookup already ran; the cached result may be
            // null.
            if (preHandler != this) {
                accessibleObject = (AccessibleObject) preHandler;
            } else {
                try {
                    Method method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    if (Modifier.isPublic(method.getModifiers())) {
                        if (!Modifier.isStatic(method.getModifiers())) {
                            method = null;
                        }
                        accessibleObject = method;
                    } else {
                        accessibleObject = null;
                    }
                } catch (Throwable unused) {
                    accessibleObject = null;
                }
                // Null is cached as well, so a failed lookup is not repeated on later exceptions.
                this._preHandler = accessibleObject;
            }
            Object obj = null;
            if (accessibleObject != null) {
                // The method is static, so it is invoked with a null receiver; if it returns null
                // or a non-handler, the instanceof check below fails and nothing is forwarded.
                obj = ((Method) accessibleObject).invoke(null, new Object[0]);
            }
            if (obj instanceof UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (UncaughtExceptionHandler) obj;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
