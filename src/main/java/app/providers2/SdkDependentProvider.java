/*
 * Picks a text segmenter by Android version: IcuTextSegmenter on API 24 (Nougat) and later, and
 * JavaTextSegmenter below that.
 */
package app.providers2;

import android.os.Build;

import app.text.IcuTextSegmenter;
import app.text.JavaTextSegmenter;

import javax.inject.Provider;

public final class SdkDependentProvider implements Provider {

    public static final class Holder {
        public static final SdkDependentProvider INSTANCE = new SdkDependentProvider();
    }

    @Override
    public final Object get() {
        // The version check runs on every get(), and each call returns a new segmenter instance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return new IcuTextSegmenter();
        } else {
            return new JavaTextSegmenter();
        }
    }
}
