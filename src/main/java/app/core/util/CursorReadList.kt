package app.core.util

import android.database.Cursor

/**
 * The cursor's rows of two longs, read in order by a row mapper that makes a Pair of each, as
 * CursorUtils.readCursorToList reads them.
 */
@Suppress("UNCHECKED_CAST")
fun Cursor.readList(mapper: Function1<*, *>): List<Pair<Long, Long>> =
    CursorUtils.readCursorToList(this, mapper) as List<Pair<Long, Long>>
