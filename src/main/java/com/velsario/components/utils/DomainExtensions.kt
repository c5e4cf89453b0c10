/*
 * Parses a URL string with Android's Uri and trims its host so a cookie can be scoped to the
 * parent domain.
 */
package com.velsario.components.utils

import android.net.Uri

/**
 * The host of this URL without its first label when it has more than two, so a cookie set for it
 * reaches the sibling subdomains: "https://pay.example.co.za/x" gives "example.co.za", and
 * "https://example.com" gives "example.com". A URL without a host gives an empty string.
 */
fun String.extractDomainWithoutSubDomain(): String {
    val host = Uri.parse(this).host ?: return ""
    val labels = host.split('.')
    // Only the first label is dropped, so "a.b.example.com" gives "b.example.com"; a host with one
    // or two labels comes back whole.
    return if (labels.size > 2) labels.drop(1).joinToString(".") else host
}
