/*
 * Checks ElementModifier, which calls the callback registered for a tag name on elements of that
 * tag and applies the returned HtmlElementModification. The modification's first map adds
 * attributes and its second updates existing ones. Documents come from HtmlParserImpl and are read
 * back through getElementsByTag.
 */
package app.dom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

/** The attribute rewriting that the body presentation runs over a message's meta, a and img tags. */
public class ElementModifierTest {

    /**
     * Holds a single tag, so every other tag gets no callback.
     */
    private static Map<String, Function1<? super HtmlElement, HtmlElementModification>> only(String tag, Function1<? super HtmlElement, HtmlElementModification> f) {
        Map<String, Function1<? super HtmlElement, HtmlElementModification>> map = new HashMap<>();
        map.put(tag, f);
        return map;
    }

    @Test
    public void addsAndUpdatesAttributesOfTheNamedTagsOnly() {
        HtmlDocumentImpl document = new HtmlParserImpl().parse("<p><img src=\"cid:logo\"><a href=\"x\">link</a></p>");
        new ElementModifier().applyModifications(document, only("img", element -> {
            // The callback sees the attributes as parsed, before any change.
            assertEquals("cid:logo", element.attributeMap.get("src"));
            return new HtmlElementModification(Collections.singletonMap("loading", "lazy"), Collections.singletonMap("src", "file:///logo.png"), 0);
        }));
        HtmlNode img = document.getElementsByTag("img").get(0);
        assertEquals("file:///logo.png", img.getAttribute("src"));
        assertEquals("lazy", img.getAttribute("loading"));
        // The a element gets no callback, so it gains no loading attribute.
        assertFalse(document.getElementsByTag("a").get(0).hasAttribute("loading"));

        // A callback that gives no modification leaves the element as it was.
        new ElementModifier().applyModifications(document, only("a", element -> null));
        assertEquals("x", document.getElementsByTag("a").get(0).getAttribute("href"));
    }

    @Test
    public void addingAPresentOrUpdatingAMissingAttributeIsRefused() {
        HtmlDocumentImpl document = new HtmlParserImpl().parse("<a href=\"x\">link</a>");
        try {
            // Adding href, which the element already has, throws an IllegalArgumentException that
            // names the attribute.
            new ElementModifier().applyModifications(document, only("a", element -> new HtmlElementModification(Collections.singletonMap("href", "y"), null, 0)));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("href"));
        }
        try {
            // Updating target, which the element lacks, is refused the same way.
            new ElementModifier().applyModifications(document, only("a", element -> new HtmlElementModification(null, Collections.singletonMap("target", "_blank"), 0)));
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("target"));
        }
        // After both refusals href still holds x, so the refused add did not overwrite it.
        assertEquals("x", document.getElementsByTag("a").get(0).getAttribute("href"));
    }
}
