package actionbar;

import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import ui.popup.ActionPopupMode;
import ui.popup.MenuAlignment;
import ui.popup.MenuDirection;
import ui.popup.MenuGravity;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Обрабатывает клики по контейнеру меню внутри {@link ActionBarView}.
 *
 * <p>При нажатии отображает popup-меню с переданными элементами.</p>
 */
public final class ActionBarMenuClickListener implements View.OnClickListener {

    /** Ссылка на текущий экземпляр {@link ActionBarView}. */
    public final ActionBarView actionBarView;

    /** Список элементов меню, которые будут отображены при открытии popup. */
    public final List items;

    /** Контейнер, у которого открывается меню. */
    public final LinearLayout container;

    /**
     * Создаёт обработчик кликов для контейнера меню.
     *
     * @param actionBarView текущий {@link ActionBarView}, к которому применяется меню.
     * @param items         список пунктов меню.
     * @param container     контейнер, у которого открывается меню.
     */

    public ActionBarMenuClickListener(ActionBarView actionBarView, List items, LinearLayout container) {
        this.actionBarView = actionBarView;
        this.items = items;
        this.container = container;
    }

    /**
     * Обрабатывает нажатие на контейнер меню.
     *
     * <p>Запоминает {@code items} в {@link ActionBarView} и открывает меню
     * с режимом {@link ActionPopupMode} у указанного {@code container}.</p>
     *
     * @param v вызывающее представление.
     */
    @Override
    public final void onClick(View v) {
        ActionBarView actionBarView = this.actionBarView;
        List menuItems = this.items;
        // The same list reference is stored on the view before the popup opens.
        // ActionBarResetListener sets this field back to null.
        actionBarView.menuItems = menuItems;

        // A fresh mode is built on every click: top-to-bottom gravity, wrap-content alignment,
        // opening from the end.
        ActionPopupMode mode = new ActionPopupMode(MenuGravity.TOP_TO_BOTTOM, MenuAlignment.WRAP_CONTENT,
                MenuDirection.FROM_END);
        actionBarView.showPopupMenu(this.container, mode, menuItems, (kotlin.jvm.functions.Function0<kotlin.Unit>) null);
    }
}
