/*
 * Encodes a byte array as standard Base64 text through okio's ByteString.
 */
package app.core.util;

import kotlin.collections.ArraysKt;
import okio.ByteString;

public final class Base64Encoder {
	public final static String encode(byte[] bytes) {
		// The whole array is always encoded.
		int byteCount = bytes.length;
		return (new ByteString(
			ArraysKt.copyOfRange(bytes, 0,
			byteCount + 0))).base64();
	}
}
