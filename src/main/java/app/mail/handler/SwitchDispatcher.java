/*
 * Bundles eight one-argument functions behind Function1, chosen by caseIndex, with target as the
 * captured object they read. Several run SQLite statements for folders, messages and accounts. One
 * builds the folder-select presenter from lazily resolved dependencies, one builds a message
 * highlight, and one toggles a compose toolbar label. Indexes above 6, and negative ones, run the
 * last branch, and a target of the wrong type throws ClassCastException.
 */
package app.mail.handler;

import android.view.View;

import androidx.lifecycle.SavedStateHandle;

import account.query.AccountSelectQuery;
import kotlin.jvm.internal.Intrinsics;
import app.compose.MessageComposeFragment;
import app.core.util.ComponentFactory;
import app.database.FolderRemoveTransaction;
import app.database.MessageFolderQuery2;
import app.db.UpdateMessageFolderQuery;
import minimized.MinimizedDraftsOpener;
import minimized.MinimizedDraftsObserver;
import minimized.MinimizedDraftsCloser;
import app.welmetia.MessageBatchAction;
import app.welmetia.MessageRangeCheck;
import app.welmetia.MessageUpdater;
import core.database.StatementHelpers;
import webview.ToolbarState;
import messages.folderselect.MessagesFolderSelectPresenter;
import messages.folderselect.MessagesListFolderSelectFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.calrarex.mail.common.model.mail.attachment.Attachment;
import net.calrarex.mail.presentation.view.message.MessageItemView;

// Several small functions in one class; caseIndex selects the one that g runs.
public final class SwitchDispatcher implements kotlin.jvm.functions.Function1 {

    public final Object target;
    public final int caseIndex;

    public SwitchDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstParam) {
        switch (caseIndex) {
            case 0: {
                Attachment attachment = (Attachment) firstParam;
                Long attachmentId = attachment.attachmentId;
                // contains receives the boxed attachment id, so a match needs the collection to
                // hold equal Long values.
                return ((Collection) target).contains(attachmentId);
            }

            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) firstParam;
                long folderId = ((FolderRemoveTransaction) target).folderId;
                // The folder id fills placeholder 1; the result is whatever
                // StatementHelpers.bindAndExecute returns.
                return StatementHelpers.bindAndExecute(stmt, 1, folderId);
            }

            case 2: {
                Map stmtMap = (Map) firstParam;
                // The map must be keyed by the exact SQL text, including its newlines and
                // indentation; getValue throws NoSuchElementException if either statement is
                // absent.
                androidx.sqlite.db.SupportSQLiteStatement folderQueryStmt =
                        (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(stmtMap,
                                "\n        SELECT folder FROM message WHERE id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement contentQueryStmt =
                        (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(stmtMap,
                                "\n        SELECT content_id FROM message WHERE id = ?;\n    ");

                ArrayList messageIds = ((MessageFolderQuery2) target).ids;
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(messageIds, 10));
                // The capacity is derived from the id count and is never below 16, so a list of 3
                // ids still gets 16.
                Map resultMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

                Iterator iterator = messageIds.iterator();
                while (iterator.hasNext()) {
                    Object messageId = iterator.next();
                    long id = ((Number) messageId).longValue();

                    // Both prepared statements are reused for every id by rebinding parameter 1
                    // before each query.
                    folderQueryStmt.bindLong(1, id);
                    Number folder = ComponentFactory.queryLongOrNull(folderQueryStmt);

                    contentQueryStmt.bindLong(1, id);
                    Number content = ComponentFactory.queryLongOrNull(contentQueryStmt);

                    kotlin.Pair pair = null;
                    // An id maps to (folder, content id) only when both lookups return a value. If
                    // either is null, the id still gets an entry with a null value. Every input id
                    // therefore appears as a key, keyed by the list's original element.
                    if (folder != null) {
                        kotlin.Pair contentPair;
                        if (content != null) {
                            long contentId = content.longValue();
                            Long folderId = folder.longValue();
                            Long contentIdBoxed = contentId;
                            contentPair = new kotlin.Pair<>(folderId, contentIdBoxed);
                        } else {
                            contentPair = null;
                        }
                        if (contentPair != null) {
                            pair = contentPair;
                        }
                    }
                    resultMap.put(messageId, pair);
                }
                return resultMap;
            }

            case 3: {
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) firstParam;
                UpdateMessageFolderQuery query = (UpdateMessageFolderQuery) target;
                // The folder id is bound once and stays on parameter 1, while parameter 2 is
                // rebound for each message, so one statement updates every listed message.
                // Affected-row counts are ignored, and an empty list executes nothing.
                stmt.bindLong(1, query.folderId);

                Iterator<Long> iterator = query.messageIds.iterator();
                while (iterator.hasNext()) {
                    stmt.bindLong(2, ((Number) iterator.next()).longValue());
                    stmt.executeUpdateDelete();
                }
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                SavedStateHandle lifecycleOwner = (SavedStateHandle) firstParam;
                MessagesListFolderSelectFragment fragment = (MessagesListFolderSelectFragment) target;
                MessagesFolderSelectPresenter.Factory factory =
                        (MessagesFolderSelectPresenter.Factory) fragment.viewModelFactory;

                messages.folderselect.ScopedResolverOne selectionSource =
                        new messages.folderselect.ScopedResolverOne(fragment);
                // Each lazy uses mode NONE and is read at once, so it acts as a direct call to the
                // resolver built from the fragment; checkNotNull throws NullPointerException if a
                // resolver yields null.
                Object selectionValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, selectionSource).getValue();
                Intrinsics.checkNotNull(selectionValue);
                MinimizedDraftsObserver selectionUseCase = (MinimizedDraftsObserver) selectionValue;

                messages.folderselect.ScopedResolverTwo filterSource =
                        new messages.folderselect.ScopedResolverTwo(fragment);
                Object filterValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, filterSource).getValue();
                Intrinsics.checkNotNull(filterValue);
                MinimizedDraftsOpener filterUseCase = (MinimizedDraftsOpener) filterValue;

                messages.folderselect.ScopedResolverThree sortSource =
                        new messages.folderselect.ScopedResolverThree(fragment);
                Object sortValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, sortSource).getValue();
                Intrinsics.checkNotNull(sortValue);
                MinimizedDraftsCloser sortUseCase = (MinimizedDraftsCloser) sortValue;

                messages.folderselect.ScopedResolverFour rangeSource =
                        new messages.folderselect.ScopedResolverFour(fragment);
                Object rangeValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, rangeSource).getValue();
                Intrinsics.checkNotNull(rangeValue);
                MessageRangeCheck rangeCheck = (MessageRangeCheck) rangeValue;

                messages.folderselect.ScopedResolverFive batchSource =
                        new messages.folderselect.ScopedResolverFive(fragment);
                Object batchValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, batchSource).getValue();
                Intrinsics.checkNotNull(batchValue);
                MessageBatchAction batchAction = (MessageBatchAction) batchValue;

                messages.folderselect.ScopedResolverSix updaterSource =
                        new messages.folderselect.ScopedResolverSix(fragment);
                Object updaterValue = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, updaterSource).getValue();
                Intrinsics.checkNotNull(updaterValue);
                MessageUpdater messageUpdater = (MessageUpdater) updaterValue;

                // The factory receives the SavedStateHandle first, then the six dependencies in
                // the order they were resolved.
                return factory.create(
                        lifecycleOwner,
                        selectionUseCase,
                        filterUseCase,
                        sortUseCase,
                        rangeCheck,
                        batchAction,
                        messageUpdater);
            }

            case 5: {
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) firstParam;
                AccountSelectQuery query = (AccountSelectQuery) target;
                Long accountIdLong = query.accountId;

                // A null account id is bound as 0; the statement's affected-row count is ignored.
                long accountId = accountIdLong != null ? accountIdLong.longValue() : 0L;
                stmt.bindLong(1, accountId);
                stmt.executeUpdateDelete();
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                ((Integer) firstParam).getClass();
                return MessageItemView.createHighlightBackground((MessageItemView) target);
            }

            default: {
                boolean enabled = (Boolean) firstParam;
                MessageComposeFragment fragment = (MessageComposeFragment) target;
                ToolbarState toolbarState = fragment.recipientCounter;
                // With no toolbar state, nothing happens. Otherwise the new enabled value is
                // stored, and the text view is shown only when enabled and not selected. Enabled
                // true with selected false gives VISIBLE, and selected true gives GONE either way.
                if (toolbarState != null) {
                    toolbarState.enabled = enabled;
                    boolean visible = !toolbarState.selected && enabled;
                    View view = toolbarState.textView;
                    if (visible) {
                        view.setVisibility(View.VISIBLE);
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
