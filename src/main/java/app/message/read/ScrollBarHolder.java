/*
 * Holds two mutable scroll bar view references with no logic of its own.
 */
package app.message.read;

import net.calrarex.mail.presentation.view.ScrollBarView;

public final class ScrollBarHolder {
    
    public ScrollBarView firstScrollBar;
    public ScrollBarView secondScrollBar;
}
