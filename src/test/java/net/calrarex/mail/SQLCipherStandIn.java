/*
 * Lets SQLCipher's Java database classes run under Robolectric on the host by shadowing their
 * native methods. Connection forwards each native it keeps to the static native of the same name
 * on the platform's android.database.sqlite.SQLiteConnection, by way of framework, so statements
 * run on the SQLite that Robolectric provides. framework finds each native by reflection the first
 * time its name is asked for and caches it in NATIVES, which every call and every thread share.
 * The key calls return 0 and leave the database as it is, nativeHasCodec answers false, Debug
 * leaves the stats object untouched and Global releases nothing.
 */
package net.calrarex.mail;

import android.database.CursorWindow;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host stand-in for SQLCipher's native library (net.zetetic sqlcipher-android ships it for Android only): its
 * connection natives run as the framework's android.database.sqlite.SQLiteConnection natives, on the SQLite of
 * Robolectric's native runtime.
 * Databases are not encrypted: a key is accepted and ignored, and the library reports no codec. A test takes it with
 * {@code @Config(shadows = {Connection, Debug, Global}, instrumentedPackages = {"net.zetetic.database", "core.database"})}:
 * instrumented, the library's and the app's loading of the native library does nothing.
 */
public final class SQLCipherStandIn {

    /**
     * Maps a native's name to the reflected framework method. It is a ConcurrentHashMap because
     * shadowed natives can be called from any thread, and computeIfAbsent then runs the scan only
     * once per name.
     */
    private static final Map<String, Method> NATIVES = new ConcurrentHashMap<>();

    /**
     * Only static members are used, so no instance is ever made.
     */
    private SQLCipherStandIn() {
    }

    /** Calls the framework SQLiteConnection's static native of that name (one name, one signature there). */
    static Object framework(String name, Object... args) {
        // The first call for a name scans getDeclaredMethods and keeps the first method with that
        // name, since overloads are not told apart by their parameters. An unknown name throws
        // IllegalStateException, and computeIfAbsent then stores nothing, so a later call for that
        // name scans again.
        Method method = NATIVES.computeIfAbsent(name, key -> {
            for (Method m : android.database.sqlite.SQLiteConnection.class.getDeclaredMethods()) {
                if (m.getName().equals(key)) {
                    // The framework natives are not public, so the access check is lifted once
                    // here, before the method is cached and invoked.
                    m.setAccessible(true);
                    return m;
                }
            }
            throw new IllegalStateException("no native " + key + " in android.database.sqlite.SQLiteConnection");
        });
        try {
            // The receiver is null because the looked-up natives are static. Boxed arguments are
            // unboxed to the parameter types, so each caller must pass matching boxes: an Integer
            // for an int index, a Long for a pointer.
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            // A checked cause cannot pass through the shadows' signatures, so it is wrapped in an
            // unchecked exception.
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Named by string with isInAndroidSdk false because this class belongs to the library, not to
     * the Android SDK that Robolectric shadows by default.
     */
    @Implements(className = "net.zetetic.database.sqlcipher.SQLiteConnection", isInAndroidSdk = false)
    public static class Connection {
        /**
         * The key bytes are dropped and 0 is returned, so the library goes on as if the key had
         * been applied to a plain database.
         */
        @Implementation
        protected static int nativeKey(long connectionPtr, byte[] key) {
            return 0;
        }

        /**
         * Re-keying is ignored in the same way as nativeKey.
         */
        @Implementation
        protected static int nativeReKey(long connectionPtr, byte[] key) {
            return 0;
        }

        /**
         * false tells the library that no codec is built into this SQLite.
         */
        @Implementation
        protected static boolean nativeHasCodec() {
            return false;
        }

        @Implementation
        protected static long nativeOpen(String path, int openFlags, String label, boolean enableTrace, boolean enableProfile) {
            // The framework's nativeOpen takes two more int arguments after the five that
            // SQLCipher passes, and both are given 0 here.
            return (Long) framework("nativeOpen", path, openFlags, label, enableTrace, enableProfile, 0, 0);
        }

        @Implementation
        protected static void nativeClose(long connectionPtr) {
            framework("nativeClose", connectionPtr);
        }

        @Implementation
        protected static void nativeRegisterCustomFunction(long connectionPtr, Object function) {
            // Custom functions are not forwarded: any registration throws, so a test that reaches
            // one fails at that point instead of running without the function.
            throw new UnsupportedOperationException("custom SQL functions are not in the SQLCipher stand-in");
        }

        @Implementation
        protected static void nativeRegisterLocalizedCollators(long connectionPtr, String locale) {
            framework("nativeRegisterLocalizedCollators", connectionPtr, locale);
        }

        @Implementation
        protected static long nativePrepareStatement(long connectionPtr, String sql) {
            return (Long) framework("nativePrepareStatement", connectionPtr, sql);
        }

        @Implementation
        protected static void nativeFinalizeStatement(long connectionPtr, long statementPtr) {
            framework("nativeFinalizeStatement", connectionPtr, statementPtr);
        }

        @Implementation
        protected static int nativeGetParameterCount(long connectionPtr, long statementPtr) {
            return (Integer) framework("nativeGetParameterCount", connectionPtr, statementPtr);
        }

        @Implementation
        protected static boolean nativeIsReadOnly(long connectionPtr, long statementPtr) {
            return (Boolean) framework("nativeIsReadOnly", connectionPtr, statementPtr);
        }

        @Implementation
        protected static int nativeGetColumnCount(long connectionPtr, long statementPtr) {
            return (Integer) framework("nativeGetColumnCount", connectionPtr, statementPtr);
        }

        @Implementation
        protected static String nativeGetColumnName(long connectionPtr, long statementPtr, int index) {
            return (String) framework("nativeGetColumnName", connectionPtr, statementPtr, index);
        }

        @Implementation
        protected static void nativeBindNull(long connectionPtr, long statementPtr, int index) {
            framework("nativeBindNull", connectionPtr, statementPtr, index);
        }

        @Implementation
        protected static void nativeBindLong(long connectionPtr, long statementPtr, int index, long value) {
            framework("nativeBindLong", connectionPtr, statementPtr, index, value);
        }

        @Implementation
        protected static void nativeBindDouble(long connectionPtr, long statementPtr, int index, double value) {
            framework("nativeBindDouble", connectionPtr, statementPtr, index, value);
        }

        @Implementation
        protected static void nativeBindString(long connectionPtr, long statementPtr, int index, String value) {
            framework("nativeBindString", connectionPtr, statementPtr, index, value);
        }

        @Implementation
        protected static void nativeBindBlob(long connectionPtr, long statementPtr, int index, byte[] value) {
            framework("nativeBindBlob", connectionPtr, statementPtr, index, value);
        }

        @Implementation
        protected static void nativeResetStatementAndClearBindings(long connectionPtr, long statementPtr) {
            framework("nativeResetStatementAndClearBindings", connectionPtr, statementPtr);
        }

        @Implementation
        protected static void nativeExecute(long connectionPtr, long statementPtr) {
            // The framework's nativeExecute takes a third boolean; this plain execute passes
            // false, while nativeExecuteRaw passes true to the same native.
            framework("nativeExecute", connectionPtr, statementPtr, false);
        }

        /** A statement run for its effect whatever it returns (a PRAGMA, say). */
        @Implementation
        protected static void nativeExecuteRaw(long connectionPtr, long statementPtr) {
            // Maps the library's raw execute onto the same framework native as nativeExecute, with
            // the boolean set to true.
            framework("nativeExecute", connectionPtr, statementPtr, true);
        }

        @Implementation
        protected static long nativeExecuteForLong(long connectionPtr, long statementPtr) {
            return (Long) framework("nativeExecuteForLong", connectionPtr, statementPtr);
        }

        @Implementation
        protected static String nativeExecuteForString(long connectionPtr, long statementPtr) {
            return (String) framework("nativeExecuteForString", connectionPtr, statementPtr);
        }

        @Implementation
        protected static int nativeExecuteForBlobFileDescriptor(long connectionPtr, long statementPtr) {
            return (Integer) framework("nativeExecuteForBlobFileDescriptor", connectionPtr, statementPtr);
        }

        @Implementation
        protected static int nativeExecuteForChangedRowCount(long connectionPtr, long statementPtr) {
            return (Integer) framework("nativeExecuteForChangedRowCount", connectionPtr, statementPtr);
        }

        @Implementation
        protected static long nativeExecuteForLastInsertedRowId(long connectionPtr, long statementPtr) {
            return (Long) framework("nativeExecuteForLastInsertedRowId", connectionPtr, statementPtr);
        }

        @Implementation
        protected static long nativeExecuteForCursorWindow(long connectionPtr, long statementPtr, CursorWindow window,
                int startPos, int requiredPos, boolean countAllRows) {
            // SQLCipher hands over the CursorWindow object, but the framework native takes the
            // window's native pointer, so the pointer is read from mWindowPtr and passed on with
            // the other arguments unchanged.
            long windowPtr = ReflectionHelpers.getField(window, "mWindowPtr");
            return (Long) framework("nativeExecuteForCursorWindow", connectionPtr, statementPtr, windowPtr, startPos,
                    requiredPos, countAllRows);
        }

        @Implementation
        protected static int nativeGetDbLookaside(long connectionPtr) {
            return (Integer) framework("nativeGetDbLookaside", connectionPtr);
        }

        @Implementation
        protected static void nativeCancel(long connectionPtr) {
            framework("nativeCancel", connectionPtr);
        }

        @Implementation
        protected static void nativeResetCancel(long connectionPtr, boolean cancelable) {
            framework("nativeResetCancel", connectionPtr, cancelable);
        }
    }

    /** No pager statistics are kept: they stay 0. */
    @Implements(className = "net.zetetic.database.sqlcipher.SQLiteDebug", isInAndroidSdk = false)
    public static class Debug {
        /**
         * The empty body leaves whatever the stats object was created with.
         */
        @Implementation
        protected static void nativeGetPagerStats(Object stats) {
        }
    }

    @Implements(className = "net.zetetic.database.sqlcipher.SQLiteGlobal", isInAndroidSdk = false)
    public static class Global {
        @Implementation
        protected static int nativeReleaseMemory() {
            // Reports 0 released, and nothing is freed.
            return 0;
        }
    }
}
