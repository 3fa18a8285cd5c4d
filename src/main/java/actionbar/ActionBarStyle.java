package actionbar;

/**
 * Перечисление стилей ActionBar (панели действий).
 */
public enum ActionBarStyle {
    /**
     * Стандартный стиль ActionBar.
     */
    DEFAULT(2131951677),

    /**
     * Компактный стиль ActionBar.
     */
    COMPACT(2131951676);

    /** Идентификатор ресурса стиля. */
    public final int styleResId;

    /**
     * Создаёт стиль ActionBar.
     *
     * @param styleResId Идентификатор стиля из ресурсов.
     */
    ActionBarStyle(int styleResId) {
        // Keeps the raw style resource id for this constant. Callers read the public field
        // directly.
        this.styleResId = styleResId;
    }
}
