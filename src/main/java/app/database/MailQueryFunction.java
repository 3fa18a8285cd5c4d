/*
 * Bundles six unrelated callbacks selected by kind, each reading the arg it was built with. Kinds
 * 0 and 2 bind values into a prepared statement and return its single result. Kind 1 filters a
 * collection of ids using statements prepared earlier and passed in as a map keyed by their SQL
 * text. Kind 3 renders a view state on a dialog, kind 4 maps a URI's last path segment through a
 * WebViewHost id map, and the default branch rebuilds the blacklist settings list from the sender
 * rules.
 */
package app.database;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.bodyread.WebViewHost;
import app.core.util.ComponentFactory;
import app.db.AddContactToGroupTransaction;
import app.format2.FormattedText;
import app.listitem.ButtonStyle;
import app.listitem.ListItem;
import settings.blacklist.BlackListViewState;
import core.database.StatementHelpers;
import net.calrarex.mail.common.model.mail.imn.TelnoNor;
import ui.base.BaseDialogFragment;
import ui.base.ViewState;

/** @noinspection unchecked*/
public final class MailQueryFunction implements kotlin.jvm.functions.Function1 {
    public final Object arg;
    public final int kind;

    public MailQueryFunction(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                androidx.sqlite.db.SupportSQLiteStatement it = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                FolderNameQuery query = (FolderNameQuery) this.arg;
                it.bindLong(1, query.folderId);
                String simpleQueryForString = it.simpleQueryForString();
                // A NULL name becomes an empty string, so the folder read never returns null. A
                // missing row instead makes simpleQueryForString throw SQLiteDoneException.
                if (simpleQueryForString == null) {
                    return "";
                }
                return simpleQueryForString;
            case 1:
                Map it2 = (Map) obj;
                MessageFolderThreadQuery query2 = (MessageFolderThreadQuery) this.arg;
                // The search predicate is built from the search terms and the same statement map,
                // and is later invoked with each resolved message id.
                ConjunctionPredicate loadMessageQueries = MessageMapper.loadMessageQueries(query2.searchTerms, it2);
                // getValue throws if the content_id lookup statement is missing from the map. The
                // folder and thread statements are read with get and may be null, in which case
                // the folder or thread counts as unknown.
                androidx.sqlite.db.SupportSQLiteStatement orThrow = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(it2, "\n        SELECT id FROM message WHERE content_id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement = (androidx.sqlite.db.SupportSQLiteStatement) it2.get("\n        SELECT folder FROM message WHERE id = ?;\n    ");
                androidx.sqlite.db.SupportSQLiteStatement sqlStatement2 = (androidx.sqlite.db.SupportSQLiteStatement) it2.get("\n        SELECT thread FROM message WHERE id = ?;\n    ");
                ArrayList arrayList = new ArrayList();
                Iterator<Long> it3 = query2.messageIds.iterator();
                // Keeps the message ids that pass the search, folder and thread filters
                while (it3.hasNext()) {
                    // Each value of messageIds is bound as a content_id and resolved to a message
                    // id. When queryLongOrNull gives null, the id becomes -1 and the entry is
                    // dropped.
                    orThrow.bindLong(1, ((Number) it3.next()).longValue());
                    Long queryLongOrNull = ComponentFactory.queryLongOrNull(orThrow);
                    long longValue;
                    if (queryLongOrNull != null) {
                        longValue = queryLongOrNull;
                    } else {
                        longValue = -1L;
                    }
                    Long l = longValue;
                    Long l2 = null;
                    // -1 marks that no message was found. A resolved id contained in
                    // extraFolderIds is dropped as well.
                    if (longValue == -1L || ((Set) query2.extraFolderIds).contains(longValue)) {
                        l = null;
                    }
                    if (l != null) {
                        // The search predicate runs only on ids that survived the first step, and
                        // a false result drops the id.
                        if (!(Boolean) loadMessageQueries.invoke(l.longValue())) {
                            l = null;
                        }
                        if (l != null) {
                            long longValue2 = l.longValue();
                            Object set = query2.folderIds;
                            Long l3 = query2.folderId;
                            // The folder check runs only when folderId is set or folderIds is
                            // non-empty. With folderId set, the message's folder must equal it,
                            // and any folder contained in folderIds excludes the message. Example:
                            // folderId 5 with folderIds {7} keeps a message in folder 5 and drops
                            // one in folder 7 or 9. A null folder fails whenever folderId is set.
                            if (l3 != null || !((Set) set).isEmpty()) {
                                Long folder;
                                if (sqlStatement != null) {
                                    folder = StatementHelpers.bindAndExecute(sqlStatement, 1, longValue2);
                                } else {
                                    folder = null;
                                }
                                if (l3 != null && !kotlin.jvm.internal.Intrinsics.areEqual(folder, l3) || kotlin.collections.CollectionsKt.contains((Iterable) set, folder)) {
                                    l = null;
                                }
                            }
                            if (l != null) {
                                long longValue3 = l.longValue();
                                Long l4 = query2.threadId;
                                // With a threadId, the message's thread must equal it, and a
                                // missing thread statement or row gives null, which drops the
                                // message. Without a threadId the id passes.
                                if (l4 != null) {
                                    Long thread;
                                    if (sqlStatement2 != null) {
                                        sqlStatement2.bindLong(1, longValue3);
                                        thread = ComponentFactory.queryLongOrNull(sqlStatement2);
                                    } else {
                                        thread = null;
                                    }
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(thread, l4)) {
                                        l2 = l;
                                    }
                                } else {
                                    l2 = l;
                                }
                            }
                        }
                    }
                    // l2 is non-null only when every check passed, so the list holds the resolved
                    // message ids in input order.
                    if (l2 != null) {
                        arrayList.add(l2);
                    }
                }
                return arrayList;
            case 2:
                androidx.sqlite.db.SupportSQLiteStatement it4 = (androidx.sqlite.db.SupportSQLiteStatement) obj;
                AddContactToGroupTransaction addContactToGroupTransaction = (AddContactToGroupTransaction) this.arg;
                // Binds the group name and returns the single long result. SQLiteDoneException is
                // thrown when no row matches.
                it4.bindString(1, addContactToGroupTransaction.groupName);
                return Long.valueOf(it4.simpleQueryForLong());
            case 3:
                ViewState viewState = (ViewState) obj;
                ((BaseDialogFragment) this.arg).renderState(viewState);
                return kotlin.Unit.INSTANCE;
            case 4:
                Uri uri = (Uri) obj;
                String lastPathSegment = uri.getLastPathSegment();
                Long l;
                // A missing or non-numeric last path segment gives a null key.
                if (lastPathSegment != null) {
                    l = kotlin.text.StringsKt.toLongOrNull(lastPathSegment);
                } else {
                    l = null;
                }
                Map<Long, Long> map = ((WebViewHost) this.arg).idMap;
                // Returns null when idMap is null or has no entry for the parsed id.
                if (map != null) {
                    return map.get(l);
                }
                return null;
            default:
                BlackListViewState blackListViewState = (BlackListViewState) obj;
                java.util.List create = kotlin.collections.CollectionsKt.createListBuilder();
                TelnoNor telnoNor = (TelnoNor) this.arg;
                Iterator<String> it5 = telnoNor.ruleBySenderBlackList.iterator();
                int i = 0;
                while (it5.hasNext()) {
                    Object next = it5.next();
                    int i3 = i + 1;
                    // A negative index can only come from the int counter overflowing, and that
                    // case throws.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String sender = (String) next;
                    // Each sender becomes a setting row whose id is its position in the list. Ids
                    // therefore start at 0 and never collide with the fixed negative ids below.
                    create.add(new ListItem.Setting(i, null, new FormattedText.PlainText(sender), null, null, Integer.valueOf(2131230980), null, null, null, false, 3842));
                    i = i3;
                }
                // The fixed rows use negative ids. -1 is the add button. An empty list then gets
                // -2, a description row; otherwise -3 is a spacer and -4 a second button.
                create.add(new ListItem.Button(-1L, new FormattedText.ResourceIdText(2131887476), true, ButtonStyle.ADD, 66));
                if (telnoNor.ruleBySenderBlackList.isEmpty()) {
                    create.add(new ListItem.Description(-2L, false, new FormattedText.ResourceIdText(2131887478), null, false, 50));
                } else {
                    create.add(new ListItem.Space2(-3L, 2131166786, 2));
                    create.add(new ListItem.Button(-4L, new FormattedText.ResourceIdText(2131887488), true, ButtonStyle.RED, 66));
                }
                // Mask 2 in copy$default keeps the second field of the old state, so only the list
                // is replaced.
                return BlackListViewState.copy$default(blackListViewState, kotlin.collections.CollectionsKt.build(create), false, 2);
        }
    }
}
