/*
 * A Kotlin Function0 that compares two configurations fixed at construction each time it is
 * invoked. Density, orientation and other fields are not compared.
 */
package app.ui.compat;

import android.content.res.Configuration;

/** Reports whether the screen size in dp differs between the two configurations. */
public final class ConfigurationChangeCheck implements kotlin.jvm.functions.Function0 {
    public final Configuration configuration;
    public final Configuration otherConfiguration;

    public ConfigurationChangeCheck(Configuration configuration, Configuration otherConfiguration) {
        this.configuration = configuration;
        this.otherConfiguration = otherConfiguration;
    }

    @Override
    public final Object invoke() {
        // Example: 360×640 against 640×360 gives TRUE; equal widths and heights give FALSE.
        if (this.configuration.screenWidthDp == this.otherConfiguration.screenWidthDp && this.configuration.screenHeightDp == this.otherConfiguration.screenHeightDp) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }
}
