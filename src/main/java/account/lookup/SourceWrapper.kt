package account.lookup

import app.attachment.counter.ResourceHandle
import java.io.PushbackInputStream
import okio.buffer

// Each call builds a new stream around the handle's source.
fun ResourceHandle.toSourceWrapper(): PushbackInputStream = PushbackInputStream(stream.buffer().inputStream())
