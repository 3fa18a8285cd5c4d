/*
 * Draws a rounded rectangle, twice the corner radius wide, centred on the edge reached by a
 * horizontal swipe offset. The radius is read once from a dimension resource.
 */
package ui.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public final class SwipeRoundedRectDrawer {
    public final float cornerRadius;

    public SwipeRoundedRectDrawer(Context context) {
        this.cornerRadius = context.getResources().getDimension(2131165572);
    }

    public final void draw(View view, Canvas canvas, float offset, Paint paint) {
        float f2 = 0.0f;
        // A zero offset draws nothing.
        if (offset == 0.0f) {
            return;
        }
        float cornerRadius = this.cornerRadius;
        float f;
        // Positive offset: the rect spans left + offset ± radius. Example: left 0, radius 8,
        // offset 300 gives 292 to 308.
        if (offset > 0.0f) {
            f = view.getLeft() + offset + cornerRadius;
            float start = f - 2 * cornerRadius;
            // Once the offset reaches 90% of view.getRight(), both edges are 0, so the rect has
            // zero width.
            if (!(offset >= ((float) view.getRight()) * 0.9f)) {
                f2 = start;
            } else {
                f = 0.0f;
            }
        } else if (offset < 0.0f) {
            // Negative offset: the rect is centred at right − |offset|. Example: right 1000,
            // radius 8, offset −300 gives 692 to 708.
            float start = (((float) view.getRight()) - Math.abs(offset)) - cornerRadius;
            f = (2 * cornerRadius) + start;
            if (!(Math.abs(offset) >= ((float) view.getRight()) * 0.9f)) {
                f2 = start;
            } else {
                f = 0.0f;
            }
        } else {
            f = 0.0f;
        }
        canvas.drawRoundRect(new RectF(f2, (float) view.getTop(), f, (float) view.getBottom()), cornerRadius, cornerRadius, paint);
    }
}
