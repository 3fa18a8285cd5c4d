/*
 * Groups five callbacks behind one Function1, chosen by kind, each acting on the stored target.
 * Kind 0 takes a SqlQueryBuilder and a ContentSelectionQuery target and builds one aggregate query
 * for total, unread, marked and attachment-bearing message counts, adding one AND condition for
 * each non-null filter field. Kinds 1 to 3 pass a key or value on to a repository transformer or
 * to a fragment action. Kind 4 and above builds a TwoFaViewModel from the fragment's arguments.
 */
package app.database;

import android.net.Uri;

import androidx.lifecycle.SavedStateHandle;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import app.compose.MessageComposeFragment;
import app.dynamic.DynamicMessageSelectFilter;
import kotlin.jvm.functions.Function1;
import app.mail.facade.MailSyncRepository;
import app.support.SqlUtils;
import attachments.AttachmentFragment;
import attachments.AccountAttachmentsAction;
import core.database.SqlQueryBuilder;
import settings3.SettingsFragment;
import settings3.ItemClickAction;
import twofa.TwoFaFragment;
import twofa.TwoFaViewModel;
import ui.base.ViewModelFactory;
import webview.PendingIdTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class MessageFilterQuery2 implements Function1 {
    public final int kind;
    public final Object target;

    public MessageFilterQuery2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object argument = obj;
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                SqlQueryBuilder projectionQueryBuilder = (SqlQueryBuilder) argument;
                projectionQueryBuilder.setTables();
                // Each key is an output column name and each value is the SQL expression that
                // fills it. The unread sum counts rows whose flags bit 4 is clear. The attachment
                // sum adds 1 for each row where the comparison is true.
                Map projectionMap = kotlin.collections.MapsKt.mapOf(new Pair("total", "\n        COUNT(id)\n     AS total"), new Pair("unread", "\n        SUM(\n            CASE\n                WHEN flags & 4 = 0 THEN\n                    1\n                ELSE\n                    0\n                END\n           )\n     AS unread"), new Pair("marked", "\n        SUM(\n            CASE\n                WHEN icon > 0 THEN\n                    1\n                ELSE\n                    0\n                END\n           )\n     AS marked"), new Pair("attachment", "\n        SUM(regular_attachment_count > 0)\n     AS attachment"));
                projectionQueryBuilder.setProjectionMap(projectionMap);
                // Arguments are appended in the same order as the placeholders they fill, because
                // the conditions and the arguments are kept in two separate lists that must stay
                // aligned.
                ArrayList selectionArgs = new ArrayList();
                List<String> conditions = CollectionsKt.createListBuilder();
                DynamicMessageSelectFilter filter = ((ContentSelectionQuery) receiver).filter;
                // With a null filter, no condition and no argument is added.
                if (filter != null) {
                    Long folderId = filter.folderId;
                    if (folderId != null) {
                        conditions.add("\n        folder = ?\n    ");
                        selectionArgs.add(folderId);
                    }
                    Iterable foldersBlackList = filter.foldersBlackList;
                    if (foldersBlackList != null) {
                        // Each blacklisted folder adds its own folder != ? clause and argument.
                        // For example, a blacklist of 3 ids adds 3 conditions and 3 arguments.
                        for (Number number : (Iterable<Number>) foldersBlackList) {
                            long longValue = number.longValue();
                            conditions.add("\n        folder != ?\n    ");
                            selectionArgs.add(Long.valueOf(longValue));
                        }
                    }
                    Long threadId = filter.threadId;
                    if (threadId != null) {
                        conditions.add("\n        thread = ?\n    ");
                        selectionArgs.add(threadId);
                    }
                    Collection contentIdList = filter.contentIdList;
                    // This clause binds no argument. It reads the content_id_selection temporary
                    // table, which ContentSelectionQuery creates under the same non-empty check.
                    if (contentIdList != null && !contentIdList.isEmpty()) {
                        conditions.add("\n        message.content_id IN (SELECT value FROM content_id_selection)\n    ");
                    }
                    Boolean unread = filter.unread;
                    if (unread != null) {
                        // With unread = true, the arguments are 4 and 0, so the clause tests
                        // (flags & 4) = 0. With unread = false, they are 4 and 4. The first
                        // argument is an Integer and the second a Long.
                        conditions.add("\n        (flags & ?) = ?\n    ");
                        selectionArgs.add(4);
                        selectionArgs.add(Long.valueOf(unread.booleanValue() ? 0L : 4L));
                    }
                    // Marked means icon above 0, and unmarked means icon at or below 0.
                    if (filter.marked != null) {
                        conditions.add(filter.marked.booleanValue() ? "\n        icon > 0\n    " : "\n        icon <= 0\n    ");
                    }
                    Boolean hasAttachments = filter.hasAttachments;
                    if (hasAttachments != null) {
                        if (hasAttachments.booleanValue()) {
                            conditions.add("\n        regular_attachment_count > 0\n    ");
                        } else {
                            conditions.add("\n        regular_attachment_count == 0\n    ");
                        }
                    }
                }
                // All collected conditions are joined into one selection string.
                String selection = SqlUtils.joinAndConditions(CollectionsKt.build(conditions));
                // The projection is the map's key set, which keeps the insertion order total,
                // unread, marked, attachment. So the result columns come in the order of the pairs
                // above.
                return projectionQueryBuilder.query((String[]) projectionMap.keySet().toArray(new String[0]), selection, selectionArgs.toArray(new Object[0]));
            case 1:
                String key = (String) argument;
                // Kind 1 passes the key unchanged to the repository's transformer and returns its
                // result.
                return ((MailSyncRepository) receiver).transformer.transform(key);
            case 2:
                ((AttachmentFragment) receiver).sendAction(new AccountAttachmentsAction.SearchTextChanged((String) argument));
                return Unit.INSTANCE;
            case 3:
                ((SettingsFragment) receiver).sendAction(new ItemClickAction(((Long) argument).longValue()));
                return Unit.INSTANCE;
            case 4:
            // Kind 4 and every unknown kind share this branch.
            default:
                SavedStateHandle savedStateHandle = (SavedStateHandle) argument;
                TwoFaFragment twoFaFragment = (TwoFaFragment) receiver;
                ViewModelFactory viewModelFactory = twoFaFragment.viewModelFactory;
                if (viewModelFactory == null) {
                    viewModelFactory = null;
                }
                // A factory of another type throws ClassCastException here. A null factory passes
                // the cast and fails at create.
                TwoFaViewModel.TwoFaViewModelFactory twoFaViewModelFactory = (TwoFaViewModel.TwoFaViewModelFactory) viewModelFactory;
                boolean backAvailable = twoFaFragment.requireArguments().getBoolean("is_back_available");
                String email = twoFaFragment.requireArguments().getString("email");
                // Missing string arguments become empty strings, so create always receives
                // non-null email, prelogin sid and action id values.
                if (email == null) {
                    email = "";
                }
                String preloginSid = twoFaFragment.requireArguments().getString("two_fa_prelogin_sid");
                if (preloginSid == null) {
                    preloginSid = "";
                }
                String actionId = twoFaFragment.requireArguments().getString("two_fa_action_id");
                if (actionId == null) {
                    actionId = "";
                }
                // Bundle.getLong gives 0 when expires_at is absent, just as getBoolean above gives
                // false for a missing is_back_available.
                return twoFaViewModelFactory.create(savedStateHandle, backAvailable, email, preloginSid, actionId, twoFaFragment.requireArguments().getLong("expires_at"));
        }
    }
}
