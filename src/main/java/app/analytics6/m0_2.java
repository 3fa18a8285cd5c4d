package app.analytics6;

import java.util.List;

/**
 * The flag registry under its shrunk name: the same list as {@link Settings2#flags}.
 */
public final class m0_2 {
    public static final List a = Settings2.flags;
}
