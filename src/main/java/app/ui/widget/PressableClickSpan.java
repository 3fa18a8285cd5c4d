/*
 * Link span with a pressed colour. LinkTouchMovementMethod sets pressed during a touch, and
 * updateDrawState then picks pressedColor or normalColor and removes the underline. A click runs
 * onClickAction.
 */
package app.ui.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PressableClickSpan extends ClickableSpan {
    public final int normalColor;
    public final int pressedColor;
    public final Function0<Unit> onClickAction;
    /**
     * Written by LinkTouchMovementMethod; read only when the text is drawn.
     */
    public boolean pressed;

    public PressableClickSpan(@ColorInt int linkColor, @ColorInt int pressedColor,
                              @NonNull Function0<Unit> onClickAction) {
        this.normalColor = linkColor;
        this.pressedColor = pressedColor;
        this.onClickAction = onClickAction;
    }

    @Override
    public void onClick(@NonNull final View widget) {
        // Cancels input events still queued for the view, such as a pending long press, before the
        // action runs.
        widget.cancelPendingInputEvents();
        onClickAction.invoke();
    }

    @Override
    public void updateDrawState(@NonNull final TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setColor(pressed ? pressedColor : normalColor);
    }
}
