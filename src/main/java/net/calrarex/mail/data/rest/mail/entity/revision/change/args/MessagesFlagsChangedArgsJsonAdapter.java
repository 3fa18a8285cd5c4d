/*
 * Moshi adapter that converts MessagesFlagsChangedArgs to and from a JSON object with the keys
 * ids, flags and mask. The constructor resolves a List<String> adapter and an int adapter. toJson
 * writes the three keys in order. fromJson collects them in any order, rejects explicit nulls and
 * then requires all three before building the value.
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

public final class MessagesFlagsChangedArgsJsonAdapter extends JsonAdapter<MessagesFlagsChangedArgs> {
    public final JsonReader.Options options;
    public final JsonAdapter<java.util.List<String>> idListAdapter;
    public final JsonAdapter<Integer> intAdapter;
    public MessagesFlagsChangedArgsJsonAdapter(Moshi moshi) {
        // Positions 0, 1 and 2 here are the case labels in fromJson for ids, flags and mask.
        options = JsonReader.Options.of("ids","flags","mask");
        // idList is the Java-side name; the JSON key is ids, and the error helpers below take
        // both.
        idListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),Collections.emptySet(), "idList");
        intAdapter = moshi.adapter(Integer.TYPE, Collections.emptySet(), "flags");


    }

    @Override
    public void toJson(JsonWriter jsonWriter,  MessagesFlagsChangedArgs value_) throws IOException {
// A null value throws; nullSafe() is the way to allow writing JSON null.
if (value_ == null) {
 throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
 }
 jsonWriter.beginObject();
 jsonWriter.name("ids");
 idListAdapter.toJson(jsonWriter, value_.idList);
jsonWriter.name("flags");
 intAdapter.toJson(jsonWriter, value_.flags);
jsonWriter.name("mask");
 // The same int adapter writes mask as it does flags.
 intAdapter.toJson(jsonWriter, value_.mask);
jsonWriter.endObject();
 }
@Override
public  MessagesFlagsChangedArgs fromJson(JsonReader jsonReader) throws IOException {
 java.util.List<String> idList = null;
 Integer flags = null;
 Integer mask = null;
jsonReader.beginObject();
while (jsonReader.hasNext()) {
 switch (jsonReader.selectName(options)) {
 // An unmatched key and its value are both skipped so the loop stays aligned on the next name.
 case -1:
 jsonReader.skipName();
 jsonReader.skipValue();
break;
case 0:
idList = idListAdapter.fromJson(jsonReader);
if (idList == null) {
// The errors name both the property idList and the JSON key ids, so a message points at either
// side.
throw Util.unexpectedNull("idList", "ids", jsonReader);
}
break;
case 1:
flags = intAdapter.fromJson(jsonReader);
if (flags == null) {
throw Util.unexpectedNull("flags", "flags", jsonReader);
}
break;
case 2:
mask = intAdapter.fromJson(jsonReader);
if (mask == null) {
throw Util.unexpectedNull("mask", "mask", jsonReader);
}
break;
}
 }
jsonReader.endObject();
 // Every key is required; for example, {"ids":[],"flags":1} throws here for mask.
 if (idList == null) throw Util.missingProperty("idList","ids", jsonReader );
if (flags == null) throw Util.missingProperty("flags","flags", jsonReader );
if (mask == null) throw Util.missingProperty("mask","mask", jsonReader );
// The boxed flags and mask unbox safely because both were checked for null above.
return new MessagesFlagsChangedArgs(idList,flags,mask);
 }
 @Override
 public String toString() {
 return new StringBuilder("GeneratedJsonAdapter").append("(MessagesFlagsChangedArgs").append(")").toString();
 }

}
