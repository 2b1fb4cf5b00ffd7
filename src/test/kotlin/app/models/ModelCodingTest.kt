/*
 * Round-trips two engine event models through the shared JSON instance. A finished-task event must
 * re-encode to exactly its input text, and remote-access settings must decode back to an equal
 * value after being encoded.
 */
package app.models

import app.settings.JsonHolder
import kotlinx.serialization.KSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The engine's event payloads decode into the models and encode back through their own serializers. */
class ModelCodingTest {
    /**
     * Casts a companion's loosely typed serializer to the model type the caller names as T.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> serializer(s: KSerializer<*>) = s as KSerializer<T>

    @Test
    fun aFinishedTaskEventDecodesAndEncodesBackWithDefaultsLeftOut() {
        val s = serializer<NativeTaskFinishInfo>(NativeTaskFinishInfo.Companion.serializer())
        val text = """{"task_name":"a.iso","download_time":"3s","average_speed":"1 KB/s","task_id":7}"""
        val info = JsonHolder.json.decodeFromString(s, text)
        assertEquals("a.iso", info.name)
        assertEquals(7, info.taskId)
        // Exact text equality also pins the encoded key order to the input's.
        assertEquals(text, JsonHolder.json.encodeToString(s, info))
        // An empty object decodes to all defaults, and encoding leaves each default out, so it
        // comes back as {}.
        assertEquals("{}", JsonHolder.json.encodeToString(s, JsonHolder.json.decodeFromString(s, "{}")))
    }

    @Test
    fun remoteAccessSettingsKeepTheirFlagsAndPort() {
        val s = serializer<NativeRemoteAccessConfigInfo>(NativeRemoteAccessConfigInfo.Companion.serializer())
        val info = JsonHolder.json.decodeFromString(s, """{"enable_listen_webui":true,"listen_port_webui":8080,"webui_bypass_whitelist":"::1"}""")
        assertTrue(info.enableListenWebui)
        assertEquals(8080, info.listenPortWebui)
        assertEquals(info, JsonHolder.json.decodeFromString(s, JsonHolder.json.encodeToString(s, info)))
    }
}
