/*
 * Converts between JSON objects and CreateTwoFaActionBody with Moshi, mapping verification_token,
 * login_id, 2fa_prelogin_sid, recovery_sid, type and args to the six constructor arguments. Only
 * type is required and non-null; the other five may be absent, and fromJson records which of them
 * it read in a bit mask. When all five were read, it calls the public constructor directly.
 * Otherwise it looks up the defaults constructor by reflection, caches it in constructorRef and
 * passes the mask so absent arguments take their defaults. toJson always writes all six keys.
 */
package net.calrarex.mail.data.rest.authorization.entity;

import text.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

public final class CreateTwoFaActionBodyJsonAdapter extends JsonAdapter {
    public final JsonAdapter<CreateTwoFaActionBody.Args> argsAdapter;
    /**
     * Volatile so a constructor cached by one thread is seen by others. If two threads miss at
     * once, each looks it up and stores an equivalent one.
     */
    public volatile Constructor<CreateTwoFaActionBody> constructorRef;
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<String> typeAdapter;

    public CreateTwoFaActionBodyJsonAdapter(Moshi moshi) {
        this.options = JsonReader.Options.of(new String[]{"verification_token", "login_id", "2fa_prelogin_sid", "recovery_sid", "type", "args"});
        EmptySet noAnnotations = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "verificationToken");
        // This is obtained the same way as stringAdapter but kept separate, because only values
        // read through it are null-checked in fromJson.
        this.typeAdapter = moshi.adapter(String.class, noAnnotations, "type");
        this.argsAdapter = moshi.adapter(CreateTwoFaActionBody.Args.class, noAnnotations, "args");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        try {
            reader.beginObject();
            // Reading an optional property clears its bit; set bits get their default values.
            int mask = -1;
            String verificationToken = null;
            String loginId = null;
            String preloginSid = null;
            String recoverySid = null;
            String type = null;
            CreateTwoFaActionBody.Args args = null;
            while (reader.hasNext()) {
                int index = reader.selectName(this.options);
                if (index == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (index == 0) {
                    verificationToken = this.stringAdapter.fromJson(reader);
                    // -2 is ~1, which clears bit 0. The later masks -3, -5, -9 and -33 clear bits
                    // 1, 2, 3 and 5.
                    mask &= -2;
                } else if (index == 1) {
                    loginId = this.stringAdapter.fromJson(reader);
                    mask &= -3;
                } else if (index == 2) {
                    preloginSid = this.stringAdapter.fromJson(reader);
                    mask &= -5;
                } else if (index == 3) {
                    recoverySid = this.stringAdapter.fromJson(reader);
                    mask &= -9;
                } else if (index == 4) {
                    type = this.typeAdapter.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                } else if (index == 5) {
                    args = this.argsAdapter.fromJson(reader);
                    mask &= -33;
                }
            }
            reader.endObject();
            // -48 has bits 0 to 3 and bit 5 clear and every other bit set. That happens only when
            // all five optional keys were read, so no defaults are needed and reflection is
            // skipped.
            if (mask == -48) {
                if (type != null) {
                    return new CreateTwoFaActionBody(verificationToken, loginId, preloginSid, recoverySid, type, args);
                }
                throw Util.missingProperty("type", "type", reader);
            }
            // The synthetic defaults constructor takes the mask and a marker argument.
            Constructor<CreateTwoFaActionBody> constructor = this.constructorRef;
            if (constructor == null) {
                constructor = CreateTwoFaActionBody.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, CreateTwoFaActionBody.Args.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
            }
            // The check on type runs after the constructor lookup, so a body without type still
            // triggers and caches the lookup before failing.
            if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            }
            // Integer.valueOf boxes the mask for the int parameter, and the trailing null fills
            // the marker parameter.
            return constructor.newInstance(verificationToken, loginId, preloginSid, recoverySid, type, args, Integer.valueOf(mask), null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        CreateTwoFaActionBody createTwoFaActionBody = (CreateTwoFaActionBody) value;
        if (createTwoFaActionBody == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("verification_token");
        this.stringAdapter.toJson(writer, createTwoFaActionBody.verificationToken);
        writer.name("login_id");
        this.stringAdapter.toJson(writer, createTwoFaActionBody.loginId);
        writer.name("2fa_prelogin_sid");
        this.stringAdapter.toJson(writer, createTwoFaActionBody.preloginSid);
        writer.name("recovery_sid");
        this.stringAdapter.toJson(writer, createTwoFaActionBody.recoverySid);
        writer.name("type");
        this.typeAdapter.toJson(writer, createTwoFaActionBody.type);
        writer.name("args");
        this.argsAdapter.toJson(writer, createTwoFaActionBody.args);
        writer.endObject();
    }

    @Override
    public final String toString() {
        return StringFormat.build(43, "GeneratedJsonAdapter(CreateTwoFaActionBody)");
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is checked at run time and the original
        // throwable leaves unchanged. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...), since the method never returns normally.
        throw (T) thrown;
    }
}
