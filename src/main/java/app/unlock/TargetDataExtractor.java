/*
 * Reads the NavigationAction parcelable stored under the "target_data" key of the given bundle.
 */
package app.unlock;

import android.os.Bundle;

import app.navigation.NavigationAction;

public final class TargetDataExtractor {

    public static Object extractTargetData(Bundle fragmentData) {
        return fragmentData.getParcelable("target_data", NavigationAction.class);
    }
}
