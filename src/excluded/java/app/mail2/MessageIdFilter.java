/*
 * Decides which incoming chat events belong to a view built from a set of message ids, an optional
 * anchor id and a MessageFilterOption status. onIdsChanged replaces the id set, onRevision adds to
 * it and onVersion removes from it. Every matcher except matchesOutgoing and matchesEntry, which
 * always return false, requires the event's message id to be in that set. The three attachment
 * matchers also check bit 1 of the event flags and the account: with no anchor, accounts 10003 and
 * 10004 are rejected, and with an anchor, the account must equal it. status then adds the MARKED
 * and UNREAD checks, and for matchesHit the ATTACHMENT check.
 */
package app.mail2;

import app.common.k_2;
import chunk.ChatEvent;
import d5.C_2;
import d5.t_2;
import app.flow.chunk.TaskAwaiter;
import account.lookup.AttachmentListKt;
import app.mail.MessageFilterOption;
import app.mail.MessageFlags;

import java.util.Collection;
import java.util.HashSet;

public final class MessageIdFilter implements MessageFilter {
    public final MessageFilterOption status;
    /**
     * The reference never changes but its contents do, and each matcher reads the current contents
     * when it is called, so the order of the mutator calls against the matching calls decides the
     * results.
     */
    public final HashSet<Long> ids;
    /**
     * Fixed at construction and returned as is by getSystemIds; none of the id mutators touch it.
     */
    public final t_2 defaultIds;
    /**
     * Nullable, and null means no anchor. In that case the attachment matchers only exclude
     * accounts 10003 and 10004 instead of requiring an equal account id. setThreadId can set it
     * later, but nothing here sets it back to null.
     */
    public Long anchorId;


    public MessageIdFilter(MessageFilterOption messageState, Long s) {
        anchorId = s;
        status = messageState;
        ids = new HashSet<>();
        defaultIds = t_2.s;
    }

    @Override
    public void onIdsChanged(Collection<Long> ids) {
        // Clearing first makes this a full replacement rather than a merge, so ids missing from
        // the new collection stop matching.
        this.ids.clear();
        this.ids.addAll(ids);
    }

    @Override
    public boolean matchesSent(ChatEvent.MessageRemovedEvent event) {
        // Requires an anchor that equals the event's sender as well as a tracked id; with no
        // anchor this always returns false.
        return anchorId != null && anchorId == event.senderId && ids.contains(event.messageId);
    }

    @Override
    public boolean matchesDraft(ChatEvent.DraftView queueView) {
        ChatEvent.DraftView draftView = queueView;
        long messageId = draftView.messageId;
        byte bodyFlag = draftView.bodyFlag;
        byte subjectFlag = draftView.subjectFlag;

        // Passes only when exactly one of the two flags is positive and the other is zero. Subject
        // 1 with body 0, or subject 0 with body 2, go on to the id check, while both zero, both
        // positive or a negative value return false.
        if (subjectFlag <= 0 || bodyFlag != 0) {
            if (subjectFlag != 0 || bodyFlag <= 0) {
                return false;
            }
        }
        return ids.contains(messageId);
    }

    @Override
    public void onRevision(long id) {
        ids.add(id);
    }

    @Override
    public boolean matchesFlagged(ChatEvent.AttachmentAddedEvent event) {
        int flags = event.flags;
        // Exits early unless bit 1 of flags is clear, hasFlaggedAttachment reports no flagged
        // attachment, and the message id is tracked; the checks below assume all three hold.
        if (!TaskAwaiter.lacksFlag(flags, 1)
                || AttachmentListKt.hasFlaggedAttachment(event.attachments) || !ids.contains(event.messageId)) {
            return false;
        }

        long accountId = event.accountId;

        // Example: with anchorId null, account 10003 fails here and account 42 passes. With
        // anchorId 42 this is always true, and the next line does the filtering.
        boolean accountMatches = (anchorId != null) || accountId != 10003L && accountId != 10004L;
        boolean accountAndIdMatches = (anchorId == null) || anchorId == accountId;
        // MARKED also needs a positive markCount; any other status skips this check.
        boolean markFilterPassed = (status != MessageFilterOption.MARKED) || event.markCount > 0;

        boolean readFilterPassed = true;
        if (status == MessageFilterOption.UNREAD) {
            k_2<Integer, MessageFlags.Flag>[] pairs = new k_2[]{new k_2<>(4, MessageFlags.Flag.READ),
                    new k_2<>(4096, MessageFlags.Flag.REPLY),
                    new k_2<>(8192, MessageFlags.Flag.FORWARD),
                    new k_2<>(262144, MessageFlags.Flag.UNSEEN),
                    new k_2<>(1048576, MessageFlags.Flag.EPACKET),
                    new k_2<>(2097152, MessageFlags.Flag.UNSUBSCRIBE),
                    new k_2<>(8388608, MessageFlags.Flag.SERVICE),
                    new k_2<>(67108864, MessageFlags.Flag.MALICIOUS)};
            // The flag map is built, but its result is not used
            C_2.g(pairs);
            int storageFlag = 4;
            int db_flags_ = event.extraFlags;
            // Under UNREAD an event passes only if bit 4 of extraFlags is clear, so extraFlags 1
            // passes and 5 fails.
            readFilterPassed = !TaskAwaiter.hasFlag(db_flags_, storageFlag);
        }

        return accountAndIdMatches && markFilterPassed && readFilterPassed
                && TaskAwaiter.lacksFlag(flags, 1)
                && accountMatches;
    }

    @Override
    public boolean matchesHit(ChatEvent.AttachmentFlagsChangedEvent event) {
        int flags = event.flags;
        // Unlike matchesFlagged and matchesJournal, this requires bit 1 of flags to be set and
        // does not look at the attachment list.
        if (!TaskAwaiter.hasFlag(flags, 1)
                || !ids.contains(event.messageId)) {
            return false;
        }

        long accountId = event.accountId;

        boolean accountMatches = (anchorId != null) || accountId != 10003L && accountId != 10004L;
        boolean accountAndIdMatches = (anchorId == null) || anchorId == accountId;
        boolean markFilterPassed = (status != MessageFilterOption.MARKED) || event.markCount > 0;

        boolean readFilterPassed = true;
        if (status == MessageFilterOption.UNREAD) {
            k_2<Integer, MessageFlags.Flag>[] pairs = new k_2[]{new k_2<>(4, MessageFlags.Flag.READ),
                    new k_2<>(4096, MessageFlags.Flag.REPLY),
                    new k_2<>(8192, MessageFlags.Flag.FORWARD),
                    new k_2<>(262144, MessageFlags.Flag.UNSEEN),
                    new k_2<>(1048576, MessageFlags.Flag.EPACKET),
                    new k_2<>(2097152, MessageFlags.Flag.UNSUBSCRIBE),
                    new k_2<>(8388608, MessageFlags.Flag.SERVICE),
                    new k_2<>(67108864, MessageFlags.Flag.MALICIOUS)};
            // The flag map is built, but its result is not used
            C_2.g(pairs);
            int storageFlag = 4;
            int db_flags_ = event.extraFlags;
            readFilterPassed = !TaskAwaiter.hasFlag(db_flags_, storageFlag);
        }

        boolean attachmentFilterPassed = true;
        if (status == MessageFilterOption.ATTACHMENT) {
            int currentFlags = event.attachmentFlags;
            int flag = 1;
            // The early return already guarantees bit 1 of flags, so under ATTACHMENT this in
            // effect also requires bit 1 of attachmentFlags.
            attachmentFilterPassed = (TaskAwaiter.hasFlag(flags, flag) && TaskAwaiter.hasFlag(currentFlags, flag));
        }

        return accountAndIdMatches && markFilterPassed && readFilterPassed
                && attachmentFilterPassed
                && accountMatches;
    }

    @Override
    public boolean matchesJournal(ChatEvent.AttachmentRemovedEvent event) {
        int flags = event.flags;
        // Uses the same entry conditions as matchesFlagged, applied to removal events, and the
        // account, mark and unread checks below match it too.
        if (!TaskAwaiter.lacksFlag(flags, 1)
                || AttachmentListKt.hasFlaggedAttachment(event.attachments) || !ids.contains(event.messageId)) {
            return false;
        }

        long accountId = event.accountId;

        boolean accountMatches = (anchorId != null) || accountId != 10003L && accountId != 10004L;
        boolean accountAndIdMatches = (anchorId == null) || anchorId == accountId;
        boolean markFilterPassed = (status != MessageFilterOption.MARKED) || event.markCount > 0;

        boolean readFilterPassed = true;
        if (status == MessageFilterOption.UNREAD) {
            k_2<Integer, MessageFlags.Flag>[] pairs = new k_2[]{new k_2<>(4, MessageFlags.Flag.READ),
                    new k_2<>(4096, MessageFlags.Flag.REPLY),
                    new k_2<>(8192, MessageFlags.Flag.FORWARD),
                    new k_2<>(262144, MessageFlags.Flag.UNSEEN),
                    new k_2<>(1048576, MessageFlags.Flag.EPACKET),
                    new k_2<>(2097152, MessageFlags.Flag.UNSUBSCRIBE),
                    new k_2<>(8388608, MessageFlags.Flag.SERVICE),
                    new k_2<>(67108864, MessageFlags.Flag.MALICIOUS)};
            // The flag map is built, but its result is not used
            C_2.g(pairs);
            int storageFlag = 4;
            int db_flags_ = event.extraFlags;
            readFilterPassed = !TaskAwaiter.hasFlag(db_flags_, storageFlag);
        }

        return accountAndIdMatches && markFilterPassed && readFilterPassed
                && TaskAwaiter.lacksFlag(flags, 1)
                && accountMatches;
    }

    @Override
    public void onVersion(long id) {
        // Removing an id that is not tracked leaves the set unchanged.
        ids.remove(id);
    }

    @Override
    public MessageFilterOption getState() {
        return status;
    }

    @Override
    public Long getThreadId() {
        return anchorId;
    }

    @Override
    public void setThreadId(long j) {
        // Sets a non-null anchor, which also turns off the exclusion of accounts 10003 and 10004
        // in the attachment matchers.
        anchorId = j;
    }

    @Override
    public Collection<Long> getSystemIds() {
        return defaultIds;
    }

    @Override
    public boolean matchesEnvelope(ChatEvent.ChatClearedEvent event) {
        // Matches on id membership alone, whatever the anchor or status.
        return ids.contains(event.messageId);
    }

    @Override
    public boolean matchesOutgoing(ChatEvent.MessageRemovedEvent event) {
        return false;
    }

    @Override
    public boolean matchesLinked(ChatEvent.LabelEvent event) {
        int flag = 4;
        // Needs bit 4 of the label event's flags as well as a tracked id; status and anchor play
        // no part.
        return TaskAwaiter.hasFlag(event.flags, flag) && ids.contains(event.messageId);
    }

    @Override
    public boolean matchesEntry(ChatEvent.EnvelopeView envelopeView) {
        return false;
    }
}
