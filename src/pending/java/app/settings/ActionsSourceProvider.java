package app.settings;

import app.ui.messageactions.MessageActionsExampleAdapter;

/**
 * Supplies the example adapter. Each call to c makes a new instance.
 */
public final class ActionsSourceProvider implements r5.a_2 {
    @Override
    public Object c() {
        return new MessageActionsExampleAdapter();
    }
}
