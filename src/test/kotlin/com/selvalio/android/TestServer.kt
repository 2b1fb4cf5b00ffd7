package com.selvalio.android

import com.selvalio.android.core.common.JniHelper
import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import java.security.MessageDigest

/** A plain JDK HTTP server on this machine that serves the files a test puts on it (RSS feeds, files, .torrent files). */
class TestServer : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val files = java.util.concurrent.ConcurrentHashMap<String, Pair<ByteArray, String>>()

    init {
        server.createContext("/") { x ->
            val file = files[x.requestURI.path]
            val body = file?.first ?: "not found".toByteArray()
            x.responseHeaders.set("Content-Type", file?.second ?: "text/plain")
            x.sendResponseHeaders(if (file == null) 404 else 200, body.size.toLong())
            x.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun put(path: String, body: ByteArray, type: String = "application/octet-stream"): String {
        files[path] = body to type
        return url(path)
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    override fun close() = server.stop(0)

    companion object {
        /** A .torrent file (bencoded) with the given files and their sizes; piece hashes are made from zero bytes. */
        fun torrent(name: String, files: List<Pair<String, Long>>, announce: String = "http://127.0.0.1:1/announce"): ByteArray {
            val out = ByteArrayOutputStream()
            fun str(s: String) = s.toByteArray().let { out.write("${it.size}:".toByteArray()); out.write(it) }
            fun int(n: Long) = out.write("i${n}e".toByteArray())
            val pieceLength = 16384L
            val total = files.sumOf { it.second }
            val pieces = ByteArrayOutputStream()
            val sha1 = MessageDigest.getInstance("SHA-1")
            repeat(((total + pieceLength - 1) / pieceLength).toInt().coerceAtLeast(1)) { pieces.write(sha1.digest(ByteArray(pieceLength.toInt()))) }
            out.write('d'.code); str("announce"); str(announce); str("info"); out.write('d'.code)
            if (files.size == 1 && !files[0].first.contains('/')) {
                str("length"); int(files[0].second)
            } else {
                str("files"); out.write('l'.code)
                for ((path, size) in files) {
                    out.write('d'.code); str("length"); int(size); str("path"); out.write('l'.code)
                    path.split('/').forEach { str(it) }
                    out.write('e'.code); out.write('e'.code)
                }
                out.write('e'.code)
            }
            str("name"); str(name); str("piece length"); int(pieceLength)
            str("pieces"); pieces.toByteArray().let { out.write("${it.size}:".toByteArray()); out.write(it) }
            out.write('e'.code); out.write('e'.code)
            return out.toByteArray()
        }

        /** A call to the local engine's API (for a test's setup), as the app makes it: POST with the engine's token. */
        fun engine(path: String, request: JSONObject = JSONObject()): JSONObject =
            engineAt(JniHelper.instance.localServiceId, JniHelper.instance.localServiceToken, path, request)

        /** A call to the engine API on the given port with the given token. */
        fun engineAt(port: Int, token: String, path: String, request: JSONObject = JSONObject()): JSONObject {
            val connection = URL("http://[::1]:$port/api/$path").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.outputStream.use { it.write(request.toString().toByteArray()) }
            return JSONObject(connection.inputStream.use { String(it.readAllBytes()) })
        }
    }
}
