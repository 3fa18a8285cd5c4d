package app.settings.folderfilter;

import android.view.View;

/**
 * Обработчик нажатия на кнопку применения.
 * <p>
 * Отправляет событие применения настройки к выбранной папке.
 */
public final class BackClickListener implements View.OnClickListener {

    public final SettingsFilterApplyFragment fragment;

    public BackClickListener(SettingsFilterApplyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Attached to the apply button; sends ApplyAction, which starts the maximum-count check in the
     * view model.
     */
    @Override
    public void onClick(View view) {
        fragment.sendAction(ApplyAction.INSTANCE);
    }

}
