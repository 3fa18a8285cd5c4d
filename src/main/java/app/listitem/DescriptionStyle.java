package app.listitem;

/**
 * The font of a description row, chosen by ordinal in SettingsViewHolder.
 */
public enum DescriptionStyle {
    LIGHT,
    REGULAR
}
