/*
 * Contract for resolving changes against a batch of user requests and their statuses. resolve
 * starts from an AppenderProvider and resolveList from a plain list; both return a
 * ConflictResolution.
 */
package conflictresolution;

import batch.RequestBatch;

import app.draft.conflict.DatabaseConflictResolverDelegate;

import java.util.List;

public interface ConflictResolver {
    ConflictResolution resolve(AppenderProvider appenderProvider, RequestBatch requestBatch, DatabaseConflictResolverDelegate draftConflictResolverDelegate);

    ConflictResolution resolveList(List list, RequestBatch requestBatch, DatabaseConflictResolverDelegate draftConflictResolverDelegate);
}
