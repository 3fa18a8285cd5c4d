package app.counters;

import kotlin.collections.MapsKt;

import ixviren.MergerFactory;
import ixviren.UserRequestMerger;

import java.util.LinkedHashMap;

import app.mail.optimization.StaticOptimizerDelegate;

import indexes.IdIndex;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import tables.IndexTable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps one request queue per account, created on demand, alongside per-folder tables and an
 * attachment index.
 */
public final class UserRequestCache {

    public final MergerFactory loader;

    public final LinkedHashMap queuesByAccount;

    public final LinkedHashMap lastSeen;

    public final IndexTable sent;

    public final IndexTable drafts;

    public final IndexTable inbox;

    public final IndexTable trash;

    public final IndexTable spam;

    public final IndexTable starred;

    public final IndexTable archived;

    public final IndexTable labels;

    public final IndexTable filters;

    public final IndexTable contacts;

    public final IdIndex attachments;

    public final IndexTable signatures;

    public final IndexTable settings;

    public final IndexTable rules;

    public final StaticOptimizerDelegate config;

    public UserRequestCache(StaticOptimizerDelegate config, MergerFactory loader) {
        this.config = config;
        this.loader = loader;
        this.queuesByAccount = new LinkedHashMap<>();
        this.lastSeen = new LinkedHashMap<>();
        this.sent = new IndexTable<>();
        this.drafts = new IndexTable<>();
        this.inbox = new IndexTable<>();
        this.trash = new IndexTable<>();
        this.spam = new IndexTable<>();
        this.starred = new IndexTable<>();
        this.archived = new IndexTable<>();
        this.labels = new IndexTable<>();
        this.filters = new IndexTable<>();
        this.contacts = new IndexTable<>();
        this.attachments = new IdIndex<>();
        this.signatures = new IndexTable<>();
        this.settings = new IndexTable<>();
        this.rules = new IndexTable<>();
    }

    /**
     * Creates an account's queue on first use and reuses it afterwards. The long key is boxed to
     * Long, so any other lookups must also use Long keys or they will not match.
     */
    public final void enqueue(long accountId, UserRequest<?, ?, ?> request, int revision) {
        if (!this.queuesByAccount.containsKey(accountId)) {
            this.queuesByAccount.put(accountId, this.loader.create(this.config, accountId));
        }

        // A queue for accountId exists here because the check above puts one in when it is
        // missing.
        UserRequestMerger queue = (UserRequestMerger) MapsKt.getValue(this.queuesByAccount, accountId);
        // The revision is passed through to the queue unchanged.
        queue.add(request, revision);
    }

    /**
     * Only lastSeen and the tables from sent through signatures take part. loader, config,
     * queuesByAccount, settings and rules are ignored, so caches with different queues can still
     * be equal.
     */
    public boolean equals(Object other) {
        return this == other
                || UserRequestCache.class.equals(other != null ? other.getClass() : null)
                && Intrinsics.areEqual(this.lastSeen, ((UserRequestCache) other).lastSeen)
                && Intrinsics.a(this.sent, ((UserRequestCache) other).sent)
                && Intrinsics.a(this.drafts, ((UserRequestCache) other).drafts)
                && Intrinsics.a(this.inbox, ((UserRequestCache) other).inbox)
                && Intrinsics.a(this.trash, ((UserRequestCache) other).trash)
                && Intrinsics.a(this.spam, ((UserRequestCache) other).spam)
                && Intrinsics.a(this.starred, ((UserRequestCache) other).starred)
                && Intrinsics.a(this.archived, ((UserRequestCache) other).archived)
                && Intrinsics.a(this.labels, ((UserRequestCache) other).labels)
                && Intrinsics.a(this.filters, ((UserRequestCache) other).filters)
                && Intrinsics.a(this.contacts, ((UserRequestCache) other).contacts)
                && Intrinsics.a(this.attachments, ((UserRequestCache) other).attachments)
                && Intrinsics.a(this.signatures, ((UserRequestCache) other).signatures);
    }

    /**
     * Hashes exactly the fields that equals compares, in the same order, which keeps the
     * equals/hashCode contract.
     */
    public int hashCode() {
        int result = this.lastSeen.hashCode();
        result = result * 31 + this.sent.hashCode();
        result = result * 31 + this.drafts.hashCode();
        result = result * 31 + this.inbox.hashCode();
        result = result * 31 + this.trash.hashCode();
        result = result * 31 + this.spam.hashCode();
        result = result * 31 + this.starred.hashCode();
        result = result * 31 + this.archived.hashCode();
        result = result * 31 + this.labels.hashCode();
        result = result * 31 + this.filters.hashCode();
        result = result * 31 + this.contacts.hashCode();
        result = result * 31 + this.attachments.hashCode();
        return result * 31 + this.signatures.hashCode();
    }
}
