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
 * Kind 0 maps a folder row, and kind 2 returns an attachment's file id.
 * Other kinds round 1.5 times the layout manager's height.
 */
public final class FolderRowMapper2 implements Function1 {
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
                // Column indices follow FolderByIdQuery's select list: id, name, visible,
                // position, unread, unseen, total.
                long j = cursor.getLong(0);
                String string = cursor.getString(1);
                // A NULL visible value stays null instead of becoming false.
                Long nullableLong = cursorReader.getNullableLong(2);
                if (nullableLong != null) {
                    boolValueOf = Boolean.valueOf(NumberUtils.toBoolean(nullableLong.longValue()));
                } else {
                    boolValueOf = null;
                }
                return new FolderData(j, string, boolValueOf, cursor.getLong(3), cursor.getLong(4), cursor.getLong(5), cursor.getLong(6));
            case 2:
                return ((Attachment) obj).fileId;
            default:
                return kotlin.math.MathKt.roundToInt(((RecyclerView.LayoutManager) obj).getHeight() * 1.5);
        }
    }
}
