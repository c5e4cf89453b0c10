/*
 * Forwards a lookup's file location, position, scope name, scope kind and looked-up name to the
 * tracker's b method. One entry point serves a classifier and two serve package-level names. Each
 * one returns early when tracker is the very c_2.a_2.a instance or when source has no location.
 */
package lookup

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.incremental.components.Position
import kotlin.reflect.jvm.internal.impl.incremental.components.ScopeKind
import kotlin.reflect.jvm.internal.impl.name.f_2
import kp.b_2
import kp.c_2

internal fun recordClassifierLookup(tracker: c_2, source: b_2, descriptor: d_2, name: f_2) {
    if (tracker === c_2.a_2.a) return
    val location = source.getLocation() ?: return
    // The location's own position is passed only when tracker.a() is true; otherwise
    // Position.c.a() is used.
    val position = if (tracker.a()) location.getPosition() else Position.c.a()
    tracker.b(
        location.a(),
        position,
        kotlin.reflect.jvm.internal.impl.resolve.d_2.m(descriptor).b(),
        ScopeKind.CLASSIFIER,
        name.b()
    )
}

internal fun recordDescriptorLookup(tracker: c_2, source: b_2, descriptor: g0_2, name: f_2) {
    val owner = descriptor.x()
    // The scope name comes from descriptor.x() and is forwarded with name.b() to recordLookup.
    recordLookup(tracker, source, owner.b(), name.b())
}

internal fun recordLookup(tracker: c_2, source: b_2, scopeFqName: String, name: String) {
    if (tracker === c_2.a_2.a) return
    val location = source.getLocation() ?: return
    val position = if (tracker.a()) location.getPosition() else Position.c.a()
    tracker.b(
        location.a(),
        position,
        scopeFqName,
        ScopeKind.PACKAGE,
        name
    )
}
