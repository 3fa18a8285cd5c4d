/*
 * A Function1 whose selector picks the conversion: 0 gives an Integer's decimal text, and any
 * other value gives a RecyclerView.LayoutManager's width, boxed. Input of the wrong type for the
 * chosen case throws a ClassCastException.
 */
package app.analytics2;

import androidx.recyclerview.widget.RecyclerView;

public final class ValueExtractor implements kotlin.jvm.functions.Function1 {
    public final int selector;

    public ValueExtractor(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return String.valueOf(((Integer) obj).intValue());
            default:
                return ((RecyclerView.LayoutManager) obj).getWidth();
        }
    }
}
