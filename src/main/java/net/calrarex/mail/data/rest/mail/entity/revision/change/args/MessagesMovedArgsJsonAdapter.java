/*
 * Moshi adapter that converts MessagesMovedArgs to and from a JSON object with the keys ids and
 * folder. The constructor resolves a List<String> adapter and a long adapter. toJson writes ids
 * and then folder. fromJson reads the keys in any order and skips unknown ones, then requires both
 * before calling the constructor.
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

public final class MessagesMovedArgsJsonAdapter extends JsonAdapter<MessagesMovedArgs> {
    public final JsonReader.Options options;
    public final JsonAdapter<java.util.List<String>> idListAdapter;
    public final JsonAdapter<Long> longAdapter;
    public MessagesMovedArgsJsonAdapter(Moshi moshi) {
        // Position 0 is ids and position 1 is folder, matching the case labels in fromJson.
        options = JsonReader.Options.of("ids","folder");
        idListAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class),Collections.emptySet(), "idList");
        // A primitive long adapter for the folder value.
        longAdapter = moshi.adapter(Long.TYPE, Collections.emptySet(), "folder");


    }

    @Override
    public void toJson(JsonWriter jsonWriter,  MessagesMovedArgs value_) throws IOException {
// A null value is rejected; nullSafe() would write JSON null instead.
if (value_ == null) {
 throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
 }
 jsonWriter.beginObject();
 jsonWriter.name("ids");
 idListAdapter.toJson(jsonWriter, value_.idList);
jsonWriter.name("folder");
 longAdapter.toJson(jsonWriter, value_.folderId);
jsonWriter.endObject();
 }
@Override
public  MessagesMovedArgs fromJson(JsonReader jsonReader) throws IOException {
 java.util.List<String> idList = null;
 Long folderId = null;
jsonReader.beginObject();
while (jsonReader.hasNext()) {
 switch (jsonReader.selectName(options)) {
 // An unrecognized key and its value are both consumed and ignored.
 case -1:
 jsonReader.skipName();
 jsonReader.skipValue();
break;
case 0:
idList = idListAdapter.fromJson(jsonReader);
if (idList == null) {
// An explicit JSON null for ids fails immediately, separately from the missing-key check.
throw Util.unexpectedNull("idList", "ids", jsonReader);
}
break;
case 1:
folderId = longAdapter.fromJson(jsonReader);
if (folderId == null) {
throw Util.unexpectedNull("folder", "folder", jsonReader);
}
break;
}
 }
jsonReader.endObject();
 // Both keys are required; for example, {"folder":3} throws here because ids is missing.
 if (idList == null) throw Util.missingProperty("idList","ids", jsonReader );
if (folderId == null) throw Util.missingProperty("folder","folder", jsonReader );
// folderId unboxes safely because it was checked for null on the line above.
return new MessagesMovedArgs(idList,folderId);
 }
 @Override
 public String toString() {
 return new StringBuilder("GeneratedJsonAdapter").append("(MessagesMovedArgs").append(")").toString();
 }

}
