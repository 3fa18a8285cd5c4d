package actionbar;

import android.view.View;

import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;
import app.settings.notificationrule2.ToggleAllAction;
import app.settings.notificationrule2.SearchFragment;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Обрабатывает нажатия, переадресуя их в зависимости от типа:
 * колбэку, событию поиска или событию отправки.
 */
public final class ActionBarClickListener implements View.OnClickListener {
    /** Тип обрабатываемого действия (0 — вызов колбэка, 1 — событие поиска, иначе — "Отправить"). */
    public final int type;

    /** Объект, которому переадресуются действия (колбэк или фрагмент). */
    public final Object target;

    /**
     * Создаёт слушатель нажатий для указанного типа действия.
     *
     * @param type   код действия (0 — колбэк, 1 — поиск, иначе — отправка).
     * @param target объект-приёмник событий.
     */
    public ActionBarClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Вызывается при нажатии на соответствующий элемент.
     *
     * <p>Вызывает колбэк либо переадресует событие в {@code target.sendAction(...)}.</p>
     *
     * @param v представление, по которому был выполнен клик.
     */
    @Override
    public final void onClick(View v) {
        Object target = this.target;
        // type selects both the action and the cast of target, so target must be of the matching
        // type or the cast throws ClassCastException. Any value other than 0 or 1 takes the send
        // branch.
        switch(type) {
            case 0:
                int defaultFlags = ActionBarView.DEFAULT_FLAGS;
                ((kotlin.jvm.functions.Function0) target).invoke();
                return;
            case 1:
                // One shared event instance is sent on every click.
                ToggleAllAction searchEvent = ToggleAllAction.INSTANCE;
                ((SearchFragment) target).sendAction(searchEvent);
                return;
            default:
                ComposeEvent.SendClicked sendEvent = ComposeEvent.SendClicked.INSTANCE;
                ((MessageComposeFragment) target).sendAction(sendEvent);
        }

    }
}
