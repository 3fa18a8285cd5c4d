package mail.helper;

import net.calrarex.mail.data.util.EmptyJsonObject;

/* compiled from: DataIdentityConfirmHelper.kt */
@i5.f_2(c = "net.calrarex.mail.data.mail.helper.DataIdentityConfirmHelper$confirm$2", f = "DataIdentityConfirmHelper.kt", l = {}, m = "invokeSuspend")
public final class ConfirmBlock extends i5.j_2 implements r5.p_2 {
    public final String value;

    public ConfirmBlock(String str, g5.e_2<? super ConfirmBlock> continuation) {
        super(2, (g5.e_2) continuation);
        this.value = str;
    }

    @Override
    public final Object p(Object emptyJsonObject, Object continuation) {
        EmptyJsonObject emptyJsonObject2 = (EmptyJsonObject) emptyJsonObject;
        r((g5.e_2) continuation, emptyJsonObject2);
        c5.z_2 unit = c5.z_2.a;
        c5.m_2.a(unit);
        // Success always ends with c5.z_2.a; the empty response body holds nothing to read.
        return unit;
    }

    @Override
    public final g5.e_2 r(g5.e_2 continuation, Object obj) {
        // Only value is carried into the new block; the response object is dropped.
        return new ConfirmBlock(this.value, continuation);
    }

    @Override
    public final Object u(Object $result) {
        c5.m_2.a($result);
        return c5.z_2.a;
    }
}
