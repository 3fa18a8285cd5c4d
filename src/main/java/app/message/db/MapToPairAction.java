/*
 * Builds a kotlin.Pair according to kind. Kind 0 pairs a cursor row's long column 0 with its
 * string column 1. Any other kind pairs a RequestHolder's userRequest with its status.
 */
package app.message.db;

import android.database.Cursor;

import app.request.model.RequestHolder;
import app.support.CursorReader;

public final class MapToPairAction implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public MapToPairAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Cursor cursor = ((CursorReader) obj).cursor;
                return new kotlin.Pair(Long.valueOf(cursor.getLong(0)), cursor.getString(1));
            default:
                RequestHolder requestHolder = (RequestHolder) obj;
                return new kotlin.Pair(requestHolder.userRequest, requestHolder.status);
        }
    }
}
