package net.calrarex.mail.data.rest.mail.entity.imn;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

/**
 * Both revision and config are required. A JSON null or a missing key for either ends the read
 * with an exception.
 */
public final class ImnGetConfigEntityJsonAdapter extends JsonAdapter {
    public final JsonAdapter<ImnGetConfig> configAdapter;
    public final JsonReader.Options options = JsonReader.Options.a("revision", "config");
    public final JsonAdapter<Long> revisionAdapter;

    public ImnGetConfigEntityJsonAdapter(Moshi moshi) {
        // Long.TYPE is the primitive long class, matching the non-nullable revision field.
        this.revisionAdapter = moshi.b(Long.TYPE, EmptySet.s, "revision");
        this.configAdapter = moshi.b(ImnGetConfig.class, EmptySet.s, "config");
    }

    @Override
    public final Object a(JsonReader jsonReader) {
        jsonReader.d();
        Long revision = null;
        ImnGetConfig imnGetConfig = null;
        while (jsonReader.j()) {
            int selectName = jsonReader.V(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName == 1) {
                        imnGetConfig = (ImnGetConfig) this.configAdapter.a(jsonReader);
                        if (imnGetConfig == null) {
                            throw Util.l("config", "config", jsonReader);
                        }
                    }
                } else {
                    revision = (Long) this.revisionAdapter.a(jsonReader);
                    if (revision == null) {
                        throw Util.l("revision", "revision", jsonReader);
                    }
                }
            } else {
                jsonReader.X();
                jsonReader.a0();
            }
        }
        jsonReader.f();
        // Revision is checked first, so when both keys are missing the error names revision.
        if (revision == null) {
            throw Util.f("revision", "revision", jsonReader);
        }
        long longValue = revision.longValue();
        if (imnGetConfig != null) {
            return new ImnGetConfigEntity(longValue, imnGetConfig);
        }
        throw Util.f("config", "config", jsonReader);
    }

    @Override
    public final void f(JsonWriter jsonWriter, Object o) throws IOException {
        ImnGetConfigEntity imnGetConfigEntity = (ImnGetConfigEntity) o;
        if (imnGetConfigEntity != null) {
            jsonWriter.e();
            jsonWriter.r("revision");
            // The primitive field is boxed so it goes through the same adapter used for reading.
            this.revisionAdapter.f(jsonWriter, Long.valueOf(imnGetConfigEntity.revision));
            jsonWriter.r("config");
            this.configAdapter.f(jsonWriter, imnGetConfigEntity.config);
            jsonWriter.j();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return StringFormat.format(40, "GeneratedJsonAdapter(ImnGetConfigEntity)");
    }
}
