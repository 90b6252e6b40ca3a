package common.emv.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Entry point configuration of one combination: its data objects by tag, in insertion order.
 */
public class EntryConfigurationData {
	public final Map<String, String> values;

	public EntryConfigurationData(Map<String, String> values) {
		this.values = values;
	}

	/**
	 * Collects the data objects of one entry key.
	 */
	public static class Builder {
		private final Map<String, String> values = new LinkedHashMap<String, String>();

		public Builder put(String tag, String value) {
			values.put(tag, value);
			return this;
		}

		public EntryConfigurationData build() {
			return new EntryConfigurationData(new LinkedHashMap<String, String>(values));
		}
	}
}
