/*
 * Converts between a JSON object and ConfigChangedArgs, which holds a single values key. fromJson
 * hands the nested object to the Values adapter obtained from Moshi, and rejects a literal null or
 * a missing key. toJson writes values through the same adapter.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

public final class ConfigChangedArgsJsonAdapter extends com.squareup.moshi.JsonAdapter {
    public final com.squareup.moshi.JsonReader.Options options;
    public final com.squareup.moshi.JsonAdapter<ConfigChangedArgs.Values> valuesAdapter;

    public ConfigChangedArgsJsonAdapter(final com.squareup.moshi.Moshi moshi) {
        // values is the only known name, at index 0. Any other key yields -1.
        options = com.squareup.moshi.JsonReader.Options.of("values");
        // The nested type is resolved through Moshi, which finds whatever adapter is registered
        // for ConfigChangedArgs.Values. That adapter reads and writes the inner object.
        valuesAdapter = moshi.adapter(ConfigChangedArgs.Values.class, kotlin.collections.EmptySet.INSTANCE, "values");
    }

    @java.lang.Override
    public final String toString() {
        return format.StringFormat.format(39, "GeneratedJsonAdapter(ConfigChangedArgs)");
    }

    @java.lang.Override
    public final Object fromJson(final com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        // The local stays null until a values key is read. A null here after the loop means the
        // key was missing.
        ConfigChangedArgs.Values values = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    values = valuesAdapter.fromJson(reader);
                    if (values == null) {
                        throw com.squareup.moshi.internal.Util.unexpectedNull("values", "values", reader);
                    }
                break;
                // Unknown keys at the outer level are skipped together with their whole values.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                break;
                default:
            }
        }
        // The missing-key check runs only after the outer object has been fully consumed.
        reader.endObject();
        if (values == null) {
            throw com.squareup.moshi.internal.Util.missingProperty("values", "values", reader);
        }
        return new ConfigChangedArgs(values);
    }

    @java.lang.Override
    public final void toJson(final com.squareup.moshi.JsonWriter writer, final Object value_) throws java.io.IOException {
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        final ConfigChangedArgs it = (ConfigChangedArgs) value_;
        writer.beginObject();
        writer.name("values");
        // The nested Values is written in full by its own adapter. This adapter adds only the
        // surrounding key and braces.
        valuesAdapter.toJson(writer, it.values);
        writer.endObject();
    }

}
