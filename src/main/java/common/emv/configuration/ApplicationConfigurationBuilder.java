/*
 * Accumulates configuration for one AID in three mutable collections: data object lists keyed by
 * object type, a list of CA entries, and entry configuration builders keyed without the AID. Both
 * lookup methods create and store an empty entry on first request, so callers fill the returned
 * object in place, and later calls with the same key get that same instance.
 */
package common.emv.configuration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects configuration data for a single AID.
 * Not thread-safe.
 * Use a separate builder for each thread.
 */
public class ApplicationConfigurationBuilder {
	public final String aid;
	public final Map<String, DataObjectList> configurations;
	public final List<DataObjectList> caList;
	public final Map<String, EntryConfigurationData.Builder> entryBuilders;

	public DataObjectList getConfiguration(String objectType) {
		DataObjectList configuration = configurations.get(objectType);
		if(configuration == null) {
			configuration = new DataObjectList();
			configurations.put(objectType, configuration);
		}
		return configuration;
	}

	/**
	 * Returns the live list, so entries added by callers stay in this builder.
	 */
	public List<DataObjectList> getCa() {
		return caList;
	}

	public EntryConfigurationData.Builder getEntryConfigurationDataBuilder(String entryKeyWithoutAid) {
		EntryConfigurationData.Builder entryBuilder = entryBuilders.get(entryKeyWithoutAid);

		if (entryBuilder == null) {
			entryBuilder = new EntryConfigurationData.Builder();
			entryBuilders.put(entryKeyWithoutAid, entryBuilder);
		}
		return entryBuilder;
	}

	public String getAid() {
		return aid;
	}

	/**
	 * The collections start empty and are never replaced, since the fields are final.
	 */
	public ApplicationConfigurationBuilder(String aid) {
		this.aid = aid;
		this.configurations = new HashMap<String, DataObjectList>();
		this.caList = new ArrayList<DataObjectList>();
		this.entryBuilders = new HashMap<String, EntryConfigurationData.Builder>();
	}
}
