package app.dialog.event;

import net.calrarex.mail.R;

public final class ButtonClickHandler implements kotlin.jvm.functions.Function2 {
    public final IdentitiesFragment fragment;

    public ButtonClickHandler(IdentitiesFragment identitiesFragment) {
        this.fragment = identitiesFragment;
    }

    /**
     * Only the bottom button sends StartEvent (it clears the name field), and other view ids do nothing. itemId must be
     * a non-null Long.
     */
    @Override
    public final Object invoke(Object itemId, Object viewId) {
        ((Long) itemId).longValue();
        if (((Integer) viewId).intValue() == R.id.identities_bottom_button) {
            this.fragment.sendAction(StartEvent.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
