package actionbar;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Обрабатывает событие сброса состояния {@link ActionBarView}.
 *
 * <p>Очищает активное popup-меню и элементы меню,
 * а затем вызывает переданный обратный вызов.</p>
 */
public final class ActionBarResetListener implements kotlin.jvm.functions.Function0 {
    /** Ссылка на {@link ActionBarView}, состояние которой будет сброшено. */
    public final ActionBarView actionBarView;

    /** Дополнительный обработчик, выполняемый после сброса. */
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * Создаёт слушатель для сброса состояния ActionBar.
     *
     * @param actionBarView {@link ActionBarView}, к которому применяется сброс.
     * @param callback      (может быть {@code null}).
     */
    public ActionBarResetListener(ActionBarView actionBarView, kotlin.jvm.functions.Function0 callback) {
        this.actionBarView = actionBarView;
        this.callback = callback;
    }

    /**
     * Выполняет сброс состояния ActionBar и вызов переданного {@code callback}.
     *
     * @return {@code Unit}, подтверждая завершение операции.
     */
    @Override
    public final Object invoke() {
        ActionBarView actionBarView = this.actionBarView;
        // Both fields are cleared before the callback runs, so the callback sees the view with no
        // active popup and no menu items.
        actionBarView.activePopupMenu = null;
        actionBarView.menuItems = null;
        kotlin.jvm.functions.Function0 callback = this.callback;
        // The callback is optional. The reset still happens without it.
        if (callback != null) {
            callback.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
