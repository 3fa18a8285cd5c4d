/*
 * Holds shared y_2 marker objects, each built once with a label, that name select states and the
 * absence of a result.
 */
package app.select;

import I5.y_2;

public final class SelectSymbols {

    public static final y_2 noResult = new y_2("NO_RESULT");

    public static final y_2 stateCancelled = new y_2("STATE_CANCELLED");

    public static final y_2 stateCompleted = new y_2("STATE_COMPLETED");

    public static final y_2 stateReg = new y_2("STATE_REG");

    static {
        // Clause parameter symbol; created but not kept.
        new y_2("PARAM_CLAUSE_0");
    }
}
