/*
 * Maps one cursor row in FTS_MESSAGE_COLUMNS order to a MessageFtsData, turning each null text
 * column into an empty string.
 */
package app.message.db;

import app.mail.content.MessageFtsData;
import app.support.CursorReader;

public final class FtsMessageMapper implements kotlin.jvm.functions.Function1 {
    @Override
    public final Object invoke(Object p1) {
        CursorReader cursorReader = (CursorReader)p1;
        // Position 0 is docid; positions 1 to 7 are sender, recipient, cc, bcc, subject, body and
        // attachment.
        long id = cursorReader.cursor.getLong(0);
        String nullableString = cursorReader.getNullableString(1);
        // Because of this substitution no field of the result is ever null. A row whose cc is NULL
        // gives cc "", and FtsMessageUpsert then writes "" back rather than NULL.
        if (nullableString == null) {
            nullableString = "";
        }
        
        String nullableString2 = cursorReader.getNullableString(2);
        String s = "";
        if (nullableString2 == null) {
            nullableString2 = "";
        }
        
        String nullableString3 = cursorReader.getNullableString(3);
        if (nullableString3 == null) {
            nullableString3 = "";
        }
        
        String nullableString4 = cursorReader.getNullableString(4);
        if (nullableString4 == null) {
            nullableString4 = "";
        }
        
        String nullableString5 = cursorReader.getNullableString(5);
        if (nullableString5 == null) {
            nullableString5 = "";
        }
        
        String nullableString6 = cursorReader.getNullableString(6);
        if (nullableString6 == null) {
            nullableString6 = "";
        }
        
        String nullableString7 = cursorReader.getNullableString(7);
        if (nullableString7 != null) {
            s = nullableString7;
        }
        return new MessageFtsData(id, nullableString, nullableString2, nullableString3, nullableString4, nullableString5, nullableString6, s);
    }
}
