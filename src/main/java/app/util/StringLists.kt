package app.util

/** Splits a comma-separated list, such as a server's hosts, into its trimmed, non-empty items. */
fun String.parseList(): List<String> = split(',').map { it.trim() }.filter { it.isNotEmpty() }
