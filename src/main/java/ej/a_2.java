/*
 * Table entry for b_2.c and b_2.d: the key is in a, the fallback entry index in b (negative ends
 * the chain), and the match value in c.
 */
package ej;

public final class a_2 {
    public final char[] a;
    public final int b;
    public final int c;

    public a_2(int link, String s, int value) {
        this.a = s.toCharArray();
        this.b = link;
        this.c = value;
    }
}
