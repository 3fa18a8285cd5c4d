/*
 * Bundles several unrelated one-argument callbacks chosen by kind, each combining its argument
 * with the object held in first. Kind 0 maps group ids to their cgroup row ids. Kind 1 forwards a
 * clicked URL to a MessageDetailFragment. Kind 2 reads an attachment name through two prepared
 * statements. Kind 3 reports a detached pager item. Kind 4 styles a CssBuilder from a version
 * string. Any other kind selects a folder and starts a folder load. Every throwable raised inside
 * invoke is rethrown unchanged, and handle skips null inputs before calling invoke.
 */
package app.db;

import app.core.util.StatementUtils;
import app.mail.folder.FolderType;
import menu.MenuViewModel;
import app.message.db.AttachmentNameQuery;
import app.message.read.MessageDetailFragment;
import app.message.read.MessageEvent;
import app.messages.MessagesPagerFragment;
import app.messages.PagerAction;
import app.message.read.ActionFunction;
import numbers.Numbers;
import broker.message.AnalyticsBrokerMessage;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import net.calrarex.mail.data.websocket.broker.message.args.analytics.InSubscribeReplyArgs;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StatementAction2 implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object first;

    public StatementAction2(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final Object invoke(Object o1) {
        try {
            switch (kind) {
                case 0:
                    {
                        androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) o1;
                        Iterable groupIds = (LinkedHashSet) first;
                        // mapCapacity derives the capacity from the set's size, and any value
                        // below 16 is raised to 16.
                        int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groupIds, 10));
                        Map map = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Object groupId : groupIds) {
                            statement.bindString(1, (String) groupId);
                            Long id = StatementUtils.queryLongOrNull(statement);
                            // Ids with no cgroup row map to -1, so every id in the set gets an
                            // entry and the map keeps the set's order.
                            map.put(groupId, id != null ? id.longValue() : -1L);
                        }
                        return map;
                    }
                case 1:
                    {
                        String text = (String) o1;
                        MessageEvent.UrlClicked action = new MessageEvent.UrlClicked(text);
                        ((MessageDetailFragment) first).dispatch(action);
                        return kotlin.Unit.INSTANCE;
                    }
                case 2:
                    {
                        Map map = (Map) o1;
                        androidx.sqlite.db.SupportSQLiteStatement selectId = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                                "\n        SELECT id \n        FROM attachment \n        WHERE message_id = ? AND attachment_id = ?;\n    ");
                        androidx.sqlite.db.SupportSQLiteStatement selectName = (androidx.sqlite.db.SupportSQLiteStatement) kotlin.collections.MapsKt.getValue(map,
                                "\n        SELECT name \n        FROM fts_attachment\n        WHERE docid = ?;\n    ");
                        AttachmentNameQuery query = (AttachmentNameQuery) first;
                        selectId.bindLong(1, query.messageId);
                        selectId.bindLong(2, query.attachmentId);
                        // simpleQueryForLong throws SQLiteDoneException when no attachment row
                        // matches, so a missing attachment ends in an exception rather than an
                        // empty name.
                        selectName.bindLong(1, selectId.simpleQueryForLong());
                        String name = selectName.simpleQueryForString();
                        // A null name becomes the empty string, so callers always get a String.
                        return name == null ? "" : name;
                    }
                case 3:
                    {
                        long messageId = (Long) o1;
                        MessagesPagerFragment fragment = (MessagesPagerFragment) first;
                        fragment.isAdded();
                        // The action is dispatched only while the fragment is added. Otherwise the
                        // detached id is dropped.
                        if (fragment.isAdded()) {
                            fragment.dispatch(new PagerAction.PagerItemDetached(messageId));
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                case 4:
                    {
                        // The version string in first is cut at its first dot and parsed as an
                        // integer. With no dot the whole string is used, and text that is not a
                        // number gives null, which passes through Numbers.orZero before the
                        // comparison. Example: "52.0.1" gives 52, so fit-content is used, while
                        // "45.3" gives the -webkit- value.
                        kotlinx.css.CssBuilder css = (kotlinx.css.CssBuilder) o1;
                        // Newer engines (major version 46 and up) get the standard value.
                        kotlinx.css.StyledElementKt.setHeight(css,
                                Numbers.orZero(kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.substringBefore((String) first, ".", (String) first))) >= 46 ? kotlinx.css.LinearDimension.Companion.getFitContent()
                                : new kotlinx.css.LinearDimension("-webkit-fit-content"));
                        kotlinx.css.LinearDimension firstValue = kotlinx.css.StyleDimensionsKt.getPx(16);
                        kotlinx.css.StyledElementKt.setMarginLeft(css, firstValue);
                        kotlinx.css.LinearDimension secondValue = kotlinx.css.StyleDimensionsKt.getPx(16);
                        kotlinx.css.StyledElementKt.setMarginRight(css, secondValue);
                        kotlinx.css.WordBreak breakWord = kotlinx.css.WordBreak.breakWord;
                        kotlinx.css.StyledElementKt.setWordBreak(css, breakWord);
                        return kotlin.Unit.INSTANCE;
                    }
                default:
                    {
                        long folderId = (Long) o1;
                        MenuViewModel viewModel = (MenuViewModel) first;
                        // The folder is selected before the load starts. The ViewModel scope ties
                        // the launched work to the ViewModel's lifetime.
                        viewModel.select(folderId, false);
                        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
                        FolderType mode = FolderType.DEFAULT;
                        ActionFunction callback = new ActionFunction(1, viewModel);
                        viewModel.folderUseCase.launch(scope, mode, callback);
                        return kotlin.Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws. The throw keyword here only lets the compiler see that
            // this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands an observed value on as invoke does; a null value (no folder selected) is skipped.
     */
    public final Object handle(Object value) {
        return value == null ? kotlin.Unit.INSTANCE : invoke(value);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
