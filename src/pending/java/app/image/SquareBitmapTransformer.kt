package app.image

import android.graphics.Matrix
import app.concurrent.DispatcherSet
import imaging.ImageSink
import imaging.ImageSource
import java.io.UnsupportedEncodingException
import kotlin.math.min
import kotlinx.coroutines.withContext

/**
 * Ensures Bitmap has equal width and height and optionally resizes it to the given dimension.
 * */
class SquareBitmapTransformer(
    private val dispatchers: DispatcherSet,
    private val targetSize: Int
) :
    ImageDecoder {
    override suspend fun decode(src: ImageSource, dst: ImageSink, rotation: Matrix?) {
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
