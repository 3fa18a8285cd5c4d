/*
 * Reads the NavigationAction stored under "intent_action", or null if absent; this typed lookup
 * needs API 33.
 */
package app.attachment3;

import android.os.Bundle;

import app.filetype.NavigationAction;

public final class IntentArgs {
    public static Object getIntentAction(Bundle bundle){
        return bundle.getParcelable("intent_action", NavigationAction.class);
    }
}
