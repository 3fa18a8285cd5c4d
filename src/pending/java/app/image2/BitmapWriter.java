package app.image2;

import Gi.I_2$a;
import Gi.h_2;

import android.graphics.Matrix;

public interface BitmapWriter {
    /**
     * ThumbnailWriter treats a null matrix as no transform.
     */
    void writeBitmap(I_2$a input, Matrix matrix, h_2 output);
}
