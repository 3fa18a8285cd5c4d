/*
 * View model for the folder settings screen, where folders are split into a visible and a hidden
 * section that can be reordered, moved between sections, renamed and deleted. The list load keeps
 * folders up to date and rebuilds the rows through buildItems and toItem. handleAction turns UI
 * actions into selection changes, popup menus, dialogs and background jobs. Three fields carry
 * state between actions and list updates: selectedId for the folder picked for a move,
 * moreOptionsTarget for the folder whose popup is open, and deleteFolderId for a delete awaiting
 * confirmation. Alert dismissals finish the delete. Each job first sets the state's flag to true,
 * and MoreOptionsListUpdater sets it back to false when the next list arrives.
 */
package app.folders.events;

import app.folders.events.SettingsFolderViewState.SettingsFolderElement;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelKt;

import app.alert.AlertCallback;
import app.attachment.AttachmentActionDispatcher;
import ui.base.BaseViewModel;
import ui.base.UiEvent;
import ui.base.ViewModelAssistedFactory;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import app.ui.compat.ValueSetter;
import kotlin.coroutines.EmptyCoroutineContext;
import app.coroutine.ChannelFactory;
import app.domain.folder.ContactHistoryUseCase;
import app.domain.folder.ContactListUseCase;
import app.domain.folder.ContactPagingUseCase;
import app.domain.folder.FolderCustomCountIsMaximalUseCase;
import app.domain.folder.FolderDeleteJob;
import app.domain.folder.FolderMoveJob;
import app.format2.FormattedText;
import app.format2.MailFolderUtils;
import app.settings.gesture.EffectHandler;
import app.settings.gesture.QueryHandler;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference;
import app.core.util.CacheHelpers;
import app.mail.folder.Folder;
import app.mail.folder.FolderType;
import app.mail.folder.FolderVisibility;
import app.folder.FolderNameCallback;
import app.compose.nav.ComposeRouter;
import app.ui.options.OptionItem;
import kotlin.reflect.KProperty;
import app.coroutine3.TutorialMessageMapper;
import app.updatable.Updatable;
import app.flow.chunk.BooleanUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class MoreOptionsViewModel extends BaseViewModel implements AlertCallback, FolderNameCallback {
    /**
     * Holds the one property reference that is passed as the key on every read and write of
     * deleteFolderId.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public final ComposeRouter router;
    public final ContactPagingUseCase pagingUseCase;
    public final ContactHistoryUseCase historyUseCase;
    public final FolderCustomCountIsMaximalUseCase countIsMaximalUseCase;
    /**
     * Created from the saved-state handle under the key "delete_folder_id" with a null start
     * value. It is set just before the delete confirmation is shown, and cleared when that alert
     * is dismissed or when the folder vanishes from a list update.
     */
    public final ValueSetter deleteFolderId;
    /**
     * Null until the list load delivers a value, so each reader below treats a null holder or a
     * null value as "no folders known".
     */
    public Updatable<List<Folder>> folders;
    /**
     * Set by ScrollItemEvent only for a folder present in folders. OpenItemEvent with the same id
     * clears it and applies the move, and every list update clears it as well.
     */
    public Long selectedId;
    /**
     * While non-null, further FolderItemClicked actions are ignored. ChangeMapper clears it, and
     * the list updater compares it with the new list.
     */
    public MoreOptionsTarget moreOptionsTarget;

    /**
     * A snapshot of the popup's folder, taken when the menu opened, so the list updater can tell
     * whether that folder was removed, reordered or moved to the other section.
     */
    public static final class MoreOptionsTarget {
        public final long id;
        public final FolderVisibility type;
        public final int position;

        public MoreOptionsTarget(long j, FolderVisibility folderVisibility, int i) {
            this.id = j;
            this.type = folderVisibility;
            this.position = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MoreOptionsTarget)) {
                return false;
            }
            MoreOptionsTarget moreOptionsTarget = (MoreOptionsTarget) obj;
            return this.id == moreOptionsTarget.id && this.type == moreOptionsTarget.type && this.position == moreOptionsTarget.position;
        }

        @Override
        public final int hashCode() {
            // Combines the id hash, the type hash and the position with the usual multiplier of
            // 31; type must be non-null here.
            int i = ((((int) (this.id ^ (this.id >>> 32))) * 31) + this.type.hashCode()) * 31;
            int i2 = this.position;
            return i + i2;
        }

        @Override
        public final String toString() {
            long j = this.id;
            FolderVisibility folderVisibility = this.type;
            int i = this.position;
            return "MoreOptionsTarget(id=" + j + ", type=" + folderVisibility + ", position=" + i + ")";
        }
    }

    static {
        // Builds the reflective reference for the deleteFolderId property, with its getter
        // returning Long, once per class load.
        kotlin.jvm.internal.MutablePropertyReference1Impl property = new kotlin.jvm.internal.MutablePropertyReference1Impl(MoreOptionsViewModel.class, "deleteFolderId", "getDeleteFolderId()Ljava/lang/Long;", 0);
        Reflection.mutableProperty1(property);
        delegatedProperties = new KProperty[]{property};
    }

    public MoreOptionsViewModel(SavedStateHandle p2, ComposeRouter composeRouter, ContactListUseCase contactListUseCase, ContactPagingUseCase contactPagingUseCase, ContactHistoryUseCase contactHistoryUseCase, FolderCustomCountIsMaximalUseCase folderCustomCountIsMaximalUseCase) {
        super(p2);
        this.router = composeRouter;
        this.pagingUseCase = contactPagingUseCase;
        this.historyUseCase = contactHistoryUseCase;
        this.countIsMaximalUseCase = folderCustomCountIsMaximalUseCase;
        this.deleteFolderId = ChannelFactory.create(p2, null, "delete_folder_id");
        // Starts with the flag set and no rows, so the screen begins in its busy state until the
        // first list update clears the flag.
        this.stateLiveData.setValue(new SettingsFolderViewState(true, EmptyList.INSTANCE));
        // The folder list load is RetryHandler's last branch: it keeps the list and rebuilds the
        // items on each change, or reports the failure.
        contactListUseCase.observe(ViewModelKt.getViewModelScope(this), FolderType.SETTINGS, new app.dialog.event.RetryHandler(4, this));
    }

    /**
     * Lays out the rows as: visible header (-1), visible folders, an optional note (-3), hidden
     * header (-2), hidden folders, and an optional note (-4). For example, visible [A] with no
     * hidden folders gives [H-1, A, H-2, D-4]. Folders whose visibility is neither VISIBLE nor
     * INVISIBLE get no row, and if both sections are empty the result is an empty list, with no
     * headers.
     */
    public final List<SettingsFolderElement> buildItems(List<Folder> list) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        Iterator<Folder> it = list.iterator();
        while (it.hasNext()) {
            Folder folder2 = it.next();
            FolderVisibility folderVisibility = folder2.type;
            if (folderVisibility == FolderVisibility.VISIBLE) {
                arrayList.add(toItem(folder2));
            } else if (folderVisibility == FolderVisibility.INVISIBLE) {
                arrayList2.add(toItem(folder2));
            }
        }
        SettingsFolderElement.HeaderElement headerElement = new SettingsFolderElement.HeaderElement(-1L, new FormattedText.ResourceIdText(2131887177), false, false);
        SettingsFolderElement.HeaderElement headerElement2 = new SettingsFolderElement.HeaderElement(-2L, new FormattedText.ResourceIdText(2131887170), true, true);
        // The -3 note appears only when the visible section is empty and the hidden one is not;
        // the -4 note appears only in the opposite case.
        SettingsFolderElement.DescriptionElement descriptionElement = (arrayList.isEmpty() && (arrayList2.isEmpty() ^ true)) ? new SettingsFolderElement.DescriptionElement(-3L, new FormattedText.ResourceIdText(2131887178)) : null;
        SettingsFolderElement.DescriptionElement descriptionElement2 = (arrayList2.isEmpty() && (arrayList.isEmpty() ^ true)) ? new SettingsFolderElement.DescriptionElement(-4L, new FormattedText.ResourceIdText(2131887171)) : null;
        if (arrayList.isEmpty() && arrayList2.isEmpty()) {
            return EmptyList.INSTANCE;
        }
        java.util.List listBuilder = CollectionsKt.createListBuilder();
        SettingsFolderElement.HeaderElement headerElement3 = headerElement;
        listBuilder.add(headerElement3);
        listBuilder.addAll(arrayList);
        if (descriptionElement != null) {
            listBuilder.add(descriptionElement);
        }
        listBuilder.add(headerElement2);
        listBuilder.addAll(arrayList2);
        if (descriptionElement2 != null) {
            listBuilder.add(descriptionElement2);
        }
        return CollectionsKt.build(listBuilder);
    }

    /**
     * The first argument is the folder id. The second is passed to FolderDeleteJob together with
     * it: null for an empty folder, and 10004L or 0L from the confirmation's trash or inbox
     * choice. The flag is raised before the job starts, and QueryHandler kind 7 receives the
     * outcome.
     */
    public final void deleteFolder(long j, Long l) {
        MutableLiveData stateData = this.stateLiveData;
        SettingsFolderViewState settingsFolderViewState = (SettingsFolderViewState) stateData.getValue();
        if (settingsFolderViewState != null) {
            stateData.setValue(SettingsFolderViewState.copy$default(settingsFolderViewState, null, true, 1));
        }
        TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, new QueryHandler(7, this), new FolderDeleteJob(this.historyUseCase, j, l, null));
    }

    /**
     * Moves folder j into the given section at index j2 within that section (0 is directly under
     * its header) through FolderMoveJob. The flag is raised first.
     */
    public final void updateVisibility(long j, FolderVisibility folderVisibility, long j2) {
        MutableLiveData stateData = this.stateLiveData;
        SettingsFolderViewState settingsFolderViewState = (SettingsFolderViewState) stateData.getValue();
        if (settingsFolderViewState != null) {
            stateData.setValue(SettingsFolderViewState.copy$default(settingsFolderViewState, null, true, 1));
        }
        TutorialMessageMapper.launchSyncTask(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, new AttachmentActionDispatcher(6, this), new FolderMoveJob(this.pagingUseCase, j, folderVisibility, j2, null));
    }

    /**
     * A folder id known to MailFolderUtils gets a resource name, and any other folder shows its
     * own name. The selected mark compares against selectedId, so that field must be set or
     * cleared before the items are built.
     */
    public final SettingsFolderElement.FolderElement toItem(Folder folder2) {
        FormattedText resourceIdText;
        long j = folder2.id;
        Number folderNameRes = MailFolderUtils.getFolderNameRes(j);
        if (folderNameRes != null) {
            resourceIdText = new FormattedText.ResourceIdText(folderNameRes.intValue());
        } else {
            resourceIdText = new FormattedText.PlainText(folder2.name);
        }
        FolderVisibility folderVisibility = folder2.type;
        boolean hidden = folderVisibility == FolderVisibility.INVISIBLE;
        Long l = this.selectedId;
        return new SettingsFolderElement.FolderElement(j, resourceIdText, hidden, l != null && l.longValue() == folder2.id);
    }

    /**
     * Alert actions are ignored; both alerts this class handles are acted on when they are
     * dismissed.
     */
    @Override
    public final void onAlertAction(String str, String str2, Bundle bundle) {
    }

    @Override
    public final void onAlertDismissed(String str, String str2, Bundle bundle) {
        if (str.equals("get_error")) {
            this.router.goBack();
        } else if (str.equals("delete_folder")) {
            // The pending id is cleared on every dismissal of the delete alert, including one with
            // no choice, before the folder id is read from the bundle.
            this.deleteFolderId.setValue(delegatedProperties[0], null);
            // Bundle.getLong yields 0 when the key is absent, so any non-null bundle gives a
            // non-null id. A choice other than "trash" or "inbox" deletes nothing.
            Long valueOf = bundle != null ? Long.valueOf(bundle.getLong("delete_folder_id")) : null;
            if (valueOf != null) {
                if (Intrinsics.areEqual(str2, "trash")) {
                    deleteFolder(valueOf.longValue(), 10004L);
                } else if (Intrinsics.areEqual(str2, "inbox")) {
                    deleteFolder(valueOf.longValue(), 0L);
                }
            }
        }
    }

    @Override
    public final void onNameAccepted() {
        this.eventLiveData.i(FolderRemovedErrorEvent.INSTANCE);
    }

    /**
     * Dispatches on the action type. The event must be a FolderListUiState or the cast throws
     * ClassCastException, and an unmatched action throws NoWhenBranchMatchedException.
     */
    @Override
    public final void handleAction(UiEvent uiEvent) {
        Updatable updatable;
        int i = 0;
        FolderListUiState action = (FolderListUiState) uiEvent;
        Boolean bool = null;
        if (action.equals(GoBackAction.INSTANCE)) {
            this.router.goBack();
        } else if (action instanceof ScrollItemEvent) {
            Updatable updatable2 = this.folders;
            long j = ((ScrollItemEvent) action).folderId;
            if (updatable2 != null) {
                List list = (List) updatable2.getValue();
                if (list != null) {
                    boolean found = false;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((Folder) it.next()).id == j) {
                                found = true;
                                break;
                            }
                        }
                    }
                    bool = Boolean.valueOf(found);
                }
            }
            if (BooleanUtils.orFalse(bool)) {
                this.selectedId = j;
                updatable = this.folders;
                if (updatable != null) {
                    List list2 = (List) updatable.getValue();
                    if (list2 != null) {
                        List<SettingsFolderElement> buildItems = buildItems(list2);
                        MutableLiveData stateData = this.stateLiveData;
                        SettingsFolderViewState settingsFolderViewState = (SettingsFolderViewState) stateData.getValue();
                        if (settingsFolderViewState != null) {
                            stateData.setValue(SettingsFolderViewState.copy$default(settingsFolderViewState, buildItems, false, 2));
                        }
                    }
                }
            }
        } else if (action instanceof FolderDragMoveAction) {
            FolderDragMoveAction folderDragMoveAction = (FolderDragMoveAction) action;
            // Rewrites the current state through FolderMoveAction with the drag's from and to
            // positions; no job is started here.
            CacheHelpers.mapLiveDataValue(this.stateLiveData, new FolderMoveAction(folderDragMoveAction.fromPosition, this, folderDragMoveAction.toPosition));
        } else if (action instanceof OpenItemEvent) {
            Long l = this.selectedId;
            long j2 = ((OpenItemEvent) action).folderId;
            // Acts only on the folder already held in selectedId. The selection is dropped even if
            // the state is null and no move follows.
            if (l != null && l.longValue() == j2) {
                this.selectedId = null;
                SettingsFolderViewState settingsFolderViewState = (SettingsFolderViewState) this.stateLiveData.getValue();
                if (settingsFolderViewState != null) {
                    List list3 = settingsFolderViewState.elements;
                    Iterator it2 = list3.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it2.hasNext()) {
                            i2 = -1;
                            break;
                        } else if (((SettingsFolderElement) it2.next()).getId() == j2) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    // Finds the last header, which starts the hidden section. A row before it
                    // lands in VISIBLE and any other row lands in INVISIBLE, so an id that is not
                    // found (i2 = -1) counts as VISIBLE.
                    ListIterator listIterator = list3.listIterator(list3.size());
                    while (true) {
                        if (!listIterator.hasPrevious()) {
                            i = -1;
                            break;
                        } else if (((SettingsFolderElement) listIterator.previous()) instanceof SettingsFolderElement.HeaderElement) {
                            i = listIterator.nextIndex();
                            break;
                        }
                    }
                    FolderVisibility folderVisibility = i2 < i ? FolderVisibility.VISIBLE : FolderVisibility.INVISIBLE;
                    List arrayList = new ArrayList();
                    Iterator it3 = list3.iterator();
                    while (it3.hasNext()) {
                        Object next = it3.next();
                        if (!(((SettingsFolderElement) next) instanceof SettingsFolderElement.DescriptionElement)) {
                            arrayList.add(next);
                        }
                    }
                    // The header index and the folder index are found again with the note rows
                    // removed, so the notes do not shift the position. Example: [H-1, D-3, H-2, C]
                    // filters to [H-1, H-2, C], giving header 1, folder index 2, i5 = 1 and a
                    // hidden-section position of 0.
                    ListIterator listIterator2 = arrayList.listIterator(arrayList.size());
                    while (true) {
                        if (!listIterator2.hasPrevious()) {
                            i = -1;
                            break;
                        } else if (((SettingsFolderElement) listIterator2.previous()) instanceof SettingsFolderElement.HeaderElement) {
                            i = listIterator2.nextIndex();
                            break;
                        }
                    }
                    int i3 = -1;
                    int i4 = 0;
                    for (Object obj : arrayList) {
                        if (((SettingsFolderElement) obj).getId() == j2) {
                            i3 = i4;
                            break;
                        }
                        i4++;
                    }
                    // Position within the section, not counting the section's header
                    int i5 = i3 - 1;
                    // For a hidden folder the hidden header's index is subtracted as well. With
                    // rows [H-1, A, B, H-2, C], folder C gives i3 = 4, i5 = 3 and 3 - 3 = 0. An id
                    // missing from the rows gives a negative value, so no move is made.
                    long j3 = folderVisibility != FolderVisibility.VISIBLE ? i5 - i : i5;
                    if (j3 >= 0) {
                        updateVisibility(j2, folderVisibility, j3);
                    }
                }
            }
        } else if (action.equals(ButtonClicked.instance)) {
            // Raises the flag, then runs the count-is-maximal check; EffectHandler kind 7 handles
            // its result.
            MutableLiveData stateData2 = this.stateLiveData;
            SettingsFolderViewState settingsFolderViewState2 = (SettingsFolderViewState) stateData2.getValue();
            if (settingsFolderViewState2 != null) {
                stateData2.setValue(SettingsFolderViewState.copy$default(settingsFolderViewState2, null, true, 1));
            }
            this.countIsMaximalUseCase.invoke(ViewModelKt.getViewModelScope(this), new EffectHandler(7, this));
        } else if (action instanceof FolderItemClicked) {
            FolderItemClicked removeIfPredicate = (FolderItemClicked) action;
            // Only one popup at a time: a click while a target is recorded is dropped.
            if (this.moreOptionsTarget == null) {
                Updatable updatable3 = this.folders;
                List list4;
                Pair pair;
                if (updatable3 != null && (list4 = (List) updatable3.getValue()) != null) {
                    int index = -1;
                    int position = 0;
                    for (Object item : list4) {
                        if (((Folder) item).id == removeIfPredicate.folderId) {
                            index = position;
                            break;
                        }
                        position++;
                    }
                    // The pair carries the folder and its index in folders, or null and -1 when
                    // the id or the list is absent; only a found folder opens a menu.
                    if (index >= 0) {
                        pair = new Pair<>(list4.get(index), index);
                    } else {
                        pair = new Pair<>(null, index);
                    }
                } else {
                    pair = new Pair<>(null, -1);
                }
                Folder folder2 = (Folder) pair.getFirst();
                int i5 = ((Number) pair.getSecond()).intValue();
                if (folder2 != null) {
                    long folderId = folder2.id;
                    FolderVisibility type = folder2.type;
                    // Recorded before the menu is sent, so list updates can already compare
                    // against it while the popup is open.
                    this.moreOptionsTarget = new MoreOptionsTarget(folderId, type, i5);
                    java.util.List builder = CollectionsKt.createListBuilder();
                    builder.add(FolderAction.EDIT);
                    // The menu always has three entries: EDIT, one visibility entry chosen by the
                    // folder's current section, and DELETE.
                    if (type == FolderVisibility.VISIBLE) {
                        builder.add(FolderAction.HIDE);
                    } else {
                        builder.add(FolderAction.SHOW);
                    }
                    builder.add(FolderAction.DELETE);
                    java.util.List actions = CollectionsKt.build(builder);
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(actions, 10));
                    for (Object item : actions) {
                        FolderAction folderAction = (FolderAction) item;
                        // The action's key becomes the item's id, and FolderOptionClickedAction
                        // sends it back as actionId for the lookup below.
                        String label = folderAction.key;
                        int icon;
                        switch (folderAction.ordinal()) {
                            case 0:
                                icon = 2131231140;
                                break;
                            case 1:
                                icon = 2131231144;
                                break;
                            case 2:
                                icon = 2131231142;
                                break;
                            case 3:
                                icon = 2131231138;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        int title;
                        switch (folderAction.ordinal()) {
                            case 0:
                                title = 2131887164;
                                break;
                            case 1:
                                title = 2131887175;
                                break;
                            case 2:
                                title = 2131887169;
                                break;
                            case 3:
                                title = 2131887157;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        arrayList2.add(new OptionItem.GenericItem(icon, title, label, true));
                    }
                    this.eventLiveData.i(new ShowMoreOptionsPopupMenuEvent(folderId, arrayList2));
                }
            }
        } else if (action instanceof FolderOptionClickedAction) {
            FolderOptionClickedAction folderOptionClickedAction = (FolderOptionClickedAction) action;
            String str = folderOptionClickedAction.actionId;
            // Finds the action whose key matches. An unknown key throws NoSuchElementException.
            Iterator it4 = FolderAction.ENTRIES.iterator();
            FolderAction folderAction2;
            do {
                if (!it4.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                folderAction2 = (FolderAction) it4.next();
            } while (!folderAction2.key.equals(str));
            int ordinal = folderAction2.ordinal();
            long j5 = folderOptionClickedAction.folderId;
            // Ordinal 1 moves the folder to the top of the visible section and ordinal 2 to the
            // top of the hidden one. Ordinal 3 deletes, ordinal 0 edits, and any other ordinal
            // throws.
            if (ordinal == 1) {
                updateVisibility(j5, FolderVisibility.VISIBLE, 0L);
            } else if (ordinal == 2) {
                updateVisibility(j5, FolderVisibility.INVISIBLE, 0L);
            } else if (ordinal == 3) {
                Updatable updatable4 = this.folders;
                if (updatable4 != null) {
                    List list5 = (List) updatable4.getValue();
                    if (list5 != null) {
                        Iterator it5 = list5.iterator();
                        Folder folder22 = null;
                        while (it5.hasNext()) {
                            Folder folder23 = (Folder) it5.next();
                            if (folder23.id == j5) {
                                folder22 = folder23;
                                break;
                            }
                        }
                        if (folder22 != null) {
                            long total = folder22.total;
                            // An empty folder is deleted at once with a null second argument.
                            // Otherwise the id is stored as pending, and the dialog gets the name,
                            // the message count as text and a bundle that carries the id back to
                            // onAlertDismissed.
                            if (total == 0) {
                                deleteFolder(j5, null);
                            } else {
                                this.deleteFolderId.setValue(delegatedProperties[0], Long.valueOf(j5));
                                String valueOf = String.valueOf(total);
                                this.eventLiveData.i(new ShowConfirmDeleteFolderDialogEvent(folder22.name, valueOf, BundleKt.bundleOf(new Pair<>("delete_folder_id", Long.valueOf(j5)))));
                            }
                        }
                    }
                }
            } else if (ordinal != 0) {
                throw new NoWhenBranchMatchedException();
            } else {
                Updatable updatable5 = this.folders;
                if (updatable5 != null) {
                    List list6 = (List) updatable5.getValue();
                    if (list6 != null) {
                        Iterator it6 = list6.iterator();
                        Folder folder24 = null;
                        while (it6.hasNext()) {
                            Folder folder25 = (Folder) it6.next();
                            if (folder25.id == j5) {
                                folder24 = folder25;
                                break;
                            }
                        }
                        // The edit dialog starts from the folder's current name; an id missing
                        // from folders opens nothing.
                        if (folder24 != null) {
                            this.eventLiveData.i(new ShowFolderEditDialogEvent(j5, folder24.name));
                        }
                    }
                }
            }
        } else if (action.equals(ChangeMapper.INSTANCE)) {
            // Clearing the target lets FolderItemClicked open the next menu.
            this.moreOptionsTarget = null;
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Marker type through which the assisted-creation mechanism finds MoreOptionsViewModelFactory.
     */
    public interface Factory extends ViewModelAssistedFactory<MoreOptionsViewModel> {
    }

    /**
     * The loaded folder list under the name the position-change callback (AttachmentActionDispatcher
     * kind 6) rebuilds the items from; the list load (RetryHandler) sets it together with folders.
     */
    public Updatable<List<Folder>> messages;
}
