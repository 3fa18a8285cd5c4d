/*
 * Tests AttachmentUrls built for one host. It builds relative attachment paths and full https
 * links on that host, turns full links back into paths, and reads the attachment id and query
 * parameters. Links on any other host, or in the wrong form for the method called, give null.
 */
package app.attach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.Collections;
import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.attachment4.AttachmentUrlProperties;

/** The attachment links of a message body: relative /attach/show/ paths and their full https form. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the plain Application: this test needs no DI graph
public class AttachmentUrlsTest {

    private final AttachmentUrls urls = new AttachmentUrls("mail.example.org");

    @Test
    public void relativePathsBecomeFullUrlsAndBack() {
        assertEquals("/attach/show/42", urls.buildPath(42L, null));
        // An account id, when given, goes between the prefix and the attachment id.
        assertEquals("/attach/show/7/42", urls.buildPath(42L, 7L));
        String full = urls.buildUrl("/attach/show/42", Collections.singletonMap("w", "10"));
        assertEquals("https://mail.example.org/attach/show/42?w=10", full);
        // toRelativePath removes only the scheme and host, so the query stays.
        assertEquals("/attach/show/42?w=10", urls.toRelativePath(full));
        assertEquals("https://mail.example.org/attach/show/42", urls.buildAttachmentUrl(42L));
        assertNull(urls.buildUrl("https://elsewhere.org/attach/show/42", null));
        assertNull(urls.toRelativePath("https://elsewhere.org/attach/show/42"));
    }

    @Test
    public void theIdIsTheLastSegmentOfAnAttachmentLinkOnly() {
        // parseId takes only relative paths with a numeric last segment. parseIdFromBaseUrl is the
        // reverse: it wants the full link on the configured host.
        assertEquals(Long.valueOf(42L), urls.parseId("/attach/show/7/42"));
        assertNull(urls.parseId("/attach/show/photo.png"));
        assertNull(urls.parseId("https://mail.example.org/attach/show/42"));
        assertEquals(Long.valueOf(42L), urls.parseIdFromBaseUrl("https://mail.example.org/attach/show/42"));
        assertNull(urls.parseIdFromBaseUrl("/attach/show/42"));
    }

    @Test
    public void aFullLinkGivesItsIdAndQueryParameters() {
        // The map follows the query's order, though map equality would hold in any order.
        LinkedHashMap<String, String> parameters = new LinkedHashMap<>();
        parameters.put("w", "10");
        parameters.put("h", "20");
        assertEquals(new AttachmentUrlProperties(42L, parameters),
                urls.parseAttachment("https://mail.example.org/attach/show/42?w=10&h=20"));
        // A non-numeric last segment, or a relative path, gives no properties.
        assertNull(urls.parseAttachment("https://mail.example.org/attach/show/inline?w=10"));
        assertNull(urls.parseAttachment("/attach/show/42"));
    }
}
