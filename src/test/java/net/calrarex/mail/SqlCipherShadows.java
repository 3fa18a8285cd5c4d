package net.calrarex.mail;

import android.database.CursorWindow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.util.ReflectionHelpers;

/**
 * The app's databases are SQLCipher's (net.zetetic sqlcipher-android), whose native library is built for
 * Android devices only. Under Robolectric its natives are served, as Robolectric serves android.database's
 * in its default (native) SQLite mode, by the SQLite of Robolectric's native runtime: the two libraries are
 * the same SQLite connection code (SQLCipher's is a copy of Android's), so each native maps onto the one of
 * the same name. That SQLite has no cipher: a key is accepted and the file is kept plain, and the cipher
 * pragmas are unknown pragmas, which SQLite ignores. Installed with robolectric.properties (shadows, and
 * instrumentedPackages, whose System.loadLibrary calls Robolectric makes no-ops).
 */
public final class SqlCipherShadows {
    private SqlCipherShadows() {
    }

    /** Android's own SQLiteConnection natives, as Robolectric's native runtime binds them. */
    static final class Natives {
        private static final Map<String, Method> METHODS = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        static <T> T call(String name, Object... args) {
            Method method = METHODS.computeIfAbsent(name, n -> {
                for (Method m : android.database.sqlite.SQLiteConnection.class.getDeclaredMethods()) {
                    if (m.getName().equals(n) && m.getParameterCount() == args.length) {
                        m.setAccessible(true);
                        return m;
                    }
                }
                throw new IllegalStateException("no native " + n + " with " + args.length + " arguments");
            });
            try {
                return (T) method.invoke(null, args);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new IllegalStateException(cause);
            }
        }
    }

    @Implements(className = "net.zetetic.database.sqlcipher.SQLiteConnection", isInAndroidSdk = false)
    public static class Connection {
        @Implementation
        protected static long nativeOpen(String path, int openFlags, String label, boolean enableTrace, boolean enableProfile) {
            return Natives.call("nativeOpen", path, openFlags, label, enableTrace, enableProfile, 0, 0);
        }

        @Implementation
        protected static int nativeKey(long connectionPtr, byte[] password) {
            return 0;
        }

        @Implementation
        protected static int nativeReKey(long connectionPtr, byte[] password) {
            return 0;
        }

        @Implementation
        protected static boolean nativeHasCodec() {
            return false;
        }

        @Implementation
        protected static void nativeClose(long connectionPtr) {
            Natives.call("nativeClose", connectionPtr);
        }

        @Implementation
        protected static void nativeRegisterLocalizedCollators(long connectionPtr, String locale) {
            Natives.call("nativeRegisterLocalizedCollators", connectionPtr, locale);
        }

        @Implementation
        protected static long nativePrepareStatement(long connectionPtr, String sql) {
            return Natives.call("nativePrepareStatement", connectionPtr, sql);
        }

        @Implementation
        protected static void nativeFinalizeStatement(long connectionPtr, long statementPtr) {
            Natives.call("nativeFinalizeStatement", connectionPtr, statementPtr);
        }

        @Implementation
        protected static int nativeGetParameterCount(long connectionPtr, long statementPtr) {
            return Natives.call("nativeGetParameterCount", connectionPtr, statementPtr);
        }

        @Implementation
        protected static boolean nativeIsReadOnly(long connectionPtr, long statementPtr) {
            return Natives.call("nativeIsReadOnly", connectionPtr, statementPtr);
        }

        @Implementation
        protected static int nativeGetColumnCount(long connectionPtr, long statementPtr) {
            return Natives.call("nativeGetColumnCount", connectionPtr, statementPtr);
        }

        @Implementation
        protected static String nativeGetColumnName(long connectionPtr, long statementPtr, int index) {
            return Natives.call("nativeGetColumnName", connectionPtr, statementPtr, index);
        }

        @Implementation
        protected static void nativeBindNull(long connectionPtr, long statementPtr, int index) {
            Natives.call("nativeBindNull", connectionPtr, statementPtr, index);
        }

        @Implementation
        protected static void nativeBindLong(long connectionPtr, long statementPtr, int index, long value) {
            Natives.call("nativeBindLong", connectionPtr, statementPtr, index, value);
        }

        @Implementation
        protected static void nativeBindDouble(long connectionPtr, long statementPtr, int index, double value) {
            Natives.call("nativeBindDouble", connectionPtr, statementPtr, index, value);
        }

        @Implementation
        protected static void nativeBindString(long connectionPtr, long statementPtr, int index, String value) {
            Natives.call("nativeBindString", connectionPtr, statementPtr, index, value);
        }

        @Implementation
        protected static void nativeBindBlob(long connectionPtr, long statementPtr, int index, byte[] value) {
            Natives.call("nativeBindBlob", connectionPtr, statementPtr, index, value);
        }

        @Implementation
        protected static void nativeResetStatementAndClearBindings(long connectionPtr, long statementPtr) {
            Natives.call("nativeResetStatementAndClearBindings", connectionPtr, statementPtr);
        }

        @Implementation
        protected static void nativeExecute(long connectionPtr, long statementPtr) {
            Natives.call("nativeExecute", connectionPtr, statementPtr, false);
        }

        /** A statement whose rows, if any, are stepped through and dropped (the app's PRAGMAs). */
        @Implementation
        protected static void nativeExecuteRaw(long connectionPtr, long statementPtr) {
            Natives.call("nativeExecute", connectionPtr, statementPtr, true);
        }

        @Implementation
        protected static long nativeExecuteForLong(long connectionPtr, long statementPtr) {
            return Natives.call("nativeExecuteForLong", connectionPtr, statementPtr);
        }

        @Implementation
        protected static String nativeExecuteForString(long connectionPtr, long statementPtr) {
            return Natives.call("nativeExecuteForString", connectionPtr, statementPtr);
        }

        @Implementation
        protected static int nativeExecuteForBlobFileDescriptor(long connectionPtr, long statementPtr) {
            return Natives.call("nativeExecuteForBlobFileDescriptor", connectionPtr, statementPtr);
        }

        @Implementation
        protected static int nativeExecuteForChangedRowCount(long connectionPtr, long statementPtr) {
            return Natives.call("nativeExecuteForChangedRowCount", connectionPtr, statementPtr);
        }

        @Implementation
        protected static long nativeExecuteForLastInsertedRowId(long connectionPtr, long statementPtr) {
            return Natives.call("nativeExecuteForLastInsertedRowId", connectionPtr, statementPtr);
        }

        @Implementation
        protected static long nativeExecuteForCursorWindow(long connectionPtr, long statementPtr, CursorWindow window,
                int startPos, int requiredPos, boolean countAllRows) {
            long windowPtr = ReflectionHelpers.getField(window, "mWindowPtr");
            return Natives.call("nativeExecuteForCursorWindow", connectionPtr, statementPtr, windowPtr, startPos, requiredPos, countAllRows);
        }

        @Implementation
        protected static int nativeGetDbLookaside(long connectionPtr) {
            return Natives.call("nativeGetDbLookaside", connectionPtr);
        }

        @Implementation
        protected static void nativeCancel(long connectionPtr) {
            Natives.call("nativeCancel", connectionPtr);
        }

        @Implementation
        protected static void nativeResetCancel(long connectionPtr, boolean cancelable) {
            Natives.call("nativeResetCancel", connectionPtr, cancelable);
        }
    }

    @Implements(className = "net.zetetic.database.sqlcipher.SQLiteGlobal", isInAndroidSdk = false)
    public static class Global {
        @Implementation
        protected static int nativeReleaseMemory() {
            return 0;
        }
    }
}
