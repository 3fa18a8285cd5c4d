/*
 * Reads android Cursor rows through a single CursorReader into a LinkedHashMap, a LinkedList or a
 * per-row callback. Each reader closes the cursor after the last row, and also when a row throws,
 * in which case the throwable propagates unwrapped. The class also maps a MessageAction to a
 * numeric code, and its a_6 returns z5_2.X.get().a0().
 */
package app.core.util;

import android.database.Cursor;

import app.filetype.MessageAction;
import app.support.CursorReader;

import com.google.android.gms.internal.measurement.z5_2;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import app.analytics6.j0_2;
import app.analytics6.m0_2;

public final class CursorUtils implements j0_2 {
    /**
     * Maps each row to a kotlin.Pair and stores its second under its first. A repeated key replaces the earlier
     * value but keeps the earlier position in the map. A null cursor gives an empty map.
     */
    public static final LinkedHashMap readCursorToMap(Cursor cursor, kotlin.jvm.functions.Function1 mapper) {
        try {
            LinkedHashMap map = new LinkedHashMap();
            if (cursor != null) {
                try {
                    // moveToFirst returns false when there are no rows; the map then stays empty,
                    // but the cursor is still closed below.
                    if (cursor.moveToFirst()) {
                        // The same reader object is passed to the mapper for every row, so a
                        // mapper should not keep it past its call.
                        CursorReader reader = new CursorReader(cursor);

                        do {
                            kotlin.Pair pair = (kotlin.Pair) mapper.invoke(reader);
                            // With a duplicate key, put overwrites: rows (a,1) then (a,2) leave
                            // one entry a=2.
                            map.put(pair.getFirst(), pair.getSecond());
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
                    // closes the cursor without hiding the original failure
                    try {
                        // The rethrow leaves the method after closeFinally, so the close at 642
                        // runs only on the success path.
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                    }
                }
                cursor.close();
                return map;
            }
            return map;
        } catch (Throwable failure) {
            // Whatever was thrown, checked or unchecked, propagates as is without a
            // RuntimeException wrapper.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Maps ordinal n to n + 1 for the first fifteen constants: ordinal 0 gives 1 and ordinal 14
     * gives 15. Any later ordinal throws NoWhenBranchMatchedException, and a null action throws on
     * ordinal(). Reordering MessageAction changes the codes.
     */
    public static final int enumToCode(MessageAction action) {
        switch (action.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            case 14:
                return 15;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /** The rows of cursor mapped in order, as readCursorToList. */
    public static final LinkedList mapRows(Cursor cursor, kotlin.jvm.functions.Function1 mapper) {
        return readCursorToList(cursor, mapper);
    }

    public static final LinkedList readCursorToList(Cursor cursor, kotlin.jvm.functions.Function1 mapper) {
        try {
            Object[] initial = new Object[0];
            LinkedList list = new LinkedList();
            // Adding from an empty array leaves the list empty before any rows are read.
            kotlin.collections.CollectionsKt.addAll(list, initial);
            if (cursor != null) {
                try {
                    // A cursor with no rows yields an empty list, and the cursor is still closed.
                    if (cursor.moveToFirst()) {
                        CursorReader reader = new CursorReader(cursor);

                        do {
                            // Rows are appended in cursor order, so list index i holds the mapped
                            // row i.
                            list.add(mapper.invoke(reader));
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
                    try {
                        // closeFinally closes the cursor and keeps e as the failure that leaves
                        // the method.
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                    }
                }
                cursor.close();
                return list;
            }
            return list;
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    /**
     * Runs mapper once per row only for its side effects; its return values are ignored. A null
     * cursor does nothing.
     */
    public static final void forEachCursorRow(Cursor cursor, kotlin.jvm.functions.Function1 mapper) {
        try {
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        CursorReader reader = new CursorReader(cursor);

                        do {
                            mapper.invoke(reader);
                        } while (cursor.moveToNext());
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        kotlin.io.CloseableKt.closeFinally(cursor, e);
                    }
                }
                // Reached only when every row succeeded; the failure path closes the cursor in
                // closeFinally.
                cursor.close();
            }
        } catch (Throwable failure) {
            throw sneakyThrow(failure);
        }
    }

    @Override
    public Object a_6() {
        // reading the list makes sure m0_2 is initialised
        List entries = m0_2.a;
        return z5_2.X.get().a0();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown.
        // The method never returns; the RuntimeException return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
