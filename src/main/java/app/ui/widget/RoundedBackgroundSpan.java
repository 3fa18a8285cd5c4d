/*
 * Replaces its text with a pill: a rounded rectangle in backgroundColor, with the text drawn on it
 * in the span's own size, typeface and colour. getSize reserves the text width plus padding on
 * both sides, and draw fills that width while vertically centring the pill in the line.
 */
package app.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public final class RoundedBackgroundSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int cornerRadius;
    public final int textColor;
    public final int textSize;
    public final int padding;
    public final Typeface typeface;

    public RoundedBackgroundSpan(int backgroundColor, int cornerRadius, int textColor, int textSize, int padding, Typeface typeface) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.textColor = textColor;
        this.textSize = textSize;
        this.padding = padding;
        this.typeface = typeface;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        // Sets size and typeface on the shared paint; draw sets them again before measuring.
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        int width = (int) paint.measureText(text, start, end);
        // For example, text measuring 40 px with padding 6 reserves 52 px. The font metrics are
        // not changed, so the surrounding text sets the line height.
        return width + padding * 2;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float fontHeight = fontMetrics.descent - fontMetrics.ascent;
        // For example, a 40 px line with a 20 px font gives 10. With padding 6 the rectangle is
        // inset 4 px top and bottom, spanning 4 to 36. The max keeps the inset from going negative
        // when padding is larger.
        float verticalPadding = (bottom - top - fontHeight) / 2;

        float top_ = top + Math.max(verticalPadding - padding, 0);
        RectF rect = new RectF(
                x,
                top_,
                x + paint.measureText(text, start, end) + padding * 2,
                bottom - Math.max(verticalPadding - padding, 0)
        );

        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);

        paint.setColor(textColor);
        // The baseline sits padding plus descent above the rectangle's bottom; afterwards the
        // paint keeps textColor, size and typeface.
        canvas.drawText(text, start, end,
                x + padding,
                bottom - Math.max(verticalPadding - padding, 0) - fontMetrics.descent - padding,
                paint
        );

    }
}
