/*
 * Keeps the state of a suspended ContactSuggestionsSource.makeFetch call, which is one object and
 * one v0_2 value alongside the resumed result and label. On resumption it stores the result and
 * calls makeFetch again, passing itself.
 */
package app.recipient;

import D5.v0_2;

import i5.ContinuationImpl;
import i5.DebugMetadata;

@DebugMetadata(
        c = "net.calrarex.mail.data.mail.fetch.recipient.MailFetchFenveDexList",
        f = "MailFetchFenveDexList.kt",
        l = {33, 42},
        m = "makeFetch"
)
public final class MakeFetchContinuation extends ContinuationImpl {
    public Object L$0;
    public v0_2 L$1;
    public Object result;
    public int label;
    public final ContactSuggestionsSource this$0;

    public MakeFetchContinuation(ContactSuggestionsSource mailFetchFenveDexList, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mailFetchFenveDexList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in without clearing the low bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.makeFetch(null, null, null, this);
    }
}
