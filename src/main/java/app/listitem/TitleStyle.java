package app.listitem;

/**
 * The look of a setting row's title. SettingsViewHolder styles it by ordinal: keep the order.
 */
public enum TitleStyle {
    DEFAULT,
    LIGHT
}
