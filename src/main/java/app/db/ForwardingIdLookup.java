/*
 * Binds a forwarding address's email to the id lookup statement and returns the one id found.
 * ForwardingWriter uses this when an INSERT OR IGNORE skipped an address that already exists.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import app.preload.PreloadForwardingData;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ForwardingIdLookup implements Function1 {
    public final PreloadForwardingData forwarding;

    public ForwardingIdLookup(PreloadForwardingData forwarding) {
        this.forwarding = forwarding;
    }

    public final Long lookup(SupportSQLiteStatement findIdStatement) {
        findIdStatement.bindString(1, this.forwarding.email);
        // simpleQueryForLong throws if no forwarding row has this email.
        return findIdStatement.simpleQueryForLong();
    }

    @Override
    public Object invoke(Object argument) {
        return this.lookup((SupportSQLiteStatement) argument);
    }
}
