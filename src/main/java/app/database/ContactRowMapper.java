/*
 * Maps one input to one output, chosen by kind: 0 reads a cursor row into DynamicContactEmailData,
 * and any other kind turns a StaticAttachmentData into an (attachmentId, contentId) pair.
 */
package app.database;

import android.database.Cursor;
import app.dynamic.DynamicContactEmailData;
import app.mail.content.StaticAttachmentData;
import app.support.CursorReader;

public final class ContactRowMapper implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public ContactRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                CursorReader row = (CursorReader) obj;
                Cursor cursor = row.cursor;
                int firstNameIndex;
                int lastNameIndex;
                // email is read as is, while first_name and last_name become null when the column
                // holds SQL NULL; getColumnIndexOrThrow throws IllegalArgumentException if any of
                // the three columns is missing from the cursor.
                return new DynamicContactEmailData(cursor.getString(cursor.getColumnIndexOrThrow("email")),
                        cursor.isNull(firstNameIndex = cursor.getColumnIndexOrThrow("first_name")) ? null : cursor.getString(firstNameIndex),
                        cursor.isNull(lastNameIndex = cursor.getColumnIndexOrThrow("last_name")) ? null : cursor.getString(lastNameIndex));
            }
            default: {
                StaticAttachmentData att = (StaticAttachmentData) obj;
                Long contentId = att.contentId;
                // An attachment without a content id yields null instead of a pair.
                return contentId == null ? null : new kotlin.Pair<>(att.attachmentId, contentId);
            }
        }
    }
}
