/*
 * Wraps an existing filter in a FilterSetUserRequest, with an id encoded from its arguments and
 * the current time in seconds.
 */
package filterrequest;

import kotlinx.coroutines.Job;
import app.ids.TokenCodec;
import app.async.Clock;
import mail.intention.IntentionExecutor;
import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.data.mail.userrequest.FilterSetUserRequest;

public final class FilterSetRequest extends IntentionExecutor {
    public final Filter filter;

    public FilterSetRequest(Filter filter, Job context) {
        super(context);
        this.filter = filter;
    }

    @Override
    public final Object execute(TokenCodec idCodec) {
        // The filter's own id is passed alongside the whole filter, and the third argument is left
        // null.
        FilterSetUserRequest.Arguments args = new FilterSetUserRequest.Arguments(filter.id, filter, null);
        String id = idCodec.encode(args);
        long ts = Clock.nowSeconds();
        return new FilterSetUserRequest(id, ts, false, args);
    }
}
