/*
 * Text view whose width and height are both measured against one spec, which
 * ViewUtils.resolveMeasureSpec derives from the two incoming specs.
 */
package net.calrarex.mail.presentation.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.widget.ViewUtils;

public final class SquareTextView extends AppCompatTextView {

    public SquareTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int min = ViewUtils.resolveMeasureSpec(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(min, min);
    }
}
