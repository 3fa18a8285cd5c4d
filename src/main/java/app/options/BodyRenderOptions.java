package app.options;

/**
 * What renderBody needs to turn a message into the editable compose view: the ids of the wrapper
 * and editor elements, the class names of the image and quotation controls, the script object
 * whose method runs on load, and the url parameter that marks images to load.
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

    public BodyRenderOptions(String editorId, String wrapperId, String imageWrapperClass, String imageTableClass, String imageButtonClass, String imageActionClass, String imageActionIconClass, String quoteButtonClass, String quoteTableClass, String quoteContainerClass, boolean quoteButtons, String scriptObject, String onLoadedMethod, String imageLoadParam) {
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
    }
}
