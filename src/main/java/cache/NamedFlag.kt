/*
 * One flag: the key FlagStore indexes it by, and its on or off value.
 */
package cache

public data class NamedFlag(
	public val key: String,
	public val enabled: Boolean
)
