/*
 * Backs the attachment list of one message: it loads the message's attachments on construction,
 * turns them into list items and toolbar state, and reacts to UI events by changing selection,
 * starting downloads, removals, forwards and shares, or finishing the screen. Most readers go
 * through attachmentsState, the current Attachments snapshot, and the set of selected ids; both
 * are rebuilt into the view state whenever selection changes. Results leave through four channels:
 * stateLiveData for the persistent view state, eventLiveData for one-off actions, the navigator
 * for new screens, and the analytics logger. Select mode, the selection and the ids of removed
 * draft attachments go through the SavedStateHandle. onPaused and onResumed must alternate, since
 * the job stored in one is ended by the other.
 */
package app.attachments3;

import actionbar.ActionBarState;
import app.alert.AlertCallback;
import app.analytics.AnalyticsLogger;
import app.analytics2.AttachmentActionAnalyticsUserActionKey;
import app.analytics2.MessageAttachmentListSelectionAnalyticsUserActionKey;
import app.analytics5.SelectionState;
import app.attachment.download.AttachmentDownloadConfirmationHandler;
import app.attachment.download.ConfirmationResult;
import app.attachment.ui.AttachmentAction;
import app.attachment2.AttachmentDownloadCancelContinuation;
import app.attachment2.AttachmentDownloadFailureObserveUseCase;
import app.attachment2.AttachmentDownloadUseCase;
import app.attachment2.AttachmentIdsUseCase;
import app.attachment2.LongLongUseCase;
import app.attachment2.LongTripleUseCase;
import app.attachment2.MessageAttachmentsGetLambda;
import app.attachment3.AttachmentKey;
import app.attachment4.AttachmentExtendedId;
import app.attachment4.AttachmentIdentifier;
import app.attachment4.Attachments;
import app.attachment5.ActionableAttachmentItem;
import app.attachment5.AttachmentIcon;
import app.attachment5.AttachmentRef;
import app.attachment5.AttachmentType;
import app.callbacks.DefaultResultCallback;
import app.compose.ComposeOrigin;
import app.compose.nav.ComposeRouter;
import app.compose.source.AttachmentSource;
import app.compose.source.MessageSource;
import app.database.MessageFolderQuery3;
import app.dialog.event.IdentityStateBuilder;
import app.dispatch.ops.ActionDispatcher2;
import app.file.usecase.ListLoader;
import app.filetype.FileType;
import app.filetype.NavigationAction;
import app.ui.compat.AttachmentMapper;
import app.ui.compat.ValueSetter;
import app.format2.FormattedText;
import app.format2.ItemIcon;
import app.inject.CollectionLongJob;
import app.inject.MessageAttachmentsRemoveContinuation;
import app.mail.dump.DumpModuleProvider;
import app.model2.NetworkState;
import app.settings.gesture.QueryHandler;
import app.state.bind.ValueProvider;
import app.coroutine3.TutorialMessageMapper;
import app.ui.options.OptionItem;
import app.updatable.Disposable;
import app.updatable.Updatable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.os.Parcelable;

import lanlator.EventHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.activity.main.MainScreenAction;

import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelFactory;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements AlertCallback so that dialog results, such as the share download confirmation posted
 * from the SHARE menu case, come back to onAlertDismissed.
 */
public final class AttachmentListViewModel extends BaseViewModel implements AlertCallback {
    /**
     * SavedStateHandle key holding an AttachmentIdentifier array of every attachment removed on
     * this screen; the REMOVE case merges into it and loadRemovedDraftIds reads it back for the
     * SetResult events.
     */
    private static final String REMOVED_DRAFT_ATTACHMENTS_KEY = "removed_draft_attachment_ids";

    public final ComposeRouter navigator;
    public final ActionDispatcher2 fileStorage;
    public final AttachmentDownloadUseCase attachmentDownloader;
    /**
     * resolveValue yields either a NetworkState or a kotlin.Result.Failure; both download paths
     * treat a failure like an inactive network.
     */
    public final ValueProvider accountProvider;
    /**
     * Turns a dismissed alert into a ConfirmationResult; anything it reports as not handled falls
     * through to the share confirmation check in onAlertDismissed.
     */
    public final AttachmentDownloadConfirmationHandler bundleResultParser;
    /**
     * In the shown code this is used only to cancel a running download, and its mailRepository.io
     * supplies the coroutine context for that task.
     */
    public final LongTripleUseCase fileOpener;
    /**
     * observe is started in onResumed and its job is cancelled in onPaused, so it only runs while
     * the screen is resumed.
     */
    public final AttachmentDownloadFailureObserveUseCase jobLauncher;
    /**
     * load receives file ids of attachments that already have files, together with a callback
     * built on this view model; both share paths end here.
     */
    public final ListLoader attachmentPreparer;
    public final AttachmentIdsUseCase draftSaver;
    /**
     * Handed to MessageAttachmentsRemoveContinuation by the REMOVE menu case.
     */
    public final CollectionLongJob attachmentRemover;
    public final long mailboxId;
    public final long messageId;
    public final boolean isDraftMode;
    public final boolean isAltMode;
    public final AnalyticsLogger analyticsLogger;
    /**
     * find, filter and refresh treat a null holder, a null value or a null list as having no
     * attachments, so calls made before the first load do nothing or return empty results.
     */
    public Updatable<Attachments> attachmentsState;
    /**
     * Intent action remembered in alt mode between IntentActionReceived and the following
     * ResultSet, which posts it and clears it again.
     */
    public NavigationAction pendingSelection;
    /**
     * Held as Object but always a kotlin.Lazy of SelectedAttachmentsState; getSelectionState casts
     * it back.
     */
    public final Object selectionHolder$delegate;

    /**
     * Stored state behind isSelectModeEnabled(), written only by toggleSelectMode through the
     * KProperty in $$delegatedProperties.
     */
    public final ValueSetter isSelectModeEnabled$delegate;

    /**
     * Copied into the view state each time updateSelectedAttachments rebuilds the list.
     */
    public boolean isLoading;
    /**
     * Disposed in onViewDestroyed when one is set.
     */
    public Disposable subscription;
    /**
     * Set in onResumed and cancelled and cleared in onPaused.
     */
    public kotlinx.coroutines.Job prefetchJob;
    /**
     * Created in onPaused and completed and cleared in onResumed, so it is non-null only while the
     * screen is paused.
     */
    public kotlinx.coroutines.CompletableJob refreshJob;
    public kotlinx.coroutines.Job scanJob;

    /**
     * Element 0 is the property handle that toggleSelectMode passes to the delegate's setValue.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties = new kotlin.reflect.KProperty[] {
        new kotlin.jvm.internal.MutablePropertyReference1Impl(AttachmentListViewModel.class, "isSelectModeEnabled", "isSelectModeEnabled()Z", 0)
    };

    /**
     * Creates the view model from the per-screen arguments; the remaining constructor dependencies
     * are supplied outside this interface.
     */
    public interface Factory extends ViewModelFactory<AttachmentListViewModel> {
        AttachmentListViewModel create(SavedStateHandle savedStateHandle, long mailboxId, long messageId, boolean isDraftMode, boolean isAltMode, ComposeRouter composeRouter);
    }

    /**
     * Action bar used at start and whenever select mode is off: a title, no option items and a
     * navigation icon with its own description text.
     */
    public static ActionBarState.DefaultState createDefaultHeader() {
        return new ActionBarState.DefaultState(
                new FormattedText.ResourceIdText(2131886243),
                kotlin.collections.EmptyList.INSTANCE,
                new ItemIcon.ResourceIcon(2131230973, new FormattedText.ResourceIdText(2131886132)));
    }

    /**
     * The longLongUseCase argument is not stored; it is only handed to the load lambda started at
     * the end of the constructor.
     */
    public AttachmentListViewModel(SavedStateHandle savedStateHandle, long mailboxId, long messageId, boolean isDraftMode, boolean isAltMode, ComposeRouter composeRouter, ActionDispatcher2 actionDispatcher2, LongLongUseCase longLongUseCase, AttachmentDownloadUseCase attachmentDownloadUseCase, ValueProvider valueProvider, AttachmentDownloadConfirmationHandler attachmentDownloadConfirmationHandler, LongTripleUseCase longTripleUseCase, AttachmentDownloadFailureObserveUseCase attachmentDownloadFailureObserveUseCase, ListLoader listLoader, AttachmentIdsUseCase attachmentIdsUseCase, CollectionLongJob collectionLongJob, AnalyticsLogger analyticsLogger) {
        super(savedStateHandle);
        this.mailboxId = mailboxId;
        this.messageId = messageId;
        this.isDraftMode = isDraftMode;
        this.isAltMode = isAltMode;
        this.navigator = composeRouter;
        this.fileStorage = actionDispatcher2;
        this.attachmentDownloader = attachmentDownloadUseCase;
        this.accountProvider = valueProvider;
        this.bundleResultParser = attachmentDownloadConfirmationHandler;
        this.fileOpener = longTripleUseCase;
        this.jobLauncher = attachmentDownloadFailureObserveUseCase;
        this.attachmentPreparer = listLoader;
        this.draftSaver = attachmentIdsUseCase;
        this.attachmentRemover = collectionLongJob;
        this.analyticsLogger = analyticsLogger;
        // NONE mode means the lazy has no synchronization, so its first getValue must not race
        // across threads.
        this.selectionHolder$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new DumpModuleProvider(5, savedStateHandle));
        // Starts as false when the handle holds nothing under "is_select_mode_enabled".
        this.isSelectModeEnabled$delegate = app.coroutine.ChannelFactory.savedState(savedStateHandle, Boolean.FALSE, "is_select_mode_enabled");
        // Initial state: default header, first and third flags true, second false, no items and no
        // empty text; updateSelectedAttachments later replaces these once attachments are known.
        this.stateLiveData.setValue(new MessageAttachmentsViewState(
                createDefaultHeader(), true, false, true, kotlin.collections.EmptyList.INSTANCE, null));
        kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        // Runs the attachment load in the view model scope; the EventHandler built on this view
        // model is the callback that receives the outcome.
        app.coroutine.LaunchSyncTaskKt.launchSyncTaskIn(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new EventHandler(3, this), new MessageAttachmentsGetLambda(longLongUseCase, scope, mailboxId, messageId, null));
    }

    /**
     * Static helper that writes a rebuilt item list into the current view state together with a
     * fresh toolbar, the loading flag and an empty-list text.
     */
    public static void updateSelectedAttachments(AttachmentListViewModel viewModel, ArrayList<ActionableAttachmentItem> items) {
        Integer emptyText;
        // Empty-list text is only set when there are no items; with items it is cleared to null so
        // no empty message is shown.
        if (items.isEmpty()) {
            emptyText = 2131886217;
        } else {
            emptyText = null;
        }

        MutableLiveData mutableLiveData = viewModel.stateLiveData;
        MessageAttachmentsViewState messageAttachmentsViewState = (MessageAttachmentsViewState) mutableLiveData.getValue();
        // Does nothing while stateLiveData has no value.
        if (messageAttachmentsViewState != null) {
            mutableLiveData.setValue(MessageAttachmentsViewState.copy(
                    messageAttachmentsViewState,
                    viewModel.buildToolbarState(),
                    false,
                    !items.isEmpty(),
                    viewModel.isLoading,
                    items,
                    emptyText,
                    64110));
        }
    }

    /**
     * Pauses background work: refreshJob is created so onResumed has a job to complete, and the
     * prefetch job is cancelled and dropped.
     */
    @Override
    public final void onPaused() {
        this.refreshJob = kotlinx.coroutines.JobKt.Job(null);
        kotlinx.coroutines.Job runningPrefetchJob = this.prefetchJob;
        if (runningPrefetchJob != null) {
            runningPrefetchJob.cancel(null);
        }
        this.prefetchJob = null;
    }

    /**
     * Maps each attachment in list order to an ActionableAttachmentItem for this mailbox. For
     * example, attachment 7 with a non-null fileId gives an item marked as having a file, and it
     * is marked selected only if 7 is in the selection set.
     */
    public final ArrayList buildAttachmentItems(boolean isMalicious, List<Attachment> list) {
        List<Attachment> list2 = list;
        // collectionSizeOrDefault returns the list size here, so the result is allocated at full
        // length.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (Attachment attachment : list2) {
            // A malicious list drops every preview id; the select-mode flag and the selection set
            // are read again for each attachment.
            arrayList.add(new ActionableAttachmentItem(this.mailboxId, new AttachmentRef.MessageAttachmentId(attachment.messageId, attachment.attachmentId), new FormattedText.PlainText(attachment.name), attachment.size, FileType.FileTypeLookup.forFileName(attachment.name), !isMalicious ? attachment.previewFileId : null, attachment.fileId != null, isMalicious, AttachmentMapper.isOverSizeLimit(attachment), isSelectModeEnabled(), getSelectionState().selectedIds.contains(Long.valueOf(attachment.attachmentId))));
        }
        return arrayList;
    }

    /**
     * In select mode builds a SelectState with a count title and one option per enum entry,
     * otherwise returns the default header.
     */
    public final ActionBarState buildToolbarState() {
        Collection<Long> collection;
        // Title is a resource text with the selection count as its one argument; with ids {3, 8}
        // the argument is "2".
        if (isSelectModeEnabled()) {
            collection = getSelectionState().selectedIds;
            FormattedText.ResourceIdText resourceIdText = new FormattedText.ResourceIdText(2131886244);
            String valueOf = String.valueOf(collection.size());
            FormattedText.SpannableText spannableText = new FormattedText.SpannableText(
                    resourceIdText,
                    Collections.singletonList(new FormattedText.PlainText(valueOf))
            );

            // Options are enabled only while at least one id is selected.
            boolean hasSelection = !collection.isEmpty();
            List<OptionItem> options;
            // In alt mode every AttachmentType entry gets the same icon and label resource; only
            // the entry name, used as option id, differs.
            if (isAltMode) {
                kotlin.enums.EnumEntries entries = AttachmentType.entries;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (AttachmentType type : (kotlin.enums.EnumEntries<AttachmentType>) entries) {
                    arrayList.add(new OptionItem.GenericItem(2131231131, 2131886179, type.name(), hasSelection));
                }
                options = arrayList;
            } else {
                // Outside alt mode each AttachmentIcon entry supplies its own icon and label, and
                // its name is the option id that reaches the menu switch in handleAction.
                kotlin.enums.EnumEntries entries = AttachmentIcon.entries;
                ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (AttachmentIcon icon : (kotlin.enums.EnumEntries<AttachmentIcon>) entries) {
                    arrayList.add(new OptionItem.GenericItem(icon.iconRes, icon.labelRes, icon.name(), hasSelection));
                }
                options = arrayList;
            }
            return new ActionBarState.SelectState(
                    spannableText,
                    options,
                    new ItemIcon.ResourceIcon(2131230974, new FormattedText.ResourceIdText(2131886133)),
                    3);
        }
        return createDefaultHeader();
    }

    /**
     * Linear search on attachmentId, returning the first match, or null when nothing is loaded or
     * no attachment has that id.
     */
    public final Attachment findAttachmentById(long attachmentMessageId) {
        Attachments attachments;
        List<Attachment> list;
        Updatable<Attachments> updatable = this.attachmentsState;
        if (updatable != null && (attachments = updatable.getValue()) != null && (list = attachments.list) != null) {
            for (Attachment element : list) {
                if (element.attachmentId == attachmentMessageId) {
                    return element;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    /**
     * Returns the loaded attachments whose attachmentId is in ids, in list order, not ids order:
     * list ids [1, 2, 3] with ids {3, 1} give [1, 3]; unknown ids are skipped.
     */
    public final List<Attachment> filterAttachmentsByIds(Collection<Long> ids) {
        Attachments attachments;
        List<Attachment> list;
        Updatable<Attachments> updatable = this.attachmentsState;
        if (updatable != null && (attachments = updatable.getValue()) != null && (list = attachments.list) != null) {
            ArrayList<Attachment> arrayList = new ArrayList<>();

            for (Attachment element : list) {
                // attachmentId is boxed to Long so contains can match the Long ids.
                if (ids.contains(element.attachmentId)) {
                    arrayList.add(element);
                }
            }

            return arrayList;
        } else {
            return kotlin.collections.EmptyList.INSTANCE;
        }
    }

    /**
     * Reads the removed-attachment array back from the SavedStateHandle; with nothing stored it
     * returns the immutable EmptySet.
     */
    public final Set<AttachmentIdentifier> loadRemovedDraftIds() {
        Parcelable[] parcelableArray = (Parcelable[]) this.savedStateHandle.get(REMOVED_DRAFT_ATTACHMENTS_KEY);
        if (parcelableArray != null) {
            ArrayList arrayList = new ArrayList(parcelableArray.length);
            for (Parcelable parcelable : parcelableArray) {
                // Each element is cast, so an array holding any other type fails here with a
                // ClassCastException.
                arrayList.add((AttachmentIdentifier) parcelable);
            }
            // toMutableSet drops duplicate identifiers.
            return kotlin.collections.CollectionsKt.toMutableSet(arrayList);
        }
        return kotlin.collections.EmptySet.INSTANCE;
    }

    /**
     * The first call creates the SelectedAttachmentsState from the SavedStateHandle; later calls
     * return the same object.
     */
    public final SelectedAttachmentsState getSelectionState() {
        return (SelectedAttachmentsState) ((kotlin.Lazy) this.selectionHolder$delegate).getValue();
    }

    /**
     * isSelected is the item's current state, so this flips it: an unselected id is added if
     * allowed, a selected one is removed. Outside select mode nothing happens.
     */
    public final void toggleAttachmentSelection(long attachmentMessageId, boolean isSelected) {
        if (isSelectModeEnabled()) {
            Attachment attachmentById = findAttachmentById(attachmentMessageId);
            if (!isSelected) {
                // Expired attachments can only be selected when they are stored as files
                if ((attachmentById != null && !AttachmentMapper.isOverSizeLimit(attachmentById)) || (attachmentById != null ? attachmentById.fileId : null) != null) {
                    // Reached only when the attachment was found and passes isOverSizeLimit, or
                    // already has a fileId; an unknown id falls to the error branch.
                    SelectedAttachmentsState selectionState = getSelectionState();
                    selectionState.selectedIds.add(Long.valueOf(attachmentMessageId));
                    selectionState.save();
                } else {
                    // The selection is left as is, but the list is still rebuilt below.
                    this.eventLiveData.post(MessageAttachmentsAction.ShowExpiredSelectError.INSTANCE);
                }
            } else {
                // Removing is unconditional; an id not in the set leaves it unchanged.
                SelectedAttachmentsState selectionState = getSelectionState();
                selectionState.selectedIds.remove(Long.valueOf(attachmentMessageId));
                selectionState.save();
            }
            // Rebuilding the items refreshes each selected flag and the count in the toolbar.
            refreshAttachmentItems();
        }
    }

    /**
     * Unboxes the stored Boolean directly from the delegate's value field.
     */
    public final boolean isSelectModeEnabled() {
        return (Boolean) this.isSelectModeEnabled$delegate.value;
    }

    /**
     * Rebuilds items from the current snapshot and pushes them into the view state; without loaded
     * attachments it does nothing.
     */
    public final void refreshAttachmentItems() {
        Attachments attachments;
        Updatable<Attachments> updatable = this.attachmentsState;
        if (updatable != null && (attachments = updatable.getValue()) != null) {
            updateSelectedAttachments(
                    this,
                    buildAttachmentItems(attachments.isMalicious, attachments.list)
            );
        }
    }

    /**
     * Flips select mode and empties the selection in both directions, then redraws the header and
     * list; when logEvent is set it logs 1 on entering and 2 on leaving.
     */
    public final void toggleSelectMode(boolean logEvent) {
        boolean currentSelectMode = isSelectModeEnabled();
        kotlin.reflect.KProperty<Object> kProperty = $$delegatedProperties[0];
        Boolean newSelectMode = !currentSelectMode;
        // The flag must change first, since buildToolbarState, the first copy flag and
        // refreshAttachmentItems all read it.
        this.isSelectModeEnabled$delegate.setValue(kProperty, newSelectMode);

        // Clearing also happens when entering select mode, so a new selection session starts
        // empty.
        SelectedAttachmentsState selectionState = getSelectionState();
        selectionState.selectedIds.clear();
        selectionState.save();
        // Updates only the header and the first three flags; refreshAttachmentItems then supplies
        // the items.
        MutableLiveData<MessageAttachmentsViewState> stateHolder = this.stateLiveData;
        MessageAttachmentsViewState state = stateHolder.getValue();
        if (state != null) {
            stateHolder.setValue(MessageAttachmentsViewState.copy(
                    state,
                    buildToolbarState(),
                    !isSelectModeEnabled(),
                    false,
                    false,
                    null,
                    null,
                    65526
            ));
        }
        refreshAttachmentItems();
        if (logEvent) {
            SelectionState.Account2 analyticsAction = new SelectionState.Account2(this.mailboxId);
            // Reads the new flag, so entering logs 1 and leaving logs 2.
            MessageAttachmentListSelectionAnalyticsUserActionKey analyticsUserActionKey = new MessageAttachmentListSelectionAnalyticsUserActionKey(!isSelectModeEnabled() ? 2 : 1);
            this.analyticsLogger.log(analyticsAction, analyticsUserActionKey);
        }
    }

    @Override
    public final void onAlertAction(String requestKey, String resultKey, Bundle bundle) {
    }

    /**
     * Handles two dialog outcomes: a confirmation the parser recognises opens the attachment
     * viewer, and an unhandled confirmed share download either shares files directly or downloads
     * first.
     */
    @Override
    public final void onAlertDismissed(String requestKey, String resultKey, Bundle bundle) {
        // Parsing comes first so the parser sees every dismissed alert before the share-specific
        // check.
        ConfirmationResult confirmationResult = this.bundleResultParser.handleAlertResult(requestKey, resultKey, bundle);

        // Builds the same AttachmentKey as the view button in handleAction, with the message id
        // taken from the confirmation result.
        if (confirmationResult instanceof ConfirmationResult.HandledConfirmed) {
            ConfirmationResult.HandledConfirmed handledConfirmed = (ConfirmationResult.HandledConfirmed) confirmationResult;
            long messageId = handledConfirmed.messageId;
            AttachmentExtendedId attachmentExtendedId = handledConfirmed.attachmentExtendedId;
            long mailboxId = this.mailboxId;
            boolean isDraftMode = this.isDraftMode;
            AttachmentKey.Attachment attachment2 = new AttachmentKey.Attachment(mailboxId, isDraftMode, messageId, attachmentExtendedId);
            MainScreenAction.AttachmentOutlook attachmentOutlook = new MainScreenAction.AttachmentOutlook(attachment2);
            this.navigator.addToStack(attachmentOutlook);
        }

        // Matches the confirmation posted by the SHARE menu case; the ids travel in the bundle
        // because the selection was already cleared after the dialog was posted.
        if (!confirmationResult.handled && requestKey.equals("share_download_confirmation") && kotlin.jvm.internal.Intrinsics.areEqual(resultKey, "download_confirm")) {
            // Without a bundle or without the ids array nothing else happens.
            long[] longArray = bundle != null ? bundle.getLongArray("download_confirmation_attachment_ids") : null;
            if (longArray != null) {
                // Ids are looked up in the current snapshot, so attachments no longer loaded are
                // silently skipped.
                Set<Long> attachmentsToDownloadIds = kotlin.collections.ArraysKt.toSet(longArray);
                List<Attachment> attachmentsToDownload = filterAttachmentsByIds(attachmentsToDownloadIds);
                ArrayList<Attachment> arrayList = new ArrayList<>();

                // Keeps the attachments that still lack a file and so must be downloaded before
                // sharing.
                for (Attachment element : attachmentsToDownload) {
                    if (element.fileId == null) {
                        arrayList.add(element);
                    }
                }

                List<Attachment> attachmentsToShare = arrayList;
                // When every requested attachment already has a file, they are shared directly, as
                // in the SHARE menu case.
                if (attachmentsToShare.isEmpty()) {
                    ArrayList<Long> fileIds = new ArrayList<>();

                    for (Attachment element : attachmentsToDownload) {
                        Long fileId = element.fileId;
                        if (fileId != null) {
                            fileIds.add(fileId);
                        }
                    }

                    this.attachmentPreparer.load(
                            ViewModelKt.getViewModelScope(this),
                            fileIds,
                            new MessageFolderQuery3(4, this));
                    return;
                } else {
                    // Otherwise the coroutine receives the attachments to download plus the full
                    // id set. For ids {4, 9} where only 4 has a file, it gets [attachment 9] and
                    // {4, 9}.
                    kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new DownloadAndShareAttachmentsCoroutine(this, new ArrayList<>(attachmentsToShare), attachmentsToDownloadIds, null));
                }
            }
        }
    }

    /**
     * The base class runs its teardown first, then the subscription is disposed; the field keeps
     * its reference.
     */
    @Override
    public final void onViewDestroyed() {
        super.onViewDestroyed();
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Only in draft mode is the screen asked to register the intent action callback.
     */
    @Override
    public final void onViewReady() {
        if (this.isDraftMode) {
            this.eventLiveData.post(MessageAttachmentsAction.AddIntentActionCallback.INSTANCE);
        }
    }

    /**
     * Central UI event dispatcher. The event must be an AttachmentsAction, otherwise the cast
     * throws; an unknown subtype ends in NoWhenBranchMatchedException.
     */
    @Override
    public final void handleAction(UiEvent action) {
        AttachmentsAction uiAction = (AttachmentsAction) action;
        // Navigation leaves select mode when the reported bar is a SelectState or the flag is set;
        // otherwise alt mode returns the removed ids and the normal mode runs the exit coroutine.
        if (uiAction instanceof AttachmentsAction.ActionBarNavigationClicked) {
            if (((AttachmentsAction.ActionBarNavigationClicked) uiAction).actionBarMode instanceof ActionBarState.SelectState) {
                toggleSelectMode(true);
                return;
            } else if (isSelectModeEnabled()) {
                toggleSelectMode(true);
                return;
            } else if (this.isAltMode) {
                Set<AttachmentIdentifier> removedDraftIds = loadRemovedDraftIds();
                this.eventLiveData.post(new MessageAttachmentsAction.SetResult(this.mailboxId, removedDraftIds));
                return;
            } else {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageAttachmentsExitContinuation(this, false, null));
                return;
            }
        } else if (uiAction.equals(AttachmentsAction.BackClicked.instance)) {
            if (isSelectModeEnabled()) {
                toggleSelectMode(true);
                return;
            } else if (this.isAltMode) {
                Set<AttachmentIdentifier> removedDraftIds2 = loadRemovedDraftIds();
                this.eventLiveData.post(new MessageAttachmentsAction.SetResult(this.mailboxId, removedDraftIds2));
                return;
            } else {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageAttachmentsExitContinuation(this, false, null));
                return;
            }
        } else if (uiAction.equals(AttachmentsAction.HeaderSelectButtonClicked.instance)) {
            toggleSelectMode(true);
            return;
        } else if (uiAction instanceof AttachmentsAction.MenuItemClicked) {
            // Menu ids are compared as exact strings; an unknown id hits the default branch and
            // nothing happens.
            String itemId = ((AttachmentsAction.MenuItemClicked) uiAction).itemId;
            switch (itemId) {
                case "DOWNLOAD": {
                    // The list is taken before any toggleSelectMode call, since toggling empties
                    // the selection.
                    List<Attachment> selectedAttachments = filterAttachmentsByIds(getSelectionState().selectedIds);
                    downloadBlock: {
                        // Empty selection, and a selection where every item already has a file,
                        // both end at the unsupported operation error below.
                        if (!selectedAttachments.isEmpty()) {
                            Iterator<Attachment> iterator = selectedAttachments.iterator();
                            // Look for an attachment that is not yet stored as a file
                            while (iterator.hasNext()) {
                                // Skips over attachments that already have a file until the first
                                // one needing a download.
                                if (iterator.next().fileId != null) {
                                    continue;
                                }
                                // A resolved value of type kotlin.Result.Failure is treated the same as a
                                // missing network state, and either one ends with a connection
                                // error.
                                Object result = this.accountProvider.resolveValue();
                                // A failed resolution becomes null, so the check below reports a
                                // connection error.
                                NetworkState networkState = (NetworkState) (!(result instanceof kotlin.Result.Failure) ? result : null);
                                if (networkState != null && networkState.isActive) {
                                    expiredCheck: {
                                        // Scans all selected attachments, downloaded ones
                                        // included, for one that isOverSizeLimit does not flag; if
                                        // every one is flagged, the expired error is posted.
                                        Iterator<Attachment> iterator1 = selectedAttachments.iterator();
                                        do {
                                            if (!iterator1.hasNext()) {
                                                break expiredCheck;
                                            }
                                        } while (AttachmentMapper.isOverSizeLimit(iterator1.next()));

                                        // At least one attachment is not expired
                                        toggleSelectMode(false);
                                        // Selection was cleared just above, but this loop walks
                                        // the list captured earlier and starts a download for each
                                        // attachment still lacking a file.
                                        for (Attachment attachment : selectedAttachments) {
                                            if (attachment.fileId != null) {
                                                continue;
                                            }
                                            // Example: selected A with fileId 10 and B with none,
                                            // network active, B not flagged: select mode is left
                                            // without a log entry and only B is downloaded.
                                            this.attachmentDownloader.createDownload(ViewModelKt.getViewModelScope(this), this.mailboxId, attachment.messageId, attachment.attachmentId, attachment.name, attachment.size, new IdentityStateBuilder(this, attachment, 1));
                                        }
                                        break downloadBlock;
                                    }
                                    // True marks this as the bulk form of the expired download
                                    // error; the single-button path posts false.
                                    this.eventLiveData.post(new MessageAttachmentsAction.ShowExpiredDownloadError(true));
                                    break downloadBlock;
                                }
                                this.eventLiveData.post(MessageAttachmentsAction.ShowConnectionError.INSTANCE);
                                break downloadBlock;
                            }
                        }
                        // Reached for an empty selection or when the while loop finds no
                        // attachment without a file.
                        this.eventLiveData.post(MessageAttachmentsAction.ShowUnsupportedOperationError.INSTANCE);
                    }

                    // Logged for every DOWNLOAD click whatever the outcome.
                    this.analyticsLogger.log(
                            new SelectionState.Account2(this.mailboxId),
                            new AttachmentActionAnalyticsUserActionKey(3, 1)
                    );
                    return;
                }
                // Records removed identifiers in the SavedStateHandle, shows loading and launches
                // removal for the selected attachments; select mode is toggled at the end.
                case "REMOVE": {
                    // Collect attachments from selection IDs
                    List<Attachment> list = filterAttachmentsByIds(getSelectionState().selectedIds);

                    // An empty selection only posts the error and skips saving and removal.
                    if (!list.isEmpty()) {
                        // Determine previously removed attachments
                        Set<AttachmentIdentifier> previouslyRemoved = loadRemovedDraftIds();

                        // Map current attachments to AttachmentIdentifier
                        List<Attachment> currentlySelected = list;
                        // Identifiers pair messageId and attachmentId, the form read back by
                        // loadRemovedDraftIds.
                        ArrayList currentIdentifiers = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(currentlySelected, 10));

                        for (Attachment attachment : currentlySelected) {
                            long messageId = attachment.messageId;
                            long attachmentId = attachment.attachmentId;
                            currentIdentifiers.add(new AttachmentIdentifier(messageId, attachmentId));
                        }

                        // Combine previous + current removal IDs
                        Object[] removedIds = kotlin.collections.SetsKt.plus(previouslyRemoved, currentIdentifiers).toArray(new AttachmentIdentifier[0]);

                        // Store updated removed attachment IDs in SavedStateHandle
                        this.savedStateHandle.set(REMOVED_DRAFT_ATTACHMENTS_KEY, removedIds);

                        // Use the first attachment to get message ID for removal task
                        long messageIdForRemoval = kotlin.collections.CollectionsKt.first(currentlySelected).messageId;

                        // Convert to entity representation for removal
                        List<Attachment> itemsToRemove = currentlySelected;
                        // toEntity converts each selected attachment to the AttachmentExtendedId
                        // the removal continuation takes.
                        List<AttachmentExtendedId> entitiesToRemove = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(itemsToRemove, 10));

                        for (Attachment item : itemsToRemove) {
                            // The same list goes to the side-effect callback and to the removal
                            // continuation.
                            entitiesToRemove.add(app.flow.chunk.AttachmentMapper.toEntity(item));
                        }

                        // Update UI state to show loading while removing
                        MutableLiveData<MessageAttachmentsViewState> stateLiveData = this.stateLiveData;
                        // Sets only the loading flag on the current state, leaving the items
                        // visible until the removal result arrives.
                        MessageAttachmentsViewState currentState = stateLiveData.getValue();
                        if (currentState != null) {
                            stateLiveData.setValue(MessageAttachmentsViewState.copy(
                                    currentState,
                                    null, false, false, true, null, null, 65407));
                        }

                        // Launch the removal job
                        TutorialMessageMapper.launchSyncTask(
                                ViewModelKt.getViewModelScope(this),
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                                new MessageAttachmentsSideEffect(0, this, entitiesToRemove),
                                new MessageAttachmentsRemoveContinuation(this.attachmentRemover, this.mailboxId, messageIdForRemoval, entitiesToRemove, null)
                        );

                    } else {
                        // No attachments selected → show error
                        this.eventLiveData.post(MessageAttachmentsAction.ShowUnsupportedOperationError.INSTANCE);
                    }

                    // Exit select mode regardless
                    toggleSelectMode(false);
                    // Returns before the analytics logging used by the other menu cases; REMOVE
                    // logs only the selection change made just above.
                    return;
                }
                // Forwards the selected attachments into a new compose screen, leaving out
                // attachments that isOverSizeLimit flags and that have no file.
                case "FORWARD": {
                    // Captured before toggleSelectMode clears the selection.
                    List<Attachment> selectedAttachments = filterAttachmentsByIds(getSelectionState().selectedIds);
                    ArrayList<Attachment> destination = new ArrayList<>();

                    // Expired attachments can only be forwarded when they are stored as files
                    for (Attachment attachment : selectedAttachments) {
                        // After this filter every flagged attachment left has a fileId, so the
                        // throw below is not reached through this path.
                        if (AttachmentMapper.isOverSizeLimit(attachment) && attachment.fileId == null) {
                            continue;
                        }
                        destination.add(attachment);
                    }

                    // Example: A flagged with fileId 12, B flagged without file, C not flagged
                    // gives [MailboxFileSource for A from file 12, CloneSource for C]; B is
                    // dropped.
                    ArrayList sources = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(destination, 10));

                    for (Attachment attachment : destination) {
                        AttachmentSource source;
                        // Flagged attachments are sent from their stored file; all others are
                        // copied from the original message by message and attachment id.
                        if (AttachmentMapper.isOverSizeLimit(attachment)) {
                            Long fileId = attachment.fileId;
                            if (fileId == null) {
                                throw new IllegalArgumentException("File ID can't be null at this point");
                            }
                            long fileIdValue = fileId.longValue();
                            String name = attachment.name;
                            long size = attachment.size;
                            source = new AttachmentSource.MailboxFileSource(name, fileIdValue, size);
                        } else {
                            long attachmentId = attachment.attachmentId;
                            String name = attachment.name;
                            long messageId = attachment.messageId;
                            source = new AttachmentSource.CloneSource(name, messageId, attachmentId);
                        }
                        sources.add(source);
                    }

                    // An empty source list, including an empty selection, posts the expired
                    // forward error and leaves select mode on.
                    if (!sources.isEmpty()) {
                        // Passing true also logs the selection-change event before navigating.
                        toggleSelectMode(true);
                        ComposeOrigin composeTarget = ComposeOrigin.MESSAGE_ATTACHMENTS_LIST_FORWARD;
                        MessageSource.NewMessageSource newMessageSource = new MessageSource.NewMessageSource(null, null, null, null, null, sources, 95);
                        MainScreenAction.MessageCompose messageCompose = new MainScreenAction.MessageCompose(composeTarget, this.mailboxId, newMessageSource);
                        this.navigator.addToStack(messageCompose);
                    } else {
                        this.eventLiveData.post(MessageAttachmentsAction.ShowExpiredForwardError.INSTANCE);
                    }
                    // Logged whether or not the compose screen was opened.
                    this.analyticsLogger.log(
                            new SelectionState.Account2(this.mailboxId),
                            new AttachmentActionAnalyticsUserActionKey(1, 1)
                    );
                    return;
                }
                // Shares straight away when every selected attachment has a file; otherwise it
                // blocks on flagged attachments or asks before downloading.
                case "SHARE": {
                    // Live selection collection; it is read into the long array before
                    // toggleSelectMode empties it.
                    Collection<Long> selectedIds = getSelectionState().selectedIds;
                    List<Attachment> selectedAttachments = filterAttachmentsByIds(selectedIds);
                    ArrayList<Attachment> notDownloaded = new ArrayList<>();

                    for (Attachment attachment : selectedAttachments) {
                        if (attachment.fileId == null) {
                            notDownloaded.add(attachment);
                        }
                    }

                    // Also true for an empty selection, in which case load receives an empty id
                    // list.
                    if (notDownloaded.isEmpty()) {
                        // Passing false leaves select mode without a selection-change log entry.
                        toggleSelectMode(false);
                        ArrayList<Long> fileIds = new ArrayList<>();

                        for (Attachment attachment : selectedAttachments) {
                            Long fileId = attachment.fileId;
                            if (fileId != null) {
                                fileIds.add(fileId);
                            }
                        }

                        this.attachmentPreparer.load(
                                ViewModelKt.getViewModelScope(this),
                                fileIds,
                                new MessageFolderQuery3(4, this));
                    } else {
                        // Only attachments without a file are checked for isOverSizeLimit; a
                        // downloaded one cannot block sharing.
                        boolean hasExpired = false;
                        for (Attachment attachment : notDownloaded) {
                            if (AttachmentMapper.isOverSizeLimit(attachment)) {
                                hasExpired = true;
                                break;
                            }
                        }

                        // On this error select mode and the selection stay as they are.
                        if (hasExpired) {
                            this.eventLiveData.post(MessageAttachmentsAction.ShowExpiredShareError.INSTANCE);
                        } else {
                            // Ask for confirmation before downloading the attachments to share
                            boolean isSingle = selectedIds.size() == 1;
                            // Carries every selected id, with files or without, so
                            // onAlertDismissed can split them again. With ids {4, 9} isSingle is
                            // false.
                            long[] attachmentIds = kotlin.collections.CollectionsKt.toLongArray(selectedIds);
                            // This key is the one onAlertDismissed reads from the returned bundle.
                            Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("download_confirmation_attachment_ids", attachmentIds));
                            this.eventLiveData.post(new MessageAttachmentsAction.ShowShareDownloadConfirmation(bundle, isSingle));
                            // Select mode is left only after the ids are copied into the bundle.
                            toggleSelectMode(false);
                        }
                    }

                    this.analyticsLogger.log(
                            new SelectionState.Account2(this.mailboxId),
                            new AttachmentActionAnalyticsUserActionKey(2, 1)
                    );
                    return;
                }
                // Unknown menu ids fall out of the switch with no effect and no log entry.
                default:
                    break;
            }
        } else if (uiAction instanceof AttachmentsAction.AttachmentActionPerformed) {
            // Handles clicks on a single attachment row or its action button.
            AttachmentAction attachmentAction = ((AttachmentsAction.AttachmentActionPerformed) uiAction).action;

            // Malicious attachments allow no row or button action; only the warning is posted.
            if (attachmentAction.isMalicious()) {
                this.eventLiveData.post(MessageAttachmentsAction.ShowMaliciousWarning.INSTANCE);
                return;
            }

            AttachmentRef attachmentRef = attachmentAction.getAttachment();
            // Only message attachment references are accepted here; any other kind throws.
            if (!(attachmentRef instanceof AttachmentRef.MessageAttachmentId)) {
                throw new IllegalArgumentException("Failed requirement.");
            }

            // In select mode a click flips selection; otherwise the click coroutine gets the
            // attachment and the row's loading flag. An id missing from the snapshot does nothing.
            if (attachmentAction instanceof AttachmentAction.Click) {
                long rawAttachmentId = ((AttachmentRef.MessageAttachmentId) attachmentRef).attachmentId;
                boolean isSelected = ((AttachmentAction.Click) attachmentAction).isSelected;
                if (isSelectModeEnabled()) {
                    toggleAttachmentSelection(rawAttachmentId, isSelected);
                    return;
                }

                Attachment clickedFile = findAttachmentById(rawAttachmentId);
                if (clickedFile != null) {
                    kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                    boolean isLoading = ((AttachmentAction.Click) attachmentAction).isLoading;
                    kotlinx.coroutines.BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageAttachmentsClickContinuation(clickedFile, isLoading, this, null));
                    return;
                }
            } else if (attachmentAction instanceof AttachmentAction.LongClick) {
                long rawAttachmentId = ((AttachmentRef.MessageAttachmentId) attachmentRef).attachmentId;
                boolean isSelected = ((AttachmentAction.LongClick) attachmentAction).isSelected;
                if (!isSelectModeEnabled()) {
                    toggleSelectMode(true);
                }

                toggleAttachmentSelection(rawAttachmentId, isSelected);
                return;
            } else {
                // Button actions branch on the enum ordinal: 0 opens the viewer, 1 downloads, 2
                // cancels a download; any other ordinal throws.
                if (!(attachmentAction instanceof AttachmentAction.ActionButtonClick)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }

                long attachmentMessageId = ((AttachmentRef.MessageAttachmentId) attachmentRef).attachmentId;
                int clickedAction = ((AttachmentAction.ActionButtonClick) attachmentAction).action.ordinal();
                if (clickedAction != 0) {
                    if (clickedAction != 1) {
                        if (clickedAction == 2) {
                            // Cancelling runs on fileOpener's io context with a default result
                            // callback; the analytics entry is written even when the id is not
                            // found.
                            Attachment fileToCancel = findAttachmentById(attachmentMessageId);
                            if (fileToCancel != null) {
                                kotlinx.coroutines.CoroutineScope scope = ViewModelKt.getViewModelScope(this);
                                long mailboxId = this.mailboxId;
                                long messageId = fileToCancel.messageId;
                                long attachmentId = fileToCancel.attachmentId;
                                TutorialMessageMapper.launchSyncTask(scope, this.fileOpener.mailRepository.io, new DefaultResultCallback(1), new AttachmentDownloadCancelContinuation(this.fileOpener, mailboxId, messageId, attachmentId, null));
                            }

                            this.analyticsLogger.log(
                                    new SelectionState.Account2(this.mailboxId),
                                    new AttachmentActionAnalyticsUserActionKey(4, 2)
                            );
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        // Single download: flagged attachments get the non-bulk expired error, an
                        // inactive or unresolved network gets a connection error, and a download
                        // starts only for an attachment without a file.
                        Attachment fileToDownload = findAttachmentById(attachmentMessageId);
                        if (fileToDownload != null) {
                            if (AttachmentMapper.isOverSizeLimit(fileToDownload)) {
                                this.eventLiveData.post(new MessageAttachmentsAction.ShowExpiredDownloadError(false));
                            } else {
                                Object res = this.accountProvider.resolveValue();
                                if (res instanceof kotlin.Result.Failure) {
                                    res = null;
                                }

                                // Null here covers both a failed resolution and a provider value
                                // of null.
                                NetworkState networkState = (NetworkState) res;

                                if (!(networkState != null && networkState.isActive)) {
                                    this.eventLiveData.post(MessageAttachmentsAction.ShowConnectionError.INSTANCE);
                                } else if (fileToDownload.fileId == null) {
                                    this.attachmentDownloader.createDownload(ViewModelKt.getViewModelScope(this), this.mailboxId, fileToDownload.messageId, fileToDownload.attachmentId, fileToDownload.name, fileToDownload.size, new IdentityStateBuilder(this, fileToDownload, 1));
                                }
                            }
                        }

                        // Logged for every download button press, including ones that found no
                        // attachment or posted an error.
                        this.analyticsLogger.log(
                                new SelectionState.Account2(this.mailboxId),
                                new AttachmentActionAnalyticsUserActionKey(3, 2)
                        );
                    }
                } else {
                    // Opens the attachment viewer with the same key shape that onAlertDismissed
                    // builds for a confirmed download.
                    Attachment fileToView = findAttachmentById(attachmentMessageId);
                    if (fileToView != null) {
                        AttachmentExtendedId attachmentExtendedId = app.flow.chunk.AttachmentMapper.toEntity(fileToView);
                        boolean draft = this.isDraftMode;
                        long messageId = fileToView.messageId;
                        long accountId = this.mailboxId;
                        AttachmentKey.Attachment attachmentKey = new AttachmentKey.Attachment(accountId, draft, messageId, attachmentExtendedId);
                        MainScreenAction.AttachmentOutlook outlookAction = new MainScreenAction.AttachmentOutlook(attachmentKey);
                        this.navigator.addToStack(outlookAction);
                    }
                }
            }
        } else if (uiAction instanceof AttachmentsAction.ResultSet) {
            // ResultSet matters only in alt mode; if IntentActionReceived left a pending action it
            // is forwarded and cleared, otherwise the exit coroutine runs.
            if (this.isAltMode) {
                NavigationAction pendingAction = this.pendingSelection;

                if (pendingAction != null) {
                    this.eventLiveData.post(new MessageAttachmentsAction.SetIntentActionResult(pendingAction));
                    this.pendingSelection = null;
                    return;
                }

                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageAttachmentsExitContinuation(this, false, null));
            }
        } else if (!(uiAction instanceof AttachmentsAction.IntentActionReceived)) {
            // Besides IntentActionReceived, ExitRequested is the only other event accepted here;
            // it runs the exit coroutine with true, unlike the false used by back and navigation.
            if (!uiAction.equals(AttachmentsAction.ExitRequested.INSTANCE)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageAttachmentsExitContinuation(this, true, null));
        } else if (this.isAltMode) {
            // Alt mode first returns the removed ids; the remembered action is posted once the
            // screen reports ResultSet.
            this.pendingSelection = ((AttachmentsAction.IntentActionReceived) uiAction).intentAction;
            Set<AttachmentIdentifier> removedDraftIds3 = loadRemovedDraftIds();
            this.eventLiveData.post(new MessageAttachmentsAction.SetResult(this.mailboxId, removedDraftIds3));
        } else {
            // Outside alt mode the intent action is forwarded at once.
            this.eventLiveData.post(new MessageAttachmentsAction.SetIntentActionResult(((AttachmentsAction.IntentActionReceived) uiAction).intentAction));
        }
    }

    /**
     * Completes and clears the job made in onPaused, then starts observing for this mailbox and
     * keeps the job so the next onPaused can cancel it.
     */
    @Override
    public final void onResumed() {
        // Null when the screen resumes without a pause before, in which case nothing is completed.
        kotlinx.coroutines.CompletableJob use = this.refreshJob;
        if (use != null) {
            use.complete();
        }

        this.refreshJob = null;
        kotlinx.coroutines.Job prefetcher = this.jobLauncher.observe(
                ViewModelKt.getViewModelScope(this),
                this.mailboxId,
                new QueryHandler(5, this));

        // A second resume without a pause in between replaces this reference with the new job.
        this.prefetchJob = prefetcher;
    }

    // eventLiveData under the name the download-and-share callback (ForwardingLambda kind 1) posts through.
    public final app.format2.PendingLiveData<MessageAttachmentsAction> events = this.eventLiveData;
}
