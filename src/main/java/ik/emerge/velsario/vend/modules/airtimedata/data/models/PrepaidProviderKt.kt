/*
 * Lowercases the receiver and compares it against strings fetched from StringTable, checking
 * branches in order so the first match wins. Each match returns a fixed resource pair with the
 * lowercased key as the id, and any unmatched key falls back to a default pair.
 */
@file:JvmName("PrepaidProviderKt")

package ik.emerge.velsario.vend.modules.airtimedata.data.models

import java.util.UUID

import app.strings2.StringTable

// Maps a provider key to its icon drawable and background colour resource ids.
fun String.prepaidProvider(): PrepaidProvider = when (lowercase()) {
    StringTable.lookup(20048) -> PrepaidProvider(lowercase(), 2131231155, 2131100446)
    StringTable.lookup(20049) -> PrepaidProvider(lowercase(), 2131231148, 2131100439)
    StringTable.lookup(20050) -> PrepaidProvider(lowercase(), 2131231157, 2131100448)
    StringTable.lookup(20051) -> PrepaidProvider(lowercase(), 2131231156, 2131100447)
    // This branch uses a new random UUID as the id on every call, so two results from it never
    // compare equal, and it gets a transparent background.
    StringTable.lookup(20052) -> PrepaidProvider(UUID.randomUUID().toString(), 2131231155, android.R.color.transparent)
    StringTable.lookup(20054) -> PrepaidProvider(lowercase(), 2131231147, 2131100438)
    StringTable.lookup(20055) -> PrepaidProvider(lowercase(), 2131231149, 2131100440)
    // Either of these two keys yields the same icon and background.
    StringTable.lookup(20056), StringTable.lookup(20057) -> PrepaidProvider(lowercase(), 2131231152, 2131100443)
    StringTable.lookup(20058) -> PrepaidProvider(lowercase(), 2131231150, 2131100441)
    StringTable.lookup(20059) -> PrepaidProvider(lowercase(), 2131231151, 2131100442)
    else -> PrepaidProvider(lowercase(), 2131231154, 2131100445)
}
