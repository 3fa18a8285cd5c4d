/*
 * Fills its bounds with one color and draws a string centered in them. Text bounds are measured
 * once in the constructor, onBoundsChange turns them into a draw position for each new size, and
 * draw only reads that stored position.
 */
package avatar2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public final class TextPlaceholderDrawable extends Drawable {

    public final Paint backgroundPaint;
    public final Rect textBounds;
    public final Paint textPaint;
    public final PointF textPosition;
    public final String text;

    public TextPlaceholderDrawable(int backgroundColor, int textColor, Typeface typeface, float textSize, String text) {
        this.text = text;
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        this.backgroundPaint = backgroundPaint;
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (typeface != null) {
            textPaint.setTypeface(typeface);
        }
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        this.textPaint = textPaint;
        Rect textBounds = new Rect();
        // Measured once; text, size and typeface never change after this, so the result stays
        // valid.
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        this.textBounds = textBounds;
        this.textPosition = new PointF();
    }

    @Override
    public final void draw(Canvas canvas) {
        Rect rect = getBounds();
        canvas.drawRect(rect, this.backgroundPaint);
        PointF pointf = this.textPosition;
        canvas.drawText(this.text, pointf.x, pointf.y, this.textPaint);
    }

    @Override
    public final int getOpacity() {
        // TRANSLUCENT is returned whatever the colors or alpha.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        PointF pointF = this.textPosition;
        // Example: bounds 100 wide and text 40 wide give x = 30.
        float width = (rect.width() - this.textBounds.width()) / 2.0f;
        float height = rect.height() / 2.0f;
        Paint textPaint = this.textPaint;
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to center the text. For example, height 100, ascent -30 and descent 10 give y = 50 + 10
        // = 60.
        pointF.set(width, height - ((textPaint.descent() + textPaint.ascent()) / 2.0f));
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha applies to both paints, so background and text fade together.
        this.backgroundPaint.setAlpha(alpha);
        this.textPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.backgroundPaint.setColorFilter(colorFilter);
        this.textPaint.setColorFilter(colorFilter);
    }
}
