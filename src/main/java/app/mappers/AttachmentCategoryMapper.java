package app.mappers;

import android.database.Cursor;

import app.attachments2.FileCategory;
import app.support.CursorReader;

/**
 * Reads an attachment row of attachment_id and category as a pair of the id and its category.
 * Unknown category ids come back as OTHER.
 */
public final class AttachmentCategoryMapper implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public AttachmentCategoryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Cursor cursor = ((CursorReader) obj).cursor;
        return new kotlin.Pair(Long.valueOf(cursor.getLong(0)), FileCategory.Companion.fromId(cursor.getInt(1)));
    }
}
