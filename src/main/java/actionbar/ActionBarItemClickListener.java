package actionbar;

import android.view.View;

import app.ui.options.OptionItem;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Обрабатывает клики по элементам меню {@link ActionBarView}.
 */
public final class ActionBarItemClickListener implements View.OnClickListener {
    /** Связанный экземпляр {@link ActionBarView}, из которого инициировано действие. */
    public final ActionBarView actionBarView;

    /** Конкретный элемент {@link OptionItem}, выбранный пользователем в меню. */
    public final OptionItem item;

    /**
     * Создаёт обработчик кликов по пунктам меню.
     *
     * @param actionBarView владелец меню, в котором выбран элемент.
     * @param item          объект, соответствующий выбранному пункту.
     */

    public ActionBarItemClickListener(ActionBarView actionBarView, OptionItem item) {
        this.actionBarView = actionBarView;
        this.item = item;
    }

    /**
     * Вызывается при нажатии на пункт меню.
     *
     * <p>Если в {@link ActionBarView} зарегистрирован обработчик
     * {@code popupMenuItemClickedListener}, то ему передаётся выбранный {@link OptionItem}.</p>
     *
     * @param v представление, на котором произошёл клик.
     */
    @Override
    public final void onClick(View v) {
        // The listener is read at click time rather than at construction, so a listener set or
        // cleared later takes effect. When it is null, the click is ignored.
        kotlin.jvm.functions.Function1 listener = actionBarView.popupMenuItemClickedListener;
        if (listener != null) {
            listener.invoke(item);
        }
    }
}
