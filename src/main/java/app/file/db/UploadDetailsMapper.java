/*
 * Builds one FileAttachmentInternalData from a pair of ids by running eight prepared single-value
 * queries. The statements are handed in once, so the same instance can be called for many pairs.
 * Each call rebinds parameter 1 before every query. The result takes the pair's first id as its
 * first field, followed by the eight values in statement order.
 */
package app.file.db;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.file2.FileAttachmentInternalData;
import app.core.util.ComponentFactory;
import filter.NumberUtils;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class UploadDetailsMapper implements Function1 {

    public final SupportSQLiteStatement idStmt;
    public final SupportSQLiteStatement sizeStmt;
    public final SupportSQLiteStatement isInlineStmt;
    public final SupportSQLiteStatement accountStmt;
    public final SupportSQLiteStatement nameStmt;
    public final SupportSQLiteStatement addTimeStmt;
    public final SupportSQLiteStatement usedTimeStmt;
    public final SupportSQLiteStatement previewIdStmt;

    public UploadDetailsMapper(SupportSQLiteStatement idStmt, SupportSQLiteStatement sizeStmt, SupportSQLiteStatement isInlineStmt, SupportSQLiteStatement accountStmt, SupportSQLiteStatement nameStmt, SupportSQLiteStatement addTimeStmt, SupportSQLiteStatement usedTimeStmt, SupportSQLiteStatement previewIdStmt) {
        this.idStmt = idStmt;
        this.sizeStmt = sizeStmt;
        this.isInlineStmt = isInlineStmt;
        this.accountStmt = accountStmt;
        this.nameStmt = nameStmt;
        this.addTimeStmt = addTimeStmt;
        this.usedTimeStmt = usedTimeStmt;
        this.previewIdStmt = previewIdStmt;
    }

    @Override
    public final Object invoke(Object input) {
        Pair pair = (Pair) input;
        // Both pair elements are read through Number, so any boxed integer type is accepted.
        long firstId = ((Number) pair.getFirst()).longValue();
        long secondId = ((Number) pair.getSecond()).longValue();
        // The first three statements take the first key, the rest the second one.
        SupportSQLiteStatement stmt1 = this.idStmt;
        stmt1.bindLong(1, firstId);
        long idValue = stmt1.simpleQueryForLong();
        SupportSQLiteStatement stmt2 = this.sizeStmt;
        stmt2.bindLong(1, firstId);
        long sizeValue = stmt2.simpleQueryForLong();
        SupportSQLiteStatement stmt3 = this.isInlineStmt;
        stmt3.bindLong(1, firstId);
        boolean inlineFlag = NumberUtils.toBoolean(stmt3.simpleQueryForLong());
        SupportSQLiteStatement stmt4 = this.accountStmt;
        stmt4.bindLong(1, secondId);
        long accountValue = stmt4.simpleQueryForLong();
        SupportSQLiteStatement stmt5 = this.nameStmt;
        stmt5.bindLong(1, secondId);
        String s1 = stmt5.simpleQueryForString();
        // A null text result becomes an empty string, so the name field is never null.
        if (s1 == null) {
            s1 = "";
        }
        SupportSQLiteStatement stmt6 = this.addTimeStmt;
        stmt6.bindLong(1, secondId);
        long addTimeValue = stmt6.simpleQueryForLong();
        SupportSQLiteStatement stmt7 = this.usedTimeStmt;
        stmt7.bindLong(1, secondId);
        long usedTimeValue = stmt7.simpleQueryForLong();
        SupportSQLiteStatement stmt8 = this.previewIdStmt;
        stmt8.bindLong(1, secondId);
        // queryLongOrNull lets a missing preview stay null, while every other value is read with
        // simpleQueryForLong.
        Long longOrNull = ComponentFactory.queryLongOrNull(stmt8);
        return new FileAttachmentInternalData(firstId, idValue, sizeValue, inlineFlag, accountValue, s1, addTimeValue, usedTimeValue, longOrNull);
    }
}
