package app.image;

import android.graphics.Matrix;

import Gi.g_2;
import Gi.w_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.UnsupportedEncodingException;

public interface ImageDecoder {

    /**
     * Callers must declare or handle UnsupportedEncodingException.
     */
    Object decode(w_2 source, g_2 target, Matrix matrix, ContinuationImpl continuation) throws UnsupportedEncodingException;
}
