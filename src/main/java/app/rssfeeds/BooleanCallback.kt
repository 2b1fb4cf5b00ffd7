package app.rssfeeds

/**
 * Told true when a picked save folder starts being checked and saved (the save-path dialog's
 * controls wait), and false when that ends, whatever the outcome.
 */
fun interface BooleanCallback {
    fun accept(busy: Boolean)

    operator fun invoke(busy: Boolean) = accept(busy)
}
