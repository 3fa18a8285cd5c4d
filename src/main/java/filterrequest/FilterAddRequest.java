/*
 * Turns a new filter's conditions and actions into a FilterAddUserRequest, stamped with an id and
 * the current time in seconds. The id comes from encoding the request arguments with the given
 * codec, so it depends on the filter's contents. The third constructor argument is always false
 * here.
 */
package filterrequest;

import java.util.List;

import kotlinx.coroutines.Job;
import app.ids.TokenCodec;
import app.async.Clock;
import mail.intention.IntentionExecutor;
import net.calrarex.mail.common.model.mail.filter.Filter;
import net.calrarex.mail.common.model.mail.filter.FilterAction;
import net.calrarex.mail.common.model.mail.filter.FilterCondition;
import net.calrarex.mail.data.mail.userrequest.FilterAddUserRequest;

public final class FilterAddRequest extends IntentionExecutor {
    public final List<FilterCondition<?>> conditions;
    public final List<FilterAction> actions;

    public FilterAddRequest(List<? extends FilterCondition<?>> conditions, List<? extends FilterAction> actions, Job context) {
        super(context);
        // These casts only narrow the wildcard list types; the same list objects are stored, and
        // no copy is made.
        this.conditions = (List<FilterCondition<?>>) conditions;
        this.actions = (List<FilterAction>) actions;
    }

    @Override
    public final Object execute(TokenCodec idCodec) {
        // A new filter has no server id yet.
        Filter filter = new Filter(0L, conditions, actions);
        FilterAddUserRequest.Arguments args = new FilterAddUserRequest.Arguments(null, filter);
        String id = idCodec.encode(args);
        long ts = Clock.nowSeconds();
        return new FilterAddUserRequest(id, ts, false, args);
    }
}
