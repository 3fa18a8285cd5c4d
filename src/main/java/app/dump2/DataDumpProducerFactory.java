/*
 * Builds a MailboxDumpExporter from three injected providers, reading each one afresh on every
 * get() call. It passes the int, the Moshi instance held by httpClientProvider and the
 * FileRegistry held by mailboxProvider to the constructor in that order.
 */
package app.dump2;

import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import app.attachment.counter.FileRegistry;

public final class DataDumpProducerFactory implements Provider {
    public final Provider< Integer> intProvider;
    public final Provider<Moshi> httpClientProvider;
    public final Provider<FileRegistry> mailboxProvider;

    public DataDumpProducerFactory(Provider<Integer> intProvider, Provider<Moshi> httpClientProvider, Provider<FileRegistry> mailboxProvider) {
        this.intProvider = intProvider;
        this.httpClientProvider = httpClientProvider;
        this.mailboxProvider = mailboxProvider;
    }

    @Override
    public final Object get() {
        // Unboxing throws NullPointerException if the provider yields null.
        int intValue = this.intProvider.get().intValue();
        Moshi moshi = this.httpClientProvider.get();
        FileRegistry fileRegistry = this.mailboxProvider.get();
        return new MailboxDumpExporter(intValue, moshi, fileRegistry);
    }
}
