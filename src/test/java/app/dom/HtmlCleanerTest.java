package app.dom;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The plain text of an HTML body that a draft stores and indexes for search. */
public class HtmlCleanerTest {

    private static String words(String html) {
        return new HtmlCleaner().transform(html).replaceAll("\\s+", " ").trim();
    }

    @Test
    public void keepsOnlyTheTextWithScriptsAndStylesDropped() {
        assertEquals("Hello World Second line", words("<p>Hello <b>World</b></p><script>alert(1)</script><p>Second\n\n  line</p>"));
        assertEquals("link & <tag>", words("<style>p { color: red }</style><a href=\"https://x\">link</a> &amp; &lt;tag&gt;"));
        // Lines and blocks are kept apart by a space.
        assertEquals("Line one Line two block tail", words("Line one<br>Line two<div>block</div>tail"));
        assertEquals("", new HtmlCleaner().transform(""));
    }
}
