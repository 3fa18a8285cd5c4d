/*
 * Constraint layout measured with the incoming width spec but an UNSPECIFIED height spec, so its
 * parent's height limit does not restrict it.
 */
package net.calrarex.mail.presentation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class UnconstrainedHeightConstraintLayout extends ConstraintLayout {

    public UnconstrainedHeightConstraintLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs, 0);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // getLayoutParams() is read without a null check, so the view must have layout params when
        // measured.
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(
                getLayoutParams().height,
                View.MeasureSpec.UNSPECIFIED
            )
        );
    }

}
