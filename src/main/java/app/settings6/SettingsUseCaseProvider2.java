/*
 * One provider class that serves two bindings, chosen by switchId. Id 0 builds a
 * SettingsDataLoader from a DispatcherSet and GestureSettings; any other id builds a
 * MailTermSource from a SegmenterFactory and Transformer.
 */
package app.settings6;

import app.concurrent.DispatcherSet;
import app.dom.Transformer;
import app.settings7.GestureSettings;
import app.text.SegmenterFactory;
import mail.helper.MailTermSource;

public final class SettingsUseCaseProvider2 implements javax.inject.Provider {
    public final int switchId;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;

    public SettingsUseCaseProvider2(javax.inject.Provider first, javax.inject.Provider second, int id) {
        this.switchId = id;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        // The two inner providers must supply the types this id expects; a mismatch fails with
        // ClassCastException in get, not in the constructor.
        switch (this.switchId) {
            case 0:
                DispatcherSet account = (DispatcherSet) this.firstProvider.get();
                GestureSettings gestureSettings = (GestureSettings) this.secondProvider.get();
                return new SettingsDataLoader(account, gestureSettings);
            // Every id other than 0 lands here, for example 1 or 7.
            default:
                SegmenterFactory segmenterFactory = (SegmenterFactory) this.firstProvider.get();
                Transformer transformer = (Transformer) this.secondProvider.get();

                return new MailTermSource(segmenterFactory, transformer);
        }
    }
}
