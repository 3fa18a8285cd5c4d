/*
 * Takes a load result for the owning presenter. It clears isFetching, then, when nothing in the
 * try block throws, casts the value to MessageIndexesData and passes it with the stored index and
 * cache key to observeMessages.
 */
package app.messagelist;

import app.mail.MessageIndexesData;
import veltenor.FilterOptionCache;

public final class MessageBindCallback implements r5.l_2 {
    public final AbstractMessageListPresenter owner;
    public final FilterOptionCache.Key2 callback;
    public final int index;

    public MessageBindCallback(AbstractMessageListPresenter abstractMessageListPresenter, int n, FilterOptionCache.Key2 key2) {
        this.owner = abstractMessageListPresenter;
        this.index = n;
        this.callback = key2;
    }

    @Override
    public final Object g(Object object) {
        int n = this.index;
        FilterOptionCache.Key2 key2 = this.callback;
        c5.l_2 result = (c5.l_2)object;
        AbstractMessageListPresenter presenter = this.owner;
        // Cleared before the result is looked at, so the flag resets whether the load succeeded or
        // failed.
        presenter.isFetching = false;
        Object value = result.s;
        try {
            c5.m_2.a(value);
            AbstractMessageListPresenter.observeMessages(presenter, (MessageIndexesData)value, n, key2);
        }
        catch (Throwable throwable) {
            // a failed load is ignored
        }
        return c5.z_2.a;
    }
}
