/*
 * Moshi adapter that converts MessagesIconChangedArgs to and from a JSON object with the keys ids
 * and icon. It resolves a List<String> adapter and a byte adapter once in the constructor. toJson
 * writes ids and then icon. fromJson accepts the keys in any order and skips unknown ones, then
 * requires both before constructing the value.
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

public final class MessagesIconChangedArgsJsonAdapter extends JsonAdapter<MessagesIconChangedArgs> {
    public final JsonReader.Options options;
    public final JsonAdapter<java.util.List<String>> idListAdapter;
    public final JsonAdapter<Byte> byteAdapter;
    public MessagesIconChangedArgsJsonAdapter(Moshi moshi) {
        // Index 0 is ids and index 1 is icon, matching the case labels in fromJson.
        options = JsonReader.Options.of("ids","icon");
        idListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),Collections.emptySet(), "idList");
        // icon is read through Moshi's byte adapter, so the JSON holds a number that must fit in a
        // byte.
        byteAdapter = moshi.adapter(Byte.TYPE, Collections.emptySet(), "icon");


    }

    @Override
    public void toJson(JsonWriter jsonWriter,  MessagesIconChangedArgs value_) throws IOException {
// Writing a null value throws unless this adapter is wrapped with nullSafe().
if (value_ == null) {
 throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
 }
 jsonWriter.beginObject();
 jsonWriter.name("ids");
 idListAdapter.toJson(jsonWriter, value_.idList);
jsonWriter.name("icon");
 byteAdapter.toJson(jsonWriter, value_.icon);
jsonWriter.endObject();
 }
@Override
public  MessagesIconChangedArgs fromJson(JsonReader jsonReader) throws IOException {
 java.util.List<String> idList = null;
 Byte icon = null;
jsonReader.beginObject();
while (jsonReader.hasNext()) {
 switch (jsonReader.selectName(options)) {
 // Drops the unknown key and its value so the reader moves on to the next name.
 case -1:
 jsonReader.skipName();
 jsonReader.skipValue();
break;
case 0:
idList = idListAdapter.fromJson(jsonReader);
if (idList == null) {
// A JSON null for ids is rejected here, before the end-of-object checks.
throw Util.unexpectedNull("idList", "ids", jsonReader);
}
break;
case 1:
icon = byteAdapter.fromJson(jsonReader);
if (icon == null) {
throw Util.unexpectedNull("icon", "icon", jsonReader);
}
break;
}
 }
jsonReader.endObject();
 // Both keys are required; for example, {"ids":["a"]} throws here for the missing icon.
 if (idList == null) throw Util.missingProperty("idList","ids", jsonReader );
if (icon == null) throw Util.missingProperty("icon","icon", jsonReader );
return new MessagesIconChangedArgs(idList,icon);
 }
 @Override
 public String toString() {
 return new StringBuilder("GeneratedJsonAdapter").append("(MessagesIconChangedArgs").append(")").toString();
 }

}
