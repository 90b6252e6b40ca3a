package com.s.fg;

import com.gardatia.tags.CardStore;
import com.gardatia.tags.SecureKey;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Pending keys with their SDK entries, taken in key order
 */
public final class SdkQueue {

	private final com.s.ho.SharedHandle logger
											 = com.s.ho.SharedHandle.getInstance(
	"ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.6");

	public Map<SecureKey, CardStore> sdkByKey;
	public TreeSet<SecureKey> pendingKeys;

	public SdkQueue() {
		sdkByKey = new TreeMap<>();
		pendingKeys = new TreeSet<>();
	}

	/**
	 * Take the next SDK for entry
     *
     * @return the next pending key, or null if none is left
     */
	public final SecureKey takeNext() {
		SecureKey obj = null;

		if (pendingKeys.iterator().hasNext()) {
			obj = pendingKeys.iterator().next();
		}

		if (obj != null) {
			pendingKeys.remove(obj);
		}

		return obj;
	}

	/**
	 * Add SDKs
     *
     * @param key Key Object
     * @param entry SDK object
     */
	public final void add(SecureKey key, CardStore entry) {
		pendingKeys.size();
		key.getAid();
		key.getApplication().getLabel();
		sdkByKey.put(key, entry);
		pendingKeys.add(key);
	}
}
