/*
 * Turns one Change into a SimpleChangeWeight; ChangeWeightCalculator implements it by counting the
 * items a change holds.
 */
package app.weight;

import app.draft.Change;

public interface WeightCalculator {

    SimpleChangeWeight calculate(Change change);
}
