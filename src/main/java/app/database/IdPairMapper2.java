/*
 * Maps a value, with the behaviour chosen by kind. Kinds 0 and 1 both return a pair of the first
 * two columns of a cursor row as longs. Any other kind tests whether a filter action is a Forward
 * action.
 */
package app.database;

import android.database.Cursor;

import net.calrarex.mail.common.model.mail.filter.FilterAction;

import app.support.CursorReader;

public final class IdPairMapper2 implements kotlin.jvm.functions.Function1 {

    public final int kind;

    public IdPairMapper2(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Cursor cursor = ((CursorReader) obj).cursor;
                // FilterListQuery uses kind 0 to read its pairs of filter id and position.
                return new kotlin.Pair(cursor.getLong(0), cursor.getLong(1));
            case 1:
                Cursor cursor2 = ((CursorReader) obj).cursor;
                return new kotlin.Pair(cursor2.getLong(0), cursor2.getLong(1));
            default:
                return Boolean.valueOf(((FilterAction) obj) instanceof FilterAction.Forward);
        }
    }
}
