/*
 * Groups user requests per account: enqueue creates a UserRequestMerger for an account on first
 * use through the MergerFactory and adds each request with its revision to it. Alongside sit
 * fourteen multimaps and a lastSeen map. Equality and hashing cover lastSeen and the twelve maps
 * from sent to signatures; queuesByAccount, settings, rules, config and loader take no part.
 */
package app.counters;

import kotlin.collections.MapsKt;

import ixviren.MergerFactory;
import ixviren.UserRequestMerger;

import java.util.LinkedHashMap;

import app.mail.optimization.StaticOptimizerDelegate;

import org.apache.commons.collections4.multimap.HashSetValuedHashMap;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

import org.apache.commons.collections4.multimap.ArrayListValuedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UserRequestCache {

    /**
     * Called once per account id, with config and that id, to make its merger.
     */
    public final MergerFactory loader;

    /**
     * Boxed account id to merger; iteration follows the order of each account's first enqueue.
     */
    public final LinkedHashMap queuesByAccount;

    public final LinkedHashMap lastSeen;

    public final ArrayListValuedHashMap sent;

    public final ArrayListValuedHashMap drafts;

    public final ArrayListValuedHashMap inbox;

    public final ArrayListValuedHashMap trash;

    public final ArrayListValuedHashMap spam;

    public final ArrayListValuedHashMap starred;

    public final ArrayListValuedHashMap archived;

    public final ArrayListValuedHashMap labels;

    public final ArrayListValuedHashMap filters;

    public final ArrayListValuedHashMap contacts;

    /**
     * The only set-valued map here: a value already stored under a key is not added again.
     */
    public final HashSetValuedHashMap attachments;

    public final ArrayListValuedHashMap signatures;

    public final ArrayListValuedHashMap settings;

    public final ArrayListValuedHashMap rules;

    public final StaticOptimizerDelegate config;

    public UserRequestCache(StaticOptimizerDelegate config, MergerFactory loader) {
        this.config = config;
        this.loader = loader;
        this.queuesByAccount = new LinkedHashMap<>();
        this.lastSeen = new LinkedHashMap<>();
        this.sent = new ArrayListValuedHashMap<>();
        this.drafts = new ArrayListValuedHashMap<>();
        this.inbox = new ArrayListValuedHashMap<>();
        this.trash = new ArrayListValuedHashMap<>();
        this.spam = new ArrayListValuedHashMap<>();
        this.starred = new ArrayListValuedHashMap<>();
        this.archived = new ArrayListValuedHashMap<>();
        this.labels = new ArrayListValuedHashMap<>();
        this.filters = new ArrayListValuedHashMap<>();
        this.contacts = new ArrayListValuedHashMap<>();
        this.attachments = new HashSetValuedHashMap<>();
        this.signatures = new ArrayListValuedHashMap<>();
        this.settings = new ArrayListValuedHashMap<>();
        this.rules = new ArrayListValuedHashMap<>();
    }

    public final void enqueue(long accountId, UserRequest<?, ?, ?> request, int revision) {
        // containsKey guards creation, so create runs at most once per account; for example
        // enqueue(7, r1, 1) then enqueue(7, r2, 2) builds one merger and adds both requests to it.
        if (!this.queuesByAccount.containsKey(accountId)) {
            this.queuesByAccount.put(accountId, this.loader.create(this.config, accountId));
        }

        // getValue throws NoSuchElementException only if the key is missing, which the step above
        // rules out; the cast assumes create returns a UserRequestMerger.
        UserRequestMerger queue = (UserRequestMerger) MapsKt.getValue(this.queuesByAccount, accountId);
        // The revision travels with the request into the merger; this method does not check or
        // order revisions itself.
        queue.add(request, revision);
    }

    public boolean equals(Object other) {
        // Exact class match plus thirteen field comparisons; two caches with different queued
        // requests still compare equal when these maps match.
        return this == other
                || UserRequestCache.class.equals(other != null ? other.getClass() : null)
                && Intrinsics.areEqual(this.lastSeen, ((UserRequestCache) other).lastSeen)
                && Intrinsics.areEqual(this.sent, ((UserRequestCache) other).sent)
                && Intrinsics.areEqual(this.drafts, ((UserRequestCache) other).drafts)
                && Intrinsics.areEqual(this.inbox, ((UserRequestCache) other).inbox)
                && Intrinsics.areEqual(this.trash, ((UserRequestCache) other).trash)
                && Intrinsics.areEqual(this.spam, ((UserRequestCache) other).spam)
                && Intrinsics.areEqual(this.starred, ((UserRequestCache) other).starred)
                && Intrinsics.areEqual(this.archived, ((UserRequestCache) other).archived)
                && Intrinsics.areEqual(this.labels, ((UserRequestCache) other).labels)
                && Intrinsics.areEqual(this.filters, ((UserRequestCache) other).filters)
                && Intrinsics.areEqual(this.contacts, ((UserRequestCache) other).contacts)
                && Intrinsics.areEqual(this.attachments, ((UserRequestCache) other).attachments)
                && Intrinsics.areEqual(this.signatures, ((UserRequestCache) other).signatures);
    }

    public int hashCode() {
        // Same thirteen fields as equals, folded with 31 in the same order, so equal caches hash
        // alike.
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
