package app.loader3;

import app.mail.data.OperationState;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.loader.LoaderActor$loadInlineAttachment$2", f = "LoaderActor.kt", l = {}, m = "invokeSuspend")
public final class InlineAttachmentPredicate extends i5.j_2 implements r5.p_2 {
    public Object savedValue;

    public InlineAttachmentPredicate(int i, g5.e_2 continuation) {
        super(i, continuation);
    }

    // The first argument must be an OperationState or null, or the cast throws ClassCastException.
    @Override
    public final Object p(Object obj, Object obj2) {
        return ((InlineAttachmentPredicate) r((g5.e_2) obj2, (OperationState) obj)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        InlineAttachmentPredicate predicate = new InlineAttachmentPredicate(2, continuation);
        predicate.savedValue = obj;
        return predicate;
    }

    // True only for Success or Failure. Any other state, including null, gives false.
    @Override
    public final Object u(Object obj) {
        c5.m_2.a(obj);
        return this.savedValue instanceof OperationState.Success || this.savedValue instanceof OperationState.Failure;
    }
}
