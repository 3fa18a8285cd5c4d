/*
 * Draws a filled rounded rectangle behind each RoundedBackgroundSpan in its text, beneath the
 * glyphs. When the text really changes, setText keeps the Spanned for offset lookups and rebuilds
 * a map from each span to a ShapeDrawable with the span's color and corner radius.
 * updateSpanBackgrounds then computes each drawable's bounds from the text Layout. It runs again
 * in onSizeChanged, because no Layout exists before the view is measured. onDraw paints the
 * drawables first and then lets TextView draw the text over them.
 */
package net.calrarex.mail.presentation.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.text.Layout;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import widget.RoundedBackgroundSpan;

public final class RoundedBackgroundSpanTextView extends AppCompatTextView {

    @Nullable
    public Spanned spanned;
    /**
     * Iteration order of this map is drawing order, so where two spans overlap, the later one
     * paints over the earlier one.
     */
    @NotNull
    public Map spanDrawables;

    public RoundedBackgroundSpanTextView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        this.spanDrawables = kotlin.collections.MapsKt.emptyMap();
    }

    public final void updateSpanBackgrounds() {
        Spanned spanned = this.spanned;
        if (spanned == null) {
            return;
        } else {
            // Without a Layout no offsets can be measured; onSizeChanged calls this again once the
            // view has been laid out.
            if (this.getLayout() == null) {
                return;
            } else {
                Iterator entries = this.spanDrawables.entrySet().iterator();

                while(entries.hasNext()) {
                    Map.Entry entry = (Map.Entry)entries.next();
                    RoundedBackgroundSpan span = (RoundedBackgroundSpan)entry.getKey();
                    Drawable background = (Drawable)entry.getValue();

                    int spanStart = spanned.getSpanStart(span);
                    int spanEnd = spanned.getSpanEnd(span);
                    int startLine = this.getLayout().getLineForOffset(spanStart);
                    int endLine = this.getLayout().getLineForOffset(spanEnd);
                    // getParagraphDirection is 1 for left-to-right and -1 for right-to-left, so
                    // the padding always widens the box outward. With x=40 and padding 8, the
                    // start becomes 32 in left-to-right text and 48 in right-to-left text, and the
                    // end moves the opposite way.
                    int startX = (int)(this.getLayout().getPrimaryHorizontal(spanStart) + this.getLayout().getParagraphDirection(startLine) * -1 * span.horizontalPadding);
                    float endHorizontal = this.getLayout().getPrimaryHorizontal(spanEnd);
                    int endDirection = this.getLayout().getParagraphDirection(endLine);
                    int endX = (int)(endHorizontal + endDirection * span.horizontalPadding);
                    Layout layout = this.getLayout();
                    int top = layout.getLineTop(startLine);
                    if (startLine == 0) {
                        top -= layout.getTopPadding();
                    }

                    top -= span.verticalPadding;
                    Layout lineLayout = this.getLayout();
                    // Top and bottom both come from the span's first line, so a span that wraps
                    // gets a box only as tall as that line, while its horizontal ends come from
                    // the start and end offsets.
                    int bottom = lineLayout.getLineBottom(startLine);
                    boolean isLastLine = startLine == lineLayout.getLineCount() - 1;

                    float spacingAdd = lineLayout.getSpacingAdd();
                    float spacingMultiplier = lineLayout.getSpacingMultiplier();

                    // leave out the extra line spacing below every line but the last
                    float extraSpacing;
                    if (spacingAdd != 0.0F || spacingMultiplier != 1.0F) {
                        if (!isLastLine) {
                            if (Float.compare(spacingMultiplier, 1.0F) == 0) {
                                extraSpacing = spacingAdd;
                            } else {
                                // With a multiplier, the extra space comes from the line height h
                                // as h - (h - add) / multiplier; a 30 px line with multiplier 1.5
                                // and add 0 gives 30 - 20 = 10 px removed.
                                extraSpacing = lineLayout.getLineTop(startLine + 1) - lineLayout.getLineTop(startLine);
                                extraSpacing -= (extraSpacing - spacingAdd) / spacingMultiplier;
                            }

                            bottom = (int)((float)bottom - extraSpacing);
                        }
                    }

                    if (startLine == lineLayout.getLineCount() - 1) {
                        bottom -= lineLayout.getBottomPadding();
                    }

                    bottom += span.verticalPadding;
                    int left = Math.min(startX, endX);
                    int right = Math.max(startX, endX);
                    // a span no wider than its padding gets an empty background
                    boolean wideEnough = right - left > span.horizontalPadding * 2;
                    // Zeroing all four bounds leaves the drawable empty, so it draws nothing. An
                    // empty span with padding 8 measures exactly 16 and is caught here.
                    if (!wideEnough) {
                        left = 0;
                    }

                    if (!wideEnough) {
                        top = 0;
                    }

                    if (!wideEnough) {
                        right = 0;
                    }

                    if (!wideEnough) {
                        bottom = 0;
                    }

                    background.setBounds(left, top, right, bottom);
                }

            }
        }
    }

    @Override
    public final void onDraw(@NotNull Canvas canvas){
        Iterator backgrounds = this.spanDrawables.values().iterator();
        canvas.save();
        // Bounds are in Layout coordinates, so the canvas is shifted by the total padding to line
        // them up with where TextView draws the text.
        canvas.translate((float)this.getTotalPaddingLeft(), (float)this.getTotalPaddingTop());

        while(backgrounds.hasNext()){
            Drawable value = (Drawable) backgrounds.next();
            value.draw(canvas);
        }
        canvas.restore();

        super.onDraw(canvas);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new size can rewrap lines, which moves the bounds of every span.
        this.updateSpanBackgrounds();
    }

    @Override
    public final void setText(@Nullable CharSequence text, @Nullable TextView.BufferType type) {

        // Compared before super.setText, since afterwards getText would already return the new
        // text; setting equal text keeps the existing drawables and bounds.
        boolean isTextEqual = Intrinsics.areEqual(this.getText(), text);

        super.setText(text, type);

        if (!isTextEqual) {
            Map value;
            if (text instanceof Spanned) {
                Spanned spannedText = (Spanned)text;
                this.spanned = spannedText;

                RoundedBackgroundSpan[] spans = spannedText.getSpans(0, spannedText.length(), RoundedBackgroundSpan.class);

                int capacity = MapsKt.mapCapacity(spans.length);
                Map drawables = new LinkedHashMap(capacity < 16 ? 16 : capacity);

                for (RoundedBackgroundSpan span : spans) {
                    // Eight entries cover the four corners with an x and a y radius each, all set
                    // to the span's radius, so every corner is the same.
                    float[] radii = new float[8];
                    for (int i = 0; i < 8; i++) {
                        radii[i] = span.cornerRadius;
                    }

                    RoundRectShape shape = new RoundRectShape(radii, null, null);
                    ShapeDrawable drawable = new ShapeDrawable(shape);
                    drawable.getPaint().setColor(span.backgroundColor);
                    drawables.put(span, drawable);
                }

                value = drawables;
            } else {
                this.spanned = null;
                value = kotlin.collections.MapsKt.emptyMap();
            }

            this.spanDrawables = value;
            this.updateSpanBackgrounds();
        }

    }
}
