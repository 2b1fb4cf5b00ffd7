/*
 * Fills named {placeholders} in a template string with stored values, either as plain text or as
 * styled text. Values are stored under regex-escaped brace keys. applyPatterns uses those keys
 * directly as patterns, while toSpannedString strips the escapes, splits the template into literal
 * and placeholder pieces, and joins them with each value's spans. The alias methods all store
 * through putValue and build through applyPatterns.
 */
package app.ads

import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.widget.Toast
import com.selvalio.android.core.common.JniHelper
import java.util.LinkedHashMap
import java.util.regex.Matcher
import java.util.regex.Pattern

class SpannableTemplate(private val template: String) {

    companion object StringResolver {
        private const val OPEN_DELIMITER = '{'
        private const val CLOS_DELIMITER = '}'

        /**
         * Backslash-escaped so a stored key such as \{name\} is also a regex that matches the
         * literal {name}.
         */
        private const val TOKEN_OPEN_DELIMITER = "\\{"
        private const val TOKEN_CLOS_DELIMITER = "\\}"
    }

    /**
     * Insertion order is the order substitutions run; putting a token again replaces its value
     * without moving it.
     */
    private val values = LinkedHashMap<String, Any>()

    fun applyPatterns(): String {
        var ret: String = template

        // Each pass works on the previous result, so a value holding a later token's placeholder
        // is itself substituted.
        for ((token, value) in values) {
            val pattern = Pattern.compile(token)
            // quoteReplacement keeps $ and backslashes in the value literal instead of reading
            // them as group references.
            ret = pattern.matcher(ret).replaceAll(Matcher.quoteReplacement(value.toString()))
        }

        return ret
    }

    fun toSpannedString(): SpannedString {
        // organize tokens
        val tokens = arrayListOf(template)

        for ((token, _) in values) {

            // Drops the two-character escapes at each end: \{name\} (10 chars) gives substring(2,
            // 8) = name, rebuilt as {name}.
            val key = token.substring(2, token.length - 2)
            val replacedToken = "$OPEN_DELIMITER$key$CLOS_DELIMITER"

            val iter = tokens.listIterator()
            while (iter.hasNext()) {
                var tokenValue = iter.next()

                var startIndex = tokenValue.indexOf(replacedToken, 0)

                while (startIndex != -1) {
                    val before = tokenValue.substring(0, startIndex)
                    val after = tokenValue.substring(startIndex + replacedToken.length)

                    iter.remove()

                    // Each hit becomes before, placeholder, after; empty pieces stay in the list
                    // and are skipped when joining.
                    iter.add(before)
                    iter.add(replacedToken)
                    iter.add(after)

                    // After add there is no current element, so stepping back and forward makes
                    // after the one the next remove() deletes.
                    iter.previous()
                    iter.next()

                    tokenValue = after
                    startIndex = tokenValue.indexOf(replacedToken, 0)
                }
            }
        }

        // substitute
        var ret = SpannedString("")
        val iter = tokens.listIterator()
        while (iter.hasNext()) {
            val token = iter.next()
            if (token.isEmpty()) {
                continue
            }

            if (token.length > 2 && token[0] == OPEN_DELIMITER && token[token.length - 1] == CLOS_DELIMITER) {
                val s = token.substring(1, token.length - 1)
                val replacementToken = "$TOKEN_OPEN_DELIMITER$s$TOKEN_CLOS_DELIMITER"

                ret = if (values.containsKey(replacementToken)) {
                    // Values must be SpannableString here; a String or Int stored through
                    // putString or putInt fails this cast.
                    val spannable = values[replacementToken] as SpannableString
                    // ret is already spanned, so concat returns a SpannedString and this cast
                    // holds with the spans kept.
                    TextUtils.concat(ret, spannable) as SpannedString
                } else {
                    TextUtils.concat(ret, token) as SpannedString
                }
            } else {
                ret = TextUtils.concat(ret, token) as SpannedString
            }
        }

        return ret
    }

    fun putValue(token: String, value: Any) {
        values["$TOKEN_OPEN_DELIMITER${token}$TOKEN_CLOS_DELIMITER"] = value
    }

    // The callers also name the steps put and build.
    fun put(token: String, value: Any) = putValue(token, value)

    fun build(): String = applyPatterns()

    /** build under the name the task list loader calls. */
    fun format(): String = build()

    // The relay client puts its values under these typed names.
    fun putString(token: String, value: String) = putValue(token, value)

    fun putInt(token: String, value: Int) = putValue(token, value)

    // The task notifications put their values under this name.
    fun set(token: String, value: String) = putValue(token, value)

    // The RSS download dialog puts its value under this name and shows the result.
    fun replace(token: String, value: String) = putValue(token, value)

    /** Shows the built text as a long toast on the current activity; nothing without one. */
    fun show() {
        val activity = JniHelper.instance.activity ?: return
        Toast.makeText(activity, build(), Toast.LENGTH_LONG).show()
    }
}
