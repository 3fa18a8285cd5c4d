/*
 * Builds a FilterRemoveUserRequest for one filter id. Its id is encoded from the arguments by the
 * given codec, and its time is read from the clock in seconds.
 */
package filterrequest;

import kotlinx.coroutines.Job;
import app.ids.TokenCodec;
import app.async.Clock;
import mail.intention.IntentionExecutor;
import net.calrarex.mail.data.mail.userrequest.FilterRemoveUserRequest;

public final class FilterRemoveRequest extends IntentionExecutor {
    public final long filterId;

    public FilterRemoveRequest(long filterId, Job context) {
        super(context);
        this.filterId = filterId;
    }

    @Override
    public final Object execute(TokenCodec idCodec) {
        FilterRemoveUserRequest.Arguments args = new FilterRemoveUserRequest.Arguments(filterId);
        String id = idCodec.encode(args);
        long ts = Clock.nowSeconds();
        return new FilterRemoveUserRequest(id, ts, false, args);
    }
}
