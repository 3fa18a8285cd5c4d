/*
 * Working-state object for DataActor.buildMailboxDump, keeping a PagedLoader, two QueryReceiver
 * fields and a file id; u records its argument in result, sets the sign bit of labelState and
 * calls buildMailboxDump again with two nulls and this object.
 */
package app.sync8;

import app.paging.PagedLoader;
import core.database.QueryReceiver;

@i5.f_2(c = "net.calrarex.mail.data.mail.synchronizer.actor.data.DataActor", f = "DataActor.kt", l = {1611, 1609}, m = "buildMailboxDump")
public final class BuildMailboxDumpContinuation extends i5.d_2 {
    public PagedLoader mailboxState;
    public QueryReceiver mailboxList, list;
    public long fileId;
    public Object result;
    public int labelState;
    public final DataActor outer;

    public BuildMailboxDumpContinuation(DataActor dataActor, i5.d_2 completion) {
        super(completion);
        this.outer = dataActor;
    }

    @Override
    public final Object u(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        z5.g_2<Object>[] kPropertyArr = DataActor.$$delegatedProperties;
        // Only the last argument carries data; the two nulls are passed as they stand.
        return this.outer.buildMailboxDump(null, null, this);
    }
}
