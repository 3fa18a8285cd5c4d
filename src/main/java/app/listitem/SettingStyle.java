package app.listitem;

/**
 * Whether a setting row reacts to clicks. SettingsViewHolder gives DEFAULT rows the clickable
 * background.
 */
public enum SettingStyle {
    DEFAULT,
    NON_CLICKABLE
}
