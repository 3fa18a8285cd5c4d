/*
 * Keeps a paused NameLoader.makeFetch call resumable, holding only a context and a query receiver
 * beside result and label.
 */
package app.loader;

import D5.v0_2;
import core.database.QueryReceiver;
import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.attachment.MailFetchAttachmentRegularFileIdNameMap", f = "MailFetchAttachmentRegularFileIdNameMap.kt", l = {25, 32}, m = "makeFetch")
public final class MakeFetchRegularFileIdNameContinuation extends d_2 {
    public v0_2 context;

    public QueryReceiver receiver;

    public Object result;
    public int label;
    public final NameLoader loader;

    public MakeFetchRegularFileIdNameContinuation(NameLoader nameLoader, d_2 continuation) {
        super(continuation);
        this.loader = nameLoader;
    }

    @Override
    public final Object u(Object obj) {
        // u runs in a fixed order: it records the value, sets the high bit of label (1 becomes
        // -2147483647), then re-enters makeFetch with nulls and this object.
        this.result = obj;
        // Marks this continuation as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.loader.makeFetch(null, null, null, this);
    }
}
