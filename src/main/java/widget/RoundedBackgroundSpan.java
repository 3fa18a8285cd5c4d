package widget;

/**
 * Marks a range of text that RoundedBackgroundSpanTextView underlays with a rounded rectangle of
 * backgroundColor, cornerRadius in its corners, grown by horizontalPadding at the sides and by
 * verticalPadding above and below the lines.
 */
public final class RoundedBackgroundSpan {
    public final int backgroundColor;
    public final int cornerRadius;
    public final int horizontalPadding;
    public final int verticalPadding;

    public RoundedBackgroundSpan(int backgroundColor, int cornerRadius, int horizontalPadding, int verticalPadding) {
        this.backgroundColor = backgroundColor;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }
}
