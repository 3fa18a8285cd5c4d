/*
 * Holds a text buffer with a movable position X and tests or rewrites the text around it. Forward
 * tests (a, c, e, g) read from X up to the limit Y and advance X. Backward tests (b, d, f, h) read
 * the characters before X down to the limit Z and move X back. A failed test leaves X where it
 * was. i, j and k edit the buffer and keep Y and X in step; j and k act on the range E1..F1.
 */
package ej;

import java.io.Serializable;

public class b_2 implements Serializable {
    /**
     * Y is taken from this buffer only here, while it is still empty, so forward tests see no text
     * added later until Y is raised.
     */
    public StringBuilder s = new StringBuilder();
    public int X;
    public int Y;
    /**
     * Z is the lowest position backward tests may reach; E1 and F1 bound the range that j and k
     * rewrite.
     */
    public int Z;
    public int E1;
    public int F1;

    public b_2() {
        this.X = 0;
        int length = s.length();
        this.Y = length;
        this.Z = 0;
        this.E1 = this.X;
        this.F1 = length;
    }

    public final boolean a(String text) {
        // Fails without reading when fewer than text.length() characters remain before Y. Example:
        // s "running", X 0, Y 7, a("run") moves X to 3.
        if (this.Y - this.X < text.length()) {
            return false;
        }
        for (int i = 0; i != text.length(); i++) {
            if (this.s.charAt(this.X + i) != text.charAt(i)) {
                return false;
            }
        }
        this.X = text.length() + this.X;
        return true;
    }

    public final boolean b(String text) {
        // Matches text ending at X. Example: s "running", X 7, Z 0, b("ing") moves X to 4.
        if (this.X - this.Z < text.length()) {
            return false;
        }
        for (int i = 0; i != text.length(); i++) {
            if (this.s.charAt((this.X - text.length()) + i) != text.charAt(i)) {
                return false;
            }
        }
        this.X -= text.length();
        return true;
    }

    // Binary search over the sorted entries for a key matching forward from the cursor;
    // on a partial match it follows the entries' links to shorter keys.
    public final int c(a_2[] entries) {
        int high = entries.length;
        int start = this.X;
        int end = this.Y;
        int low = 0;
        int commonLow = 0;
        int commonHigh = 0;
        boolean firstKeyInspected = false;
        while (true) {
            int middle = ((high - low) >> 1) + low;
            // commonLow and commonHigh count the characters already agreeing with the low and high
            // bounds. Because the table is sorted, the middle key agrees on at least the smaller
            // count, so the comparison starts there.
            int keyIndex = commonLow < commonHigh ? commonLow : commonHigh;
            a_2 entry = entries[middle];
            int common = keyIndex;
            int diff = 0;
            for (; keyIndex < entry.a.length; keyIndex++) {
                int position = start + common;
                // Running into Y counts as smaller, so text that is a proper prefix of a key sorts
                // before that key.
                if (position == end) {
                    diff = -1;
                    break;
                }
                diff = this.s.charAt(position) - entry.a[keyIndex];
                if (diff != 0) {
                    break;
                }
                common++;
            }
            if (diff < 0) {
                high = middle;
                commonHigh = common;
            } else {
                low = middle;
                commonLow = common;
            }
            if (high - low <= 1) {
                // While low is still 0, entry 0 may not have been compared yet; one more pass,
                // marked by firstKeyInspected, compares it before the answer is taken.
                if (low > 0 || high == low || firstKeyInspected) {
                    // From the final low, links are followed until a key fits wholly within
                    // commonLow, so links must lead to prefixes of the linking key. Example: keys
                    // "a" (link -1, value 1) and "ab" (link 0, value 2) with text "ac": "ab"
                    // agrees on 1 character, then 'c' is greater than 'b', so low becomes 1; "ab"
                    // needs 2, so the link leads to "a", which fits; X moves by 1 and 1 is
                    // returned.
                    do {
                        a_2 candidate = entries[low];
                        char[] key = candidate.a;
                        if (commonLow >= key.length) {
                            this.X = start + key.length;
                            return candidate.c;
                        }
                        low = candidate.b;
                    } while (low >= 0);
                    return 0;
                }
                firstKeyInspected = true;
            }
        }
    }

    // Same search as c, but matching backward from the cursor.
    public final int d(a_2[] entries) {
        int high = entries.length;
        int start = this.X;
        int floor = this.Z;
        int low = 0;
        int commonLow = 0;
        int commonHigh = 0;
        boolean firstKeyInspected = false;
        while (true) {
            int middle = ((high - low) >> 1) + low;
            int common = commonLow < commonHigh ? commonLow : commonHigh;
            a_2 entry = entries[middle];
            int keyIndex = (entry.a.length - 1) - common;
            int diff = 0;
            for (; keyIndex >= 0; keyIndex--) {
                if (start - common == floor) {
                    diff = -1;
                    break;
                }
                diff = this.s.charAt((start - 1) - common) - entry.a[keyIndex];
                if (diff != 0) {
                    break;
                }
                common++;
            }
            if (diff < 0) {
                high = middle;
                commonHigh = common;
            } else {
                low = middle;
                commonLow = common;
            }
            if (high - low <= 1) {
                if (low > 0 || high == low || firstKeyInspected) {
                    do {
                        a_2 candidate = entries[low];
                        char[] key = candidate.a;
                        if (commonLow >= key.length) {
                            this.X = start - key.length;
                            return candidate.c;
                        }
                        low = candidate.b;
                    } while (low >= 0);
                    return 0;
                }
                firstKeyInspected = true;
            }
        }
    }

    // Advances if the character at the cursor is in the bit set covering min..max.
    public final boolean e(char[] group, int min, int max) {
        int position = this.X;
        if (position >= this.Y) {
            return false;
        }
        char charAt = this.s.charAt(position);
        if (charAt > max || charAt < min) {
            return false;
        }
        // The set holds bit (char - min), 8 bits per element. With min 'a', 'c' is bit 2 of
        // group[0] and 'k' is bit 2 of group[1].
        char c = (char) (charAt - min);
        if ((group[c >> 3] & (1 << (c & 7))) == 0) {
            return false;
        }
        this.X++;
        return true;
    }

    /**
     * Backward form of e: tests the character just before X, never at or below Z, and moves X back
     * on success.
     */
    public final boolean f(char[] group, int min, int max) {
        int position = this.X;
        if (position <= this.Z) {
            return false;
        }
        char charAt = this.s.charAt(position - 1);
        if (charAt > max || charAt < min) {
            return false;
        }
        char c = (char) (charAt - min);
        if ((group[c >> 3] & (1 << (c & 7))) == 0) {
            return false;
        }
        this.X--;
        return true;
    }

    // Advances if the character at the cursor is not in the bit set covering min..max.
    public final boolean g(char[] group, int min, int max) {
        int position = this.X;
        if (position >= this.Y) {
            return false;
        }
        char charAt = this.s.charAt(position);
        // Characters outside min..max count as not in the set and are consumed.
        if (charAt > max || charAt < min) {
            this.X++;
            return true;
        }
        char c = (char) (charAt - min);
        if ((group[c >> 3] & (1 << (c & 7))) != 0) {
            return false;
        }
        this.X++;
        return true;
    }

    /**
     * Backward form of g with the upper bound fixed at 'y' rather than passed in: the character
     * before X is consumed when it lies above 'y', below min, or has no bit set.
     */
    public final boolean h(char[] group, int min) {
        int position = this.X;
        if (position <= this.Z) {
            return false;
        }
        char charAt = this.s.charAt(position - 1);
        if (charAt > 'y' || charAt < min) {
            this.X--;
            return true;
        }
        char c = (char) (charAt - min);
        if ((group[c >> 3] & (1 << (c & 7))) != 0) {
            return false;
        }
        this.X--;
        return true;
    }

    public final int i(int start, String replacement, int end) {
        int length = replacement.length() - (end - start);
        this.s.replace(start, end, replacement);
        this.Y += length;
        int position = this.X;
        // A position at or after end shifts with the text, one strictly inside the range snaps to
        // start, and one at or before start stays. Example: s "running", Y 7, X 7, i(4, "e", 7)
        // gives "runne", returns -2, and sets Y to 5 and X to 5.
        if (position >= end) {
            this.X = position + length;
        } else if (position > start) {
            this.X = start;
        }
        return length;
    }

    public final void j() {
        k("");
    }

    public final void k(String replacement) {
        // The bounds check only prints to stderr and the replacement still runs;
        // StringBuilder.replace then throws if E1 is negative, past the length, or past F1.
        if (this.E1 < 0 || this.E1 > this.F1 || this.F1 > this.Y || this.Y > this.s.length()) {
            System.err.println("faulty slice operation");
        }
        i(this.E1, replacement, this.F1);
    }
}
