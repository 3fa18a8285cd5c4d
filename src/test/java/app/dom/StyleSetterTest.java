/*
 * Checks StyleSetter, which puts a stylesheet into a style element in the document's head. It adds
 * a head when there is none and skips a sheet that is already present.
 */
package app.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/** The stylesheet that the body presentation puts into a message's head before showing it. */
public class StyleSetterTest {

    private static int styles(HtmlDocument document) {
        return document.getHead(false).getElementsByTag("style").size();
    }

    @Test
    public void aStyleGoesIntoTheHeadOnceAndADifferentOneIsAdded() {
        HtmlDocumentImpl document = new HtmlParserImpl().parse("<p>Hi</p>");
        StyleSetter setter = new StyleSetter();
        setter.applyStyle(document, "body { margin: 0 }");
        // The same sheet with leading and trailing whitespace counts as already present, and the
        // stored text is trimmed, as the next check shows.
        setter.applyStyle(document, "  body { margin: 0 }\n");
        assertEquals(1, styles(document));
        assertEquals("body { margin: 0 }", document.getHead(false).getElementsByTag("style").get(0).getData());
        setter.applyStyle(document, "p { color: red }");
        assertEquals(2, styles(document));
    }

    @Test
    public void aDocumentWithoutHeadGetsOne() {
        // An empty jsoup Document has no head; applying a style creates one.
        HtmlDocumentImpl document = new HtmlDocumentImpl(new org.jsoup.nodes.Document(""));
        new StyleSetter().applyStyle(document, "img { max-width: 100% }");
        assertNotNull(document.getHead(false));
        assertEquals(1, styles(document));
    }
}
