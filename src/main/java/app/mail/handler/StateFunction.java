/*
 * Bundles four single-argument functions chosen by kind, each using the captured arg. Kind 0 tests
 * whether an attachment id is in a collection, and kind 1 maps each content id to the long a
 * rebound statement yields. Kind 2 looks a URL up in a WebViewHost's resolved map. The last kind
 * handles a fetch result for BlackListSenderViewModel by storing and subscribing to the value or
 * posting a failure event, then updates the view state. PredicateAdapter wraps an instance as a
 * Predicate, which needs a kind returning Boolean.
 */
package app.mail.handler;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import app.bodyread.WebViewHost;
import app.core.util.ComponentFactory;
import app.database.MessageIdsByContentQuery;
import app.updatable.Updatable;
import net.calrarex.mail.common.model.mail.attachment.Attachment;
import settings.blacklist.BlackListSenderViewModel;
import settings.blacklist.BlackListViewState;
import settings.blacklist.TelnoNorHandler;
import settings.blacklist.ShowGetTelnoNorFailedDialogEvent;

// Each kind is a separate function body sharing this class.
public final class StateFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Any value other than 0, 1 or 2 runs the kind 3 body.
     */
    public final int kind;
    public final Object arg;

    public StateFunction(int i, Object obj) {
        this.kind = i;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                Long attachmentId = ((Attachment) p).attachmentId;
                // Returns true when the attachment's id is a member of the captured collection.
                return ((Collection) arg).contains(attachmentId);
            }
            case 1: {
                androidx.sqlite.db.SupportSQLiteStatement statement = (androidx.sqlite.db.SupportSQLiteStatement) p;
                Iterable contentIds = ((MessageIdsByContentQuery) arg).contentIds;
                // Capacity is mapCapacity of the id count, or of 10 when the count is unknown,
                // floored at 16. Example: 3 ids give a value under 16, so 16 is used.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(contentIds, 10));
                Map result = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Object key : contentIds) {
                    statement.bindLong(1, ((Number) key).longValue());
                    // Runs one query per content id, with keys kept in input order. A repeated id
                    // keeps its last result, and the stored value is whatever
                    // ComponentFactory.queryLongOrNull returns.
                    result.put(key, ComponentFactory.queryLongOrNull(statement));
                }
                return result;
            }
            case 2: {
                String url = (String) p;
                Map resolvedUrls = ((WebViewHost) arg).resolvedUrls;
                // Kind 2 returns null until resolvedUrls is set. The lookup key is the url as
                // SwitchFunction kind 3 stored it.
                return resolvedUrls != null ? (String) resolvedUrls.get(url) : null;
            }
            default:
            case 3: {
                BlackListSenderViewModel viewModel = (BlackListSenderViewModel) arg;
                // p is a boxed Result; the unboxed value must pass throwOnFailure before it is
                // cast and stored.
                Object value = app.common.ResultBoxingKt.unboxResult(p);
                try {
                    // If kotlin.ResultKt.throwOnFailure throws, telnoNor is not assigned, no subscription is made, and
                    // the failure dialog event is posted instead.
                    kotlin.ResultKt.throwOnFailure(value);
                    Updatable telnoNor = viewModel.telnoNor = (Updatable) value;
                    viewModel.disposables.subscribe(telnoNor, new TelnoNorHandler(viewModel));
                } catch (Throwable e) {
                    viewModel.eventLiveData.i(new ShowGetTelnoNorFailedDialogEvent());
                }
                // The state update runs after both the success and the failure path, and is
                // skipped while stateLiveData holds no value.
                var stateLiveData = viewModel.stateLiveData;
                Object currentState = stateLiveData.getValue();
                if (currentState != null) {
                    // Replaces the state with a copy whose boolean argument is false.
                    stateLiveData.setValue(BlackListViewState.copy((BlackListViewState) currentState, null, false, 1));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
