package app.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import app.concurrent.DispatcherSet
import java.io.UnsupportedEncodingException
import kotlin.math.min
import kotlinx.coroutines.withContext
import okio.Buffer
import okio.Source
import okio.buffer

/**
 * Ensures Bitmap has equal width and height and optionally resizes it to the given dimension.
 * */
class SquareBitmapTransformer(
    private val dispatchers: DispatcherSet,
    private val targetSize: Int
) :
    ImageDecoder {
    override suspend fun decode(src: Source, dst: Buffer, rotation: Matrix?) {
        var bitmap =
            withContext(dispatchers.blockingDispatcher) { src.decode() } ?: throw UnsupportedEncodingException()
        // A square image is still cropped when a rotation is given, so that the matrix gets
        // applied.
        if (bitmap.width != bitmap.height || rotation != null) {
            // Offsets centre the square crop; a 1200x800 image gives offsetX 200, offsetY 0 and a
            // side of 800.
            val offsetX = if (bitmap.width > bitmap.height) (bitmap.width - bitmap.height) / 2 else 0
            val offsetY = if (bitmap.height > bitmap.width) (bitmap.height - bitmap.width) / 2 else 0
            bitmap = withContext(dispatchers.ioDispatcher) {
                bitmap.crop(offsetX, offsetY, min(bitmap.width, bitmap.height), rotation)
            }
        }
        // Checking only the width is enough because the bitmap is square by this point.
        if (bitmap.width != targetSize) {
            bitmap = withContext(dispatchers.ioDispatcher) { bitmap.scale(targetSize) }
        }
        withContext(dispatchers.ioDispatcher) { bitmap.compress(dst) }
    }
}

// BitmapFactory gives null for bytes it cannot decode.
private fun Source.decode(): Bitmap? = BitmapFactory.decodeStream(buffer().inputStream())

// The source bitmap is recycled unless createBitmap hands it back unchanged.
private fun Bitmap.crop(x: Int, y: Int, size: Int, matrix: Matrix?): Bitmap {
    val cropped = Bitmap.createBitmap(this, x, y, size, size, matrix, matrix != null)
    if (cropped !== this) recycle()
    return cropped
}

// Both sides become size, so the aspect ratio is not kept.
private fun Bitmap.scale(size: Int): Bitmap {
    val scaled = Bitmap.createScaledBitmap(this, size, size, true)
    if (scaled !== this) recycle()
    return scaled
}

// PNG is lossless, so the quality 0 is ignored; the bitmap is recycled afterwards.
private fun Bitmap.compress(sink: Buffer) {
    try {
        val stream = sink.outputStream()
        compress(Bitmap.CompressFormat.PNG, 0, stream)
        stream.flush()
    } finally {
        recycle()
    }
}
