/*
 * Holds the suspended state of AppIntentActionRouterHelper.handleMessageComposeIntentAction: the
 * router, a MessageSource kept across the suspension, the last result and a flags word. On resume
 * it stores the incoming result and re-enters the handler with two null arguments and itself as
 * the continuation.
 */
package app.intent;

import app.compose.source.MessageSource;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(c = "net.calrarex.mail.intent.AppIntentActionRouterHelper", f = "AppIntentActionRouterHelper.kt", l = {66}, m = "handleMessageComposeIntentAction")
public final class MessageComposeIntentContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public MessageSource helper;
    public final AppIntentActionRouterHelper router;

    public MessageComposeIntentContinuation(AppIntentActionRouterHelper router, ContinuationImpl continuation) { super(continuation); this.router = router; }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption
        this.flags |= Integer.MIN_VALUE;
        return this.router.handleMessageComposeIntentAction(null, null, this);
    }
}
