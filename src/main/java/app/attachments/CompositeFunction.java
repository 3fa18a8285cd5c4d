/*
 * Bundles five unrelated one-argument callbacks, with id picking the body: identity-list result
 * handling for the sender dialog, a message flags lookup, a content-id update over a compiled
 * statement, a settings account click, and resolving an HTML node's src attribute. The factory
 * field carries each body's context object and is cast to the type that body expects.
 */
package app.attachments;

import app.cache.inline.InlineImageSource;
import app.database.MessageFlagsLookup;
import app.database.MessageFlagsQuery;
import app.db.MessageContentIdUpdate;
import app.sql.StatementExtensions;
import app.dom.HtmlNode;
import app.updatable.Updatable;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import settings2.SettingsRowClick;
import settings2.SettingsFragment;

public final class CompositeFunction implements kotlin.jvm.functions.Function1 {

    public final int id;
    public final Object factory;

    public CompositeFunction(final int id, final Object factory) {
        this.id = id;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.id) {
            case 0: {
                final AttachmentsViewModel viewModel = (AttachmentsViewModel) this.factory;
                // unboxResult yields the inner result. throwOnFailure rethrows a failure, so the
                // catch handles it along with anything thrown while subscribing.
                final Object value = app.common.ResultBoxingKt.unboxResult(p0);
                try {
                    kotlin.ResultKt.throwOnFailure(value);
                    final Updatable updatable = (Updatable) value;
                    viewModel.subscriptions.subscribe(updatable, new ItemsCallback(viewModel));
                } catch (Throwable error) {
                    // The error event is posted before the dismiss, so AttachmentsFragment shows
                    // the message first and then closes.
                    viewModel.eventLiveData.post(DialogEvent.ShowGeneralErrorEvent.INSTANCE);
                    final DialogEvent.DismissEvent dismiss = DialogEvent.DismissEvent.INSTANCE;
                    viewModel.eventLiveData.post(dismiss);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) p0;
                final MessageFlagsQuery query = (MessageFlagsQuery) this.factory;
                final List<Long> ids = query.ids;
                // Each id goes through MessageFlagsLookup. Null results are dropped and the rest
                // become map entries, with a later pair replacing an earlier one that has the same
                // key.
                return kotlin.collections.MapsKt.toMap(kotlin.sequences.SequencesKt.mapNotNull(kotlin.collections.CollectionsKt.asSequence(ids), new MessageFlagsLookup(statement, query)));
            }
            case 2: {
                final androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) p0;
                // The one statement is rebound and executed for each entry. Argument 1 is the
                // content id, which may be null, and argument 2 is the message id. An empty map
                // runs no update.
                for (Map.Entry<Long, Long> entry : ((MessageContentIdUpdate) this.factory).contentIds.entrySet()) {
                    final long messageId = ((Number) entry.getKey()).longValue();
                    StatementExtensions.bindNullableLong(statement, 1, entry.getValue());
                    statement.bindLong(2, messageId);
                    statement.executeUpdateDelete();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                final long account = (Long) p0;
                final SettingsRowClick openAccountAction = new SettingsRowClick(account);
                ((SettingsFragment) this.factory).sendAction(openAccountAction);
                return Unit.INSTANCE;
            }
            default: {
                final String srcAttr = ((HtmlNode) p0).getAttribute("src");
                // A node without a src attribute yields null, and the resolver is not called.
                return srcAttr != null ? ((InlineImageSource) this.factory).resolver.resolve(srcAttr) : null;
            }
        }
    }
}
