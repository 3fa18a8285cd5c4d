package app.presentation;

import java.util.HashMap;

/**
 * A rendered message body: its HTML, the base URL it is loaded with, and the styles the processing
 * stage collected.
 */
public final class PresentationResult {
    public final String html;
    public final String baseUrl;
    public final HashMap styles;

    public PresentationResult(String html, String baseUrl, HashMap styles) {
        this.html = html;
        this.baseUrl = baseUrl;
        this.styles = styles;
    }
}
