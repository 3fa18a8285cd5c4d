package app.listitem;

/**
 * The look of a separator row; style 0 has a top margin and style 1 none, by ordinal.
 */
public enum SeparatorStyle {
    DEFAULT,
    NO_MARGIN
}
