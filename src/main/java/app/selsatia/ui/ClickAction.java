/*
 * Dispatches a click by type: type 0 runs a SelsaTiaView's button listener, and any other type
 * tells a MessageComposeFragment that the BCC recipient layout was clicked.
 */
package app.selsatia.ui;

import android.view.View;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.compose.RecipientType;

import kotlin.Unit;

import net.calrarex.mail.presentation.view.selsatia.SelsaTiaView;

public final class ClickAction implements View.OnClickListener {
    /**
     * Decides how target is cast, so a target of the wrong class throws ClassCastException on
     * click.
     */
    public final int type;
    public final Object target;

    public ClickAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0:
                // For type 0 the target must be a SelsaTiaView; the click is ignored while no
                // listener is set.
                final kotlin.jvm.functions.Function0<Unit> listener = ((SelsaTiaView) target).buttonClickListener;
                if (listener != null)
                    listener.invoke();
                break;
            default:
                ((MessageComposeFragment) target).sendAction(new ComposeEvent.RecipientLayoutClicked(RecipientType.BCC));
        }
    }
}
