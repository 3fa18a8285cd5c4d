/*
 * Contract for a queue of body requests keyed by message id, with forced counting, activation,
 * removal and bounded taking of active requests.
 */
package app.mail.body;

import java.util.List;

import mail.body.BodyRequest;

public interface BodyQueue {
    int getCount();
    int getForcedCount();
    void activate(long messageId);
    void enqueue(boolean priority, List<BodyRequest> list);
    void removeAll(List<Long> list);
    void removeById(long messageId);
    java.util.List<BodyRequest> takeActive(int limit);
}
