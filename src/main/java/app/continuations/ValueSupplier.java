/*
 * Zero-argument supplier whose kind picks what to produce from source: the resumed flag of
 * MainActivity, a state cell for the last opened message id, a resolved color, a JSON error
 * adapter, or a list adapter. Kinds 1, 3 and the default build a new object on each call, so
 * callers that want one shared instance must cache it.
 */
package app.continuations;

import androidx.core.content.ContextCompat;
import app.database.ThreadMessagesBinder;
import kotlin.jvm.functions.Function0;
import app.keyvaluestorage.KeyValueStorageMapper;
import app.list.EventListAdapter;
import account.lookup.GuardedStateCell;
import account.lookup.ValueStateReadTimedKt;
import account.lookup.ValueStateWriteTimedKt;
import app.mailbox.state.FolderOpenedStore;
import app.messages.MessagesPagerFragment;
import net.calrarex.mail.core.rest.entity.ErrorEntityJsonAdapter;
import net.calrarex.mail.presentation.activity.main.MainActivity;
import app.revisions.MailPoller;
import app.sizeunit.SettingsFilterSizeUnitFragment;

public final class ValueSupplier implements Function0 {

  public final int kind;
  public final Object source;

  public ValueSupplier(int kind, Object source) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object invoke() {
    switch (kind) {

      case 0:
        int defaultFlag = MainActivity.DEFAULT_FLAG;
        return ((MainActivity) source).isResumed;

      case 1:
        KeyValueStorageMapper storage = ((FolderOpenedStore) source).repository;
        // Read and write use the same key, so the cell reads back what it writes; -1L is passed to
        // the reader along with the key.
        kotlin.jvm.functions.Function2 readTimed = ValueStateReadTimedKt.ValueStateReadTimed("mailbox_key_values.last_opened_message_id", -1L);
        kotlin.jvm.functions.Function3 writeTimed = ValueStateWriteTimedKt.ValueStateWriteTimed("mailbox_key_values.last_opened_message_id");
        return new GuardedStateCell<>(storage, readTimed, writeTimed);

      case 2:
        // requireContext throws if the fragment is not attached, so this case must run while the
        // fragment has a context.
        return ContextCompat.getColor(((MessagesPagerFragment) source).requireContext(), 2131100448);

      case 3:
        return new ErrorEntityJsonAdapter(((MailPoller) source).api);

      // Kind 4 and every other value outside 0–3 land here and need a
      // SettingsFilterSizeUnitFragment as source.
      default:
        return new EventListAdapter(
            new ThreadMessagesBinder(4, (SettingsFilterSizeUnitFragment) source),
            null, null, null, null, null, null, null, null, 510);

    }
  }
}
