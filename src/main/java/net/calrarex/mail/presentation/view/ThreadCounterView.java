/*
 * Draws an outlined rounded rectangle holding a label, a space and a numeric count on one
 * baseline, and keeps its content description as label, space and count. The constructor reads
 * styling, label and initial count from attributes, builds the stroke and text paints, then caches
 * text widths and heights in updateMetrics. onMeasure sums those cached metrics with stroke,
 * padding and margins into contentSize; onLayout centres that size in the view and fixes the
 * rectangle and text positions; onDraw only paints from these cached values. Metrics must
 * therefore be current before measuring, which setCount ensures by updating them before requesting
 * layout.
 */
package net.calrarex.mail.presentation.view;

import androidx.core.content.res.ResourcesCompat;

import app.lifecycle.AttrIds;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

public final class ThreadCounterView extends View {

    public static final int DEFAULT_COUNT = 0;

    /**
     * Stroke rectangle, set in onLayout and drawn in onDraw.
     */
    public final RectF bounds = new RectF();

    /**
     * Size wanted for all content including padding; written by onMeasure and read by onLayout for
     * centring.
     */
    public final PointF contentSize = new PointF();
    public final PointF labelPosition = new PointF();
    public final PointF valuePosition = new PointF();

    public final Paint strokePaint;
    public final TextPaint textPaint;
    public String label = "";
    public String value = "";
    public float labelWidth;
    public float spaceWidth;
    public float valueWidth;
    public float textHeight;
    public float textAscent;

    public final float cornerRadius;
    /**
     * Inner spacing between the stroke and the text, in pixels; each defaults to 0.
     */
    public final int topMargin;
    public final int bottomMargin;
    public final int leftMargin;
    public final int rightMargin;

    public ThreadCounterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        float strokeWidth;
        int strokeColor;
        int textColor;
        float textSize;

        Number typefaceId = null;

        TypedArray b = context.obtainStyledAttributes(attrs, AttrIds.attrIdsTwelve);

        strokeColor = b.getColor(
            0,
            Color.BLACK
        );

        // Default is 1 dp, converted to pixels by the display density; the text size below uses 16
        // dp the same way.
        strokeWidth = b.getDimension(
            2,
            1.0f * b.getResources().getDisplayMetrics().density
        );

        cornerRadius = b.getDimension(
            1,
            0.0f
        );

        textColor = b.getColor(
            4,
            Color.BLACK
        );

        textSize = b.getDimension(
            9,
            16.0f * b.getResources().getDisplayMetrics().density
        );

        typefaceId = b.getResourceId(
            10,
            -1
        );


        // -1 is the default for a missing font attribute; null then skips the font lookup below.
        if (typefaceId.intValue() == -1)
            typefaceId = null;

        topMargin = b.getDimensionPixelSize(
            8,
            0
        );

        bottomMargin = b.getDimensionPixelSize(
            5,
            0
        );

        leftMargin = b.getDimensionPixelSize(
            6,
            0
        );

        rightMargin = b.getDimensionPixelSize(
            7,
            0
        );

        final String text = b.getString(3);
        // Without a label attribute the label stays empty. These setters touch only the text
        // fields and content description, so they run before the paints exist; widths are measured
        // later in updateMetrics.
        setLabel(text == null ? label : text);

        // setLabel ran while value was still empty, so the description became "Label "; this call
        // makes it "Label 0" for the default count. With no label it reads " 0".
        setValue(String.valueOf(b.getInteger(
            11,
            0
        )));

        // Initialize Paints

        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);

        textPaint = new TextPaint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        if (typefaceId != null) {
            final Typeface typeface = ResourcesCompat.getFont(context, typefaceId.intValue());

            // If the font cannot be loaded, the paint keeps its default typeface.
            if (typeface != null) {
                textPaint.setTypeface(typeface);
            }
        }

        textPaint.setAntiAlias(true);
        textPaint.setSubpixelText(true);

        b.recycle();

        // Runs after the paints are built because it measures with textPaint.
        updateMetrics();
    }

    private void setLabel(final String label) {
        // Intrinsics.areEqual compares with null handling; the description is rebuilt only when
        // the text actually changes.
        boolean contentDescriptionChanged = !Intrinsics.areEqual(this.label, label);
        this.label = label;
        if (contentDescriptionChanged) {
            setContentDescription(label + " " + value);
        }
    }

    private void setValue(final String value) {
        boolean contentDescriptionChanged = !Intrinsics.areEqual(this.value, value);
        this.value = value;
        if (contentDescriptionChanged) {
            setContentDescription(label + " " + value);
        }
    }

    /**
     * Must follow any label or value change; onMeasure and onLayout read these fields rather than
     * measuring text themselves.
     */
    public void updateMetrics() {
        labelWidth = textPaint.measureText(label);
        spaceWidth = textPaint.measureText(" ");
        valueWidth = textPaint.measureText(value);

        final Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Full line height from bottom to top, used for the content height. The ascent is negated
        // because it is negative above the baseline, giving the baseline's distance below the text
        // top.
        textHeight = fontMetrics.bottom - fontMetrics.top;
        textAscent = -fontMetrics.ascent;
    }

    /**
     * Does nothing when the text is unchanged. Otherwise the width changes with the digit count,
     * for example 9 to 10, so metrics and layout are redone, and the view is redrawn even when its
     * size stays the same.
     */
    public void setCount(int count) {
        String newValue = String.valueOf(count);
        if (!Intrinsics.areEqual(newValue, value)) {
            setValue(newValue);
            updateMetrics();
            requestLayout();
            invalidate();
        }
    }


    @Override
    public void onDraw(Canvas c) {
        // The outline is drawn first so the text paints over it; label and value are separate
        // calls at positions fixed in onLayout.
        c.drawRoundRect(bounds, cornerRadius, cornerRadius, strokePaint);
        c.drawText(label, labelPosition.x, labelPosition.y, textPaint);
        c.drawText(value, valuePosition.x, valuePosition.y, textPaint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Half the leftover space on each side, which centres the content; it goes negative when
        // the view is smaller than contentSize. Example: width 100 and contentSize.x 80 give 10.
        final float marginX = (right - left - contentSize.x) / 2;
        final float marginY = (bottom - top - contentSize.y) / 2;

        final float contentX = marginX + getPaddingLeft();
        final float contentY = marginY + getPaddingTop();
        final float strokeWidth = strokePaint.getStrokeWidth();
        // The stroke is centred on the rectangle's edge, so insetting by half its width keeps the
        // whole line inside the content box: with stroke 2 and no padding, the example's bounds
        // run from 11 to 89.
        final float p = strokeWidth / 2.0f;

        bounds.set(
            contentX + p,
            contentY + p,
            right - left - getPaddingRight() - marginX - p,
            bottom - top - getPaddingBottom() - marginY - p
        );

        float labelX = contentX + strokeWidth + leftMargin;
        // The baseline sits textAscent below the top of the text area, so the tallest glyphs start
        // just under the stroke and top margin.
        float labelY = contentY + strokeWidth + topMargin + textAscent;
        labelPosition.set(labelX, labelY);
        // The value follows the label after one measured space, matching the widths summed in
        // onMeasure.
        valuePosition.set(labelX + labelWidth + spaceWidth, labelY);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);

        // Stroke is counted twice, once per side; Math.ceil below rounds fractional text widths up
        // so the text is not clipped.
        contentSize.x = 2 * strokePaint.getStrokeWidth()
            + getPaddingStart() + getPaddingEnd()
            + leftMargin + labelWidth + spaceWidth + valueWidth + rightMargin;
        contentSize.y = 2 * strokePaint.getStrokeWidth()
            + getPaddingTop() + getPaddingBottom()
            + topMargin + textHeight + bottomMargin;

        int measuredWidth;
        int measuredHeight;

        // EXACTLY takes the given size, AT_MOST the smaller of limit and content, UNSPECIFIED the
        // content size; height follows the same rule.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                measuredWidth = maxWidth;
                break;

            case MeasureSpec.AT_MOST:
                measuredWidth = Math.min(maxWidth, (int) Math.ceil(contentSize.x));
                break;

            default:
                measuredWidth = (int) Math.ceil(contentSize.x);
                break;
        }

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                measuredHeight = maxHeight;
                break;

            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(maxHeight, (int) Math.ceil(contentSize.y));
                break;

            default:
                measuredHeight = (int) Math.ceil(contentSize.y);
                break;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

}
