/*
 * Moshi adapter that converts MessageAddedArgs to and from a JSON object. The constructor gets one
 * delegate adapter for each value type from the Moshi instance. toJson writes the six keys in a
 * fixed order. fromJson accepts the keys in any order and skips unknown ones, collecting each
 * value into a nullable local before checking the required ones and calling the constructor.
 * attachments is the only key that may be absent or JSON null.
 */
package net.calrarex.mail.data.rest.mail.entity.revision.change.args;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class MessageAddedArgsJsonAdapter extends JsonAdapter<MessageAddedArgs> {
    public final JsonReader.Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Long> longAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<Byte> byteAdapter;
    public final JsonAdapter<java.util.List<MessageAddedArgs.Attachment>> attachmentListAdapter;
    public MessageAddedArgsJsonAdapter(Moshi moshi) {
        // The index of each name here is the case label used in fromJson (id is 0 through
        // attachments at 5), so both must change together.
        options = JsonReader.Options.of("id","folder","flags","icon","ctime","attachments");
        stringAdapter = moshi.adapter(String.class, Collections.emptySet(), "id");
        // A single primitive long adapter serves both folder and ctime.
        longAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(), "folder");
        intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "flags");
        byteAdapter = moshi.adapter(Byte.TYPE, Collections.emptySet(), "icon");
        // Resolves the adapter for List<Attachment>, which Moshi builds from the element adapter
        // for Attachment.
        attachmentListAdapter = moshi.adapter(Types.newParameterizedType(List.class, MessageAddedArgs.Attachment.class), Collections.emptySet(), "attachmentList");
    }

    @Override
    public void toJson(JsonWriter jsonWriter,  MessageAddedArgs value_) throws IOException {
// A null top-level value is rejected; per the message, wrapping this adapter with nullSafe()
// writes JSON null instead.
if (value_ == null) {
 throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
 }
 jsonWriter.beginObject();
 jsonWriter.name("id");
 stringAdapter.toJson(jsonWriter, value_.messageId);
jsonWriter.name("folder");
 longAdapter.toJson(jsonWriter, value_.folderId);
jsonWriter.name("flags");
 intAdapter.toJson(jsonWriter, value_.flags);
jsonWriter.name("icon");
 byteAdapter.toJson(jsonWriter, value_.icon);
jsonWriter.name("ctime");
 longAdapter.toJson(jsonWriter, value_.ctime);
jsonWriter.name("attachments");
 attachmentListAdapter.toJson(jsonWriter, value_.attachments);
jsonWriter.endObject();
 }
@Override
public  MessageAddedArgs fromJson(JsonReader jsonReader) throws IOException {
 String messageId = null;
 Long folderId = null;
 Integer flags = null;
 Byte icon = null;
 Long ctime = null;
 java.util.List<MessageAddedArgs.Attachment> attachments = null;
jsonReader.beginObject();
while (jsonReader.hasNext()) {
 switch (jsonReader.selectName(options)) {
 // -1 means the name matched no option; skipName and then skipValue drop both the key and its
 // value so the next key can be read.
 case -1:
 jsonReader.skipName();
 jsonReader.skipValue();
break;
case 0:
messageId = stringAdapter.fromJson(jsonReader);
if (messageId == null) {
// An explicit JSON null is reported as unexpectedNull, which is separate from the missingProperty
// error for a key that never appeared.
throw Util.unexpectedNull("id", "id", jsonReader);
}
break;
case 1:
folderId = longAdapter.fromJson(jsonReader);
if (folderId == null) {
throw Util.unexpectedNull("folder", "folder", jsonReader);
}
break;
case 2:
flags = intAdapter.fromJson(jsonReader);
if (flags == null) {
throw Util.unexpectedNull("flags", "flags", jsonReader);
}
break;
case 3:
icon = byteAdapter.fromJson(jsonReader);
if (icon == null) {
throw Util.unexpectedNull("icon", "icon", jsonReader);
}
break;
case 4:
ctime = longAdapter.fromJson(jsonReader);
if (ctime == null) {
throw Util.unexpectedNull("ctime", "ctime", jsonReader);
}
break;
case 5:
// Not null-checked, so a JSON null or a missing key both reach the constructor as a null list.
attachments = attachmentListAdapter.fromJson(jsonReader);
break;
}
 }
jsonReader.endObject();
 // Runs after the whole object is consumed; for example, {"id":"a","folder":1} fails here with a
 // missing flags.
 if (messageId == null) throw Util.missingProperty("id","id", jsonReader );
if (folderId == null) throw Util.missingProperty("folder","folder", jsonReader );
if (flags == null) throw Util.missingProperty("flags","flags", jsonReader );
if (icon == null) throw Util.missingProperty("icon","icon", jsonReader );
if (ctime == null) throw Util.missingProperty("ctime","ctime", jsonReader );
// Unboxing the Long, Integer and Byte locals cannot fail here, because every one of them was
// checked for null above.
return new MessageAddedArgs(messageId,folderId,flags,icon,ctime,attachments);
 }
 @Override
 public String toString() {
 return new StringBuilder("GeneratedJsonAdapter").append("(MessageAddedArgs").append(")").toString();
 }

}
