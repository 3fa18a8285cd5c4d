/*
 * Keeps a running contact count in step with chat events: it starts from a fetched Long and folds
 * a batch of contact events into it. The count comes from the CountFetcher handed out by
 * createUpdatable, and getSupportedModes reports the three contact event types it watches.
 * applyChanges returns the new count, or null when the batch holds no event with a handled
 * ordinal.
 */
package app.contacts;

import kotlinx.coroutines.Job;

import app.fetch.remote.CountFetcher;
import app.flow.cache.ValueRetriever;
import app.updatable.Condition;

import chunk.ChatEvent;

import kotlin.collections.SetsKt;

import mail.read.MailReadUpdatableSingle;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ContactCountUpdater extends MailReadUpdatableSingle {
    public final CountFetcher counts = new CountFetcher();
    public final HashSet watchedEvents = SetsKt.hashSetOf(new ChatEvent.ChatEventType[]{
            ChatEvent.ChatEventType.CONTACT_ADDED,
            ChatEvent.ChatEventType.CONTACT_REMOVED,
            ChatEvent.ChatEventType.CONTACT_UPDATED
    });

    public ContactCountUpdater(Condition condition, Job chunkedChatId) {
        super(condition, chunkedChatId);
    }

    @Override
    public final ValueRetriever<Long> createUpdatable() {
        return counts;
    }

    @Override
    public final Object applyChanges(Object obj, List events) {
        Number originalCount = (Number) obj;
        long size = originalCount.longValue();
        Long l = null;
        // Each handled event builds on the previous event's result l, and falls back to the
        // incoming count only until the first handled event.
        for (Object item : events) {
            ChatEvent event = (ChatEvent) item;
            int i = event.getType().ordinal();
            // Ordinals 20 and 21 are cast to ContactAdded and ContactUpdated, and 22 just
            // subtracts one, so this depends on the ChatEventType declaration order.
            if (i == 20) {
                if (l == null) {
                    size = originalCount.longValue();
                } else {
                    size = l;
                }
                // For example, a count of 10 plus an event carrying 3 e-mails gives 13.
                l = Long.valueOf(size + ((ChatEvent.ContactAdded) event).emails.size());
            } else if (i == 21) {
                ChatEvent.ContactUpdated contactUpdated = (ChatEvent.ContactUpdated) event;
                long current;
                if (l == null) {
                    current = originalCount.longValue();
                } else {
                    current = (long) l;
                }
                long size2 = 0;
                if (contactUpdated.newEmails != null) {
                    // Net change is the new e-mail list's size minus the old one's. When newEmails
                    // is null, the event adds zero.
                    size2 = contactUpdated.newEmails.size() - contactUpdated.emails.size();
                }
                l = Long.valueOf(current + size2);
            } else if (i == 22) {
                if (l == null) {
                    size = originalCount.longValue();
                } else {
                    size = l;
                }
                // A removal lowers the count by exactly one whatever e-mails the contact had; for
                // example 13 becomes 12.
                l = Long.valueOf(size - 1);
            }
        }
        return l;
    }

    @Override
    public final Set<ChatEvent.ChatEventType> getSupportedModes() {
        return watchedEvents;
    }
}
