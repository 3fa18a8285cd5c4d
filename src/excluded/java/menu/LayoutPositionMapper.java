/*
 * Function that casts its argument to RecyclerView.o_2 and returns that object's O1 field.
 */
package menu;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutPositionMapper implements kotlin.jvm.functions.Function1 {

    @Override
    public final Object invoke(Object arg) {
        return ((RecyclerView.o_2) arg).O1;
    }
}
