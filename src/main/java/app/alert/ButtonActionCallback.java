/*
 * When invoked, sends the fragment a MessageLinkClickedAction built from the stored number and
 * returns Unit. AlertViewModel uses that number as the index into messageLinkList.
 */
package app.alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonActionCallback implements Function0 {

    public final AlertDialogFragment fragment;

    /**
     * Passed to the action as the link index.
     */
    public final int buttonId;

    public ButtonActionCallback(AlertDialogFragment alertDialogFragment, int buttonId) {
        this.fragment = alertDialogFragment;
        this.buttonId = buttonId;
    }

    @Override
    public final Object invoke() {
        MessageLinkClickedAction action = new MessageLinkClickedAction(buttonId);
        fragment.sendAction(action);
        return Unit.INSTANCE;
    }
}
