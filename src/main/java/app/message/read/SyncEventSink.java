/*
 * Callback contract for events on a target identified by a long id, from opening with a lifecycle
 * owner and writer, through syncing, results and toggles, to closing or removal. onNotify alone
 * carries only a text message.
 */
package app.message.read;

import app.database.TransactionWriter;
import app.format2.FormattedText;
import androidx.lifecycle.LifecycleOwner;
import translation.model.Language;

public interface SyncEventSink {
    void onCancel(long targetId);

    void onClose(long targetId);

    void onNotify(String message);

    void onOpen(long targetId, LifecycleOwner activity, TransactionWriter writer);

    void onRemove(long targetId);

    void onResult(long targetId, FormattedText content);

    void onSync(long targetId, Language language);

    void onToggle(long originId, boolean value);

    void onUpdate(long originId, LifecycleOwner left, ResultHandlerFunction right);
}
