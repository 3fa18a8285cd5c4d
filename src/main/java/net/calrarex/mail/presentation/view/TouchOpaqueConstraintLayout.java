/*
 * Constraint layout that lets its own touch handling run but reports every touch event as
 * consumed.
 */
package net.calrarex.mail.presentation.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

// Intercepts touches so that they do not affect views below
@SuppressLint("ClickableViewAccessibility")
public final class TouchOpaqueConstraintLayout extends ConstraintLayout {

    public TouchOpaqueConstraintLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        // Returning true on ACTION_DOWN makes the rest of that gesture come here as well.
        return true;
    }

}
