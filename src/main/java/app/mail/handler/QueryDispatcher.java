/*
 * Bundles seven unrelated one-argument functions behind Function1. dispatcherId picks the branch,
 * and target supplies the object that branch needs, cast to the type the branch expects. The
 * branches cover a set-membership test, a batch group delete, a click forwarded to a fragment,
 * assembling a message's extended content from several tables, a file query joined to the load
 * table, and building two settings view models from fragment arguments. Any id outside 0 to 5 runs
 * the last branch, so a wrong id or target type fails with ClassCastException rather than a
 * dispatch error.
 */
package app.mail.handler;

import android.database.Cursor;
import android.database.sqlite.SQLiteDoneException;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import app.core.util.CursorUtils;
import app.database.CgroupDeleteTask;
import app.file.db.FileColumns;
import app.file.db.FileIdSelectionQuery;
import app.file.db.FileRowMapper;
import app.mail.content.MessageContentExtendedData;
import app.mail.content.MessageFtsData;
import app.message.db.AttachmentQueries;
import app.message.db.FtsMessageMapper;
import app.security.SettingsLockEvent;
import app.security.SettingsLockFragment;
import security.SecurityPageType;
import app.support.CursorReader;
import app.support.SqlUtils;
import app.webpage.BundleExtractors;
import app.webpage.SecuritySettingsWebViewViewModel;
import app.webpage.WebPageFragment;
import core.database.DatabaseReader;
import settings.datanetwork.NetworkType;
import settings.datanetwork.NotifyActionBundles;
import settings.datanetwork.NotifySettingsFragment;
import settings.datanetwork.SettingsDataNetworkViewModel;

// Several small functions in one class; dispatcherId selects the one that g runs.
public final class QueryDispatcher implements kotlin.jvm.functions.Function1 {

    public final Object target;
    public final int dispatcherId;

    public QueryDispatcher(int dispatcherId, Object target) {
        this.dispatcherId = dispatcherId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object firstParam) {
        switch (dispatcherId) {
            case 0: {
                // The entry key is unboxed to long and reboxed as Long for contains, so a match
                // needs the set to hold Long values equal to the key.
                Object longKey = ((Map.Entry) firstParam).getKey();
                long id = ((Number) longKey).longValue();
                Set set = (Set) target;
                return set.contains(id);
            }

            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement stmt = (androidx.sqlite.db.SupportSQLiteStatement) firstParam;

                // The same statement is rebound for each group id. The first delete that removes
                // no row throws SQLiteDoneException and stops the loop; the deletes before it have
                // already executed. An empty id collection executes nothing and returns Unit.
                Iterator<String> iterator = ((CgroupDeleteTask) target).groupIds.iterator();
                while (iterator.hasNext()) {
                    String groupId = iterator.next();
                    stmt.bindString(1, groupId);
                    int deleted = stmt.executeUpdateDelete();
                    if (deleted <= 0) {
                        throw new SQLiteDoneException("Groups have not been deleted");
                    }
                }
                kotlin.Unit result = kotlin.Unit.INSTANCE;
                return result;
            }

            case 2: {
                long id = ((Long) firstParam).longValue();
                SettingsLockEvent.ItemClicked action = new SettingsLockEvent.ItemClicked(id);
                SettingsLockFragment fragment = (SettingsLockFragment) target;
                fragment.sendAction(action);
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                CursorReader reader = (CursorReader) firstParam;
                Cursor cursor = reader.cursor;
                // The driving cursor row must carry the message id in column 0, the subject in 1,
                // the sender in 2, a nullable folder id in 3 and nullable content in 4; that id
                // keys every lookup below.
                long messageId = cursor.getLong(0);

                androidx.sqlite.db.SupportSQLiteQueryBuilder addressBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("message_address");
                addressBuilder.columns(AttachmentQueries.RECIPIENT_COLUMNS);
                Long[] addressParams = {messageId};
                // The id is bound as a query argument for the ? placeholder rather than written
                // into the SQL text.
                addressBuilder.selection("\n        message_id = ?\n    ", addressParams);
                androidx.sqlite.db.SupportSQLiteQuery addressQuery = addressBuilder.create();

                DatabaseReader database = (DatabaseReader) target;
                Cursor addressCursor = database.queryWithStatement(addressQuery);
                LinkedList recipients = CursorUtils.readCursorToList(addressCursor, new app.message.db.ColumnMapper(0));

                androidx.sqlite.db.SupportSQLiteQueryBuilder attachmentBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("attachment");
                attachmentBuilder.columns(AttachmentQueries.ATTACHMENT_COLUMNS);
                Long[] attachmentParams = {messageId};
                attachmentBuilder.selection("\n        message_id = ?\n    ", attachmentParams);
                androidx.sqlite.db.SupportSQLiteQuery attachmentQuery = attachmentBuilder.create();

                Cursor attachmentCursor = database.queryWithStatement(attachmentQuery);
                LinkedList attachments = AttachmentQueries.readAttachmentList(attachmentCursor);

                androidx.sqlite.db.SupportSQLiteQueryBuilder ftsBuilder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder("fts_message");
                ftsBuilder.columns(AttachmentQueries.FTS_MESSAGE_COLUMNS);
                Long[] ftsParams = {messageId};
                // The full-text table is matched on docid, the row id column of SQLite FTS tables,
                // against the message id.
                ftsBuilder.selection("\n        docid = ?\n    ", ftsParams);
                androidx.sqlite.db.SupportSQLiteQuery ftsQuery = ftsBuilder.create();

                Cursor ftsCursor = database.queryWithStatement(ftsQuery);
                LinkedList ftsResults = CursorUtils.readCursorToList(ftsCursor, new FtsMessageMapper());
                // first throws NoSuchElementException when the message has no full-text row, so
                // every message read here needs one.
                Object firstFts = kotlin.collections.CollectionsKt.first(ftsResults);
                MessageFtsData ftsData = (MessageFtsData) firstFts;

                String subject = cursor.getString(1);
                String sender = cursor.getString(2);
                String content = reader.getNullableString(4);
                Long folderId = reader.getNullableLong(3);
                // The fts fields reach the constructor as sender, recipient, cc, bcc, subject,
                // body and attachment, in that order. The local variables carry different names
                // from those fields, so place each value by its right-hand side and its
                // constructor position.
                String recipient = ftsData.sender;
                Map attachmentNames = AttachmentQueries.loadAttachmentNames(database, messageId);
                String bodyText = ftsData.body;
                String attachmentText = ftsData.attachment;
                String ccText = ftsData.recipient;
                String bccText = ftsData.cc;
                String ftsSubject = ftsData.bcc;
                String ftsBody = ftsData.subject;

                MessageContentExtendedData result = new MessageContentExtendedData(
                        subject, sender, content, folderId, recipients, attachments,
                        recipient, ccText, bccText, ftsSubject, ftsBody,
                        bodyText, attachmentText, attachmentNames);
                return result;
            }

            case 4: {
                DatabaseReader database = (DatabaseReader) firstParam;
                FileIdSelectionQuery query = (FileIdSelectionQuery) target;
                boolean includeAll = query.includeAll;
                Collection ids = query.ids;

                String tableName;
                // The query uses one of three table shapes. With includeAll and a non-empty id
                // list, files are LEFT JOINed to id_selection. With a non-empty list and no
                // includeAll, the INNER JOIN keeps only the selected ids. With a null or empty
                // list, id_selection is left out entirely, whatever includeAll is.
                boolean hasIds = includeAll && ids != null && !ids.isEmpty();
                if (hasIds) {
                    tableName = "\n        file\n        LEFT JOIN id_selection \n            ON id_selection.value = file.id\n        INNER JOIN load \n            ON file.load_id = load.id\n    ";
                } else {
                    boolean hasIds2 = ids != null && !ids.isEmpty();
                    tableName = hasIds2
                            ? "\n        file\n        INNER JOIN id_selection \n            ON id_selection.value = file.id\n        INNER JOIN load \n            ON file.load_id = load.id\n    "
                            : "\n        file INNER JOIN load \n            ON file.load_id = load.id\n    ";
                }

                androidx.sqlite.db.SupportSQLiteQueryBuilder builder = androidx.sqlite.db.SupportSQLiteQueryBuilder.builder(tableName);
                builder.columns(FileColumns.FILE_COLUMNS);
                String[] conditions = {
                        "\n        load.category = ?\n    ",
                        "\n        load.status = ?\n    ",
                        "\n        load.is_inline = ?\n    "
                };
                ArrayList conditionList = kotlin.collections.CollectionsKt.arrayListOf(conditions);

                // The values line up one-to-one with the three ? conditions above: the category's
                // ordinal, then status 2, then is_inline 0.
                Object[] values = {
                        Integer.valueOf(query.category.ordinal()),
                        Integer.valueOf(2),
                        Long.valueOf(0L)
                };
                ArrayList valueList = kotlin.collections.CollectionsKt.arrayListOf(values);

                // Paired with the LEFT JOIN, IS NULL keeps files with no match in id_selection. If
                // id_selection holds 5 and 7, includeAll returns the matching files other than 5
                // and 7, while the same ids without includeAll return only 5 and 7. This condition
                // has no placeholder, so no value is added for it.
                if (query.includeAll && ids != null && !ids.isEmpty()) {
                    conditionList.add("\n        id_selection.value IS NULL\n    ");
                }

                // SqlUtils.joinAndConditions combines the condition list into one selection
                // string. args keeps the same order, so each ? receives its value.
                String selection = SqlUtils.joinAndConditions(conditionList);
                Object[] args = valueList.toArray(new Object[0]);
                builder.selection(selection, args);

                androidx.sqlite.db.SupportSQLiteQuery query2 = builder.create();
                Cursor cursor = database.queryWithStatement(query2);
                FileRowMapper rowMapper = new FileRowMapper();
                return CursorUtils.readCursorToList(cursor, rowMapper);
            }

            case 5: {
                // The SavedStateHandle passed in and the page type from the fragment's arguments
                // feed the factory; viewModelFactory must be a
                // SecuritySettingsWebViewViewModel.ViewModelFactory or the cast throws.
                SavedStateHandle lifecycleOwner = (SavedStateHandle) firstParam;
                WebPageFragment fragment = (WebPageFragment) target;
                SecuritySettingsWebViewViewModel.ViewModelFactory factory =
                        (SecuritySettingsWebViewViewModel.ViewModelFactory) fragment.viewModelFactory;

                Parcelable parcelable;
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. On API 33 and later, where the untyped getParcelable(String) is
                // deprecated, the value is read through BundleExtractors.getPageType; earlier
                // versions use that untyped call on the key page_type.
                Bundle bundle = fragment.requireArguments();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) BundleExtractors.getPageType(bundle);
                } else {
                    parcelable = bundle.getParcelable("page_type");
                }
                // A missing page type is an error rather than a default: it throws
                // IllegalStateException naming the key.
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for page_type");
                }
                SecurityPageType pageType = (SecurityPageType) parcelable;

                return factory.create(lifecycleOwner, pageType);
            }

            default: {
                SavedStateHandle lifecycleOwner = (SavedStateHandle) firstParam;
                // Mirrors the branch above for NotifySettingsFragment. The NetworkType is read
                // from the type argument with the same API split and the same null check, then
                // passed with the SavedStateHandle to SettingsDataNetworkViewModel.Factory.
                NotifySettingsFragment fragment = (NotifySettingsFragment) target;
                SettingsDataNetworkViewModel.Factory factory =
                        (SettingsDataNetworkViewModel.Factory) fragment.viewModelFactory;

                Parcelable parcelable;
                Bundle bundle = fragment.requireArguments();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    parcelable = (Parcelable) NotifyActionBundles.getType(bundle);
                } else {
                    parcelable = bundle.getParcelable("type");
                }
                if (parcelable == null) {
                    throw new IllegalStateException("Value is null for type");
                }
                NetworkType networkType = (NetworkType) parcelable;

                return factory.create(lifecycleOwner, networkType);
            }
        }
    }
}
