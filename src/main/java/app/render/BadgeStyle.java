package app.render;

/**
 * Sizes (px) and looks of the image badge drawn over inline images: its offset from the top and
 * right edge, its side and corner radius, the margin around the image wrapper, the background
 * colour (hex digits without "#") and the icon's url.
 */
public final class BadgeStyle {
    public final int margin;
    public final int top;
    public final int right;
    public final int size;
    public final int radius;
    public final String backgroundColor;
    public final String imageUrl;

    public BadgeStyle(int margin, int top, int right, int size, int radius, String backgroundColor, String imageUrl) {
        this.margin = margin;
        this.top = top;
        this.right = right;
        this.size = size;
        this.radius = radius;
        this.backgroundColor = backgroundColor;
        this.imageUrl = imageUrl;
    }
}
