package app.settings.folderfilter;

import app.mail.folder.Folder;

import java.util.Iterator;
import java.util.List;

/**
 * Слушатель обновления списка папок из
 * {@code SettingsFilterViewModel}.
 * <p>
 * Вызывается при загрузке или обновлении списка папок.
 * <p>
 * Если текущий выбор отсутствует или выбранная папка больше не существует,
 * сбрасывает выбор.
 * <p>
 * Затем обновляет элементы списка через {@code viewModel.updateItems}
 * для отображения актуального состояния UI.
 */
public final class FolderListListener implements kotlin.jvm.functions.Function1 {

    public final SettingsFilterViewModel viewModel;

    public FolderListListener(SettingsFilterViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object foldersArg) {
        List<Folder> folders = (List<Folder>) foldersArg;
        SettingsFilterViewModel viewModel = this.viewModel;
        boolean resetSelection = true;
        // The selection is kept only if some folder has the selected id; an empty list always
        // resets it to 0.
        if (!folders.isEmpty()) {
            Iterator<Folder> iterator = folders.iterator();
            while (iterator.hasNext()) {
                Folder folder = iterator.next();
                if (folder.id == viewModel.getSelectedFolderId2()) {
                    resetSelection = false;
                }
            }
        }
        // The reset happens before updateItems, so the rebuilt rows and the stored id agree. 0
        // checks no row unless a folder has id 0.
        if (resetSelection) {
            kotlin.reflect.KProperty<Object> property = SettingsFilterViewModel.delegatedProperties[0];
            viewModel.selectedFolder.setValue(property, 0L);
        }
        viewModel.updateItems(folders);
        return kotlin.Unit.INSTANCE;
    }

}
