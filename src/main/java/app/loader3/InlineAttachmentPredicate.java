/*
 * Tests an OperationState value. The body returns true for Success or Failure instances and false
 * for any other value, including null, since instanceof is false for null. create stores the
 * tested value in a new instance, and invoke runs create and then invokeSuspend with Unit, so each
 * test works on a fresh copy.
 */
package app.loader3;

import app.mail.data.OperationState;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$loadInlineAttachment$2", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class InlineAttachmentPredicate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object savedValue;

    public InlineAttachmentPredicate(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InlineAttachmentPredicate) create((OperationState) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        InlineAttachmentPredicate predicate = new InlineAttachmentPredicate(2, continuation);
        predicate.savedValue = obj;
        return predicate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown here, before the test runs.
        kotlin.ResultKt.throwOnFailure(obj);
        return this.savedValue instanceof OperationState.Success || this.savedValue instanceof OperationState.Failure;
    }
}
