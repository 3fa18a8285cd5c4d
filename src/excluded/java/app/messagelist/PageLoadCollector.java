package app.messagelist;

import app.db.SetFolderVisibility;
import app.updatable.Disposable;
import app.updatable.Updatable;

/**
 * Swaps in a freshly loaded query and re-subscribes to it, carrying the thread id into the
 * observer.
 */
public final class PageLoadCollector implements kotlin.jvm.functions.Function1 {
    public final AbstractMessageListPresenter owner;
    public final long threadId;

    public PageLoadCollector(AbstractMessageListPresenter abstractMessageListPresenter, long l) {
        this.owner = abstractMessageListPresenter;
        this.threadId = l;
    }

    @Override
    public final Object invoke(Object object) {
        Object object2 = ((kotlin.Result) object).s;
        AbstractMessageListPresenter abstractMessageListPresenter = this.owner;
        if (!(object2 instanceof kotlin.Result.Failure)) {
            Updatable updatable = (Updatable) object2;
            // The previous page subscription is disposed first, so only the newest query keeps
            // pushing updates.
            Disposable subscription = abstractMessageListPresenter.pageSubscription;
            if (subscription != null) {
                subscription.dispose();
            }
            abstractMessageListPresenter.currentQuery = updatable;
            abstractMessageListPresenter.pageSubscription = updatable.observe(new SetFolderVisibility(abstractMessageListPresenter, this.threadId));
        }
        // Runs for both the success and the failure value.
        return kotlin.Unit.INSTANCE;
    }
}
