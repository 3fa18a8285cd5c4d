/*
 * Builds, once at class load, a request body holding the JSON text {}, a shared empty JSON object,
 * and a pair whose two sides are both that object.
 */
package app.data.revision;

import app.shared.contract.Pair;
import app.support.MediaTypes;
import kotlin.text.Charsets;
import net.calrarex.mail.data.util.EmptyJsonObject;
import okhttp3.MediaType;
import okhttp3.internal.Util;

import java.nio.charset.Charset;
import okhttp3.RequestBody;

public final class EmptyJsonBody {
    public static final RequestBody EMPTY_JSON_BODY;
    public static final EmptyJsonObject EMPTY_JSON_OBJECT;
    public static final Pair EMPTY_JSON_PAIR;

    static {
         {
            MediaType contentType = MediaTypes.jsonMediaType;
            Charset charset = Charsets.UTF_8;

            // If the JSON media type names no charset, "; charset=utf-8" is appended and UTF-8 is
            // used; if it names one, the bytes are encoded in that charset instead.
            if (contentType != null) {
                Charset c = contentType.charset(null);
                if (c == null) {
                    String str = contentType + "; charset=utf-8";
                    contentType = MediaType.Companion.parse(str);
                } else {
                    charset = c;
                }
            }
            byte[] result = "{}".getBytes(charset);

            int length = result.length;

            // Confirms that offset 0 and the full length fit the byte array before the body is
            // made.
            Util.checkOffsetAndCount(result.length, 0, length);

            EMPTY_JSON_BODY = RequestBody.create(result, contentType, 0, length);
        }


        EMPTY_JSON_OBJECT = new EmptyJsonObject();
        // EMPTY_JSON_OBJECT must already be set here, because the pair's initializer reads it.
        // Both sides hold that one instance, so the swapped first and second still return the same
        // object.
        EMPTY_JSON_PAIR = new Pair() {
            public final EmptyJsonObject firstBody;
            public final EmptyJsonObject secondBody;

            {
                EmptyJsonObject body;

                body = EMPTY_JSON_OBJECT;

                this.firstBody = body;
                this.secondBody = body;
            }


            @Override // app.shared.contract.Pair
            public EmptyJsonObject first() {
                return this.secondBody;
            }

            @Override
            public EmptyJsonObject second() {
                return this.firstBody;
            }
        };

    }
}
