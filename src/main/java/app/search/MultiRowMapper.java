/*
 * Kind 0 turns the current cursor row's first two string columns into a LocalSearchHistoryContact,
 * as SearchContactsQuery uses for the most-used list. Every other kind reports whether a ViewGroup
 * is focusable in touch mode or clickable.
 */
package app.search;

import android.view.ViewGroup;

import app.searchhistory.LocalSearchHistoryContact;
import app.support.CursorReader;

import kotlin.jvm.functions.Function1;

public final class MultiRowMapper implements Function1 {
    public final int kind;

    public MultiRowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                CursorReader cursorReader = (CursorReader) input;
                CursorReader reader = cursorReader;
                return new LocalSearchHistoryContact(reader.cursor.getString(0), reader.cursor.getString(1));
            default:
                ViewGroup viewGroup = (ViewGroup) input;
                if (viewGroup.isFocusableInTouchMode() || viewGroup.isClickable()) {
                    // Returned as a boxed Boolean, since invoke yields Object.
                    return true;
                }
                return false;
        }
    }
}
