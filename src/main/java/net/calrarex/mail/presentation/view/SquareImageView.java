/*
 * Image view that keeps itself square by measuring with one spec for both width and height, which
 * ViewUtils.resolveMeasureSpec computes from the two incoming specs; NumericKeyBoardView uses it
 * for its backspace and biometric keys.
 */
package net.calrarex.mail.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.widget.ViewUtils;

public final class SquareImageView extends AppCompatImageView {
    public SquareImageView(@NotNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs, 0);
    }

    // one spec for both dimensions keeps the view square
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int squareSpec = ViewUtils.resolveMeasureSpec(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(squareSpec, squareSpec);
    }
}
