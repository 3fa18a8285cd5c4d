/*
 * A single-method callback that hands an Android Bundle to whatever implements it.
 */
package app.soldatro;

import android.os.Bundle;

public interface BundleConsumer {
    void accept(Bundle bundle);
}
