package actionbar;

import binding.RequestHandler;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import net.calrarex.mail.presentation.view.actionbar.ActionBarView;

/**
 * Следит за изменением текста в поле поиска и управляет видимостью кнопки
 * с идентификатором {@code searchButtonId}.
 *
 * <p>Когда в поле есть текст, кнопка показывается;
 * при пустом поле — скрывается.</p>
 */
public final class SearchHintWatcher implements TextWatcher {

    /** Ссылка на {@link ActionBarView}, хранящий кнопки и интерфейс поиска. */
    public final ActionBarView actionBarView;

    /**
     * Создаёт наблюдатель изменения текста в поле поиска.
     *
     * @param actionBarView владелец UI-элементов ActionBar.
     */
    public SearchHintWatcher(ActionBarView actionBarView) {
        this.actionBarView = actionBarView;
    }


    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Вызывается при изменении текста в поле поиска.
     * <p>Показывает или скрывает кнопку с анимацией, если её видимость
     * не соответствует наличию текста.</p>
     *
     * @param text   введённый текст.
     * @param start  позиция начала изменения.
     * @param before длина старой подстроки.
     * @param count  длина новой подстроки.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        ActionBarView actionBarView = this.actionBarView;
        Number searchButtonId = actionBarView.searchButtonId;
        RequestHandler emptyBinding = null;
        View findViewById;
        // A null searchButtonId means no button is tracked, and the method then does nothing.
        if (searchButtonId != null) {
            int id = searchButtonId.intValue();
            RequestHandler binding = actionBarView.binding;
            // findViewById returns null when the id is not under rootLayout. In that case
            // visibility is left alone.
            findViewById = (binding == null ? null : binding).actionsContainer.findViewById(id);
        } else {
            findViewById = null;
        }
        if (findViewById != null) {
            // A null text counts as empty.
            boolean isTextEmpty = text == null || text.length() == 0;
            boolean isVisible = findViewById.getVisibility() == View.VISIBLE;
            // Анимируем только при расхождении видимости кнопки и наличия текста
            if (!isTextEmpty != isVisible) {
                RequestHandler binding = actionBarView.binding;
                LinearLayout rootLayout = (binding != null ? binding : emptyBinding).actionsContainer;
                androidx.transition.TransitionSet autoTransition = new androidx.transition.AutoTransition();
                // The transition targets only the button and starts before the visibility change
                // below, so only that change is animated.
                autoTransition.addTarget(findViewById);
                androidx.transition.TransitionManager.beginDelayedTransition(rootLayout, autoTransition);
                if (!isTextEmpty) {
                    findViewById.setVisibility(View.VISIBLE);
                    return;
                }
                // View.INVISIBLE hides the button but keeps its space in the layout.
                findViewById.setVisibility(View.INVISIBLE);
            }
        }
    }
}
