package app.searchfolder;

import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import minimized.MinimizedDraftsCloser;
import minimized.MinimizedDraftsObserver;
import minimized.MinimizedDraftsOpener;

/**
 * Creates the search screen's view model: account and folder from the fragment's arguments, the
 * six host dependencies looked up in the parent fragment, dialog, bottom sheet or the activity.
 */
public final class ViewModelCreator implements kotlin.jvm.functions.Function1<SavedStateHandle, ViewModel> {
    public final int kind;
    public final SearchFolderSelectFragment fragment;

    public ViewModelCreator(int kind, SearchFolderSelectFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final ViewModel invoke(SavedStateHandle handle) {
        SearchFolderSelectFragment fragment = this.fragment;
        SearchFolderViewModel.Factory factory = (SearchFolderViewModel.Factory) fragment.viewModelFactory;
        // Both ids come from the arguments MenuFragment sets under "account_id" and "folder_id".
        long accountId = fragment.requireArguments().getLong("account_id");
        long folderId = fragment.requireArguments().getLong("folder_id");
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        // Each lookup must find its host; a missing one throws before the cast.
        Object draftsObserver = kotlin.LazyKt.lazy(mode, new SelectionLocator(fragment)).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(draftsObserver);
        Object draftsOpener = kotlin.LazyKt.lazy(mode, new SelectionActionsLocator(fragment)).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(draftsOpener);
        Object draftsCloser = kotlin.LazyKt.lazy(mode, new SelectionStateLocator(fragment)).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(draftsCloser);
        Object rangeCheck = kotlin.LazyKt.lazy(mode, new MessageRangeCheckLocator(fragment)).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(rangeCheck);
        Object batchAction = kotlin.LazyKt.lazy(mode, new MessageBatchActionLocator(fragment)).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(batchAction);
        Object updater = kotlin.LazyKt.lazy(mode, new MessageUpdaterLocator(fragment)).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNull(updater);
        return factory.create(handle, accountId, folderId, (MinimizedDraftsObserver) draftsObserver, (MinimizedDraftsOpener) draftsOpener, (MinimizedDraftsCloser) draftsCloser, (MessageRangeCheck) rangeCheck, (MessageBatchAction) batchAction, (MessageUpdater) updater);
    }
}
