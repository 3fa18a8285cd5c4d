package app.mail3;

import B5.k_2;

public final class PrefixPatterns {
    /**
     * The regex matches both "Fw: " and "Fwd: ", because the d is optional.
     */
    public static final k_2 FORWARD_PATTERN = new k_2("Fwd?: ", 0);
}
