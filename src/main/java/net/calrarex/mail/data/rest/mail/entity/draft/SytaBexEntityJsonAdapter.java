/*
 * Reads and writes SytaBexEntity as a JSON object with the keys id, error, captcha_id and
 * pow_complexity. Every field is optional, so fromJson needs no bit mask or reflective
 * constructor. Absent keys and explicit nulls both leave the field null, and the public
 * constructor is called directly. toJson writes the four keys in the same order each time.
 */
package net.calrarex.mail.data.rest.mail.entity.draft;

import B3.StringFormat;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import errors.ErrorCode;

import kotlin.collections.EmptySet;

import java.io.IOException;

public final class SytaBexEntityJsonAdapter extends JsonAdapter<SytaBexEntity> {
	public final JsonReader.Options options;
	public final JsonAdapter<String> stringAdapter;
	public final JsonAdapter<ErrorCode> errorTypeAdapter;
	public final JsonAdapter<Integer> powComplexityAdapter;
	
	
	public SytaBexEntityJsonAdapter(Moshi moshi) {
		options = JsonReader.Options.of("id", "error", "captcha_id", "pow_complexity");
		
		Class<String> cls = String.class;
		EmptySet set = EmptySet.INSTANCE;
		// This one String adapter serves both id and captcha_id.
		stringAdapter = moshi.adapter(cls, set, "id");
		errorTypeAdapter = moshi.adapter(ErrorCode.class, set, "errorType");
		powComplexityAdapter = moshi.adapter(Integer.class, set, "powComplexity");
	}
	
	
	@Override
	public SytaBexEntity fromJson(JsonReader reader) throws java.io.IOException {
		reader.beginObject();
		String draftId = null;
		ErrorCode errorType = null;
		String captchaId = null;
		Integer powComplexity = null;

		while (reader.hasNext()) {
			int selectName = reader.selectName(options);
			// Unknown keys are skipped together with their value, and a repeated known key
			// overwrites the earlier value.
			if (selectName == -1) {
				reader.skipName();
				reader.skipValue();
			} else if (selectName == 0) {
					draftId = stringAdapter.fromJson(reader);
			} else if (selectName == 1) {
				errorType = errorTypeAdapter.fromJson(reader);
			} else if (selectName == 2) {
				captchaId = stringAdapter.fromJson(reader);
			} else if (selectName == 3) {
				powComplexity = powComplexityAdapter.fromJson(reader);
			}
		}
		reader.endObject();
		return new SytaBexEntity(draftId, errorType, captchaId, powComplexity);
	}
	
	
	@Override
	public void toJson(JsonWriter writer, SytaBexEntity value) throws IOException {
		// A null entity throws instead of producing JSON null; a caller that needs JSON null must
		// wrap the adapter with nullSafe().
		if (value == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.beginObject();
		writer.name("id");
		stringAdapter.toJson(writer, value.draftId);
		writer.name("error");
		errorTypeAdapter.toJson(writer, value.errorType);
		writer.name("captcha_id");
		stringAdapter.toJson(writer, value.captchaId);
		writer.name("pow_complexity");
		powComplexityAdapter.toJson(writer, value.powComplexity);
		writer.endObject();
	}
	
	
	@Override
	public String toString() {
		return StringFormat.build(37, "GeneratedJsonAdapter(SytaBexEntity)");
	}
}
