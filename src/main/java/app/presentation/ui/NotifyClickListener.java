/*
 * Calls its Function0 callback once per click, whichever view was clicked, and discards the
 * result.
 */
package app.presentation.ui;

import kotlin.jvm.functions.Function0;

import android.view.View;

import net.calrarex.mail.presentation.view.NotifyModifyView;

public final class NotifyClickListener implements View.OnClickListener {
    public final Function0 callback;

    public NotifyClickListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        int defaultStyle = NotifyModifyView.defaultStyle;
        this.callback.invoke();
    }
}
