/*
 * Draws an endlessly moving band of slanted stripes that alternate between two paints, and keeps
 * animating by invalidating itself at the end of every draw. Stripe width, gap width, both colours
 * and speed come from styled attributes with resource defaults, read once in the constructor. Each
 * frame, onDraw turns the time since the last committed frame into a pixel shift, wraps it into
 * one stripe period, and paints parallelograms from left of the view to past its right edge. Width
 * always follows the incoming spec; height comes from the spec or a dimension resource.
 */
package net.calrarex.mail.presentation.view;

import androidx.core.content.ContextCompat;

import app.lifecycle.AttrIds;

import app.async.Clock;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public final class StripedProgressBarView extends View {

    public final Paint primaryPaint = new Paint();
    public final Paint secondaryPaint = new Paint();
    public final int speed;
    public final int stripeWidth;
    public final int gapWidth;
    public int stripePeriod = 1;
    public final Path stripePath = new Path();
    /**
     * Shift committed at lastFrameTime, kept in [0, stripePeriod) by the wrap in onDraw.
     */
    public int stripeOffset;
    /**
     * Zero until the first frame; onDraw treats zero as "no movement yet" on that frame.
     */
    public long lastFrameTime;

    public StripedProgressBarView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);

        primaryPaint.setAntiAlias(true);
        secondaryPaint.setAntiAlias(true);

        // Ensures onDraw runs for this plain View, which draws all its content there.
        setWillNotDraw(false);

        final TypedArray a = context.obtainStyledAttributes(attrs, AttrIds.attrIdsTen);
        final Resources resources = getContext().getResources();

        stripeWidth = (int) a.getDimension(
            4,
            resources.getDimensionPixelSize(2131166607)
        );

        gapWidth = (int) a.getDimension(
            1,
            resources.getDimensionPixelSize(2131166605)
        );

        stripePeriod = stripeWidth + gapWidth;

        primaryPaint.setColor(a.getColor(
            3,
            ContextCompat.getColor(context, 2131100617)
        ));

        secondaryPaint.setColor(a.getColor(
            0,
            ContextCompat.getColor(context, 2131100616)
        ));

        // Pixels per second: the 30 dp default is converted to pixels here, and onDraw multiplies
        // it by elapsed seconds.
        speed = (int) a.getDimension(
            2,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics())
        );

        // All attribute reads happen before recycle, after which the array must not be used.
        a.recycle();
    }

    @Override
    public void onDraw(final Canvas c) {
        super.onDraw(c);

        final long currentFrameTime = Clock.nowMillis();
        final float deltaTime = (currentFrameTime - lastFrameTime) / 1000.0f;
        // Example: speed 90 px/s and 16 ms elapsed give 0.016 × 90 = 1.44, truncated to 1 pixel.
        final int delta = lastFrameTime == 0 ? 0 : (int) (deltaTime * speed);
        // Floor modulo, so that the offset takes the sign of the period
        int offset = (stripeOffset + delta) % stripePeriod;
        // A negative sum, such as -3 with period 20, has the opposite sign to the period and
        // becomes 17.
        if (offset != 0 && (offset ^ stripePeriod) < 0) {
            offset += stripePeriod;
        }

        // Horizontal slant of each stripe: its bottom edge sits this far right of its top edge.
        final float height = 1.75f * getHeight();
        // Starts a full period plus the slant left of the view so that, for any offset in [0,
        // period), the slanted shapes cover the left edge; the first shape is always a primary
        // stripe.
        float startX = offset - gapWidth - stripeWidth - height;
        final float top = 0;
        final float bottom = getHeight();
        boolean even = true;

        while (startX < getWidth() + offset) {
            float endX = startX + (even ? stripeWidth : gapWidth);
            // The one Path is rewound and reused for every shape rather than allocated per frame.
            stripePath.rewind();
            stripePath.moveTo(startX, top);
            stripePath.lineTo(endX, top);
            stripePath.lineTo(endX + height, bottom);
            stripePath.lineTo(startX + height, bottom);
            stripePath.close();

            c.drawPath(stripePath, even ? primaryPaint : secondaryPaint);

            even = !even;
            startX = endX;
        }

        // Commits only on the first frame or once more than one whole pixel has built up. With the
        // 1-pixel step above, lastFrameTime stays put, so the next frame measures 32 ms, gets 2
        // pixels and commits; slow speeds keep moving instead of truncating to zero every frame.
        if (lastFrameTime == 0 || delta > 1) {
            lastFrameTime = currentFrameTime;
            stripeOffset = offset;
        }

        // Requests the next frame, so drawing repeats for as long as the view is drawn.
        invalidate();
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;

        //Measure Width
        width = widthSize;

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(heightSize, getContext().getResources().getDimensionPixelSize(2131166606));
        } else {
            //Be whatever you want
            height = getContext().getResources().getDimensionPixelSize(2131166606);
        }

        setMeasuredDimension(width, height);
    }

}
