/*
 * Request whose updatable source is a ListLoader, built once from the string and integer
 * arguments; the Job goes to the MailReadUpdatableNoOp base.
 */
package app.request2;

import kotlinx.coroutines.Job;
import app.fetch3.ListLoader;
import app.flow.cache.ValueRetriever;
import mail.read.MailReadUpdatableNoOp;

import java.util.List;

public final class StringListRequest extends MailReadUpdatableNoOp<List<? extends String>> {
    public final ListLoader request;

    @Override
    public final ValueRetriever<List<? extends String>> createUpdatable() {
        // The cast goes through raw ValueRetriever to fit the generic return type. Every call
        // returns the same loader object.
        return (ValueRetriever<List<? extends String>>) (ValueRetriever) this.request;
    }
    public StringListRequest(String str, Integer num, Job requestContext) {
        super(requestContext);
        this.request = new ListLoader(str, num);
    }
}
