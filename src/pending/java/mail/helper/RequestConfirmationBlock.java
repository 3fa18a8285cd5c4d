package mail.helper;

import net.calrarex.mail.data.util.EmptyJsonObject;

/* compiled from: DataForwardingCreateHelper.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$requestConfirmation$2", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class RequestConfirmationBlock extends i5.j_2 implements r5.p_2 {
    public final String email;

    public RequestConfirmationBlock(String str, g5.e_2<? super RequestConfirmationBlock> continuation) {
        super(2, (g5.e_2) continuation);
        this.email = str;
    }

    @Override
    public final Object p(Object emptyJsonObject, Object continuation) {
        EmptyJsonObject emptyJsonObject2 = (EmptyJsonObject) emptyJsonObject;
        ((RequestConfirmationBlock) r((g5.e_2) continuation, emptyJsonObject2)).u(c5.z_2.a);
        // Success always resolves to TRUE; the empty response body carries nothing to read.
        return Boolean.TRUE;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // The response object is not kept; only email is copied into the new block.
        return new RequestConfirmationBlock(this.email, continuation);
    }

    @Override
    public final Object u(Object $result) {
        c5.m_2.a($result);
        return Boolean.TRUE;
    }
}
