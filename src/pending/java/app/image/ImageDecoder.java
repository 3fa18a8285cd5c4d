package app.image;

import android.graphics.Matrix;

import Gi.g_2;
import Gi.w_2;

import i5.d_2;

import java.io.UnsupportedEncodingException;

public interface ImageDecoder {

    /**
     * Callers must declare or handle UnsupportedEncodingException.
     */
    Object decode(w_2 source, g_2 target, Matrix matrix, d_2 continuation) throws UnsupportedEncodingException;
}
