package app.ui.compat;

import android.widget.TextView;

import app.database.ViewBindingAction;
import app.db.FilterDbCallback;
import app.time.TimeConverter;

public final class TextViewUtils {

    /**
     * Hands the text to fadeOutThen together with both callbacks built from it. The delay is in
     * milliseconds.
     */
    public static final void setTextDelayed(final TextView textView,
            final CharSequence text, long delayMillis) {
        ViewUtils.fadeOutThen(
                textView,
                delayMillis,
                new ViewBindingAction(2, text),
                new FilterDbCallback(2, text)
        );
    }

    public static void setText(TextView textView, CharSequence text) {

        // Uses a fixed 250 millisecond delay.
        setTextDelayed(textView, text, 250L);
    }

    /** setTextDelayed under the name the attachment row's counter calls; the duration is in milliseconds. */
    public static final void animateTextChange(TextView textView, CharSequence text, long durationMillis) {
        setTextDelayed(textView, text, durationMillis);
    }
}
