package app.image2;

import okio.BufferedSource;
import java.io.InputStream;
import okio.Source;

import P7.B_2;

import o0.a_2;

import java.io.Closeable;

import java.util.Arrays;
import okio.Okio;

public final class ExifOrientationReader implements OrientationReader {

    @Override
    public final ExifRotation readOrientation(Source input, Closeable[] closeables) {
        // Stays 0 when the tag is absent or its value is not a number, so createMatrix then
        // returns null.
        int orientation = 0;
        if (closeables == null) {
            closeables = new Closeable[0];
        }
        // The copy is taken before reading, and each later call gets its own fresh copy.
        Closeable[] closeablesCopy = Arrays.copyOf(closeables, closeables.length);
        try {
            boolean debug = a_2.m;
            BufferedSource byteSource = Okio.buffer(input);
            InputStream handle =
                    byteSource.inputStream();
            a_2 parser = new a_2(handle);
            a_2.c_2 tag = parser.c("Orientation");
            if (tag != null) {
                try {
                    // A malformed value is ignored, and the default 0 is kept.
                    orientation = tag.e(parser.f);
                } catch (NumberFormatException e) {
                    // ignored
                }
            }
        } catch (Throwable t) {
            // Runs the same call as the success path, then rethrows the original failure.
            try {
                throw t;
            } finally {
                B_2.b(input, Arrays.copyOf(closeablesCopy, closeablesCopy.length));
            }
        }
        B_2.b(input, Arrays.copyOf(closeablesCopy, closeablesCopy.length));
        return new ExifRotation(orientation);
    }
}
