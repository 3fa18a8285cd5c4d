/*
 * Moshi adapter that converts MessageAddedArgs.Attachment to and from a JSON object with the keys
 * id, flags and size. It follows the same pattern as the parent adapter: delegates are resolved
 * once in the constructor, toJson writes the keys in a fixed order, and fromJson gathers the
 * values in any order before checking and constructing. All three keys are required and must not
 * be null.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;

public final class MessageAddedArgs_AttachmentJsonAdapter extends JsonAdapter<MessageAddedArgs.Attachment> {
    public final JsonReader.Options options;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public MessageAddedArgs_AttachmentJsonAdapter(Moshi moshi) {
        // Index positions 0, 1 and 2 here must match the case labels in fromJson.
        options = JsonReader.Options.of("id","flags","size");
        // This long adapter is used for both id and size.
        longAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(), "id");
        intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "flags");
    }

    @Override
    public void toJson(JsonWriter jsonWriter,  MessageAddedArgs.Attachment value_) throws IOException {
// A null attachment is rejected instead of being written as JSON null.
if (value_ == null) {
 throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
 }
 jsonWriter.beginObject();
 jsonWriter.name("id");
 longAdapter.toJson(jsonWriter, value_.attachmentId);
jsonWriter.name("flags");
 intAdapter.toJson(jsonWriter, value_.attachmentFlags);
jsonWriter.name("size");
 longAdapter.toJson(jsonWriter, value_.attachmentSize);
jsonWriter.endObject();
 }
@Override
public  MessageAddedArgs.Attachment fromJson(JsonReader jsonReader) throws IOException {
 Long attachmentId = null;
 Integer attachmentFlags = null;
 Long attachmentSize = null;
jsonReader.beginObject();
while (jsonReader.hasNext()) {
 switch (jsonReader.selectName(options)) {
 // Unknown keys are consumed together with their values, so extra fields added by the server do
 // not break parsing.
 case -1:
 jsonReader.skipName();
 jsonReader.skipValue();
break;
case 0:
attachmentId = longAdapter.fromJson(jsonReader);
if (attachmentId == null) {
throw Util.unexpectedNull("id", "id", jsonReader);
}
break;
case 1:
attachmentFlags = intAdapter.fromJson(jsonReader);
if (attachmentFlags == null) {
throw Util.unexpectedNull("flags", "flags", jsonReader);
}
break;
case 2:
attachmentSize = longAdapter.fromJson(jsonReader);
if (attachmentSize == null) {
throw Util.unexpectedNull("size", "size", jsonReader);
}
break;
}
 }
jsonReader.endObject();
 // For example, {"id":5,"size":10} reaches this point with attachmentFlags still null and throws
 // missingProperty for flags.
 if (attachmentId == null) throw Util.missingProperty("id","id", jsonReader );
if (attachmentFlags == null) throw Util.missingProperty("flags","flags", jsonReader );
if (attachmentSize == null) throw Util.missingProperty("size","size", jsonReader );
// All three locals are non-null at this point, so unboxing them into the constructor's primitives
// cannot throw.
return new MessageAddedArgs.Attachment(attachmentId,attachmentFlags,attachmentSize);
 }
 @Override
 public String toString() {
 return new StringBuilder("GeneratedJsonAdapter").append("(MessageAddedArgs.Attachment").append(")").toString();
 }

}
