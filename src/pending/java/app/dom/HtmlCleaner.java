package app.dom;

import app.core.util.TextExtractor;

import java.io.StringReader;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Parses HTML, runs it through the sanitizer and returns the extracted text.
 */
public final class HtmlCleaner implements Transformer {
    public final Zi.a_2 sanitizer;
    public final Xi.f_2.a_2 outputSettings;

    public HtmlCleaner() {
        Xi.f_2.a_2 settings = new Xi.f_2.a_2();
        settings.Y = false;
        settings.Z = true;
        this.outputSettings = settings;
        this.sanitizer = new Zi.a_2(new Zi.b_2());
    }

    @Override // app.dom.Transformer
    public String transform(String html) {
        Yi.j_2 parser = new Yi.j_2(new Yi.e_2());
        StringReader reader = new StringReader(html);
        // A fresh parser is built on every call. Its E1 lock is held only while parsing and is
        // released in finally, even if parsing throws.
        ReentrantLock lock = parser.E1;
        Xi.f_2 document;
        try {
            lock.lock();
            document = parser.s.c(reader, parser);
        } finally {
            lock.unlock();
        }
        Xi.f_2.a_2 settings = this.outputSettings;
        Vi.b_2.d(settings);
        document.J1 = settings;
        String result = null;
        Xi.f_2 cleanedDocument = null;
        // Any Throwable from the sanitizer is swallowed, and the method then returns "". The
        // result is never null.
        try {
            cleanedDocument = this.sanitizer.a(document);
        } catch (Throwable ignored) {
        }
        if (cleanedDocument != null) {
            StringBuilder builder = new StringBuilder();
            aj.i.c(new TextExtractor(builder), cleanedDocument);
            result = builder.toString();
        }
        return result == null ? "" : result;
    }
}
