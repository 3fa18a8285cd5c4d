package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Marks a found search term: a rounded background behind the characters, reaching paddingTop
 * above the ascent and paddingBottom below the descent. The text keeps its own color.
 */
public final class HighlightSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int cornerRadius;
    public final int paddingTop;
    public final int paddingBottom;

    public HighlightSpan(int backgroundColor, int cornerRadius, int paddingTop, int paddingBottom) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // The line keeps the height of the paint's font; only the background reaches beyond it.
        if (fontMetricsInt != null) {
            paint.getFontMetricsInt(fontMetricsInt);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float width = paint.measureText(text, start, end);
        RectF background = new RectF(x, y + fontMetrics.ascent - paddingTop, x + width, y + fontMetrics.descent + paddingBottom);
        int textColor = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(background, cornerRadius, cornerRadius, paint);
        // The text is drawn over the background in the color it had before.
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }
}
