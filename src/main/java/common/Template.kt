package common

/**
 * A text with named placeholders written as {name}: set gives a placeholder its value, build
 * returns the text with every set placeholder replaced.
 */
class Template(private val text: String) {
    private val values = LinkedHashMap<String, String>()

    fun set(name: String, value: String): Template {
        values[name] = value
        return this
    }

    fun build(): String {
        var result = text
        for ((name, value) in values) {
            result = result.replace("{$name}", value)
        }
        return result
    }
}
