/*
 * Contract for a suspending step that reads an Android Intent and yields a NavigationAction.
 */
package app.intent;

import app.filetype.NavigationAction;

import android.content.Intent;

public interface IntentHandler {
    public abstract Object handle(Intent intent, kotlin.coroutines.Continuation<? super NavigationAction> continuation);
}
