/*
 * Decodes an image stream, scales it to 200 pixels wide with the height kept in proportion,
 * applies the matrix if there is one, and writes the result to output as PNG. Each bitmap is
 * recycled as soon as it is replaced. Any failure, including a stream that cannot be decoded, is
 * rethrown as an unchecked exception.
 */
package app.image2;

import java.io.InputStream;
import java.io.OutputStream;

import kotlin.math.MathKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.UnsupportedEncodingException;

public final class ThumbnailWriter implements BitmapWriter {

    @Override
    public final void writeBitmap(InputStream input, Matrix matrix, OutputStream output) {
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                // decodeStream returns null when the bytes are not an image it can decode, and
                // that case fails here.
                throw new UnsupportedEncodingException();
            }

            bitmap.getWidth();
            bitmap.getHeight();
            // Scale to a width of 200 keeping the aspect ratio
            Bitmap scaled = Bitmap.createScaledBitmap(
                    bitmap,
                    200,
                    MathKt.roundToInt((float) 200 / bitmap.getWidth() * bitmap.getHeight()),
                    true);
            // createScaledBitmap can hand back the same bitmap when the size already matches, and
            // recycling it then would destroy the bitmap still in use.
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            if (matrix != null) {
                // The last argument, true, turns on filtering while the matrix is applied; the
                // rotated copy replaces the scaled one, which is then released.
                Bitmap rotated = Bitmap.createBitmap(
                        scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), matrix, true);
                scaled.recycle();
                scaled = rotated;
            }
            // PNG is lossless, so the quality argument 0 has no effect.
            scaled.compress(Bitmap.CompressFormat.PNG, 0, output);
            scaled.recycle();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
