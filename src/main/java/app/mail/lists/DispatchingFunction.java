/*
 * Applies one of five actions to its argument by kind, using a captured object. It can test a user
 * request's marker for membership, or bind a thread id to an SQLite statement and read back a
 * long. It can also bind a filter id and execute, dispatch a menu click to the messages fragment,
 * or test that a file is outside a set.
 */
package app.mail.lists;

import app.database.ThreadMessagesQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.MoveFilterQuery;

import app.messagelist.AbstractMessagesFragment;
import app.messagelist.MessageListAction;

import app.core.util.ComponentFactory;

import core.database.StatementHelpers;

import filter.NumberUtils;

import kotlin.Unit;

import app.ui.options.OptionItem;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Set;

import net.calrarex.mail.data.mail.userrequest.UserRequest;

public final class DispatchingFunction implements Function1 {
    public final int kind;
    public final Object captured;

    public DispatchingFunction(int i, Object obj) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // True when the request's marker is in the userRequestMarkerSet of the captured
                // LongPagingSource's source data.
                return Boolean.valueOf(((LongPagingSource) this.captured).source.userRequestMarkerSet.contains(((UserRequest) obj).getMarker()));
            case 1:
                SupportSQLiteStatement it = (SupportSQLiteStatement) obj;
                ThreadMessagesQuery threadMessagesQuery = (ThreadMessagesQuery) this.captured;
                // SQLite parameter indexes start at 1, so the thread id fills the first
                // placeholder before the query runs.
                it.bindLong(1, threadMessagesQuery.threadId);
                return NumberUtils.wrap(ComponentFactory.queryLongOrNull(it));
            case 2:
                return StatementHelpers.bindAndExecute((SupportSQLiteStatement) obj, 1, ((MoveFilterQuery) this.captured).filterId);
            case 3:
                OptionItem it2 = (OptionItem) obj;
                AbstractMessagesFragment abstractMessagesFragment = (AbstractMessagesFragment) this.captured;
                // Wraps the clicked option's id in a MenuItemClicked action, dispatches it and
                // returns Unit.
                abstractMessagesFragment.dispatchAction(new MessageListAction.MenuItemClicked(it2.getId()));
                return Unit.INSTANCE;
            default:
                // True only for files not in the captured set; File equality compares pathnames.
                return Boolean.valueOf(!((Set) this.captured).contains((File) obj));
        }
    }
}
