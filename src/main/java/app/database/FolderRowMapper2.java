/*
 * Row and value mappers used by the database code, chosen by kind. Each branch casts the invoke
 * argument to the type it expects, so the caller must pass a matching object.
 */
package app.database;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import app.support.CursorReader;
import app.dynamic.FolderData;
import core.database.DatabaseReader;
import filter.NumberUtils;
import kotlin.jvm.functions.Function1;
import net.calrarex.mail.common.model.mail.attachment.Attachment;

/**
 * Kind 0 maps a folder row, kind 1 counts the listed messages' attachments by category, and kind 2
 * returns an attachment's file id.
 * Other kinds round 1.5 times the layout manager's height.
 */
public final class FolderRowMapper2 implements Function1 {
    /**
     * Selects the branch in invoke; FolderByIdQuery uses kind 0.
     */
    public final int kind;

    public FolderRowMapper2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean boolValueOf;
        switch (this.kind) {
            case 0:
                CursorReader cursorReader = (CursorReader) obj;
                Cursor cursor = cursorReader.cursor;
                // Columns are read by position, so they must match the order id, name, visible,
                // position, unread, unseen, total that FolderByIdQuery selects.
                long j = cursor.getLong(0);
                String string = cursor.getString(1);
                // visible can be NULL: a null column stays null, and any other value goes through
                // NumberUtils.toBoolean.
                Long nullableLong = cursorReader.getNullableLong(2);
                if (nullableLong != null) {
                    boolValueOf = Boolean.valueOf(NumberUtils.toBoolean(nullableLong.longValue()));
                } else {
                    boolValueOf = null;
                }
                return new FolderData(j, string, boolValueOf, cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getLong(6));
            case 1: {
                // The regular attachments (flags bit 1 clear) of the messages in
                // message_id_selection, counted by category; ids no category has count as OTHER.
                Cursor counts = ((DatabaseReader) obj).query("\n        SELECT category, COUNT(*) FROM attachment\n        WHERE message_id IN (SELECT value FROM message_id_selection) AND flags & 1 = 0\n        GROUP BY category\n    ", new Object[0]);
                // The LinkedHashMap keeps categories in the order the cursor first returns them.
                java.util.LinkedHashMap<app.attachments2.FileCategory, Long> categoryCounts = new java.util.LinkedHashMap<>();
                try {
                    while (counts.moveToNext()) {
                        app.attachments2.FileCategory category = app.attachments2.FileCategory.Companion.fromId(counts.getInt(0));
                        // Counts are added rather than put, because several raw category ids can
                        // map to the same FileCategory. For example, if two unknown ids both
                        // become OTHER, rows of 3 and 5 give OTHER = 8.
                        Long count = categoryCounts.get(category);
                        categoryCounts.put(category, (count != null ? count : 0L) + counts.getLong(1));
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a row or mapping a
                    // category throws.
                    counts.close();
                }
                return categoryCounts;
            }
            case 2:
                return ((Attachment) obj).fileId;
            default:
                // Example: a height of 401 pixels gives 601.5, which rounds to 602.
                return kotlin.math.MathKt.roundToInt(((RecyclerView.LayoutManager) obj).getHeight() * 1.5);
        }
    }
}
