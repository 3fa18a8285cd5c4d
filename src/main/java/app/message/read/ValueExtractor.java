/*
 * A Function1 with no captured state. Kind 0 returns a RecyclerView.LayoutManager's current width
 * as a boxed Integer, and any other kind returns an OrientationState's name() as a String.
 */
package app.message.read;

import androidx.recyclerview.widget.RecyclerView;

import app.settings2.OrientationState;

/**
 * Несколько функций в одном классе; вариант выбирается по kind
 */
public final class ValueExtractor implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0: {
                return ((RecyclerView.LayoutManager) p0).getWidth();
            }
            default: {
                OrientationState state = (OrientationState) p0;
                return state.name();
            }
        }
    }
}
