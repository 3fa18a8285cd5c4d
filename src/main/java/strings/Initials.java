package strings;

import kotlin.text.StringsKt;

/**
 * Outlined string steps of the avatar placeholder: the first char of a name, and the first count
 * chars of a name (the whole name when it is shorter).
 */
public final class Initials {

    public static char initial(String name) {
        return StringsKt.first(name);
    }

    public static String take(int count, String name) {
        return StringsKt.take(name, count);
    }
}
