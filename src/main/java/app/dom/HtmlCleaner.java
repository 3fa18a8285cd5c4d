/*
 * Turns an HTML string into plain text. It parses the input and cleans it with a jsoup Cleaner
 * built on an empty Safelist, which permits no tags. It then collects the text of the cleaned
 * document through TextExtractor. Output settings, with pretty printing off and outline on, are
 * built once and set on each parsed document.
 */
package app.dom;

import app.core.util.TextExtractor;

import java.io.StringReader;

public final class HtmlCleaner implements Transformer {
    public final org.jsoup.safety.Cleaner sanitizer;
    public final org.jsoup.nodes.Document.OutputSettings outputSettings;

    public HtmlCleaner() {
        org.jsoup.nodes.Document.OutputSettings settings = new org.jsoup.nodes.Document.OutputSettings();
        settings.prettyPrint(false);
        settings.outline(true);
        this.outputSettings = settings;
        this.sanitizer = new org.jsoup.safety.Cleaner(new org.jsoup.safety.Safelist());
    }

    @Override // app.dom.Transformer
    public String transform(String html) {
        org.jsoup.parser.Parser parser = new org.jsoup.parser.Parser(new org.jsoup.parser.HtmlTreeBuilder());
        StringReader reader = new StringReader(html);
        // A fresh parser is built on every call.
        org.jsoup.nodes.Document document = parser.parseInput(reader, "");
        org.jsoup.nodes.Document.OutputSettings settings = this.outputSettings;
        document.outputSettings(settings);
        String result = null;
        org.jsoup.nodes.Document cleanedDocument = null;
        // A throw from clean is swallowed and leaves cleanedDocument null. The method then returns
        // an empty string, as it also does when no result is built.
        try {
            cleanedDocument = this.sanitizer.clean(document);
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
