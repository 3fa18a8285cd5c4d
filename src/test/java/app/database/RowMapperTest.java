/*
 * Checks the viewport rewrite of RowMapper. Given a meta element, it returns an
 * HtmlElementModification whose updated content has no zoom limits, or null when nothing needs to
 * change.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

import app.dom.HtmlElement;
import app.dom.HtmlElementModification;

/** The viewport meta rewrite that lets a reader zoom into a message body (RowMapper kind 2). */
public class RowMapperTest {

    private final RowMapper viewport = new RowMapper(2);

    /**
     * A null name or content leaves that attribute out entirely rather than setting it empty.
     */
    private static HtmlElement meta(String name, String content) {
        Map<String, String> attributes = new HashMap<>();
        if (name != null) {
            attributes.put("name", name);
        }
        if (content != null) {
            attributes.put("content", content);
        }
        return new HtmlElement("meta", null, attributes);
    }

    @Test
    public void zoomLimitsAreDroppedAndTheOtherSettingsKept() {
        // In this trace, the mixed-case "Maximum-Scale = 1" with spaces and user-scalable=no are
        // dropped, and the trailing comma leaves no empty entry. The two kept settings come back
        // trimmed; their order is not checked, since the pieces are compared as sets.
        HtmlElementModification change = (HtmlElementModification) viewport.invoke(
                meta("viewport", "width=device-width, initial-scale=1.0, Maximum-Scale = 1, user-scalable=no,"));
        assertNull(change.addedAttributeMap);
        assertEquals(new HashSet<>(Arrays.asList("width=device-width", "initial-scale=1.0")),
                new HashSet<>(Arrays.asList(change.updatedAttributeMap.get("content").split(","))));
    }

    @Test
    public void otherMetaTagsAndViewportsWithoutLimitsAreLeftAlone() {
        assertNull(viewport.invoke(meta("viewport", "width=device-width, initial-scale=1")));
        assertNull(viewport.invoke(meta("description", "maximum-scale=1")));
        assertNull(viewport.invoke(meta("viewport", null)));
    }
}
