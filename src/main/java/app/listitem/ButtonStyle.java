package app.listitem;

/**
 * The look of a button row. SettingsViewHolder lays the button out by ordinal: 0 and 1 share a
 * layout, so do 3 and 4; keep the order.
 */
public enum ButtonStyle {
    DEFAULT,
    DEFAULT_HIGHLIGHTED,
    RED,
    GRAY,
    GRAY_HIGHLIGHTED,
    ADD
}
