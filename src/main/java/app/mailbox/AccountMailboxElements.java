/*
 * Value holder for one account's storage set: id, coroutine scope, key-value and draft storages,
 * five Transaction databases, four daos and a local search history, all in final fields. Equality,
 * hashing and toString cover every field, so two holders are equal only when each field matches by
 * equals. The factory builds one with the five trailing slots null, and hashCode tolerates null
 * only in those slots.
 */
package app.mailbox;

import kotlinx.coroutines.CoroutineScope;
import app.db.messages.DatabaseQuery;
import app.db.messages.DatabaseWrite;
import app.ixmeto.IxmeTo;
import app.flow.LocalSearchHistoryRepository;
import app.keyvaluestorage.SecureKeyValueStorage;
import kotlin.jvm.internal.Intrinsics;
import core.database.QueryTransaction;
import core.database.Transaction;

// Bundles all per-account storages, databases, daos, and the session scope.
public final class AccountMailboxElements {
    /**
     * Compared first in equals, a cheap primitive check before any object comparison.
     */
    public final long accountId;
    /**
     * Shared by the storages and databases that DataAccountMailboxFactory builds alongside it.
     */
    public final CoroutineScope scope;
    public final SecureKeyValueStorage mailboxKeyValueStorage;
    public final IxmeTo draftDataStorage;
    /**
     * The five Transaction fields hold the per-account databases. hashCode reads them without a
     * null check, so they must be set.
     */
    public final Transaction preloadDatabase;
    public final Transaction dynamicDatabase;
    public final Transaction staticDatabase;
    public final Transaction userRequestDatabase;
    public final Transaction localSearchHistoryDatabase;
    /**
     * The four dao fields and localSearchHistory may be null. The factory passes null for them
     * when it builds a fresh set, and hashCode maps null to 0.
     */
    public final QueryTransaction<DatabaseQuery<?>, DatabaseWrite> preloadDao;
    public final QueryTransaction<DatabaseQuery<?>, DatabaseWrite> dynamicDao;
    public final QueryTransaction<DatabaseQuery<?>, DatabaseWrite> staticDao;
    public final QueryTransaction<DatabaseQuery<?>, DatabaseWrite> userRequestDao;
    public final LocalSearchHistoryRepository localSearchHistory;

    /**
     * Daos arrive typed as QueryTransaction of super-types and are narrowed by unchecked casts.
     * Because of erasure nothing is checked here, so a dao with other type arguments fails only
     * where its results are used.
     */
    public AccountMailboxElements(long accountId, CoroutineScope scope, SecureKeyValueStorage mailboxKeyValueStorage,
            IxmeTo draftDataStorage, Transaction preloadDatabase, Transaction dynamicDatabase,
            Transaction staticDatabase, Transaction userRequestDatabase, Transaction localSearchHistoryDatabase,
            QueryTransaction<? super DatabaseQuery<?>, ? super DatabaseWrite> preloadDao,
            QueryTransaction<? super DatabaseQuery<?>, ? super DatabaseWrite> dynamicDao,
            QueryTransaction<? super DatabaseQuery<?>, ? super DatabaseWrite> staticDao,
            QueryTransaction<? super DatabaseQuery<?>, ? super DatabaseWrite> userRequestDao,
            LocalSearchHistoryRepository localSearchHistory) {
        this.accountId = accountId;
        this.scope = scope;
        this.mailboxKeyValueStorage = mailboxKeyValueStorage;
        this.draftDataStorage = draftDataStorage;
        this.preloadDatabase = preloadDatabase;
        this.dynamicDatabase = dynamicDatabase;
        this.staticDatabase = staticDatabase;
        this.userRequestDatabase = userRequestDatabase;
        this.localSearchHistoryDatabase = localSearchHistoryDatabase;
        this.preloadDao = (QueryTransaction<DatabaseQuery<?>, DatabaseWrite>) preloadDao;
        this.dynamicDao = (QueryTransaction<DatabaseQuery<?>, DatabaseWrite>) dynamicDao;
        this.staticDao = (QueryTransaction<DatabaseQuery<?>, DatabaseWrite>) staticDao;
        this.userRequestDao = (QueryTransaction<DatabaseQuery<?>, DatabaseWrite>) userRequestDao;
        this.localSearchHistory = localSearchHistory;
    }

    /**
     * Checks identity, then type, then every field in declaration order, returning false at the
     * first mismatch. Intrinsics.areEqual treats two nulls as equal, so null dao slots compare
     * without error.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(obj instanceof AccountMailboxElements)) {
            return false;
        }
        AccountMailboxElements accountMailboxElements = (AccountMailboxElements) obj;
        if (this.accountId != accountMailboxElements.accountId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, accountMailboxElements.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mailboxKeyValueStorage, accountMailboxElements.mailboxKeyValueStorage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draftDataStorage, accountMailboxElements.draftDataStorage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadDatabase, accountMailboxElements.preloadDatabase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dynamicDatabase, accountMailboxElements.dynamicDatabase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticDatabase, accountMailboxElements.staticDatabase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRequestDatabase, accountMailboxElements.userRequestDatabase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localSearchHistoryDatabase, accountMailboxElements.localSearchHistoryDatabase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preloadDao, accountMailboxElements.preloadDao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dynamicDao, accountMailboxElements.dynamicDao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.staticDao, accountMailboxElements.staticDao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userRequestDao, accountMailboxElements.userRequestDao)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localSearchHistory, accountMailboxElements.localSearchHistory)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold: each step adds a field's hash to the running value and
     * multiplies by 31, and the last field is added without the final multiply.
     */
    @Override
    public final int hashCode() {
        // Folds the long into an int by xoring its high and low halves. accountId 1 gives 1, while
        // 4294967297 (2^32 + 1) gives 2^32 after the xor, which truncates to 0.
        long id = this.accountId;
        // With accountId 1 this is (scope.hashCode() + 31) * 31, because the id term is 1 * 31.
        int hash = (this.scope.hashCode() + (((int) (id ^ (id >>> 32))) * 31)) * 31;
        // Stays 0 when localSearchHistory is null, matching the 0 used for null daos.
        int i = 0;
        int hash1 = (this.mailboxKeyValueStorage.hashCode() + hash) * 31;
        int hash2 = (this.draftDataStorage.hashCode() + hash1) * 31;
        int hash3 = (this.preloadDatabase.hashCode() + hash2) * 31;
        int hash4 = (this.dynamicDatabase.hashCode() + hash3) * 31;
        int hash5 = (this.staticDatabase.hashCode() + hash4) * 31;
        int hash6 = (this.userRequestDatabase.hashCode() + hash5) * 31;
        int hash7 = (this.localSearchHistoryDatabase.hashCode() + hash6) * 31;
        QueryTransaction<DatabaseQuery<?>, DatabaseWrite> preloadDao = this.preloadDao;
        // A null dao contributes 0, which keeps hashCode consistent with equals for the null
        // slots.
        int hash8 = (hash7 + (preloadDao == null ? 0 : preloadDao.hashCode())) * 31;
        QueryTransaction<DatabaseQuery<?>, DatabaseWrite> dynamicDao = this.dynamicDao;
        int hash9 = (hash8 + (dynamicDao == null ? 0 : dynamicDao.hashCode())) * 31;
        QueryTransaction<DatabaseQuery<?>, DatabaseWrite> staticDao = this.staticDao;
        int hash10 = (hash9 + (staticDao == null ? 0 : staticDao.hashCode())) * 31;
        QueryTransaction<DatabaseQuery<?>, DatabaseWrite> userRequestDao = this.userRequestDao;
        int hash11 = (hash10 + (userRequestDao == null ? 0 : userRequestDao.hashCode())) * 31;
        LocalSearchHistoryRepository localSearchHistory = this.localSearchHistory;
        if (localSearchHistory != null) {
            i = localSearchHistory.hashCode();
        }
        return hash11 + i;
    }

    /**
     * Renders every field in declaration order as name=value using each field's own toString. Null
     * slots print as null.
     */
    @Override
    public final String toString() {
        return "AccountMailboxElements(accountId=" + this.accountId + ", scope=" + this.scope + ", mailboxKeyValueStorage=" + this.mailboxKeyValueStorage + ", draftDataStorage=" + this.draftDataStorage + ", preloadDatabase=" + this.preloadDatabase + ", dynamicDatabase=" + this.dynamicDatabase + ", staticDatabase=" + this.staticDatabase + ", userRequestDatabase=" + this.userRequestDatabase + ", localSearchHistoryDatabase=" + this.localSearchHistoryDatabase + ", preloadDao=" + this.preloadDao + ", dynamicDao=" + this.dynamicDao + ", staticDao=" + this.staticDao + ", userRequestDao=" + this.userRequestDao + ", localSearchHistory=" + this.localSearchHistory + ")";
    }
}
