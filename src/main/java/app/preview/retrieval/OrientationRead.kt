package app.preview.retrieval

import android.graphics.Matrix
import app.bitmap.info
import app.image2.BitmapWriter
import app.image2.ExifRotation
import app.image2.OrientationReader
import java.io.InputStream
import java.io.OutputStream
import kotlin.reflect.KClass
import okio.Buffer
import okio.Source

/**
 * Reads the orientation of [input], swallowing a failure of one of [ignored] on closing it; null
 * when the orientation can't be read.
 */
internal fun OrientationReader.readOrientation(input: Source, ignored: Array<out KClass<out Throwable>>): ExifRotation? =
    runCatching { info(input, *ignored) }.getOrNull()

/** The transform that shows the pixels upright; null when there is none or no orientation was read. */
internal fun ExifRotation?.orNull(): Matrix? = this?.createMatrix()

internal operator fun BitmapWriter.invoke(input: InputStream, matrix: Matrix?, output: OutputStream) =
    writeBitmap(input, matrix, output)

/** Writes the preview into [output], an in-memory buffer the preview is then stored from. */
internal operator fun BitmapWriter.invoke(input: InputStream, matrix: Matrix?, output: Buffer) =
    writeBitmap(input, matrix, output.outputStream())
