/*
 * Returns a Transaction's database handle, and turns the SQLite error for a file that is not a
 * database into a DataAccountException. Every other failure is rethrown as it was.
 */
package app.account;

import android.database.sqlite.SQLiteException;

import app.core.util.SqliteErrorParser;
import app.setting.Setting;
import app.settings7.GestureSettings;
import app.settings7.SettingsStore;

import core.database.Transaction;

import kotlin.jvm.functions.Function0;

/**
 * Variant 0 needs a Transaction target.
 */
public final class AccountManagerInitializer implements Function0 {
    /**
     * Every value reaches the single default branch of invoke.
     */
    public final int variant;
    public final Object target;

    public AccountManagerInitializer(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        try {
            switch (variant) {
                default:
                    {
                        // A target of another type throws ClassCastException, which is rethrown
                        // like any other failure.
                        Transaction transaction = (Transaction) target;
                        try {
                            return transaction.getDatabaseHandle();
                        } catch (Throwable th) {
                            if (th instanceof SQLiteException) {
                                // A null error code skips the wrap, and the original exception is
                                // rethrown.
                                Integer errorCode = SqliteErrorParser.parseErrorCode((SQLiteException) th);
                                // 26 is SQLITE_NOTADB: the database file is not a database
                                if (errorCode != null && errorCode.intValue() == 26) {
                                    throw new DataAccountException("Cannot initialize account manager", th);
                                }
                            }
                            throw th;
                        }
                    }
            }
        } catch (Throwable thrown) {
            // Lets invoke, which declares no checked exceptions, throw the checked
            // DataAccountException or any other Throwable without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown; the RuntimeException return
        // type only lets the caller write throw.
        throw (T) thrown;
    }
}
