/*
 * Carries a paused IdResolver.makeFetch call between steps: a context, one saved object, the last
 * value handed in, and label. u resumes the call by re-entering makeFetch with itself as the final
 * argument and null for the other three.
 */
package app.loader;

import D5.v0_2;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentsFileData", f = "MailFetchAttachmentsFileData.kt", l = {32, 43}, m = "makeFetch")
public final class MakeFetchFileDataContinuation extends d_2 {

    public v0_2 context;

    public Object saved;

    public Object result;
    public int label;
    public final IdResolver loader;

    public MakeFetchFileDataContinuation(IdResolver idResolver, d_2 continuation) {
        super(continuation);
        this.loader = idResolver;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.makeFetch(null, null, null, this);
    }
}
