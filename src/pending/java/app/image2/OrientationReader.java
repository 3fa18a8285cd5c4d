package app.image2;

import Gi.N_2;

import z5.Closeable;

public interface OrientationReader {
    /**
     * closeables may be null. ExifOrientationReader then uses an empty array.
     */
    ExifRotation readOrientation(N_2 input, Closeable[] closeables);
}
