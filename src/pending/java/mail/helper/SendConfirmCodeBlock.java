package mail.helper;

import net.calrarex.mail.data.util.EmptyJsonObject;

/* compiled from: DataForwardingCreateHelper.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataForwardingCreateHelper$sendConfirmCode$2", f = "DataForwardingCreateHelper.kt", l = {}, m = "invokeSuspend")
public final class SendConfirmCodeBlock extends i5.j_2 implements r5.p_2 {
    public final String email;

    public SendConfirmCodeBlock(String str, g5.e_2<? super SendConfirmCodeBlock> continuation) {
        super(2, (g5.e_2) continuation);
        this.email = str;
    }

    @Override
    public final Object p(Object emptyJsonObject, Object continuation) {
        EmptyJsonObject emptyJsonObject2 = (EmptyJsonObject) emptyJsonObject;
        r((g5.e_2) continuation, emptyJsonObject2);
        c5.z_2 unit = c5.z_2.a;
        c5.m_2.a(unit);
        // A successful response always ends with c5.z_2.a; nothing from the response body is
        // returned.
        return unit;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // Only email carries over to the new block; the response object is dropped.
        return new SendConfirmCodeBlock(this.email, continuation);
    }

    @Override
    public final Object u(Object $result) {
        c5.m_2.a($result);
        return c5.z_2.a;
    }
}
