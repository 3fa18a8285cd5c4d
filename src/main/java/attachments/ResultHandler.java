/*
 * Receives the Result of a list load tied to a Job held in a shared ObjectRef, and applies it only
 * while that job is still active. On success it hands the state LiveData to CategoryItemsMapper,
 * passing the items only when a search is running without a valid term. It also rebuilds
 * sortedItems from the indexed items. If anything in that step throws, the state is replaced with
 * a copy and sortedItems is cleared.
 */
package attachments;

import kotlinx.coroutines.Job;

import java.util.List;

import app.core.util.CacheHelpers;

public final class ResultHandler implements kotlin.jvm.functions.Function1 {
    public final kotlin.jvm.internal.Ref.ObjectRef resultHolder;
    public final AccountAttachmentsViewModel viewModel;

    public ResultHandler(kotlin.jvm.internal.Ref.ObjectRef resultHolder, AccountAttachmentsViewModel viewModel) {
        this.resultHolder = resultHolder;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p) {
        AccountAttachmentsViewModel thisViewModel = viewModel;

        kotlin.Result result = (kotlin.Result) p;
        // The job is read from the ref on each call, so it can be stored after this handler is
        // built; a null or finished job makes the result be dropped, so a stale load is not
        // applied.
        Job job = (Job) resultHolder.element;

        // results of a job that is no longer active are ignored
        if (job != null && job.isActive()) {
            Object value = app.common.ResultBoxingKt.unboxResult(result);

            try {
                kotlin.ResultKt.throwOnFailure(value);
                List items = (List) value;

                List folderEmailsGroup;
                if (!thisViewModel.hasValidSearchTerm() && thisViewModel.isSearching()) {
                    folderEmailsGroup = items;
                } else {
                    folderEmailsGroup = null;
                }

                // selectionPending is cleared only when the items were actually handed on, that
                // is, during a search with no valid term.
                if (folderEmailsGroup != null && thisViewModel.selectionPending) {
                    thisViewModel.selectionPending = false;
                }

                CacheHelpers.mapLiveDataValue(thisViewModel.stateLiveData,
                        new AccountAttachmentsViewModel.CategoryItemsMapper(folderEmailsGroup, thisViewModel));

                kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(items);
                AccountAttachmentsViewModel.IndexedItemPair transform = AccountAttachmentsViewModel.IndexedItemPair.INSTANCE;
                // IndexedItemPair turns each item and its position into a map entry; as with any
                // Kotlin toMap, a later entry with the same key replaces an earlier one.
                thisViewModel.sortedItems = kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapIndexed(sequence, transform));
            } catch (Throwable error) {
                androidx.lifecycle.MutableLiveData stateLiveData = thisViewModel.stateLiveData;
                Object state = stateLiveData.getValue();

                if (state != null) {
                    state = AccountAttachmentsViewState.copy(
                        (AccountAttachmentsViewState) state, null, 0,
                        false,
                        false,
                        false,
                        false,
                        false, null, null, null, false, false, null, null, false, null, 491519
                    );
                    stateLiveData.setValue(state);
                }

                thisViewModel.sortedItems = null;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
