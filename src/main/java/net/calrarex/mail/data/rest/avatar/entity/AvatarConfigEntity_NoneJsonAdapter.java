/*
 * Reads and writes AvatarConfigEntity.None as a JSON object whose only recognised key is "args",
 * which holds an EmptyJsonObject. Unlike the sibling adapters, it lets "args" be missing. In that
 * case fromJson builds the value through a reflective constructor that takes the argument, an int
 * bit mask and a marker, so AvatarConfigEntity.None supplies its own default. That constructor is
 * looked up once and kept in constructorCache. Any throwable raised inside fromJson, checked or
 * not, leaves through sneakyThrow unchanged.
 */
package net.calrarex.mail.data.rest.avatar.entity;

import format.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import net.calrarex.mail.data.util.EmptyJsonObject;

/**
 * The {@code AvatarConfigEntity.None} object JSON adapter.
 */
public final class AvatarConfigEntity_NoneJsonAdapter extends JsonAdapter<AvatarConfigEntity.None> {
    public final JsonReader.Options options = JsonReader.Options.of("args");
    public final JsonAdapter<EmptyJsonObject> argumentsAdapter;

    /**
     * Volatile, so a constructor stored by one thread is seen by the others; threads racing on the
     * first lookup each store an equivalent constructor.
     */
    public volatile Constructor<AvatarConfigEntity.None> constructorCache;

    public AvatarConfigEntity_NoneJsonAdapter(Moshi moshi) {
        this.argumentsAdapter = moshi.adapter(EmptyJsonObject.class, EmptySet.INSTANCE, "arguments");
    }

    @Override
    public AvatarConfigEntity.None fromJson(JsonReader jsonReader) {
        try {
            Constructor<AvatarConfigEntity.None> constructor;
            EmptyJsonObject arguments = null;
            jsonReader.beginObject();

            // -1 while "args" is absent, -2 once it has been read
            int mask = -1;

            while (jsonReader.hasNext()) {
                int index = jsonReader.selectName(options);

                if (index != -1) {
                    if (index == 0) {
                        arguments = argumentsAdapter.fromJson(jsonReader);

                        if (arguments == null) {
                            throw Util.unexpectedNull("arguments", "args", jsonReader);
                        }

                        // Clearing bit 0 marks the first constructor parameter as supplied: -1,
                        // with all bits set, becomes -2.
                        mask = -2;
                    }

                } else {
                    jsonReader.skipName();

                    jsonReader.skipValue();
                }
            }

            jsonReader.endObject();

            // Once "args" has been read, the plain constructor is enough and no reflection is
            // needed.
            if (mask == -2) {
                return new AvatarConfigEntity.None(arguments);
            }

            constructor = constructorCache;

            if (constructor == null) {
                // Throws NoSuchMethodException if no constructor with exactly these parameter
                // types exists; the catch below rethrows it as it is.
                constructor = AvatarConfigEntity.None.class.getDeclaredConstructor(EmptyJsonObject.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorCache = constructor;
            }

            // Here arguments is null and mask is still -1, so bit 0 tells the constructor to use
            // its own default for args; the trailing null fills the marker parameter.
            return constructor.newInstance(arguments, Integer.valueOf(mask), null);
        } catch (Throwable undeclared) {
            // The catch also takes the reader's IOExceptions, which is how fromJson can omit a
            // throws clause while still propagating them.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, AvatarConfigEntity.None none) throws IOException {
        if (none != null) {
            jsonWriter.beginObject();
            jsonWriter.name("args");
            this.argumentsAdapter.toJson(jsonWriter, none.getArgs());
            jsonWriter.endObject();

        } else {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
    }

    @Override
    public String toString() {
        return StringFormat.build(45, "GeneratedJsonAdapter(AvatarConfigEntity.None)");
    }

    /**
     * Rethrows any throwable without wrapping it, checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to an erased type variable is unchecked and never fails at run time, so the
        // original throwable propagates, and the declared return type lets callers write "throw
        // sneakyThrow(...)".
        throw (T) thrown;
    }
}
