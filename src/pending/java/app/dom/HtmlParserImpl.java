package app.dom;

import java.io.StringReader;

/**
 * Builds HtmlDocumentImpl instances from HTML strings.
 */
public final class HtmlParserImpl implements HtmlParser {
    @Override
    public final HtmlDocumentImpl parse(String html) {
        org.jsoup.nodes.Document parsedDocument;
        // A null input yields an empty document instead of a parse.
        if (html != null) {
            org.jsoup.parser.HtmlTreeBuilder treeBuilder = new org.jsoup.parser.HtmlTreeBuilder();
            parsedDocument = treeBuilder.c(new StringReader(html), new org.jsoup.parser.Parser(treeBuilder));
        } else {
            parsedDocument = new org.jsoup.nodes.Document("", 0);
        }
        parsedDocument.J1.Y = false;
        return new HtmlDocumentImpl(parsedDocument);
    }
}
