/*
 * Keeps the suspended state of a token retrieval; on resume, invokeSuspend saves the delivered
 * value and calls the static retrieveToken again with this same object as its frame.
 */
package app.retry;

import app.coroutines.Continuation;
import app.coroutines.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.data.mail.poller.repeat.AuthRepeatController", f = "AuthRepeatController.kt", l = {72}, m = "retrieveToken")
public final class RetrieveTokenContinuation extends Continuation {
    // Holds the value most recently passed to invokeSuspend, for retrieveToken to read.
    public Object result;
    public int label;
    public final AuthRepeatController controller;

    public RetrieveTokenContinuation(AuthRepeatController authRepeatController, Continuation continuation) {
        super(continuation);
        this.controller = authRepeatController;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the high bit of label, then re-enters retrieveToken with this same frame.
        this.label |= Integer.MIN_VALUE;
        // The caller receives whatever retrieveToken returns.
        return AuthRepeatController.retrieveToken(this.controller, this);
    }
}
