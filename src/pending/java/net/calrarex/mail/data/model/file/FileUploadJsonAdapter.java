package net.calrarex.mail.data.model.file;

import format.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;

import app.attachment4.AttachmentWriter;

public final class FileUploadJsonAdapter extends r_2 {
    /**
     * The branches below test indexes in this order: id 0, blockSize 1, expireTime 2, endpoints 3.
     */
    public final w_2.a_2 options = w_2.a_2.a("id", "blockSize", "expireTime", "endpoints");

    public final r_2<Endpoints> endpointsAdapter;
    public final r_2<Long> longAdapter;
    public final r_2<String> stringAdapter;

    public FileUploadJsonAdapter(H_2 moshi) {
        this.stringAdapter = moshi.b(String.class, v_2.s, "id");
        // Long.TYPE asks for an adapter for primitive long. blockSize and expireTime share it.
        this.longAdapter = moshi.b(Long.TYPE, v_2.s, "blockSize");
        this.endpointsAdapter = moshi.b(Endpoints.class, v_2.s, "endpoints");
    }

    @Override
    public final Object a(w_2 reader) {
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
                    r_2<Long> jsonAdapter = this.longAdapter;
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                continue;
                            } else {
                                endpoints = this.endpointsAdapter.a(reader);
                                if (endpoints == null) {
                                    throw c_2.l("endpoints", "endpoints", reader);
                                }
                            }
                        } else {
                            expireTime = jsonAdapter.a(reader);
                            if (expireTime == null) {
                                throw c_2.l("expireTime", "expireTime", reader);
                            }
                        }
                    } else {
                        blockSize = jsonAdapter.a(reader);
                        if (blockSize == null) {
                            throw c_2.l("blockSize", "blockSize", reader);
                        }
                    }
                } else {
                    id = this.stringAdapter.a(reader);
                    if (id == null) {
                        throw c_2.l("id", "id", reader);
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
            throw c_2.f("id", "id", reader);
        } else if (blockSize == null) {
            throw c_2.f("blockSize", "blockSize", reader);
        } else if (expireTime == null) {
            throw c_2.f("expireTime", "expireTime", reader);
        } else if (endpoints != null) {
            return new FileUpload(id, blockSize, expireTime, endpoints);
        } else {
            throw c_2.f("endpoints", "endpoints", reader);
        }
    }

    @Override
    public final void f(D_2 writer, Object value) throws IOException {
        FileUpload fileUpload = (FileUpload) value;
        if (fileUpload != null) {
            writer.e();
            writer.r("id");
            this.stringAdapter.f(writer, fileUpload.id);
            writer.r("blockSize");
            r_2<Long> jsonAdapter = this.longAdapter;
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
