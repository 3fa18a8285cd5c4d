/*
 * Receives each file list produced by loadFiles and applies it to FileListViewModel. An empty list
 * navigates back. A non-empty list updates the paging flag and the loaded items, drops selected
 * ids that no longer exist, and republishes the rows. The shared ObjectRef holds the load job
 * launched by loadFiles.
 */
package app.filelist;

import kotlinx.coroutines.Job;

import app.attachment4.AttachmentFile;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SelectionUpdater implements kotlin.jvm.functions.Function1 {
    public final ObjectRef resultHolder;
    public final FileListViewModel viewModel;

    public SelectionUpdater(ObjectRef mutableHolder, FileListViewModel fileListViewModel) {
        this.resultHolder = mutableHolder;
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Job job = (Job) this.resultHolder.element;
        // Results are ignored unless the job in the holder exists and is still active.
        if (job != null && job.isActive()) {
            if (list.isEmpty()) {
                // An empty category closes the screen instead of rendering an empty list.
                this.viewModel.navigator.goBack();
            } else {
                FileListViewModel fileListViewModel = this.viewModel;
                long size = (long) list.size();
                fileListViewModel.getClass();
                kotlin.reflect.KProperty<Object>[] kPropertyArr = FileListViewModel.delegatedProperties;
                kotlin.reflect.KProperty<Object> property = kPropertyArr[0];
                // Fewer items than requested means there is nothing more to load
                if (size < ((Number) fileListViewModel.currentLimitPref.value).longValue()) {
                    // For example, with a limit of 200, a list of 150 files sets limitReached, and
                    // later scroll-to-end requests are ignored.
                    fileListViewModel.limitReached = true;
                }
                fileListViewModel.items = list;
                SelectionState selectionState = fileListViewModel.getSelectionState();
                List<AttachmentFile> list2 = list;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
                Iterator<AttachmentFile> it = list2.iterator();
                while (it.hasNext()) {
                    arrayList.add(Long.valueOf(it.next().fileId));
                }
                Set setU = CollectionsKt.toMutableSet(arrayList);
                // Counts distinct file ids, so duplicate ids in the list are counted once when
                // deciding whether a white list covers every file.
                selectionState.lastTotalCount = Integer.valueOf(setU.size());
                boolean z = false;
                Iterator<Long> it2 = selectionState.selectedIds.iterator();
                // Removes ids that are not in the new list, in either mode, so counts and deletes
                // refer only to files that still exist.
                while (it2.hasNext()) {
                    long jLongValue = it2.next().longValue();
                    if (!setU.contains(Long.valueOf(jLongValue))) {
                        it2.remove();
                        z = true;
                    }
                }
                if (z) {
                    // Saves only when something was removed, keeping saved state in step with the
                    // set.
                    selectionState.saveSelection();
                }
                // Publishes the rows only after items, lastTotalCount and the pruned set are all
                // updated, because publishState reads all three.
                fileListViewModel.publishState();
            }
        }
        return Unit.INSTANCE;
    }
}
