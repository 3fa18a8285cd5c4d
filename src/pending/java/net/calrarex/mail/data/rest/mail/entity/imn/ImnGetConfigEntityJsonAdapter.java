package net.calrarex.mail.data.rest.mail.entity.imn;

import format.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

/**
 * Both revision and config are required. A JSON null or a missing key for either ends the read
 * with an exception.
 */
public final class ImnGetConfigEntityJsonAdapter extends r_2 {
    public final r_2<ImnGetConfig> configAdapter;
    public final w_2.a_2 options = w_2.a_2.a("revision", "config");
    public final r_2<Long> revisionAdapter;

    public ImnGetConfigEntityJsonAdapter(H_2 moshi) {
        // Long.TYPE is the primitive long class, matching the non-nullable revision field.
        this.revisionAdapter = moshi.b(Long.TYPE, v_2.s, "revision");
        this.configAdapter = moshi.b(ImnGetConfig.class, v_2.s, "config");
    }

    @Override
    public final Object a(w_2 jsonReader) {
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
                            throw c_2.l("config", "config", jsonReader);
                        }
                    }
                } else {
                    revision = (Long) this.revisionAdapter.a(jsonReader);
                    if (revision == null) {
                        throw c_2.l("revision", "revision", jsonReader);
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
            throw c_2.f("revision", "revision", jsonReader);
        }
        long longValue = revision.longValue();
        if (imnGetConfig != null) {
            return new ImnGetConfigEntity(longValue, imnGetConfig);
        }
        throw c_2.f("config", "config", jsonReader);
    }

    @Override
    public final void f(D_2 jsonWriter, Object o) throws IOException {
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
