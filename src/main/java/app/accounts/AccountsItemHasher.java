/*
 * Hash step for DeltaValue fields: it adds the value's hash to the running total i, then
 * multiplies by i2.
 */
package app.accounts;

import app.model2.DeltaValue;

public final class AccountsItemHasher {

    public static int hashCombine(DeltaValue deltaValue, int i, int i2) {
        return (deltaValue.hashCode() + i) * i2;
    }

    public static int combine(DeltaValue deltaValue, int i, int i2) {
        return hashCombine(deltaValue, i, i2);
    }
}
