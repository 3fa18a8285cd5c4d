/*
 * Parses HTML text with jsoup's HTML tree builder and an empty base URI into an HtmlDocumentImpl.
 * Pretty printing is turned off so that later serialization does not reformat the markup.
 */
package app.dom;

import java.io.StringReader;

public final class HtmlParserImpl implements HtmlParser {
    @Override
    public final HtmlDocumentImpl parse(String html) {
        org.jsoup.nodes.Document parsedDocument;
        if (html != null) {
            org.jsoup.parser.HtmlTreeBuilder treeBuilder = new org.jsoup.parser.HtmlTreeBuilder();
            parsedDocument = new org.jsoup.parser.Parser(treeBuilder).parseInput(new StringReader(html), "");
        } else {
            // Null input yields an empty document with no html or head element, which
            // getHead(true) builds on demand.
            parsedDocument = new org.jsoup.nodes.Document("");
        }
        parsedDocument.outputSettings().prettyPrint(false);
        return new HtmlDocumentImpl(parsedDocument);
    }
}
