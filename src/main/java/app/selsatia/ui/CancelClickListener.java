/*
 * Forwards a click to the SelsaTiaView's buttonClickListener, read at click time so a listener set
 * after construction is used; with none set the click is ignored.
 */
package app.selsatia.ui;

import android.view.View;

import kotlin.Unit;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public final class CancelClickListener implements View.OnClickListener {
    public final SelsaTiaView view;

    public CancelClickListener(SelsaTiaView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        final kotlin.jvm.functions.Function0<Unit> listener = view.buttonClickListener;
        if (listener != null)
            listener.invoke();
    }
}
