package mail.helper;

import net.calrarex.mail.data.rest.mail.entity.forwarding.ForwardingSetActiveEntity;

/* compiled from: DataForwardingCreateHelper.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$createForwarding$2", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class CreateForwardingBlock extends i5.j_2 implements r5.p_2 {
    public Object entity;
    public final String email;

    public CreateForwardingBlock(String str, g5.e_2<? super CreateForwardingBlock> continuation) {
        super(2, (g5.e_2) continuation);
        this.email = str;
    }

    @Override
    public final Object p(Object forwardingSetActiveEntity, Object continuation) {
        ForwardingSetActiveEntity forwardingSetActiveEntity2 = (ForwardingSetActiveEntity) forwardingSetActiveEntity;
        return ((CreateForwardingBlock) r((g5.e_2) continuation, forwardingSetActiveEntity2)).u(c5.z_2.a);
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // The copy keeps the captured email, and the response object goes into the new block's
        // entity field.
        CreateForwardingBlock createForwardingBlock = new CreateForwardingBlock(this.email, continuation);
        createForwardingBlock.entity = obj;
        return createForwardingBlock;
    }

    @Override
    public final Object u(Object $result) {
        c5.m_2.a($result);
        // Returns the value field of ForwardingSetActiveEntity as it is; email plays no part in
        // the result.
        return ((ForwardingSetActiveEntity) this.entity).value;
    }
}
