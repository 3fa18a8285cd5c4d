package app.checkbox;

/**
 * Told the item id (Long) and the new checked state (Boolean) when a checkbox row of a settings
 * list is toggled.
 */
public interface CheckChangeHandler extends kotlin.jvm.functions.Function2 {
}
