/*
 * Declares a decode step from an okio Source into a Buffer using a Matrix, called from Java with
 * an explicit Continuation.
 */
package app.image;

import android.graphics.Matrix;

import okio.Buffer;
import okio.Source;

import kotlin.coroutines.Continuation;

import java.io.UnsupportedEncodingException;

public interface ImageDecoder {

    Object decode(Source source, Buffer target, Matrix matrix, Continuation<? super kotlin.Unit> continuation) throws UnsupportedEncodingException;
}
