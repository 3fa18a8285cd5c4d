/*
 * Checks the jsoup-backed HtmlDocumentImpl: normalize, plus getHead and getBody, whose flag
 * decides whether a missing element is created.
 */
package app.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The document a message body is rewritten in before it is serialised for the reader. */
public class HtmlDocumentImplTest {

    @Test
    public void normalizeDropsOnlyLineBreakFillers() {
        HtmlDocumentImpl document = new HtmlParserImpl().parse("<div>\n  <p>a</p>\n\n<p>b</p>\n x<span> </span></div>");
        document.normalize();
        DomNodeAdapter div = (DomNodeAdapter) document.getBody(false).getChildren().get(0);
        // Whitespace-only text with a line break is removed. The text "\n x" stays because it
        // holds a letter, and the span's single space stays because it has no line break.
        assertEquals("<div><p>a</p><p>b</p>\n x<span> </span></div>", div.node.outerHtml());
    }

    @Test
    public void headAndBodyAreAddedOnlyWhenAskedTo() {
        HtmlDocumentImpl document = new HtmlDocumentImpl(new org.jsoup.nodes.Document(""));
        assertNull(document.getHead(false));
        assertNull(document.getBody(false));
        assertNotNull(document.getBody(true));
        assertNotNull(document.getHead(true));
        // A second call with true reuses the head rather than adding one, as the child count below
        // shows.
        document.getHead(true);
        DomNodeAdapter html = (DomNodeAdapter) document.getChildren().get(0);
        assertEquals(1, document.getChildren().size());
        // Head comes before body, even though body was created first.
        assertEquals("head", ((HtmlNode) html.getChildren().get(0)).getNodeName());
        assertEquals("body", ((HtmlNode) html.getChildren().get(1)).getNodeName());
        assertEquals(2, html.getChildren().size());
    }
}
