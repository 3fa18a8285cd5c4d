/*
 * Abstract CompletableResult of Unit bound to the Job passed in; subclasses implement execute,
 * which takes a TokenCodec.
 */
package mail.intention;

import kotlin.Unit;

import kotlinx.coroutines.Job;

import app.ids.TokenCodec;

import app.support.CompletableResult;

public abstract class IntentionExecutor extends CompletableResult<Unit> {

    public IntentionExecutor(Job requestContext) {
        super(requestContext);
    }

    public abstract Object execute(TokenCodec marker);
}
