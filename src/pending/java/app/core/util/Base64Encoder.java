package app.core.util;

import kotlin.collections.ArraysKt;
import app.io.ByteRanges;
import app.io.ByteSequence;

public final class Base64Encoder {
	public final static String encode(byte[] bytes) {
		int byteCount = bytes.length;
		// Both branches yield bytes.length, so the whole array is always encoded.
		byteCount = (byteCount == ByteRanges.DEFAULT_SIZE? bytes.length: byteCount);
		ByteRanges.checkOffsetAndCount(bytes.length,
			0, byteCount);
		return (new ByteSequence(
			ArraysKt.copyOfRange(bytes, 0,
			byteCount + 0))).base64();
	}
}
