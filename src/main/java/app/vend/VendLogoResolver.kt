/*
 * Maps a provider name to a VendLogo by lowercasing it and matching it against keys read from
 * StringTable. A name that matches no key gets the unknown logo and color.
 */
package app.vend

import ik.emerge.velsario.R
import java.util.UUID
import app.strings2.StringTable

/** Given [name] returns logo */
fun logoFor(name: String): VendLogo {
  // Matching uses the lowercased name, and every branch but one stores that lowercased form as the
  // logo name.
  return when (name.lowercase()) {
    StringTable.a(35678) ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_vodacom, R.color.vend_vodacom)
    StringTable.a(35676) ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_hollywood, R.color.vend_hollywood)

    StringTable.a(35677) ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_worldcall, R.color.vend_worldcall)

    // Both keys give the same logo, as do the paired keys in the OTT branch.
    StringTable.a(35684),
    StringTable.a(35683) ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_telkom, R.color.vend_telkom)

    StringTable.a(35675) ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_virgin_mobile, R.color.vend_virgin_mobile)

    // Each call gets a fresh random UUID name, so two results from this branch never compare
    // equal.
    StringTable.a(35679) ->
      VendLogo(
        UUID.randomUUID().toString(),
        R.drawable.ic_vend_logo_virgin_mobile,
        android.R.color.transparent,
      )

    StringTable.a(35687),
    StringTable.a(35686) ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_ott, R.color.vend_ott)

    StringTable.a(35685) ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_neotel, R.color.vend_neotel)

    StringTable.a(35681) ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_cellc, R.color.vend_cellc)

    StringTable.a(35682) -> VendLogo(name.lowercase(), R.drawable.ic_vend_logo_mtn, R.color.vend_mtn)
    else ->
      VendLogo(name.lowercase(), R.drawable.ic_vend_logo_unknown, R.color.vend_unknown)
  }
}
