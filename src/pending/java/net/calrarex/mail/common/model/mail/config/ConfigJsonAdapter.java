package net.calrarex.mail.common.model.mail.config;

import strings.StringFormat;

import C4.D_2;
import C4.H_2;
import C4.L_2;
import C4.r_2;
import C4.w_2;

import E4.c_2;

import d5.v_2;

import java.io.IOException;
import java.util.Map;

public final class ConfigJsonAdapter extends r_2<Config> {
	/**
	 * The JSON key is "values", while "valueMap" is the property name used in error reports.
	 */
	public final w_2.a_2 options = w_2.a_2.a("values");

	public final r_2<Map<String, String>> nullableMapOfStringStringAdapter;

    public ConfigJsonAdapter(final H_2 moshi) {
        nullableMapOfStringStringAdapter = moshi.b(L_2.d(Map.class, String.class, String.class), v_2.s, "valueMap");
    }

	@Override
	public Config a(final w_2 reader) {
		reader.d();

		Map<String, String> valueMap = null;

		while (reader.j()) {
			switch (reader.V(options)) {
				case -1:
					reader.X();
					reader.a0();
					break;
				case 0:
					valueMap = nullableMapOfStringStringAdapter.a(reader);
					// An explicit null fails here and an absent key fails after the object ends,
					// so no Config is built without a map.
					if (valueMap == null) {
						throw c_2.l("valueMap", "values", reader);
					}
					break;
			}
		}

		reader.f();

		if (valueMap == null) {
			throw c_2.f("valueMap", "values", reader);
		}

		return new Config(valueMap);
	}

	@Override
	public void f(final D_2 writer, final Config config) throws IOException {
		if (config == null) {
			throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
		}

		writer.e();
		writer.r("values");
		nullableMapOfStringStringAdapter.f(writer, config.valueMap);
		writer.j();
	}

	@Override
	public String toString() {
		return StringFormat.build(28, "GeneratedJsonAdapter(Config)");
	}
}
