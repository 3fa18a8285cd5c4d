/*
 * Supplies a new MessageActionsExampleAdapter each time it is invoked, serving as a lazy
 * initializer.
 */
package app.settings;

import app.ui.messageactions.MessageActionsExampleAdapter;

public final class ActionsSourceProvider implements kotlin.jvm.functions.Function0 {
    @Override
    public Object invoke() {
        return new MessageActionsExampleAdapter();
    }
}
