/*
 * Holds one shared Companion instance, created once when the class loads.
 */
package app.renrafen;

import G5.l_2;

public final class RenraFenCompanion {
    public static final l_2 Companion = new l_2(null);
}
