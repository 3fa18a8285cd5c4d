/*
 * Decodes Base64 strings to bytes and parses data: URIs into a mime type and text. parseDataUri
 * trims the input and reads the ';'-separated parameters between "data:" and the first comma. It
 * then decodes the rest as Base64 bytes in the chosen charset, or else percent-decodes it.
 */
package app.core.util;

import okio.ByteString;
import app.media.DataUrl;
import kotlin.text.StringsKt;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import app.text.StringUtils;

public final class Base64DataUri {
	public final static byte[] decodeBase64(String string) {
		ByteString bytes = ByteString.Companion.decodeBase64(string);
		// okio returns null for input that is not valid Base64, and this turns that into an
		// exception.
		if(bytes == null) throw new IllegalArgumentException(
			"String is not Base64 encoded");
		byte[] mutableBytes = bytes.toByteArray();
		return Arrays.copyOf(mutableBytes, mutableBytes.length);
	}
	public final static DataUrl parseDataUri(String string) throws UnsupportedEncodingException {
		String trimmed = StringsKt.trim(string).toString();
        if(StringsKt.startsWith(trimmed, "data:", true)) {
            // The search starts at index 5, just past "data:"; input with no comma, or without the
            // "data:" prefix in any case, gives null.
            int commaIndex = StringsKt.indexOf(trimmed, ',', 5, false);
			if(commaIndex != -1) {
				Charset charset = kotlin.text.Charsets.UTF_8;
				Iterator iterator = StringsKt.split(
					trimmed.subSequence(5, commaIndex), new char[]{';'}, false, 0).iterator();
				// These defaults hold unless a parameter overrides them: "data:,a%20b" yields
				// text/plain with the text "a b", read as UTF-8.
				String mimeType = "text/plain";
				boolean base64Enabled = false;
				while(iterator.hasNext()) {
					String part = (String)iterator.next();
					// "base64" must match exactly in lower case, while "charset" is matched
					// case-insensitively as a prefix.
					if(kotlin.jvm.internal.Intrinsics.areEqual(part, "base64")) {
						base64Enabled = true;
						continue;
					}
					if(StringsKt.startsWith(part, "charset", true)) {
						Charset parsedCharset = null;
						try {
							String charsetName = "";
							int pos = StringsKt.indexOf(part, '=', 0, false);
							if(pos != -1) charsetName = part.substring(pos + 1, part.length());
							// A parameter without '=' or with an unknown name fails here, and the
							// failure is ignored, so the previous charset stays.
							parsedCharset = Charset.forName(charsetName);
						} catch(Throwable throwable) {}
						if(parsedCharset != null) charset = parsedCharset;
						continue;
					}
					// Any other non-empty part replaces the mime type, so the last one wins; empty
					// parts, as in "data:;base64,", are skipped.
					if(part.length() > 0) mimeType = part;
				}
				String text;
				if(base64Enabled) {
					// Decode the Base64 payload after the comma.
					CharSequence payload = trimmed.subSequence(commaIndex + 1, trimmed.length());
					byte[] result = kotlin.io.encoding.Base64.Default.decode(payload, 0, payload.length());
					// Bytes are read in the charset from the params, or UTF-8 otherwise.
					text = new String(result, charset);
				} else {
					// Without base64 the payload is percent-decoded using the charset's name, and
					// '+' also turns into a space.
					text = URLDecoder.decode(
						trimmed.substring(commaIndex + 1), charset.name());
				}
				return new DataUrl(mimeType, text);
			}
		}
		return null;
	}
}
