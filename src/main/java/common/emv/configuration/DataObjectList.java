/*
 * A string-to-string map that iterates in the order keys were first inserted.
 */
package common.emv.configuration;

import java.util.LinkedHashMap;
import java.util.Map;

public class DataObjectList extends LinkedHashMap<String, String> {
	public DataObjectList(Map<String, String> map) {
		super(map);
	}

	public DataObjectList() {
		super();
	}
}
