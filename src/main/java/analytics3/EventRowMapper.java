/*
 * Maps its input by kind. Kind 0 turns an event cursor row into a SelbeRoAnalyticsEvent; any other
 * kind casts the input to String and passes it to OrientationState.valueOf.
 */
package analytics3;

import android.database.Cursor;

import analytics2.SelbeRoAnalyticsEvent;

import kotlin.jvm.functions.Function1;

import app.support.CursorReader;

import app.settings2.OrientationState;

public final class EventRowMapper implements Function1 {

    public final int kind;

    public EventRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        switch (kind) {
        case 0: {
            Cursor cursor = ((CursorReader) obj).cursor;
            // The arguments come from columns 2, 0 and 1. With EventSelect's column list, that is
            // path_segments, then id, then timestamp.
            return new SelbeRoAnalyticsEvent(
                cursor.getString(2),
                cursor.getLong(0),
                cursor.getLong(1)
            );
        }
        default:
            return OrientationState.valueOf((String) obj);
        }
    }
}
