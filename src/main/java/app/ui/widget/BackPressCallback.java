/*
 * Wraps a Kotlin no-argument function as an AndroidX back-press callback that runs it on each back
 * press.
 */
package app.ui.widget;

import androidx.annotation.NonNull;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {

    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    public BackPressCallback(@NonNull final kotlin.jvm.functions.Function0 callback) {
        // true makes the callback enabled from the start.
        super(true);
        this.callback = callback;
    }

    // Срабатывает при нажатии кнопки «Назад»
    @Override
    public final void handleOnBackPressed() {
        callback.invoke();
    }

}
