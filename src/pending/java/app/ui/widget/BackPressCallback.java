package app.ui.widget;

import androidx.annotation.NonNull;

import c.I_2;

/**
 * Forwards each back press to the callback passed in at construction.
 */
public final class BackPressCallback extends I_2 {

    public final r5.a_2<c5.z_2> callback;

    public BackPressCallback(@NonNull final r5.a_2 callback) {
        super(true);
        this.callback = callback;
    }

    // Срабатывает при нажатии кнопки «Назад»
    @Override
    public final void b() {
        // The callback field is final, so this always calls the one given to the constructor.
        callback.c();
    }

}
