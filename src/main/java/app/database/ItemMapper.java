/*
 * Function object with two kinds. Kind 0 maps a message row to a (contentId, MessageData) pair,
 * counts rows per thread into the target map, and records the first non-null column-11 value per
 * thread in the extra map; both maps are shared across rows. Any other kind formats a
 * FormattedText using the target Context and the extra argument list.
 */
package app.database;

import android.content.Context;

import kotlin.Pair;
import app.dynamic.MessageData;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;
import filter.NumberUtils;

import java.util.HashMap;
import java.util.List;

public final class ItemMapper implements Function1 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ItemMapper(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CursorReader cursorReader = (CursorReader) obj;
                MessageData readMessageRow = MessageMapper.readMessageRow(cursorReader);
                Long l = readMessageRow.thread;
                if (l != null) {
                    HashMap hashMap = (HashMap) this.target;
                    // A thread not yet in the map counts as 0, so its first row stores 1 and each
                    // later row adds 1.
                    hashMap.put(l, Long.valueOf(NumberUtils.orZero((Long) hashMap.get(l)) + 1));
                    HashMap hashMap2 = (HashMap) this.extra;
                    // Only the first non-null value per thread is kept. A null in column 11 leaves
                    // the thread absent, so a later row of that thread can still set it.
                    if (!hashMap2.containsKey(l)) {
                        Long nullableLong = cursorReader.getNullableLong(11);
                        if (nullableLong != null) {
                            hashMap2.put(l, nullableLong);
                        }
                    }
                }
                return new Pair(readMessageRow.contentId, readMessageRow);
            default:
                return ((FormattedText) obj).format((Context) this.target, (List) this.extra);
        }
    }
}
