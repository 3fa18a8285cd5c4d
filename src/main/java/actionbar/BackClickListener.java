package actionbar;

import android.view.View;

import net.calrarex.mail.presentation.view.actionbar.LogoActionBarView;

/**
 * Обрабатывает нажатие в {@link LogoActionBarView}, вызывая переданный колбэк.
 */
public final class BackClickListener implements View.OnClickListener {
    /** Обратный вызов, выполняемый при нажатии. */
    public final kotlin.jvm.functions.Function0 onBack;

    /**
     * Создаёт обработчик кликов.
     *
     * @param onBack колбэк, который будет вызван при нажатии.
     */
    public BackClickListener(kotlin.jvm.functions.Function0 onBack) {
        this.onBack = onBack;
    }

    /**
     * Вызывается при нажатии на элемент, к которому привязан слушатель.
     *
     * <p>Запускает колбэк {@code onBack}.</p>
     *
     * @param v нажатое представление.
     */
    @Override
    public final void onClick(View v) {
        int defaultFlags = LogoActionBarView.DEFAULT_FLAGS;
        // Runs on every click with no null check, so onBack must be non-null.
        this.onBack.invoke();
    }
}
