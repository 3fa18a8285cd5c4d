package app.settings.folderfilter;

import app.database.StatementBinder;

import android.os.Bundle;

/**
 * Слушатель результата экрана {@code SettingsFilterApplyFragment}.
 * <p>
 * Извлекает идентификатор выбранной папки из {@link Bundle} и передаёт
 * его в обработчик ({@code null}, если идентификатора нет).
 */
public final class FolderResultListener implements kotlin.jvm.functions.Function2 {

    public final StatementBinder handler;

    public FolderResultListener(StatementBinder handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object keyArg, Object bundleArg) {
        String key = (String) keyArg;
        Bundle bundle = (Bundle) bundleArg;
        // Results under any other key are ignored.
        if (key.equals("settings_filter_apply_to_folder")) {
            // Missing folder_id defaults to -1 and is passed on as null, so a stored id of -1 also
            // reads as null.
            long folderId = bundle.getLong("folder_id", -1);
            handler.invoke(folderId == -1 ? null : folderId);
        }
        return kotlin.Unit.INSTANCE;
    }

}
