/*
 * Two-argument text change callback that wraps the new name text in a NameChangedAction and
 * dispatches it to the identities fragment.
 */
package app.dialog.event;

public final class NameTextChangeHandler implements kotlin.jvm.functions.Function2 {
    public final IdentitiesFragment fragment;

    public NameTextChangeHandler(IdentitiesFragment identitiesFragment) {
        this.fragment = identitiesFragment;
    }

    @Override
    public final Object invoke(Object itemId, Object value) {
        ((Long) itemId).getClass();
        String text = (String) value;
        // Null text becomes empty, so NameChangedAction.hashCode never sees null.
        if (text == null) {
            text = "";
        }
        this.fragment.dispatch(new NameChangedAction(text));
        return kotlin.Unit.INSTANCE;
    }
}
