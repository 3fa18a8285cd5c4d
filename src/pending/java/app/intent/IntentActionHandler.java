package app.intent;

import app.filetype.NavigationAction;

/**
 * Suspending handler for one navigation action. The continuation carries its resumption.
 */
public interface IntentActionHandler {
    Object handle(NavigationAction action, i5.j_2 continuation);
}
