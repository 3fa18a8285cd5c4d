package app.listitem;

/**
 * The look of a setting row's description. SettingsViewHolder styles it by ordinal: keep the
 * order.
 */
public enum SettingDescriptionStyle {
    DEFAULT
}
