/*
 * Holds three parsers chosen by the integer given at construction. Case 0 splits a string on
 * single spaces. Case 1 reads a (long, long, FileCategory) triple from a cursor row. Any other
 * value builds an Account2 from a ten-column cursor row.
 */
package app.mail.handler;

import android.database.Cursor;

import app.attachments2.FileCategory;
import app.mail.data.Account2;
import app.mail.data.AccountState;
import app.support.CursorReader;

public final class ParseFunction implements kotlin.jvm.functions.Function1 {
    public final int $id;

    public ParseFunction(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0:
                // Splitting on one space keeps empty pieces, so "a  b" yields [a, , b]. A limit of
                // 0 places no cap on the number of pieces.
                return kotlin.text.StringsKt.split((String) obj, new String[]{" "}, false, 0);
            case 1: {
                Cursor cursor = ((CursorReader) obj).cursor;
                Long lValueOf = Long.valueOf(cursor.getLong(0));
                Long lValueOf2 = Long.valueOf(cursor.getLong(1));
                FileCategory.Companion fileCategoryLookup = FileCategory.Companion;
                int i = cursor.getInt(2);
                fileCategoryLookup.getClass();
                // Column 2 holds a category id, and FileCategory.Companion.fromId converts it into
                // the third element of the triple.
                return new kotlin.Triple<>(lValueOf, lValueOf2, FileCategory.Companion.fromId(i));
            }
            default: {
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor2 = cursorReader.cursor;
                long j = cursor2.getLong(0);
                // Column 1 is read with plain getString, while columns 2 to 7 go through the
                // nullable readers of CursorReader.
                String string = cursor2.getString(1);
                String nullableString = cursorReader.getNullableString(2);
                String nullableString2 = cursorReader.getNullableString(3);
                String nullableString3 = cursorReader.getNullableString(4);
                String nullableString4 = cursorReader.getNullableString(5);
                Long nullableLong = cursorReader.getNullableLong(6);
                String nullableString5 = cursorReader.getNullableString(7);
                int i2 = cursor2.getInt(8);
                kotlin.enums.EnumEntries entries = AccountState.entries;
                // A state ordinal outside the entry range falls back to UNINITIALIZED instead of
                // throwing; for example, -1 and a value equal to entries.size both map there.
                AccountState accountState = (i2 >= entries.size() || i2 < 0) ? AccountState.UNINITIALIZED : (AccountState) entries.get(i2);
                // Column 9 holds a flag stored as an int, and any value above zero reads as true.
                return new Account2(j, string, nullableString, nullableString2, nullableString3, nullableString4, nullableLong, nullableString5, accountState, cursor2.getInt(9) > 0);
            }
        }
    }
}
