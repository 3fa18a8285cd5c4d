package app.di.factories;

import android.content.Context;

/**
 * Возвращает цвет из ресурсов для заданного контекста
 */
public final class ContextColorProvider implements kotlin.jvm.functions.Function0 {
    public final Context p0;

    public ContextColorProvider(Context p0) {
        this.p0 = p0;
    }

    @Override
    public final Object invoke() {
        // статическое поле читается без использования значения
        int defaultValue = BaseAttachmentView.DEFAULT_VALUE;
        // Resolved from p0 on every call; nothing is cached.
        return androidx.core.content.ContextCompat.getColor(p0, 2131099688);
    }
}
