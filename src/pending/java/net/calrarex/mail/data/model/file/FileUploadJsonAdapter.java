package net.calrarex.mail.data.model.file;

import format.StringFormat;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;

import com.squareup.moshi.internal.Util;

import kotlin.collections.EmptySet;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class FileUploadJsonAdapter extends JsonAdapter {
    /**
     * The branches below test indexes in this order: id 0, blockSize 1, expireTime 2, endpoints 3.
     */
    public final JsonReader.Options options = JsonReader.Options.a("id", "blockSize", "expireTime", "endpoints");

    public final JsonAdapter<Endpoints> endpointsAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<String> stringAdapter;

    public FileUploadJsonAdapter(Moshi moshi) {
        this.stringAdapter = moshi.b(String.class, EmptySet.s, "id");
        // Long.TYPE asks for an adapter for primitive long. blockSize and expireTime share it.
        this.longAdapter = moshi.b(Long.TYPE, EmptySet.s, "blockSize");
        this.endpointsAdapter = moshi.b(Endpoints.class, EmptySet.s, "endpoints");
    }

    @Override
    public final Object a(JsonReader reader) {
        reader.d();
        String id = null;
        Long blockSize = null;
        Long expireTime = null;
        Endpoints endpoints = null;
        // A repeated key overwrites the earlier value. An explicit null throws at once. This also
        // keeps a null Long from reaching the unboxing at the constructor call.
        while (reader.j()) {
            int i = reader.V(this.options);
            if (i != -1) {
                if (i != 0) {
                    JsonAdapter<Long> jsonAdapter = this.longAdapter;
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                continue;
                            } else {
                                endpoints = this.endpointsAdapter.a(reader);
                                if (endpoints == null) {
                                    throw Util.l("endpoints", "endpoints", reader);
                                }
                            }
                        } else {
                            expireTime = jsonAdapter.a(reader);
                            if (expireTime == null) {
                                throw Util.l("expireTime", "expireTime", reader);
                            }
                        }
                    } else {
                        blockSize = jsonAdapter.a(reader);
                        if (blockSize == null) {
                            throw Util.l("blockSize", "blockSize", reader);
                        }
                    }
                } else {
                    id = this.stringAdapter.a(reader);
                    if (id == null) {
                        throw Util.l("id", "id", reader);
                    }
                }
            } else {
                reader.X();
                reader.a0();
            }
        }
        reader.f();
        // Missing keys are checked in field order, so only the first missing one is named.
        if (id == null) {
            throw Util.f("id", "id", reader);
        } else if (blockSize == null) {
            throw Util.f("blockSize", "blockSize", reader);
        } else if (expireTime == null) {
            throw Util.f("expireTime", "expireTime", reader);
        } else if (endpoints != null) {
            return new FileUpload(id, blockSize, expireTime, endpoints);
        } else {
            throw Util.f("endpoints", "endpoints", reader);
        }
    }

    @Override
    public final void f(JsonWriter writer, Object value) throws IOException {
        FileUpload fileUpload = (FileUpload) value;
        if (fileUpload != null) {
            writer.e();
            writer.r("id");
            this.stringAdapter.f(writer, fileUpload.id);
            writer.r("blockSize");
            JsonAdapter<Long> jsonAdapter = this.longAdapter;
            jsonAdapter.f(writer, fileUpload.blockSize);
            writer.r("expireTime");
            // The endpoints value below has no name call of its own. The "endpoints" key is passed
            // through this call instead, so these two lines must stay together and in this order.
            AttachmentWriter.write(fileUpload.expireTime, jsonAdapter, writer, "endpoints");
            this.endpointsAdapter.f(writer, fileUpload.endpoints);
            writer.j();
            return;
        }
        // A null FileUpload throws instead of being written as JSON null.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // 32 is the length of the text that follows: 21 + 10 + 1.
        return StringFormat.build(32, "GeneratedJsonAdapter(FileUpload)");
    }
}
