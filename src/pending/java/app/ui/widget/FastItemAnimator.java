package app.ui.widget;

import androidx.recyclerview.widget.h_2;

/**
 * Fixes three inherited values at construction: 75, 75 and 160.
 */
public final class FastItemAnimator extends h_2 {
    {
        c = 75;
        d = 75;
        e = 160;
    }
}
