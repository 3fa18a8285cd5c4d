/*
 * Holds the avatar placeholder color table and the char range stripped from names.
 */
package avatar2;

import app.ranges.TermRange2;

public final class AvatarPlaceholderConfig {

    /**
     * AvatarPlaceholderEmitter indexes this modulo 10, so it needs at least ten entries.
     */
    public static final int[] colors = {
            0x7f060035, 0x7f060036, 0x7f060037, 0x7f060038, 0x7f060039,
            0x7f06003a, 0x7f06003b, 0x7f06003c, 0x7f06003d, 0x7f06003e
    };
    // UTF-16 surrogate range (0xD800..0xDFFF).
    public static final TermRange2 surrogateRange = new TermRange2(55296, 57343, 1);
}
