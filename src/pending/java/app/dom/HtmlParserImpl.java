package app.dom;

import java.io.StringReader;

/**
 * Builds HtmlDocumentImpl instances from HTML strings.
 */
public final class HtmlParserImpl implements HtmlParser {
    @Override
    public final HtmlDocumentImpl parse(String html) {
        Xi.f_2 parsedDocument;
        // A null input yields an empty document instead of a parse.
        if (html != null) {
            Yi.e_2 treeBuilder = new Yi.e_2();
            parsedDocument = treeBuilder.c(new StringReader(html), new Yi.j_2(treeBuilder));
        } else {
            parsedDocument = new Xi.f_2("", 0);
        }
        parsedDocument.J1.Y = false;
        return new HtmlDocumentImpl(parsedDocument);
    }
}
