package app.options;

/**
 * What renderBody needs to turn a message into the editable compose view: the ids of the wrapper
 * and editor elements, the class names of the image and quotation controls, the script object
 * whose method runs on load, the url parameter that marks images to load, the look of the
 * action button shown over an image, and the images' max height and corner radius.
 */
public final class BodyRenderOptions {
    public final String editorId;
    public final String wrapperId;
    public final String imageWrapperClass;
    public final String imageTableClass;
    public final String imageButtonClass;
    public final String imageActionClass;
    public final String imageActionIconClass;
    public final String quoteButtonClass;
    public final String quoteTableClass;
    public final String quoteContainerClass;
    // False shows quotations inline instead of collapsing them behind a button.
    public final boolean quoteButtons;
    public final String scriptObject;
    public final String onLoadedMethod;
    public final String imageLoadParam;
    // The image action button drawn over an image: position and size in px, corner radius in px,
    // background and text colours as hex without "#", font size in pt, and its text.
    public final int imageActionTop;
    public final int imageActionLeft;
    public final int imageActionHeight;
    public final int imageActionCornerRadius;
    public final String imageActionBackground;
    public final String imageActionTextColor;
    public final int imageActionFontSize;
    public final String imageActionLabel;
    // The text the quote button shows (its ::after content).
    public final String quoteButtonLabel;

    // Padding in px around the wrapper that holds the editor: top, right, bottom and left.
    public final int wrapperPaddingTop;
    public final int wrapperPaddingRight;
    public final int wrapperPaddingBottom;
    public final int wrapperPaddingLeft;
    // The images in the body: their max height and corner radius, in px.
    public final int imageMaxHeight;
    public final int imageCornerRadius;

    // The editor's caret colour as hex without "#".
    public final String caretColor;

    // The url of the icon drawn inside the image action button.
    public final String imageActionIconUrl;
    // The quote button: corner radius and height in px, font size in pt, border and text colours
    // as hex without "#".
    public final int quoteButtonCornerRadius;
    public final int quoteButtonHeight;
    public final int quoteButtonFontSize;
    public final String quoteButtonBorderColor;
    public final String quoteButtonTextColor;

    public BodyRenderOptions(String editorId, String wrapperId, String imageWrapperClass, String imageTableClass, String imageButtonClass, String imageActionClass, String imageActionIconClass, String quoteButtonClass, String quoteTableClass, String quoteContainerClass, boolean quoteButtons, String scriptObject, String onLoadedMethod, String imageLoadParam, int imageActionTop, int imageActionLeft, int imageActionHeight, int imageActionCornerRadius, String imageActionBackground, String imageActionTextColor, int imageActionFontSize, String imageActionLabel, String quoteButtonLabel, int wrapperPaddingTop, int wrapperPaddingRight, int wrapperPaddingBottom, int wrapperPaddingLeft, int imageMaxHeight, int imageCornerRadius, String caretColor, String imageActionIconUrl, int quoteButtonCornerRadius, int quoteButtonHeight, int quoteButtonFontSize, String quoteButtonBorderColor, String quoteButtonTextColor) {
        this.editorId = editorId;
        this.wrapperId = wrapperId;
        this.imageWrapperClass = imageWrapperClass;
        this.imageTableClass = imageTableClass;
        this.imageButtonClass = imageButtonClass;
        this.imageActionClass = imageActionClass;
        this.imageActionIconClass = imageActionIconClass;
        this.quoteButtonClass = quoteButtonClass;
        this.quoteTableClass = quoteTableClass;
        this.quoteContainerClass = quoteContainerClass;
        this.quoteButtons = quoteButtons;
        this.scriptObject = scriptObject;
        this.onLoadedMethod = onLoadedMethod;
        this.imageLoadParam = imageLoadParam;
        this.imageActionTop = imageActionTop;
        this.imageActionLeft = imageActionLeft;
        this.imageActionHeight = imageActionHeight;
        this.imageActionCornerRadius = imageActionCornerRadius;
        this.imageActionBackground = imageActionBackground;
        this.imageActionTextColor = imageActionTextColor;
        this.imageActionFontSize = imageActionFontSize;
        this.imageActionLabel = imageActionLabel;
        this.quoteButtonLabel = quoteButtonLabel;
        this.wrapperPaddingTop = wrapperPaddingTop;
        this.wrapperPaddingRight = wrapperPaddingRight;
        this.wrapperPaddingBottom = wrapperPaddingBottom;
        this.wrapperPaddingLeft = wrapperPaddingLeft;
        this.imageMaxHeight = imageMaxHeight;
        this.imageCornerRadius = imageCornerRadius;
        this.caretColor = caretColor;
        this.imageActionIconUrl = imageActionIconUrl;
        this.quoteButtonCornerRadius = quoteButtonCornerRadius;
        this.quoteButtonHeight = quoteButtonHeight;
        this.quoteButtonFontSize = quoteButtonFontSize;
        this.quoteButtonBorderColor = quoteButtonBorderColor;
        this.quoteButtonTextColor = quoteButtonTextColor;
    }
}
