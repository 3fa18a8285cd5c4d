package app.image2;

import okio.BufferedSource;
import java.io.InputStream;
import okio.Source;

import android.media.ExifInterface;

import java.io.IOException;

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
            BufferedSource byteSource = Okio.buffer(input);
            InputStream handle =
                    byteSource.inputStream();
            ExifInterface parser = exifOf(handle);
            String tag = parser.getAttribute("Orientation");
            if (tag != null) {
                try {
                    // A malformed value is ignored, and the default 0 is kept.
                    orientation = Integer.parseInt(tag);
                } catch (NumberFormatException e) {
                    // ignored
                }
            }
        } catch (Throwable t) {
            // Runs the same call as the success path, then rethrows the original failure.
            try {
                throw t;
            } finally {
                closeAll(input, Arrays.copyOf(closeablesCopy, closeablesCopy.length));
            }
        }
        closeAll(input, Arrays.copyOf(closeablesCopy, closeablesCopy.length));
        return new ExifRotation(orientation);
    }

    /**
     * Closes the input and then each of the closeables; the first failure is thrown once all of
     * them have been tried.
     */
    public static void closeAll(Source input, Closeable[] closeables) {
        Throwable failure = null;
        try {
            input.close();
        } catch (Throwable t) {
            failure = t;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (Throwable t) {
                if (failure == null) {
                    failure = t;
                }
            }
        }
        if (failure != null) {
            ExifOrientationReader.<RuntimeException>rethrow(failure);
        }
    }

    /**
     * Reads the EXIF block of the stream; an unreadable stream fails with its IOException, which
     * the caller treats like any other failure of the read.
     */
    public static ExifInterface exifOf(InputStream handle) {
        try {
            return new ExifInterface(handle);
        } catch (IOException e) {
            ExifOrientationReader.<RuntimeException>rethrow(e);
            return null;
        }
    }

    // Throws a checked Throwable unchanged, as Kotlin code does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
