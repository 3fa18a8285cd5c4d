/*
 * Function object whose kind selects one of four jobs on target: replacing the whole folder table,
 * moving messages between folders while adjusting folder counters, creating the keyword-edit view
 * model from saved state, and refreshing the menu state from an account list. The two database
 * kinds receive a map from SQL text to prepared statements. They look statements up with
 * MapsKt.getValue, which throws when a key is absent, so each SQL string must match the caller's
 * key character for character.
 */
package app.database;

import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import app.db.StatementAction2;
import app.domain.folder.SelectedIdObserver;
import app.dynamic.FolderData;
import net.calrarex.mail.data.model.MessageCounterData;
import app.dynamic.MessageSelector;
import app.flow.chunk.BooleanUtils;
import app.flow.chunk.BundleUtils;
import app.flow.chunk.TaskAwaiter;
import app.mail.folder.FolderIdSets;
import mailbox.EntryItem;
import app.account.usecase.MailboxListState;
import app.format2.FormattedText;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.mail.facade.ObservableProperty;
import menu.MenuViewModel;
import menu.MenuViewState;
import kotlin.reflect.KProperty;
import app.settings.keywordattachment.KeywordEditFragment;
import app.settings.keywordattachment.NotificationRuleKeywordAttachmentEditViewModel;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.sql.StatementExtensions;
import ui.base.ViewModelFactory;
import app.ui.compat.MessageItemFactory;
import accounts2.AccountItem;
import accounts2.ProfileImage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FolderWriter implements Function1 {
    public final int kind;
    /**
     * Its type depends on kind: FolderReplaceAll, MessageFolderBatchUpdate, KeywordEditFragment or
     * MenuViewModel.
     */
    public final Object target;

    public FolderWriter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Map map = (Map) obj;
                SupportSQLiteStatement sqlStatement = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        INSERT INTO folder (\n            id,\n            name,\n            visible,\n            position,\n            unread,\n            unseen,\n            total\n        ) VALUES (?, ?, ?, ?, ?, ?, ?);\n    ");
                ((SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map, "\n        DELETE FROM folder;\n    ")).executeUpdateDelete();
                // The DELETE has already run, so after this loop the table holds exactly the
                // folders in this list. An empty list leaves the table empty.
                ArrayList arrayList = ((FolderReplaceAll) this.target).folders;
                int size = arrayList.size();
                int i = 0;
                while (i < size) {
                    Object obj2 = arrayList.get(i);
                    i++;
                    FolderData folderData = (FolderData) obj2;
                    sqlStatement.bindLong(1, folderData.id);
                    sqlStatement.bindString(2, folderData.name);
                    Boolean bool = folderData.isVisible;
                    // Visibility may be null, which binds SQL NULL. Otherwise the boolean is
                    // converted with BooleanUtils.toLong.
                    StatementExtensions.bindNullableLong(sqlStatement, 3, bool != null ? Long.valueOf(BooleanUtils.toLong(bool.booleanValue())) : null);
                    sqlStatement.bindLong(4, folderData.position);
                    sqlStatement.bindLong(5, folderData.unread);
                    sqlStatement.bindLong(6, folderData.unseen);
                    sqlStatement.bindLong(7, folderData.total);
                    // The same statement is reused for every folder. All seven parameters are
                    // rebound before each insert, so no value carries over from the previous
                    // folder.
                    sqlStatement.executeInsert();
                }
                return Unit.INSTANCE;
            case 1:
                Map map2 = (Map) obj;
                SupportSQLiteStatement sqlStatement2 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        UPDATE folder\n        SET\n            unread = unread + ?,\n            unseen = unseen + ?,\n            total = total + ?\n        WHERE id = ?;\n    ");
                // Counter changes are gathered in this batch through countersFor and written by
                // the single flush after every message has been processed.
                FolderCounterBatch folderCounterBatch = new FolderCounterBatch(sqlStatement2);
                SupportSQLiteStatement sqlStatement3 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        UPDATE message\n        SET folder = ?\n        WHERE id = ?;\n    ");
                MessageFolderBatchUpdate messageFolderBatchUpdate = (MessageFolderBatchUpdate) this.target;
                // The destination folder is bound once; only the message id at parameter 2 changes
                // from row to row.
                sqlStatement3.bindLong(1, messageFolderBatchUpdate.folderId);
                MessageSelector messageSelector = messageFolderBatchUpdate.folderUpdateMode;
                MessageSelector.None none = MessageSelector.None.INSTANCE;
                SupportSQLiteStatement sqlStatement4;
                // Parameter index of the message id in the mtime statement
                int i2;
                // None means there is no mtime statement. Ctime resets mtime to ctime and takes
                // only the id, at parameter 1. Assign binds its fixed mtime once at parameter 1
                // and takes the id at parameter 2.
                if (Intrinsics.areEqual(messageSelector, none)) {
                    sqlStatement4 = null;
                    i2 = 0;
                } else if (messageSelector instanceof MessageSelector.Ctime) {
                    sqlStatement4 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        UPDATE message\n        SET mtime = ctime\n        WHERE id = ?;\n    ");
                    i2 = 1;
                } else if (messageSelector instanceof MessageSelector.Assign) {
                    sqlStatement4 = (SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map2, "\n        UPDATE message\n        SET mtime = ?\n        WHERE id = ?;\n    ");
                    sqlStatement4.bindLong(1, ((MessageSelector.Assign) messageSelector).mtime);
                    i2 = 2;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Each entry pairs a message id with its counter data. That data's folderId is the
                // folder the counts are removed from.
                for (Map.Entry entry : messageFolderBatchUpdate.folderCounts.entrySet()) {
                    long longValue = ((Number) entry.getKey()).longValue();
                    MessageCounterData messageCounterData2 = (MessageCounterData) entry.getValue();
                    sqlStatement3.bindLong(2, longValue);
                    // Holds the number of rows the move changed. Zero means no message has that
                    // id.
                    int executeUpdateDelete = sqlStatement3.executeUpdateDelete();
                    // The mtime update runs only when the selector matches the message's recorded
                    // folder id. It does not depend on whether the move changed a row.
                    if (sqlStatement4 != null && messageSelector.matches(messageCounterData2.folderId)) {
                        sqlStatement4.bindLong(i2, longValue);
                        sqlStatement4.executeUpdateDelete();
                    }
                    // Counters are adjusted only when the move actually changed a row, so a
                    // missing message leaves every count untouched.
                    if (executeUpdateDelete > 0) {
                        long j = messageCounterData2.folderId;
                        int i3 = messageCounterData2.flags;
                        // These two flag tests are passed unchanged to each add and remove below,
                        // so the source and destination see the same flags.
                        boolean lacksFlag = TaskAwaiter.lacksFlag(i3, 4);
                        boolean z2 = TaskAwaiter.hasFlag(i3, 262144);
                        boolean hasIcon = messageCounterData2.icon > 0;
                        // Whether the source and destination are in systemIds decides whether
                        // folders 20003 and 20002 also change.
                        boolean contains = FolderIdSets.systemIds.contains(j);
                        boolean contains2 = FolderIdSets.systemIds.contains(messageFolderBatchUpdate.folderId);
                        // The message's counts leave its recorded folder and enter the destination
                        // with identical arguments. Example: a message in folder 7 with flag 4
                        // clear, moving to folder 9, calls remove(true, z2) on 7 and add(true, z2)
                        // on 9.
                        folderCounterBatch.countersFor(j).remove(lacksFlag, z2);
                        folderCounterBatch.countersFor(messageFolderBatchUpdate.folderId).add(lacksFlag, z2);
                        // Moving from a system folder to a non-system one adds to 20003 (only when
                        // lacksFlag) and to 20002 (only when icon > 0). The opposite move removes
                        // the same amounts. A move within the same group changes neither folder.
                        if (contains && !contains2) {
                            if (lacksFlag) {
                                folderCounterBatch.countersFor(20003).add(true, z2);
                            }
                            if (hasIcon) {
                                folderCounterBatch.countersFor(20002).add(lacksFlag, z2);
                            }
                        } else if (!contains && contains2) {
                            if (lacksFlag) {
                                folderCounterBatch.countersFor(20003).remove(true, z2);
                            }
                            if (hasIcon) {
                                folderCounterBatch.countersFor(20002).remove(lacksFlag, z2);
                            }
                        }
                    }
                }
                folderCounterBatch.flush();
                return Unit.INSTANCE;
            case 2:
                androidx.lifecycle.SavedStateHandle handle = (androidx.lifecycle.SavedStateHandle) obj;
                KeywordEditFragment keywordEditFragment = (KeywordEditFragment) this.target;
                ViewModelFactory viewModelFactory = keywordEditFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                // requireArguments throws if the fragment has no arguments. The view model gets
                // the saved-state handle and the "keyword" argument.
                return ((NotificationRuleKeywordAttachmentEditViewModel.Factory) viewModelFactory).create(handle, BundleUtils.getRequiredString("keyword", keywordEditFragment.requireArguments()));
            default:
                MailboxListState folderListUpdate = (MailboxListState) obj;
                folderListUpdate.toString();
                List<EntryItem> list = folderListUpdate.getMessages();
                long j2 = folderListUpdate.getId();
                // Linear search for the position of the entry whose id equals the state's id. It
                // yields -1 when none matches, and then nothing below runs.
                Iterator<EntryItem> it = list.iterator();
                int i4 = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().getId() == j2) {
                            break;
                        }
                        i4++;
                    } else {
                        i4 = -1;
                        break;
                    }
                }
                if (i4 >= 0) {
                    MenuViewModel menuViewModel = (MenuViewModel) this.target;
                    ObservableProperty observableProperty = menuViewModel.handledSelectedAccountId;
                    KProperty[] kPropertyArr = MenuViewModel.delegatedProperties;
                    KProperty kProperty = kPropertyArr[0];
                    Long l = (Long) observableProperty.value;
                    // The selected id is set only when it differs from the current one. In that
                    // case scrollToSelectedAccount is also set to true.
                    if (l == null || l.longValue() != j2) {
                        observableProperty.setValue(kPropertyArr[0], Long.valueOf(j2));
                        menuViewModel.scrollToSelectedAccount.setValue(kPropertyArr[2], Boolean.TRUE);
                    }
                    Long l2 = menuViewModel.openedAccountId;
                    // Opening a different account clears the selected folder, collapses invisible
                    // folders, marks a pending switch and launches SelectedIdObserver in the view
                    // model scope. Reopening the same id skips all of this.
                    if (l2 == null || l2.longValue() != j2) {
                        menuViewModel.openedAccountId = Long.valueOf(j2);
                        menuViewModel.selectedFolderId = null;
                        menuViewModel.expandInvisibleFolders = false;
                        menuViewModel.isPendingSwitch = true;
                        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(menuViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectedIdObserver(menuViewModel.accountListUseCase, new StatementAction2(6, menuViewModel), null));
                    }
                    // Each entry becomes an item built with the selected id. A fixed AccountItem
                    // with id -5 is always appended as the last item.
                    java.util.List create = CollectionsKt.createListBuilder();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (EntryItem folderListItem : list) {
                        arrayList2.add(MessageItemFactory.createItem(folderListItem, j2, null));
                    }
                    create.addAll(arrayList2);
                    create.add(new AccountItem(-5L, "", "", new ProfileImage.StaticImage(2131230846, new FormattedText.ResourceIdText(2131886125)), 0L, false, false, false, null));
                    List build = CollectionsKt.build(create);
                    androidx.lifecycle.MutableLiveData stateLiveData = menuViewModel.stateLiveData;
                    MenuViewState menuViewState = (MenuViewState) stateLiveData.getValue();
                    if (menuViewState != null) {
                        // The state is copied only when a current value exists. The index is size
                        // - 1, which is the appended item. The flag is true when there are more
                        // than two items. Example: three entries plus the appended item gives size
                        // 4, index 3 and flag true.
                        stateLiveData.setValue(MenuViewState.copy(menuViewState, build, build.size() - 1 >= 0 ? build.size() - 1 : 0, build.size() > 2, null, 24));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
