/*
 * Converts between a JSON object and ConfigChangedArgs.Values using the keys signature and
 * signaturePosition. Unlike the other adapters, fromJson has no null or presence checks: a missing
 * key or a literal null leaves that field null, and an empty object gives a Values with both
 * fields null. toJson always writes both keys, passing a null field to the string adapter as it
 * is.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

public final class ConfigChangedArgs_ValuesJsonAdapter extends com.squareup.moshi.JsonAdapter {
    public final com.squareup.moshi.JsonReader.Options options;
    public final com.squareup.moshi.JsonAdapter<String> stringAdapter;

    public ConfigChangedArgs_ValuesJsonAdapter(final com.squareup.moshi.Moshi moshi) {
        // signature is at index 0 and signaturePosition at index 1. The camelCase second key must
        // match the JSON exactly for selectName to find it.
        options = com.squareup.moshi.JsonReader.Options.of("signature", ("signaturePosition"));
        stringAdapter = moshi.adapter(String.class, kotlin.collections.EmptySet.INSTANCE, "signature");
    }

    @java.lang.Override
    public final String toString() {
        return format.StringFormat.format(46, "GeneratedJsonAdapter(ConfigChangedArgs.Values)");
    }

    @java.lang.Override
    public final Object fromJson(final com.squareup.moshi.JsonReader reader) throws java.io.IOException {
        // These locals go straight into the constructor, so null is a legal final value and no
        // boxing question arises.
        String signature = null;
        String signaturePosition = null;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    // A literal null is accepted here and stored as null. A second occurrence of
                    // the key replaces the first.
                    signature = stringAdapter.fromJson(reader);
                break;
                case 1:
                    signaturePosition = stringAdapter.fromJson(reader);
                break;
                case -1:

                    // An unknown key has its name and value skipped, so fields beyond these two
                    // are dropped.
                    reader.skipName();
                    reader.skipValue();
                break;
                default:
            }
        }
        reader.endObject();
        // Construction happens even when neither key was present, which yields Values(null, null).
        return new ConfigChangedArgs.Values(signature, signaturePosition);
    }

    @java.lang.Override
    public final void toJson(final com.squareup.moshi.JsonWriter writer, final Object value_) throws java.io.IOException {
        // Only the Values object itself must be non-null. Its string fields may be null.
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        final ConfigChangedArgs.Values it = (ConfigChangedArgs.Values) value_;
        writer.beginObject();
        // Both keys are written on every call, in this order, whether or not their values are
        // null.
        writer.name("signature");
        stringAdapter.toJson(writer, it.signature);
        writer.name("signaturePosition");
        stringAdapter.toJson(writer, it.signaturePosition);
        writer.endObject();
    }

}
