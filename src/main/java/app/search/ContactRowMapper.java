/*
 * Turns the current cursor row's first two string columns into a LocalSearchHistoryContact, for
 * the full-text results of SearchContactsQuery, which selects email then value.
 */
package app.search;

import app.searchhistory.LocalSearchHistoryContact;
import app.support.CursorReader;

import kotlin.jvm.functions.Function1;

public final class ContactRowMapper implements Function1 {

    @Override
    public final Object invoke(Object input) {
        CursorReader cursorReader = (CursorReader) input;
        CursorReader reader = cursorReader;
        return new LocalSearchHistoryContact(reader.cursor.getString(0), reader.cursor.getString(1));
    }
}
