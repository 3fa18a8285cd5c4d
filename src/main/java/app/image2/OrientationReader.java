/*
 * Declares reading an ExifRotation from an okio Source, with extra Closeables passed alongside it.
 */
package app.image2;

import okio.Source;

import java.io.Closeable;

public interface OrientationReader {
    ExifRotation readOrientation(Source input, Closeable[] closeables);
}
