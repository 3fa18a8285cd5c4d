/*
 * Handles a page query result for the owning presenter. Any value that is not a c5.l_2.a_2 is
 * taken as an Updatable. The presenter's old page subscription is disposed, the new query is
 * stored as currentQuery, and it is observed through a SetFolderVisibility bound to the stored
 * threadId.
 */
package app.messagelist;

import app.db.SetFolderVisibility;
import app.updatable.Disposable;
import app.updatable.Updatable;

public final class PageLoadCollector implements r5.l_2 {
    public final AbstractMessageListPresenter owner;
    public final long threadId;

    public PageLoadCollector(AbstractMessageListPresenter abstractMessageListPresenter, long l) {
        this.owner = abstractMessageListPresenter;
        this.threadId = l;
    }

    @Override
    public final Object g(Object object) {
        Object object2 = ((c5.l_2) object).s;
        AbstractMessageListPresenter abstractMessageListPresenter = this.owner;
        // Only other values are cast to Updatable; a c5.l_2.a_2 leaves currentQuery and
        // pageSubscription as they were.
        if (!(object2 instanceof c5.l_2.a_2)) {
            Updatable updatable = (Updatable) object2;
            Disposable subscription = abstractMessageListPresenter.pageSubscription;
            if (subscription != null) {
                // The old subscription is disposed before the new one is stored, so it is not left
                // observing next to the replacement.
                subscription.dispose();
            }
            abstractMessageListPresenter.currentQuery = updatable;
            abstractMessageListPresenter.pageSubscription = updatable.observe(new SetFolderVisibility(abstractMessageListPresenter, this.threadId));
        }
        c5.l_2.a(object2);
        return c5.z_2.a;
    }
}
