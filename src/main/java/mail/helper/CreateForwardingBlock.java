/*
 * Handles a ForwardingSetActiveEntity response by returning its requiresConfirmation field, as a
 * two-argument suspending function; each copy from create gets the same email string.
 */
package mail.helper;

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveEntity;

/* compiled from: DataForwardingCreateHelper.kt */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$createForwarding$2", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class CreateForwardingBlock extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    // Set only by create, and read back in invokeSuspend as a ForwardingSetActiveEntity.
    public Object entity;
    // Copied into each new block by create; no step in this class reads it.
    public final String email;

    public CreateForwardingBlock(String str, kotlin.coroutines.Continuation<? super CreateForwardingBlock> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.email = str;
    }

    @Override
    public final Object invoke(Object forwardingSetActiveEntity, Object continuation) {
        ForwardingSetActiveEntity forwardingSetActiveEntity2 = (ForwardingSetActiveEntity) forwardingSetActiveEntity;
        // Each invoke builds a fresh copy holding the given entity and runs it with Unit, so
        // results from different responses never mix.
        return ((CreateForwardingBlock) create(forwardingSetActiveEntity2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CreateForwardingBlock createForwardingBlock = new CreateForwardingBlock(this.email, continuation);
        createForwardingBlock.entity = obj;
        return createForwardingBlock;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // throwOnFailure passes Unit through, and the result is whatever requiresConfirmation
        // holds on this entity.
        return ((ForwardingSetActiveEntity) this.entity).requiresConfirmation;
    }
}
