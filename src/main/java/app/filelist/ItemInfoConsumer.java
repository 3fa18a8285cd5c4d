/*
 * Receives the file counters produced by the selection observation that restartSelectionSync
 * starts. Each accepted counter is stored in the view model's currentFolder, and only the action
 * bar of the current state is rebuilt from it. The shared ObjectRef holds the job that
 * restartSelectionSync launched.
 */
package app.filelist;

import kotlinx.coroutines.Job;

import androidx.lifecycle.MutableLiveData;

import app.attachment4.AttachmentFileCounter;

import kotlin.Unit;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class ItemInfoConsumer implements kotlin.jvm.functions.Function1 {
    public final ObjectRef resultHolder;
    public final FileListViewModel viewModel;

    public ItemInfoConsumer(ObjectRef mutableHolder, FileListViewModel fileListViewModel) {
        this.resultHolder = mutableHolder;
        this.viewModel = fileListViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AttachmentFileCounter attachmentFileCounter = (AttachmentFileCounter) obj;
        Job job = (Job) this.resultHolder.element;
        // Counters are ignored unless the job in the holder exists and is still active. This drops
        // values from an observation that has already been cancelled or replaced.
        if (job != null && job.isActive()) {
            FileListViewModel fileListViewModel = this.viewModel;
            fileListViewModel.currentFolder = attachmentFileCounter;
            MutableLiveData stateLiveData = fileListViewModel.stateLiveData;
            Object state = stateLiveData.getValue();
            if (state != null) {
                // The copy changes only the action bar, so rows and labels stay as publishState
                // last set them.
                stateLiveData.setValue(AttachmentCategoryState.copy((AttachmentCategoryState) state, fileListViewModel.buildToolbarState(), false, null, 0, 30));
            }
        }
        return Unit.INSTANCE;
    }
}
