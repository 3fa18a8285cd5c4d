package net.calrarex.mail.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Adds only the XML constructor with default style 0. All behavior is RecyclerView's own.
 */
public final class ScrollbarAwakeningRecyclerView extends RecyclerView {
    public ScrollbarAwakeningRecyclerView(@NotNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs, 0);
    }

    // Opens View's protected awakenScrollBars to the scroll listener of the option dialog.
    public final void awakenScrollbars() {
        awakenScrollBars();
    }
}
