/*
 * DefaultItemAnimator with shorter timings: 75 ms for adds and removes, 160 ms for moves.
 */
package app.ui.widget;

import androidx.recyclerview.widget.DefaultItemAnimator;

public final class FastItemAnimator extends DefaultItemAnimator {
    {
        setAddDuration(75);
        setRemoveDuration(75);
        setMoveDuration(160);
    }
}
