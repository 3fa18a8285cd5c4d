/*
 * Carries the six saved values of a paused getMessageIdList call, among them a request context, a
 * filter option and a set. u records the resumed value and re-enters that function.
 */
package account.lookup;

import app.coroutine.RequestContext;
import app.mail.MessageFilterOption;

import java.util.Set;

@i5.f_2(c = "net.calrarex.mail.data.util.extension.MessageConditionExtensionKt", f = "MessageConditionExtension.kt", l = {69, 78, 116, 120, 130, 150}, m = "getMessageIdList")
public final class MessageIdListContinuation extends i5.d_2 {
    public Object L$0;
    public RequestContext L$1;
    public MessageFilterOption L$2;
    public Set L$3;
    public D5.v0_2 L$4;
    public Long L$5;
    public int label;
    public Object result;

    public MessageIdListContinuation(g5.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit and keeps the other bits, so a label
        // of 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return SearchRequestHandler.getMessageIdList(null, null, null, null, null, null, this);
    }
}
