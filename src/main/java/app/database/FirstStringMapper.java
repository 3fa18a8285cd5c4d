/*
 * Maps one input by selector. Case 0 returns the first column of a cursor row as a String, and any
 * other selector returns a layout manager's width.
 */
package app.database;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import app.support.CursorReader;

public final class FirstStringMapper implements Function1 {
    public final int selector;

    public FirstStringMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return ((CursorReader)obj).cursor.getString(0);
            default:
                return ((RecyclerView.LayoutManager)obj).getWidth();
        }
    }
}
