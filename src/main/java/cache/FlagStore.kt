/*
 * Keeps boolean flags in a two-level concurrent map, keyed first by namespace, then by flag key.
 * Every method's namespace defaults to currentNamespace(). Writes either overwrite one flag by key
 * or swap a namespace's whole map in a single put. Reads give null, or a caller default, when the
 * namespace or key is absent.
 */
package cache

import java.util.concurrent.ConcurrentHashMap
import sdk.FacebookSdk

public class FlagStore {
	private val flags: ConcurrentHashMap<String, ConcurrentHashMap<String, NamedFlag>> = ConcurrentHashMap<String, ConcurrentHashMap<String, NamedFlag>>();

	/**
	 * Returns null for an unknown namespace but an empty list for a known one with no flags. The
	 * list is a copy, so later writes do not change it.
	 */
	public fun listFlags(namespace: String = FacebookSdk.currentNamespace()): List<NamedFlag>? {
		val originalNamespaceMap: ConcurrentHashMap<String, NamedFlag> = this.flags.get(namespace) ?: return null;
		val copyList: ArrayList<NamedFlag> = ArrayList<NamedFlag>(originalNamespaceMap.size);
		val entryIterator: Iterator<*> = originalNamespaceMap.entries.iterator();

		while (entryIterator.hasNext()) {
			val element: MutableMap.MutableEntry<String, NamedFlag> = entryIterator.next() as MutableMap.MutableEntry<String, NamedFlag>;
			copyList.add(element.value);
		}

		return copyList;
	}

	public fun findFlag(namespace: String = FacebookSdk.currentNamespace(), name: String): NamedFlag? {
		val namespaceMap: ConcurrentHashMap<String, NamedFlag>? = this.flags.get(namespace);
		return if (namespaceMap !== null) namespaceMap.get(name) else null;
	}

	/**
	 * Example: isFlagEnabled(name = "x", defaultValue = true) returns true until a flag keyed "x"
	 * is stored.
	 */
	public fun isFlagEnabled(namespace: String = FacebookSdk.currentNamespace(), name: String, defaultValue: Boolean): Boolean {
		val flag: NamedFlag? = this.findFlag(namespace, name);
		return if (flag != null) flag.enabled else defaultValue;
	}

	public fun removeNamespace(namespace: String = FacebookSdk.currentNamespace()) {
		this.flags.remove(namespace);
	}

	public fun putFlag(namespace: String = FacebookSdk.currentNamespace(), flag: NamedFlag) {
		if (!this.flags.containsKey(namespace)) {
			this.flags.put(namespace, ConcurrentHashMap<String, NamedFlag>());
		}

		val namespaceMap: ConcurrentHashMap<String, NamedFlag>? = this.flags.get(namespace);
		if (namespaceMap != null) {
			// A flag whose key already exists replaces the old entry.
			namespaceMap.put(flag.key, flag);
		}

	}

	public fun setFlag(namespace: String = FacebookSdk.currentNamespace(), name: String, enabled: Boolean) {
		this.putFlag(namespace, NamedFlag(name, enabled));
	}

	/**
	 * The map is filled before the single put, so readers see the old set or the new one, never a
	 * mix. When keys repeat, the later flag wins.
	 */
	public fun replaceFlags(namespace: String = FacebookSdk.currentNamespace(), newFlags: List<NamedFlag>) {
		val newNamespaceMap: ConcurrentHashMap<String, NamedFlag> = ConcurrentHashMap<String, NamedFlag>();
		val flagIterator = newFlags.iterator();

		while (flagIterator.hasNext()) {
			val flag: NamedFlag = flagIterator.next() as NamedFlag;
			newNamespaceMap.put(flag.key, flag);
		}

		this.flags.put(namespace, newNamespaceMap);
	}
}
