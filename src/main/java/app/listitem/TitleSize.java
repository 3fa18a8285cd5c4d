package app.listitem;

/**
 * The size of a title row; SettingsViewHolder sets its minimum height by ordinal, so keep the order.
 */
public enum TitleSize {
    DEFAULT,
    SMALL
}
