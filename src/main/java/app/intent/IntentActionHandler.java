/*
 * Contract for a suspending step that turns a NavigationAction into a list of routes.
 */
package app.intent;

import app.filetype.NavigationAction;

public interface IntentActionHandler {
    Object handle(NavigationAction action, kotlin.coroutines.Continuation<? super java.util.List<? extends route.Route<?>>> continuation);
}
