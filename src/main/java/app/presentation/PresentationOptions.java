package app.presentation;

/**
 * What a message body is rendered for: the view's width and the offset of the content below the
 * header, both in dp, and the names of the JavaScript interface and callback the page calls once
 * its DOM is loaded.
 */
public final class PresentationOptions {
    public final float contentWidth;
    public final float contentTranslationY;
    public final String jsInterfaceName;
    public final String jsCallbackName;

    public PresentationOptions(float contentWidth, float contentTranslationY, String jsInterfaceName, String jsCallbackName) {
        this.contentWidth = contentWidth;
        this.contentTranslationY = contentTranslationY;
        this.jsInterfaceName = jsInterfaceName;
        this.jsCallbackName = jsCallbackName;
        this.maxWidth = contentWidth;
    }

    // contentWidth under the name the table and image width limits read.
    public final float maxWidth;
}
