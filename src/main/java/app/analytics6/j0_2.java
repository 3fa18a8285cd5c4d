package app.analytics6;

/**
 * Supplies the current value of one flag, like {@link Provider}, under its shrunk method name.
 */
public interface j0_2 {
    Object a_6();
}
