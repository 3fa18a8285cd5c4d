/*
 * Holds the state of a suspended makeFetch call on a SuggestionFetcher; u saves the resume value
 * in result, flags label and re-enters makeFetch with this object, returning that call's result.
 */
package mail.suggestion;

import i5.d_2;
import i5.f_2;

@f_2(c = "net.calrarex.mail.data.mail.fetch.identity.MailFetchIdentityList",f="MailFetchIdentityList.kt",l = {21},m = "makeFetch")
public final class MailFetchIdentityListContinuation extends d_2 {
    public Object result;

    // A label of 0 becomes -2147483648 once bit 31 is set on resume.
    public int label;
    public final SuggestionFetcher fetcher;

    public MailFetchIdentityListContinuation(SuggestionFetcher fetcher, d_2 continuation) {
        super(continuation);
        this.fetcher = fetcher;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return fetcher.makeFetch(null, null, null, this);
    }
}
