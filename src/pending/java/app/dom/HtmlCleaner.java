package app.dom;

import app.core.util.TextExtractor;

import java.io.StringReader;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Parses HTML, runs it through the sanitizer and returns the extracted text.
 */
public final class HtmlCleaner implements Transformer {
    public final Zi.a_2 sanitizer;
    public final org.jsoup.nodes.Document.OutputSettings outputSettings;

    public HtmlCleaner() {
        org.jsoup.nodes.Document.OutputSettings settings = new org.jsoup.nodes.Document.OutputSettings();
        settings.Y = false;
        settings.Z = true;
        this.outputSettings = settings;
        this.sanitizer = new Zi.a_2(new Zi.b_2());
    }

    @Override // app.dom.Transformer
    public String transform(String html) {
        org.jsoup.parser.Parser parser = new org.jsoup.parser.Parser(new org.jsoup.parser.HtmlTreeBuilder());
        StringReader reader = new StringReader(html);
        // A fresh parser is built on every call. Its E1 lock is held only while parsing and is
        // released in finally, even if parsing throws.
        ReentrantLock lock = parser.E1;
        org.jsoup.nodes.Document document;
        try {
            lock.lock();
            document = parser.s.c(reader, parser);
        } finally {
            lock.unlock();
        }
        org.jsoup.nodes.Document.OutputSettings settings = this.outputSettings;
        org.jsoup.helper.Validate.notNull(settings);
        document.J1 = settings;
        String result = null;
        org.jsoup.nodes.Document cleanedDocument = null;
        // Any Throwable from the sanitizer is swallowed, and the method then returns "". The
        // result is never null.
        try {
            cleanedDocument = this.sanitizer.a(document);
        } catch (Throwable ignored) {
        }
        if (cleanedDocument != null) {
            StringBuilder builder = new StringBuilder();
            org.jsoup.select.NodeTraversor.traverse(new TextExtractor(builder), cleanedDocument);
            result = builder.toString();
        }
        return result == null ? "" : result;
    }
}
