/*
 * A coroutine state machine. create copies the captured arguments into a fresh instance tied to
 * the caller's continuation, invoke starts that copy, and invokeSuspend makes the one suspending
 * call. label tracks progress: at 0 the call has not been made, and at 1 it has, so a resume only
 * checks the delivered result and returns it.
 */
package app.di3;

import app.coroutine.CollapsedQuotationClasses;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * The block that ComposeFlowRunner launches: builds the HtmlBody through createHtmlBody with the
 * runner's gateway and dispatchers.
 */
public final class HtmlBodyCreateContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point: 0 on first run and 1 after the call. Any other value reaches the default
     * branch and throws.
     */
    public int label;
    public final ComposeFlowRunner runner;
    public final String accountUid;
    public final String folderId;
    public final CollapsedQuotationClasses presentation;
    public final String refUid;
    public final String refFolderId;
    public final CoroutineScope scope;

    public HtmlBodyCreateContinuation(ComposeFlowRunner runner, String accountUid, String folderId, CollapsedQuotationClasses presentation, String refUid, String refFolderId, CoroutineScope scope, Continuation completion) {
        // Arity 1, because the block takes no arguments besides its completion continuation.
        super(1, completion);
        this.runner = runner;
        this.accountUid = accountUid;
        this.folderId = folderId;
        this.presentation = presentation;
        this.refUid = refUid;
        this.refFolderId = refFolderId;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new HtmlBodyCreateContinuation(this.runner, this.accountUid, this.folderId, this.presentation, this.refUid, this.refFolderId, this.scope, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        // Each call works on a new instance with label back at 0, so the captured fields are
        // reused but the run starts over. The Unit passed in stands for no prior result.
        return ((HtmlBodyCreateContinuation) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so if createHtmlBody suspends, the later resume
                // enters case 1 instead of repeating the call.
                this.label = 1;
                result = HtmlBodyCreateContinuationKt.createHtmlBody(this.runner.session, this.runner.repository, this.accountUid, this.folderId, this.presentation, this.refUid, this.refFolderId, this);
                // This marker tells the caller to wait; the HtmlBody arrives later through a
                // resume.
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // On resume, result holds the HtmlBody or a failure, which throwOnFailure
                // rethrows.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}
