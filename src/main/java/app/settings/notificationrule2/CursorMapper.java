/*
 * Maps one input to a value, and type picks how. Type 0 takes a contact-email record and returns
 * its email. Any other value reads the current row of a CursorReader into a FileUploadData.
 * Columns are read by fixed index, so the cursor handed in must hold its eleven columns in exactly
 * this order.
 */
package app.settings.notificationrule2;

import android.database.Cursor;

import app.file2.FileUploadData;
import app.file2.UploadStatus;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;

import filter.NumberUtils;


import java.util.Iterator;

public final class CursorMapper implements Function1 {
    public final int type;

    public CursorMapper(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UploadStatus uploadStatus;
        switch (this.type) {
            case 0:
                return ((mail.contact.ContactEmailData) obj).email;
            default:
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor = cursorReader.cursor;
                long column0 = cursor.getLong(0);
                long column1 = cursor.getLong(1);
                long column2 = cursor.getLong(2);
                long column3 = cursor.getLong(3);
                // Column 4 is stored as a number and turned into the boolean through
                // NumberUtils.toBoolean.
                boolean flag = NumberUtils.toBoolean(cursor.getLong(4));
                String string = cursor.getString(5);
                long column6 = cursor.getLong(6);
                // Columns 7 to 9 go through the reader's nullable getters rather than the raw
                // cursor.
                String nullableString = cursorReader.getNullableString(7);
                String nullableString2 = cursorReader.getNullableString(8);
                Long nullableLong = cursorReader.getNullableLong(9);
                long statusValue = cursor.getLong(10);
                // The stored status number is matched against the value field of each UploadStatus
                // in ALL; the first match wins and ends the scan.
                Iterator it = UploadStatus.ALL.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        uploadStatus = null;
                        break;
                    }
                    Object next = it.next();
                    if (((UploadStatus) next).value == statusValue) {
                        uploadStatus = (UploadStatus) next;
                        break;
                    }
                }
                // Unknown stored values fall back to INCOMPLETE
                if (uploadStatus == null) {
                    uploadStatus = UploadStatus.INCOMPLETE;
                }
                return new FileUploadData(column0, column1, column2, column3, flag, string, column6, nullableString, nullableString2, nullableLong, uploadStatus);
        }
    }
}
