/*
 * Keeps the state of a paged, selectable list of attachment files for one FileCategory. The
 * constructor publishes a loading state and starts loadFiles. SelectionUpdater receives each
 * loaded list, ItemInfoConsumer receives the file counter shown in the action bar, and
 * publishState rebuilds the rows from items and SelectionState. handleAction handles user input:
 * clicks change the selection, select-all switches between the two selection modes, scrolling near
 * the end raises the limit by 200 and reloads, and delete asks the fragment for a confirmation.
 * The answer to that confirmation comes back through onAlertDismissed.
 */
package app.filelist;

import kotlinx.coroutines.Job;

import actionbar.ActionBarState;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.attachment.ui.AttachmentAction;
import app.attachment2.AttachmentFileListObserveLambda;
import app.attachment2.AttachmentFilesDeleteLambda;
import app.attachment2.MarkMessagesUseCase;
import app.attachment2.AttachmentFileCounterUseCase;
import app.attachment2.AttachmentListUseCase;
import app.attachment4.AttachmentFile;
import app.attachment4.AttachmentFileCounter;
import app.attachment5.ActionableAttachmentItem;
import app.attachment5.AttachmentRef;
import app.compose.nav.ComposeRouter;
import app.continuations.LogoutEventHandler;
import app.coroutine3.TutorialMessageMapper;
import app.filetype.FileType;
import app.format2.DecimalCountFunction;
import app.format2.FileSizeFormatter;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import app.mail.facade.ObservableProperty;
import app.ui.compat.ValueSetter;
import app.ui.options.OptionItem;
import app.attachment3.AttachmentKey;

import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;

import filter.NumberUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import media.classify.FileCategory;

import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Reflection;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import kotlinx.coroutines.CoroutineStart;

public final class FileListViewModel extends BaseViewModel implements AlertCallback {
    /**
     * Property reference for currentLimit. It is passed as the KProperty argument when
     * currentLimitPref is written.
     */
    public static final kotlin.reflect.KProperty<Object>[] delegatedProperties;
    public final MarkMessagesUseCase deleteUseCase;
    /**
     * Set to true when a confirmed delete starts. publishState copies it into the state's boolean
     * flag, so the loading view stays up while the delete runs.
     */
    public boolean deleting;
    public final FileCategory category;
    /**
     * The latest counter from ItemInfoConsumer. While it is null, buildToolbarState treats both
     * count and size as 0.
     */
    public AttachmentFileCounter currentFolder;
    /**
     * The number of files requested per load. It is created against the savedStateHandle key
     * current_limit with a start value of 200, and each page request raises it by 200.
     */
    public final ValueSetter currentLimitPref;
    /**
     * Built on the first getSelectionState call in NONE mode, so it is unsynchronized.
     */
    public final Object selectionLazy;
    public final AttachmentFileCounterUseCase selectionUseCase;
    /**
     * Cancelled and replaced by each restartSelectionSync call, so only one counter observation is
     * active at a time.
     */
    public kotlinx.coroutines.Job selectionJob;
    public final AttachmentListUseCase loadUseCase;
    public kotlinx.coroutines.Job loadJob;
    public final ComposeRouter navigator;
    /**
     * The list most recently delivered by SelectionUpdater. It is empty until the first load
     * arrives.
     */
    public List<AttachmentFile> items;
    /**
     * Set once a load returns fewer files than the limit. After that, scroll-to-end requests are
     * ignored.
     */
    public boolean limitReached;
    /**
     * Set when a page request starts. While it is true, further scroll-to-end requests are
     * ignored.
     */
    public boolean loadingMore;

    static {
        MutablePropertyReference1Impl reflectionFactory = new MutablePropertyReference1Impl(FileListViewModel.class, "currentLimit", "getCurrentLimit()J", 0);
        Reflection.mutableProperty1(reflectionFactory);
        delegatedProperties = new kotlin.reflect.KProperty[]{reflectionFactory};
    }

    public FileListViewModel(SavedStateHandle savedStateHandle, FileCategory category, ComposeRouter navigator, app.attachment2.AttachmentListUseCase loadUseCase, app.attachment2.AttachmentFileCounterUseCase selectionUseCase, app.attachment2.MarkMessagesUseCase deleteUseCase) {
        super(savedStateHandle);
        int i;
        this.category = category;
        this.navigator = navigator;
        this.loadUseCase = loadUseCase;
        this.selectionUseCase = selectionUseCase;
        this.deleteUseCase = deleteUseCase;
        // The factory closes over the same savedStateHandle, so SelectionState restores and saves
        // its ids and mode through this view model's saved state.
        kotlin.jvm.functions.Function0 selectionFactory = () -> new SelectionState(savedStateHandle);
        this.selectionLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, selectionFactory);
        this.currentLimitPref = app.coroutine.ChannelFactory.savedState(savedStateHandle, 200L, "current_limit");
        this.items = EmptyList.INSTANCE;
        MutableLiveData stateLiveData = this.stateLiveData;
        ActionBarState.SelectState selectStateBuildToolbarState = buildToolbarState();
        // Picks the header string by the category's ordinal. Ordinals 0 to 3 each map to one
        // resource and any other ordinal throws, so reordering FileCategory changes which header
        // each category gets.
        int iOrdinal = category.ordinal();
        if (iOrdinal != 0) {
            if (iOrdinal != 1) {
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    i = 2131887572;
                } else {
                    i = 2131887570;
                }
            } else {
                i = 2131887575;
            }
        } else {
            i = 2131887571;
        }
        SelectionState selectionState = getSelectionState();
        boolean blackList3 = selectionState.isBlackList3();
        Set<Long> set = selectionState.selectedIds;
        // Computes the initial select-all label from the restored selection. For example, a
        // restored black list with an empty set counts as all selected. A white list cannot match
        // here, because lastTotalCount is still null before any load.
        boolean allSelected = true;
        if (blackList3) {
            allSelected = set.isEmpty();
        } else {
            int size = set.size();
            Integer lastTotalCount = selectionState.lastTotalCount;
            if (lastTotalCount == null || size != lastTotalCount.intValue()) {
                allSelected = false;
            }
        }
        // The first state shows the loading view and an empty list. The toolbar is built while
        // currentFolder is still null, so it shows the zero-count title with delete disabled.
        stateLiveData.setValue(new AttachmentCategoryState(selectStateBuildToolbarState, true, (List) EmptyList.INSTANCE, i, allSelected ? 2131887574 : 2131887573));
        loadFiles();
    }

    public final ActionBarState.SelectState buildToolbarState() {
        AttachmentFileCounter attachmentFileCounter = this.currentFolder;
        // Uses one title resource when there is no counter or its count is 0, and another resource
        // otherwise.
        FormattedText.ResourceIdText resourceIdText = (attachmentFileCounter == null || attachmentFileCounter.count == 0) ? new FormattedText.ResourceIdText(2131886244) : new FormattedText.ResourceIdText(2131886245);
        AttachmentFileCounter attachmentFileCounter2 = this.currentFolder;
        // The two title arguments are the file count as plain text and the total size formatted as
        // bytes with decimals. Both fall back to 0 when there is no counter.
        List listF = kotlin.collections.CollectionsKt.listOf(new FormattedText[]{new FormattedText.PlainText(String.valueOf(NumberUtils.orZero(attachmentFileCounter2 != null ? Long.valueOf(attachmentFileCounter2.count) : null))), FileSizeFormatter.formatBytesWithDecimals(NumberUtils.orZero(attachmentFileCounter2 != null ? Long.valueOf(attachmentFileCounter2.totalSize) : null), DecimalCountFunction.INSTANCE)});
        AttachmentFileCounter attachmentFileCounter3 = this.currentFolder;
        // The delete option is enabled only when the count is above 0. For example, a null counter
        // gives 0, so delete is disabled.
        boolean z = NumberUtils.orZero(attachmentFileCounter3 != null ? Long.valueOf(attachmentFileCounter3.count) : null) > 0;
        List listSingletonList = Collections.singletonList(new OptionItem.GenericItem(2131231160, 2131887565, "delete", z));
        FormattedText.ResourceIdText resourceIdText2 = new FormattedText.ResourceIdText(2131886135);
        ItemIcon.ResourceIcon resourceIcon = new ItemIcon.ResourceIcon(2131230974, resourceIdText2);
        // Shows the count title and the single delete option, with a navigation icon described by
        // its own string resource.
        return new ActionBarState.SelectState(new FormattedText.SpannableText(resourceIdText, listF), listSingletonList, resourceIcon, 1);
    }

    /**
     * With z true the id ends up deselected: it is added to the black list or removed from the
     * white list. With z false the opposite happens. The set is saved, the rows are republished
     * and the counter is re-observed for the new selection.
     */
    public final void setItemSelected(long j, boolean z) {
        if (z) {
            SelectionState selectionState = getSelectionState();
            boolean blackList3 = selectionState.isBlackList3();
            Set<Long> set = selectionState.selectedIds;
            if (blackList3) {
                set.add(Long.valueOf(j));
            } else {
                set.remove(Long.valueOf(j));
            }
            selectionState.saveSelection();
        } else {
            SelectionState selectionState2 = getSelectionState();
            boolean blackList32 = selectionState2.isBlackList3();
            Set<Long> set2 = selectionState2.selectedIds;
            if (blackList32) {
                set2.remove(Long.valueOf(j));
            } else {
                set2.add(Long.valueOf(j));
            }
            selectionState2.saveSelection();
        }
        publishState();
        restartSelectionSync();
    }

    /**
     * Cancels the running counter observation before starting a new one for the current ids and
     * mode.
     */
    public final void restartSelectionSync() {
        kotlinx.coroutines.Job job = this.selectionJob;
        if (job != null) {
            job.cancel(null);
        }
        // The holder is filled only after launch returns. ItemInfoConsumer reads it so that it
        // acts only while this exact job is active, which drops counters from a cancelled job.
        ObjectRef mutableHolder = new ObjectRef<>();
        kotlinx.coroutines.CoroutineScope scopeA = ViewModelKt.getViewModelScope(this);
        Set<Long> set = getSelectionState().selectedIds;
        boolean blackList3 = getSelectionState().isBlackList3();
        ItemInfoConsumer itemInfoConsumer = new ItemInfoConsumer(mutableHolder, this);
        AttachmentFileCounterUseCase useCase = this.selectionUseCase;
        // Runs the counter observation on the use case's dispatcher inside the view model scope,
        // so it ends when the view model is cleared.
        Job newJob = kotlinx.coroutines.BuildersKt.launch(scopeA, useCase.source.dispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> app.attachment2.AttachmentFileCounterObserveContinuationKt.observeFileCounter(useCase, this.category, (Set) set, blackList3, scopeA, itemInfoConsumer, continuation));
        mutableHolder.element = newJob;
        this.selectionJob = newJob;
    }

    public final SelectionState getSelectionState() {
        return (SelectionState) ((kotlin.Lazy) this.selectionLazy).getValue();
    }

    /**
     * Starts observing the category's files with the current limit. Each list is passed to
     * SelectionUpdater, which uses the holder below to recognise its own job.
     */
    public final void loadFiles() {
        ObjectRef mutableHolder = new ObjectRef<>();
        kotlinx.coroutines.CoroutineScope scopeA = ViewModelKt.getViewModelScope(this);
        kotlin.reflect.KProperty<Object> property = delegatedProperties[0];
        // Reads the limit at launch time, so a later change to currentLimitPref takes effect only
        // through the next loadFiles call.
        Long value = ((Number) this.currentLimitPref.value).longValue();
        SelectionUpdater selectionUpdater = new SelectionUpdater(mutableHolder, this);
        AttachmentListUseCase useCase = this.loadUseCase;
        Job newJob = kotlinx.coroutines.BuildersKt.launch(scopeA, useCase.mailRepository.dispatcher, CoroutineStart.DEFAULT, new AttachmentFileListObserveLambda(useCase, this.category, value, scopeA, selectionUpdater, null));
        mutableHolder.element = newJob;
        this.loadJob = newJob;
    }

    /**
     * Maps every loaded file to a row marked selected by the current mode and copies that into the
     * state. Nothing is published when no state has been set.
     */
    public final void publishState() {
        Iterable iterable = this.items;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            AttachmentFile attachmentFile = (AttachmentFile) it.next();
            long j = attachmentFile.accountId;
            long j2 = attachmentFile.fileId;
            AttachmentRef.FileId fileId = new AttachmentRef.FileId(j2);
            FormattedText.PlainText plainText = new FormattedText.PlainText(attachmentFile.name);
            FileType fileType = FileType.FileTypeLookup.forFileName(attachmentFile.name);
            boolean z = true;
            SelectionState selectionState = getSelectionState();
            boolean blackList3 = selectionState.isBlackList3();
            Set<Long> set = selectionState.selectedIds;
            // For example, with the set {7}, black-list mode selects every row except file 7,
            // while white-list mode selects only file 7.
            if (blackList3) {
                z = !set.contains(Long.valueOf(j2));
            } else if (!set.contains(Long.valueOf(j2))) {
                z = false;
            }
            long j3 = attachmentFile.size;
            Long l = attachmentFile.previewFileId;
            // Each row carries the account id, a FileId reference, the name, the size, a file type
            // looked up from the name and an optional preview id. The last flag is the computed
            // selection.
            arrayList.add(new ActionableAttachmentItem(j, fileId, plainText, j3, fileType, l, true, false, false, true, z));
        }
        MutableLiveData stateLiveData = this.stateLiveData;
        Object obj = stateLiveData.getValue();
        if (obj != null) {
            AttachmentCategoryState attachmentCategoryState = (AttachmentCategoryState) obj;
            ActionBarState.SelectState selectStateBuildToolbarState = buildToolbarState();
            List list = arrayList;
            boolean z2 = this.deleting;
            SelectionState selectionState2 = getSelectionState();
            boolean blackList32 = selectionState2.isBlackList3();
            Set<Long> set2 = selectionState2.selectedIds;
            // All is selected when a black list is empty, or when a white list holds as many ids
            // as the last load had distinct files. For example, 3 ids against a lastTotalCount of
            // 3 gives the clear-all label.
            boolean allSelected = false;
            if (blackList32) {
                allSelected = set2.isEmpty();
            } else {
                int size = set2.size();
                Integer lastTotalCount = selectionState2.lastTotalCount;
                if (lastTotalCount != null && size == lastTotalCount.intValue()) {
                    allSelected = true;
                }
            }
            // Replaces the toolbar, the boolean flag (taken from deleting), the rows and the
            // select-all label, and keeps the header from the previous state.
            stateLiveData.setValue(AttachmentCategoryState.copy(attachmentCategoryState, selectStateBuildToolbarState, z2, (java.util.ArrayList) list, allSelected ? 2131887574 : 2131887573, 8));
        }
    }

    @Override
    public final void onAlertAction(
            String str,
            String str2,
            Bundle bundle) {
    }

    @Override
    public final void handleAction(UiEvent uiEvent) {
        ScreenEvent screenEvent = (ScreenEvent) uiEvent;
        boolean z = screenEvent instanceof ScreenEvent.AttachmentActionPerformed;
        ComposeRouter composeRouter = this.navigator;
        if (z) {
            AttachmentAction actionableAttachmentAction = ((ScreenEvent.AttachmentActionPerformed) screenEvent).actionableAttachmentAction;
            // The cast holds because publishState builds every row with a FileId reference.
            AttachmentRef.FileId attachment = (AttachmentRef.FileId) actionableAttachmentAction.getAttachment();
            if (actionableAttachmentAction instanceof AttachmentAction.ActionButtonClick) {
                // The action button opens the attachment screen for the file, identified by its
                // account id and file id.
                composeRouter.addToStack(new MainScreenAction.AttachmentOutlook(new AttachmentKey.File(((AttachmentAction.ActionButtonClick) actionableAttachmentAction).accountId, attachment.fileId, false)));
                return;
            } else if (actionableAttachmentAction instanceof AttachmentAction.Click) {
                // Click and LongClick are handled the same way. Both pass the action's selected
                // flag to setItemSelected.
                setItemSelected(attachment.fileId, ((AttachmentAction.Click) actionableAttachmentAction).selected);
                return;
            } else {
                if (!(actionableAttachmentAction instanceof AttachmentAction.LongClick)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                setItemSelected(attachment.fileId, ((AttachmentAction.LongClick) actionableAttachmentAction).selected);
                return;
            }
        }
        if (screenEvent.equals(ScreenEvent.BackClicked.INSTANCE)) {
            composeRouter.goBack();
            return;
        }
        // Only the delete item is handled here; any other menu item id is ignored.
        if (screenEvent instanceof ScreenEvent.MenuItemClicked) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(((ScreenEvent.MenuItemClicked) screenEvent).itemId, "delete")) {
                // Deleting is not started here. The fragment shows a dialog, and the delete runs
                // only when onAlertDismissed sees the confirm button.
                MutableLiveData eventLiveData = this.eventLiveData;
                FileListEvent.ShowDeleteConfirmation showDeleteConfirmation = new FileListEvent.ShowDeleteConfirmation();
                eventLiveData.setValue(showDeleteConfirmation);
                return;
            }
        } else {
            if (!screenEvent.equals(ScreenEvent.ScrolledToLastPosition.INSTANCE)) {
                if (!screenEvent.equals(ScreenEvent.SelectAllClicked.INSTANCE)) {
                    // Any event not handled above throws.
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                SelectionState selectionState = getSelectionState();
                boolean blackList3 = selectionState.isBlackList3();
                Set<Long> set = selectionState.selectedIds;
                boolean allSelected = true;
                if (blackList3) {
                    allSelected = set.isEmpty();
                } else {
                    int size = set.size();
                    Integer lastTotalCount = selectionState.lastTotalCount;
                    if (lastTotalCount == null || size != lastTotalCount.intValue()) {
                        allSelected = false;
                    }
                }
                // Toggles between "nothing selected" and "everything selected"
                if (allSelected) {
                    SelectionState selectionState2 = getSelectionState();
                    kotlin.reflect.KProperty<Object> property = SelectionState.$$delegatedProperties[0];
                    selectionState2.blackListFlag.setValue(property, Boolean.FALSE);
                    selectionState2.selectedIds.clear();
                    selectionState2.saveSelection();
                } else {
                    SelectionState selectionState2 = getSelectionState();
                    kotlin.reflect.KProperty<Object> property = SelectionState.$$delegatedProperties[0];
                    selectionState2.blackListFlag.setValue(property, Boolean.TRUE);
                    selectionState2.selectedIds.clear();
                    selectionState2.saveSelection();
                }
                publishState();
                restartSelectionSync();
                return;
            }
            // Pages forward only when more data may exist and no page request is already running.
            // For example, a limit of 200 becomes 400, and the list is reloaded with the larger
            // limit.
            if (!this.limitReached && !this.loadingMore) {
                this.loadingMore = true;
                kotlin.reflect.KProperty<Object>[] kPropertyArr = delegatedProperties;
                ObservableProperty currentLimit = this.currentLimitPref;
                long nextLimit = ((Number) currentLimit.value).longValue() + 200L;
                currentLimit.setValue(kPropertyArr[0], nextLimit);
                loadFiles();
                return;
            }
            return;
        }
    }

    @Override
    public final void onAlertDismissed(String str, String str2, Bundle bundle) {
        // Acts only on the delete dialog closed with its confirm button. Cancelling, or any other
        // dialog, changes nothing.
        if (str.equals("delete_confirmation") && kotlin.jvm.internal.Intrinsics.areEqual(str2, "delete_confirm")) {
            this.deleting = true;
            MutableLiveData stateLiveData = this.stateLiveData;
            Object obj = stateLiveData.getValue();
            if (obj != null) {
                // Shows the loading view right away and keeps every other field of the current
                // state.
                stateLiveData.setValue(AttachmentCategoryState.copy((AttachmentCategoryState) obj, null, true, null, 0, 29));
            }
            kotlinx.coroutines.CoroutineScope scopeA = ViewModelKt.getViewModelScope(this);
            Set<Long> selectedIds = getSelectionState().selectedIds;
            boolean blackList3 = getSelectionState().isBlackList3();
            LogoutEventHandler logoutEventHandler = new LogoutEventHandler(3, this);
            MarkMessagesUseCase useCase = this.deleteUseCase;
            // Passes the selected ids together with the mode flag, since the set alone does not
            // say whether its ids are selected or deselected. The delete runs on the repository
            // dispatcher within the view model scope.
            TutorialMessageMapper.launchSyncTask(scopeA, useCase.mailRepository.dispatcher, logoutEventHandler, new AttachmentFilesDeleteLambda(useCase, this.category, selectedIds, blackList3, null));
        }
    }

    public interface Factory extends ViewModelFactory<FileListViewModel> {
        /**
         * Creates the view model for one category with the saved state that backs its limit and
         * selection.
         */
        FileListViewModel create(SavedStateHandle savedStateHandle, FileCategory category);
    }
}
