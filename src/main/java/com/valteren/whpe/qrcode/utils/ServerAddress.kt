package com.valteren.whpe.qrcode.utils

/**
 * Where the servers are. When the JVM system property `tengzhou.server` is set
 * (e.g. `http://127.0.0.1:8765`), it replaces the scheme, host and port of a server address;
 * path and query stay. Unset, the address stands as written.
 */
object ServerAddress {
    @JvmStatic
    fun of(url: String): String {
        val server = System.getProperty("tengzhou.server") ?: return url
        val origin = Regex("^[A-Za-z][A-Za-z0-9+.-]*://[^/?#]*").find(url) ?: return url
        return server.trimEnd('/') + url.substring(origin.range.last + 1)
    }
}
