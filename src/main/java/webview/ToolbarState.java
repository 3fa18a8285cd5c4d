/*
 * Pairs one toolbar text view with enabled and selected flags. Both start false, since the
 * constructor stores only the view.
 */
package webview;

import androidx.appcompat.widget.AppCompatTextView;

public final class ToolbarState
{
    public boolean enabled;
    public boolean selected;
    public final AppCompatTextView textView;
    
    public ToolbarState(final AppCompatTextView textView) {
        this.textView = textView;
    }
}
