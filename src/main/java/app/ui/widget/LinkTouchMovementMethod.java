/*
 * Gives PressableClickSpan links a pressed look during a touch. A down event finds the span under
 * the finger, marks it pressed and selects its text. Moving off that span, lifting, or any other
 * ending event clears both the press and the selection. When a span is still pressed, the event is
 * passed to LinkMovementMethod, which clicks the span on an up. Every path returns true, so the
 * TextView consumes all events.
 */
package app.ui.widget;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public class LinkTouchMovementMethod extends LinkMovementMethod {
    /**
     * Span held down in the current gesture, or null. It is kept across events so that moves and
     * the lift can be matched against it.
     */
    public PressableClickSpan pressedSpan;

    /**
     * Returns the first PressableClickSpan covering the character offset nearest to (x, y) in
     * layout coordinates, or null. The start and end checks are both inclusive.
     */
    public static PressableClickSpan findSpan(final int x, final int y, final Layout layout,
                                              final Spannable buffer) {
        final int line = layout.getLineForVertical(y);
        final int offset = layout.getOffsetForHorizontal(line, x);

        final PressableClickSpan[] spans = buffer.getSpans(
                offset, offset, PressableClickSpan.class);

        final PressableClickSpan touchedSpan = spans.length > 0 ? spans[0] : null;

        final boolean touchedSpanHit = spans.length != 0 && offset >= buffer.getSpanStart(
                touchedSpan)
                && offset <= buffer.getSpanEnd(touchedSpan);

        return touchedSpanHit ? spans[0] : null;
    }

    @Override
    public final boolean onTouchEvent(final TextView widget, final Spannable buffer,
                                      final MotionEvent event) {

        // Converts to layout coordinates; for example, x 120 with 16 px left padding and no scroll
        // becomes 104.
        final int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        final int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();

        /* Checking if we actually are touching the text that's actually being pointed to */
        final Layout layout = widget.getLayout();
        final int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);

        // Touches left of the text or past its last character are ignored unless a span is already
        // pressed, so a gesture that began on a link still gets its moves and lift.
        final boolean validHit = (x >= 0 && offset < widget.getText().length())
                || pressedSpan != null;
        if (validHit) {
            final int action = event.getAction();

            switch (action) {
                case MotionEvent.ACTION_DOWN: {
                    pressedSpan = findSpan(x, y, widget.getLayout(), buffer);
                    if (pressedSpan != null) {
                        pressedSpan.pressed = true;
                        Selection.setSelection(buffer, buffer.getSpanStart(pressedSpan),
                                buffer.getSpanEnd(pressedSpan));
                    }
                }
                break;
                case MotionEvent.ACTION_MOVE: {
                    final PressableClickSpan touchedSpan = findSpan(x, y, widget.getLayout(), buffer);
                    // Only a move onto something other than the pressed span cancels the press;
                    // moving within the same span changes nothing.
                    if (pressedSpan != null && !Intrinsics.areEqual(touchedSpan, pressedSpan)) {
                        pressedSpan.pressed = false;
                        pressedSpan = null;
                        Selection.removeSelection(buffer);
                        break;
                    }
                }
                break;
                default: {
                    if (pressedSpan != null) {
                        pressedSpan.pressed = false;
                        // The press is released first, then super handles the event, which on an
                        // up clicks the span at the touch offset.
                        super.onTouchEvent(widget, buffer, event);
                    }
                    pressedSpan = null;
                    Selection.removeSelection(buffer);
                }
                break;
            }
            return true;
        }
        return true;
    }
}
