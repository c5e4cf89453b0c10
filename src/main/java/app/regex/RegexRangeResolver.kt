/*
 * Supplies platform hooks for random sources and named regex groups. A static Int field is read
 * reflectively once and decides between the inherited random and PlatformRandom. Named groups are
 * read directly from a Matcher.
 */
package app.regex

import app.strings2.StringTable
import java.util.regex.MatchResult
import java.util.regex.Matcher
import kotlin.random.Random
import platform.PlatformSupport
import random.PlatformRandom

/**
 * Resolves named capture groups through [Matcher] and picks the random source
 * from a static value that is read reflectively.
 */
internal class RegexRangeResolver : PlatformSupport() {

    /**
     * The value is computed once, on first use of this holder, and any reflection failure leaves
     * it null.
     */
    private object ReflectedValueHolder {
        private fun resolveReflect(): Int? {
            return runCatching {
                val cls = Class.forName(
                    StringTable.lookup(35794)
                )
                cls.getField(StringTable.lookup(35795)).get(null) as? Int
            }.getOrNull()
        }

        private fun resolvePositiveValue(): Int? {
            val reflected = resolveReflect()
            // Zero and negative values count as absent.
            return if (reflected != null && reflected > 0) reflected else null
        }

        val value: Int? = resolvePositiveValue()
    }

    override fun defaultRandom(): Random {
        val value = ReflectedValueHolder.value
        // Only a positive reflected value below 34 keeps the inherited random; a null value also
        // falls through to PlatformRandom.
        return if (value != null && value < 34) {
            super.defaultRandom()
        } else {
            PlatformRandom()
        }
    }

    override fun namedGroup(result: MatchResult, groupName: String): MatchGroup? {
        // Only Matcher offers start and end by group name, so any other MatchResult is rejected.
        val m = result as? Matcher ?: throw UnsupportedOperationException(
            StringTable.lookup(
                68025
            )
        )
        // A group that did not take part gives start -1 and end -1, so the range -1..-2 yields
        // null.
        val groupRange = IntRange(m.start(groupName), m.end(groupName) - 1)
        return if (groupRange.start >= 0) MatchGroup(m.group(groupName), groupRange) else null
    }
}
