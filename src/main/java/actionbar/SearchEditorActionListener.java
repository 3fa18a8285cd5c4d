package actionbar;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Обрабатывает действие "Поиск" клавиатуры в поле поиска
 * внутри {@link ActionBarView}.
 *
 * <p>Закрывает клавиатуру и снимает фокус с текстового поля.</p>
 */
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    /** Поле ввода, к которому применяется обработчик. */
    public final AppCompatEditText editText;

    /**
     * Создаёт обработчик событий редактора для заданного текстового поля.
     *
     * @param editText текстовое поле, с которым связан обработчик.
     */
    public SearchEditorActionListener(AppCompatEditText editText) {
        this.editText = editText;
    }

    /**
     * Вызывается при нажатии пользователем кнопки действия на клавиатуре.
     *
     * <p>Для действия "Поиск" (3) скрывает клавиатуру и снимает фокус с текстового поля.</p>
     *
     * @param view     вызывающее текстовое поле.
     * @param actionId идентификатор действия, переданный системой.
     * @param event    событие клавиатуры (может быть {@code null}).
     * @return {@code true}, если событие обработано; иначе {@code false}.
     */
    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        int defaultFlags = ActionBarView.DEFAULT_FLAGS;

        // Any other action returns false, so the system's default handling still applies.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppCompatEditText editText = this.editText;


            editText.clearFocus();


            InputMethodManager imm = (InputMethodManager) editText
                    .getContext()
                    .getSystemService("input_method");


            // Flag 0 hides the keyboard without requiring that it was shown implicitly.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

            // Returning true consumes the search action.
            return true;
        } else {
            return false;
        }
    }

}
