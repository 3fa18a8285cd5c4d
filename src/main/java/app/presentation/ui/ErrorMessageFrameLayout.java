/*
 * A FrameLayout that shows an error text and announces it for accessibility. setError writes the
 * text to the binding and keeps it as a pending content description. If the view is attached, the
 * description is applied at once; otherwise onAttachedToWindow applies it later. Either path sends
 * one focus event and then clears the pending value, so each error is announced once.
 */
package app.presentation.ui;

import app.binding.ConstraintTextRowBinding;
import app.format2.FormattedText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

public final class ErrorMessageFrameLayout extends FrameLayout {
    public CharSequence pendingContentDescription;
    /**
     * Must be set before setError is called, because setError dereferences it.
     */
    public ConstraintTextRowBinding binding;

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isAttachedToWindow()) {
            return;
        }

        CharSequence pending = this.pendingContentDescription;

        if (pending == null) {
            return;
        }

        setContentDescription(pending);
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        this.pendingContentDescription = null;
    }

    public final void setError(FormattedText formattedText) {
        CharSequence text = formattedText.format(
                getContext(),
                kotlin.collections.EmptyList.INSTANCE
        );
        binding.text.setText(text);
        this.pendingContentDescription = text;
        if (!isAttachedToWindow()) return;

        CharSequence pending = this.pendingContentDescription;

        if (pending == null) {
            return;
        }

        setContentDescription(pending);
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        this.pendingContentDescription = null;
    }

    public ErrorMessageFrameLayout(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }
}
