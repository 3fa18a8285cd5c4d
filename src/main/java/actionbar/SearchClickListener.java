package actionbar;

import android.view.View;

import binding.RequestHandler;
import app.compose.ComposeEvent;
import app.compose.MessageComposeFragment;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Обрабатывает нажатия на кнопки.
 *
 * <p>Используется для:
 * <ul>
 *     <li>очистки текста поиска в {@link ActionBarView};</li>
 *     <li>переадресации события {@code SenderClicked} в {@link MessageComposeFragment}.</li>
 * </ul>
 */
public final class SearchClickListener implements View.OnClickListener {
    /** Определяет тип действия (0 — очистка поиска, иначе — событие {@code SenderClicked}). */
    public final int type;

    /**
     * Цель, на которую переадресуются события:
     * <ul>
     *     <li>{@link ActionBarView} — если {@code type == 0};</li>
     *     <li>{@link MessageComposeFragment} — если {@code type != 0}.</li>
     * </ul>
     */
    public final Object target;

    /**
     * Создаёт обработчик клика.
     *
     * @param type   тип действия.
     *               Если 0 — обрабатывается очистка поля поиска.
     *               В остальных случаях — событие {@code SenderClicked} во фрагменте письма.
     * @param target объект-получатель клика (View или Fragment).
     */
    public SearchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Обрабатывает клик по соответствующему элементу.
     *
     * <p>Если {@code type == 0}, очищает текст поля поиска в {@link ActionBarView}.<br>
     * В остальных случаях переадресует событие {@code SenderClicked}
     * в {@link MessageComposeFragment}.</p>
     *
     * @param v представление, по которому был выполнен клик.
     */
    @Override
    public final void onClick(View v) {
        // Only 0 clears the search field. Every other value casts target to
        // MessageComposeFragment, so the target must match the type used at construction or the
        // cast throws.
        switch(type) {
            case 0:
                RequestHandler binding = ((ActionBarView) target).binding;
                (binding == null ? null : binding).searchText.setText("");
                return;
            default:
                // The same shared event instance is sent on every click.
                ComposeEvent.SenderClicked senderEvent = ComposeEvent.SenderClicked.INSTANCE;
                ((MessageComposeFragment) target).sendAction(senderEvent);
        }
    }
}
