/*
 * Clips everything its children draw to a rounded rectangle whose four corner radii come from
 * styled dimension attributes, each defaulting to 0. onSizeChanged rebuilds the clip path to the
 * full view size and dispatchDraw applies it, so the clip follows the view's current size.
 */
package net.calrarex.mail.presentation.view;

import app.lifecycle.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RoundedCornerClipLayout extends FrameLayout {
    public final float topLeftRadius;
    public final float topRightRadius;
    public final float bottomLeftRadius;
    public final float bottomRightRadius;
    @NotNull
    public final Path clipPath;

    public RoundedCornerClipLayout(@NotNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs, 0);
        this.clipPath = new Path();
        TypedArray ta = ctx.obtainStyledAttributes(attrs, AttrIds.roundedCornerClipLayoutAttrs, 0, 0);
        // Attribute indices 2, 3, 0 and 1 hold the top-left, top-right, bottom-left and
        // bottom-right radii, in that order.
        this.topLeftRadius = ta.getDimension(2, 0.0F);
        this.topRightRadius = ta.getDimension(3, 0.0F);
        this.bottomLeftRadius = ta.getDimension(0, 0.0F);
        this.bottomRightRadius = ta.getDimension(1, 0.0F);
        ta.recycle();
    }

    @Override
    public final void dispatchDraw(@NotNull Canvas canvas) {
        Path clipPath = this.clipPath;
        int saveCount = canvas.save();
        // The finally block restores the canvas to the saved count even if a child's drawing
        // throws, so the clip does not carry over into drawing outside this layout.
        canvas.clipPath(clipPath);

        try {
            super.dispatchDraw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }

    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        Path path = this.clipPath;
        // Reset first, so a resize replaces the old rectangle instead of adding a second one to
        // the path.
        path.reset();
        float topLeft = this.topLeftRadius;
        float topRight = this.topRightRadius;
        float bottomRight = this.bottomRightRadius;
        float bottomLeft = this.bottomLeftRadius;

        // radii in clockwise order starting at the top-left corner
        float[] corners = new float[8];
        corners[0] = topLeft;
        corners[1] = topLeft;
        corners[2] = topRight;
        corners[3] = topRight;
        corners[4] = bottomRight;
        corners[5] = bottomRight;
        corners[6] = bottomLeft;
        corners[7] = bottomLeft;
        path.addRoundRect(0.0F, 0.0F, (float)w, (float)h, corners, Path.Direction.CW);
    }
}
