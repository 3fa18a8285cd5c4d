package app.di;

import android.content.Context;
import dagger.internal.Factory;
import java.util.Locale;
import javax.inject.Provider;

/**
 * Supplies the language of the device's current locale, which the user agent carries after the
 * OS version.
 */
public final class ContextStringFactory implements Factory<String> {

    public final Provider<Context> contextProvider;

    public ContextStringFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public String get() {
        Locale locale = androidx.core.os.ConfigurationCompat.getLocales(this.contextProvider.get().getResources().getConfiguration()).get(0);
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return locale.getLanguage();
    }
}
