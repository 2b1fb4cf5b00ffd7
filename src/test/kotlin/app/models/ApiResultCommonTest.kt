/*
 * Checks that any engine reply, whatever other keys it carries, decodes through the shared JSON
 * instance into ApiResultCommon's version and error fields, and that absent fields fall back to
 * their defaults.
 */
package app.models

import app.settings.JsonHolder
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Every engine reply is decoded a second time as ApiResultCommon for its version and error fields. */
class ApiResultCommonTest {
    /**
     * The companion's serializer is loosely typed, so it is cast to the model's own.
     */
    @Suppress("UNCHECKED_CAST")
    private fun decode(text: String) =
        JsonHolder.json.decodeFromString(ApiResultCommon.Companion.serializer() as KSerializer<ApiResultCommon>, text)

    @Test
    fun aFullReplyDecodesAsTheCommonResultDespiteItsOtherKeys() {
        val reply = decode("""{"error_code":"ok","error_message":"","version":"2.24","tasks":[],"filtered_task_count":0}""")
        assertEquals("2.24", reply.version)
        assertEquals("ok", reply.errorCode)
        assertEquals("", reply.errorMessage)
    }

    @Test
    fun missingFieldsTakeTheirDefaults() {
        val reply = decode("{}")
        assertEquals("", reply.version)
        // Version defaults to the empty string, while both error fields default to null.
        assertNull(reply.errorCode)
        assertNull(reply.errorMessage)
    }
}
