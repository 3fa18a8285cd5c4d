package app.listitem;

/**
 * How a button row's label is aligned; SettingsViewHolder maps it by ordinal.
 */
public enum TextAlignment {
    CENTER,
    START
}
