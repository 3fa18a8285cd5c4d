package subscription;

import app.callback.ErrorListener;

import D5.J_2;

public final class SubscriptionJob extends g5.a_2
        implements J_2 {

    public final SubscriptionFactory factory;

    public SubscriptionJob(long mailboxId, SubscriptionFactory factory) {
        super(J_2.a_2.s);
        this.factory = factory;
    }

    /**
     * Passes the failure to every registered error listener in set iteration order; an empty set
     * drops it.
     */
    @Override
    public final void J(Throwable exception) {
        for (ErrorListener listener : factory.listeners) {
            listener.onError(exception);
        }
    }
}
