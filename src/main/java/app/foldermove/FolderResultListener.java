package app.foldermove;

import android.os.Build;
import android.os.Bundle;

import app.async.CancelData;

/**
 * Fragment-result listener for the move-messages screen. FolderFragment writes a finished move
 * with toBundle under the caller's request key; this reads it back and hands folder id, folder
 * name, affected count and cancel data (null when the move cannot be undone) to the handler in
 * that order.
 */
public final class FolderResultListener implements kotlin.jvm.functions.Function2 {
    public final String requestKey;
    public final kotlin.jvm.functions.Function4 handler;

    public FolderResultListener(String requestKey, kotlin.jvm.functions.Function4 handler) {
        this.requestKey = requestKey;
        this.handler = handler;
    }

    public static Bundle toBundle(NotifyMessagesMovedResultEvent event) {
        Bundle bundle = new Bundle(4);
        bundle.putLong("folder_id", event.folderId);
        bundle.putString("folder_name", event.folderName);
        bundle.putInt("affected_count", event.affectedCount);
        bundle.putParcelable("cancel_data", event.cancelData);
        return bundle;
    }

    @Override
    public final Object invoke(Object keyArg, Object bundleArg) {
        String key = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        // Results under any other key are ignored.
        if (key.equals(this.requestKey)) {
            // From API 33 the typed getter is used; older releases use the untyped one.
            CancelData cancelData = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? bundle.getParcelable("cancel_data", CancelData.class)
                    : (CancelData) bundle.getParcelable("cancel_data");
            this.handler.invoke(bundle.getLong("folder_id"), bundle.getString("folder_name"), bundle.getInt("affected_count"), cancelData);
        }
        return kotlin.Unit.INSTANCE;
    }
}
