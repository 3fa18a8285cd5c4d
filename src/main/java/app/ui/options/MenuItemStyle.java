package app.ui.options;

/**
 * The look of a menu item's subtitle: DEFAULT keeps the row's own text appearance, SECONDARY
 * switches it to the secondary subheadline.
 */
public enum MenuItemStyle {
    DEFAULT,
    SECONDARY
}
