package app.intent;

import app.continuations.HandleActivityIntentContinuation;

import android.content.Intent;

/**
 * Suspending handler for a raw Intent. It resumes through the activity's intent continuation.
 */
public interface IntentHandler {
    public abstract Object handle(Intent intent, HandleActivityIntentContinuation continuation);
}
