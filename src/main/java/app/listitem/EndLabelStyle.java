package app.listitem;

/**
 * The colour of a setting row's end label. SettingsViewHolder colours it by ordinal (accent, main
 * text, secondary text): keep the order.
 */
public enum EndLabelStyle {
    ACCENT,
    MAIN,
    SECONDARY
}
