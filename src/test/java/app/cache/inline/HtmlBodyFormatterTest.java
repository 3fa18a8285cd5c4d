/*
 * Checks HtmlBodyFormatter.loadMessage, which turns the compose editor's page back into a draft
 * body. load() wraps the given body in the editor and wrapper divs, under a head with a style and
 * a script. It then passes the class and id names the formatter looks for. In the URL parser
 * handed to the formatter, only getBaseUrl and toRelativePath return anything; the latter cuts the
 * base from links under the attachment prefix.
 */
package app.cache.inline;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import org.junit.Test;

import app.attach.AttachmentUrlParser;
import app.attachment4.AttachmentUrlProperties;
import app.coroutine.CollapsedQuotationClasses;
import app.dom.HtmlParserImpl;

/** Reading the compose editor's HTML back into the draft body. */
public class HtmlBodyFormatterTest {

    private static final String ATTACH = "https://m.example/attach/show/";

    private final AttachmentUrlParser urls = new AttachmentUrlParser() {
        @Override public Long parseId(String str) { return null; }
        @Override public Long parseIdFromBaseUrl(String str) { return null; }
        @Override public String getBaseUrl() { return "https://m.example"; }
        @Override public String buildPath(long attachmentId, Long accountId) { return null; }
        @Override public String toRelativePath(String str) {
            // Links outside the attachment prefix give null, and the tests show that such an
            // image's src is left as it was.
            return str.startsWith(ATTACH) ? str.substring("https://m.example".length()) : null;
        }
        @Override public AttachmentUrlProperties parseAttachment(String str) { return null; }
        @Override public String buildUrl(String str, Map<String, String> map) { return null; }
        @Override public boolean isAttachmentUrl(String str) { return false; }
        @Override public String buildAttachmentUrl(long attachmentId) { return null; }
    };

    private final HtmlBodyFormatter formatter = new HtmlBodyFormatter(urls, new HtmlParserImpl());

    private String load(String body) {
        String html = "<html><head><style>p{}</style><script>x()</script></head><body>"
                + "<div id=\"editor-wrapper\"><div id=\"editor\">" + body + "</div></div></body></html>";
        return formatter.loadMessage(html, "inline-attachment-container-wrapper",
                new CollapsedQuotationClasses("button-wrapper-collapsed-quotations", "quotations-collapsed-non-editable"),
                "editor", "editor-wrapper").getHtml();
    }

    @Test
    public void theEditorContentBecomesTheBodyWithoutTheInjectedHead() {
        // The head's style and script are dropped and both wrapper divs are removed, leaving the
        // editor's children as the body.
        assertEquals("<html><head></head><body><p>Hi</p><p>there</p></body></html>", load("<p>Hi</p><p>there</p>"));
    }

    @Test
    public void attachmentImagesGetRelativeSourcesAndLeaveTheirContainers() {
        // Attachment images lose alt and get a relative src. One inside the attachment container
        // is moved out after it, and the container is emptied. An image on another host keeps its
        // src and alt.
        assertEquals("<html><head></head><body>"
                        + "<img src=\"/attach/show/5\">"
                        + "<div class=\"inline-attachment-container-wrapper\"></div><img src=\"/attach/show/6\">"
                        + "<img src=\"https://other.example/a.png\" alt=\"c\">"
                        + "</body></html>",
                load("<img src=\"" + ATTACH + "5\" alt=\"a\">"
                        + "<div class=\"inline-attachment-container-wrapper\"><span>x</span><img src=\"" + ATTACH + "6\" alt=\"b\"></div>"
                        + "<img src=\"https://other.example/a.png\" alt=\"c\">"));
    }

    @Test
    public void collapsedQuotationsAreRestoredAndTheirControlsDropped() {
        // A quotations-collapsed block gets its style back from data-mun-style-old, losing that
        // class, the attribute and the hiding style. Without a saved style, its class and style go
        // entirely. The show-button and non-editable marker divs named in
        // CollapsedQuotationClasses are removed with their content.
        assertEquals("<html><head></head><body>"
                        + "<div class=\"q\" style=\"color:red\"><p>old</p></div>"
                        + "<div>older</div>"
                        + "</body></html>",
                load("<div class=\"q quotations-collapsed\" data-mun-style-old=\"color:red\" style=\"display:none\"><p>old</p></div>"
                        + "<div class=\"quotations-collapsed\" style=\"display:none\">older</div>"
                        + "<div class=\"button-wrapper-collapsed-quotations\">Show</div>"
                        + "<div class=\"quotations-collapsed-non-editable\">...</div>"));
    }
}
