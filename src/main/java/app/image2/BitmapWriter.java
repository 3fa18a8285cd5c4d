/*
 * Declares one step: read an image from input, apply matrix, write the result to output.
 */
package app.image2;

import java.io.InputStream;
import java.io.OutputStream;

import android.graphics.Matrix;

public interface BitmapWriter {
    void writeBitmap(InputStream input, Matrix matrix, OutputStream output);
}
