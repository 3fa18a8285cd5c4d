package app.analytics6;

/**
 * Supplies the current value of one flag; each flag's supplier reads it from its flag source.
 */
public interface Provider {
    Object get();
}
