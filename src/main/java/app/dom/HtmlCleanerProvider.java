/*
 * Hands out a new HtmlCleaner on every get(); SingletonHolder keeps one shared instance of this
 * provider.
 */
package app.dom;

import javax.inject.Provider;

public final class HtmlCleanerProvider implements Provider {

    public static final class SingletonHolder {
        public static final HtmlCleanerProvider INSTANCE = new HtmlCleanerProvider();
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new HtmlCleaner();
    }
}
