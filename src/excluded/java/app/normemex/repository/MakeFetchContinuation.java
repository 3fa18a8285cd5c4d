/*
 * Holds the suspended state of makeFetch on MailFetchNormemexConfig. u records the value it is
 * resumed with, sets the top bit of label and calls makeFetch again with this object.
 */
package app.normemex.repository;

import i5.d_2;
import i5.f_2;

@f_2(
        c = "net.calrarex.mail.data.mail.fetch.normemex.MailFetchNormemexConfig",
        f = "MailFetchNormemexConfig.kt",
        l = {29, 32},
        m = "makeFetch"
)
public final class MakeFetchContinuation extends d_2 {
    public Object result;
    public int label;
    public final MailFetchNormemexConfig owner;

    public MakeFetchContinuation(MailFetchNormemexConfig owner, d_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object u(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // The three other arguments are null, so this object carries all saved state into the
        // call.
        return this.owner.makeFetch(null, null, null, this);
    }
}
