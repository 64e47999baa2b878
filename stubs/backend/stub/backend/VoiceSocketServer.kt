// Stand-in for the backend's voice-to-voice socket (not the real service): Socket.IO (protocol 5
// over Engine.IO 4) on a websocket, served on the backend stand-in's own port. VoiceSocketFront
// takes the port's connections: a websocket request for /socket.io/ becomes a VoiceSocketSession,
// anything else is passed on to the HTTP server. A session on the "/voice-chat" namespace takes
// "init" (the request the app sets the session up with: voice, model, the user's access token) and
// "completion" (what the user said, with the conversation so far), and answers each turn from what
// was said: the answer's text word by word ("completion-text"), then its audio ("completion-audio-
// start", one binary "completion-audio-buffer" of 16-bit mono PCM at 24 kHz per word, a tone made
// from the word, "completion-audio-end"). A session with an unknown or expired token gets "error".
package stub.backend

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.min
import kotlin.math.sin
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The backend stand-in's port: websocket requests for /socket.io/ go to the voice socket, the rest to [httpPort]. */
class VoiceSocketFront(private val backend: BackendServer, private val httpPort: Int) : Closeable {
    private val pool = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    @Volatile private var server = listen(0)
    private val clients = java.util.concurrent.ConcurrentHashMap.newKeySet<Socket>()

    val port: Int = server.localPort

    /** Every turn a session has answered, as "voice: what was said". */
    val turns: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** False: the port and its open connections close, so connections are refused (a backend out of reach); true: it listens again. */
    var reachable: Boolean
        get() = !server.isClosed
        set(value) { if (value) { if (!reachable) server = listen(port) } else { server.close(); clients.forEach { runCatching { it.close() } } } }

    private fun listen(port: Int) = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1")).also { socket ->
        pool.execute {
            while (!socket.isClosed) {
                val client = try { socket.accept() } catch (e: IOException) { break }
                pool.execute { serve(client) }
            }
        }
    }

    override fun close() {
        server.close()
        pool.shutdownNow()
    }

    private fun serve(client: Socket) = try {
        clients += client
        val input = BufferedInputStream(client.getInputStream(), 65536)
        input.mark(65536)
        val head = readHead(input)
        if (head.startsWith("GET /socket.io/") && head.contains("\nupgrade: websocket", ignoreCase = true)) {
            VoiceSocketSession(backend, this, client, input, head).run()
        } else {
            input.reset()
            Socket("127.0.0.1", httpPort).use { upstream ->
                pool.execute { copy(input, upstream.getOutputStream()); runCatching { upstream.shutdownOutput() } }
                copy(upstream.getInputStream(), client.getOutputStream())
            }
        }
    } catch (e: IOException) {
        Unit
    } finally {
        clients -= client
        runCatching { client.close() }
    }

    private fun copy(from: InputStream, to: OutputStream) {
        val buffer = ByteArray(16384)
        try {
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        } catch (e: IOException) {
            Unit
        }
    }

    /** The request line and headers, up to the blank line. */
    private fun readHead(input: InputStream): String {
        val out = ByteArrayOutputStream()
        while (!out.toString(Charsets.ISO_8859_1).endsWith("\r\n\r\n")) {
            val b = input.read()
            if (b < 0) break
            out.write(b)
        }
        return out.toString(Charsets.ISO_8859_1)
    }
}

/** One websocket of the voice socket: Engine.IO 4 packets carrying Socket.IO packets. */
private class VoiceSocketSession(
    private val backend: BackendServer,
    private val front: VoiceSocketFront,
    private val socket: Socket,
    private val input: InputStream,
    head: String,
) {
    private val output = socket.getOutputStream()
    private val key = head.lines().first { it.startsWith("sec-websocket-key:", ignoreCase = true) }.substringAfter(':').trim()
    private var voice = "female"
    private var userId: String? = null

    fun run() {
        val accept = Base64.getEncoder().encodeToString(
            MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
        )
        output.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: $accept\r\n\r\n".toByteArray())
        sendText("0" + buildJsonObject {
            put("sid", UUID.randomUUID().toString())
            put("upgrades", JsonArray(emptyList()))
            put("pingInterval", 25000)
            put("pingTimeout", 60000)
            put("maxPayload", 1000000)
        })
        while (true) {
            val (opcode, payload) = readFrame() ?: return
            when (opcode) {
                1 -> onPacket(String(payload, Charsets.UTF_8))
                8 -> return
                9 -> sendFrame(10, payload)
            }
        }
    }

    private fun onPacket(packet: String) {
        when {
            packet == "2" -> sendText("3")
            packet.startsWith("40$NAMESPACE") -> sendText("40$NAMESPACE," + buildJsonObject { put("sid", UUID.randomUUID().toString()) })
            packet.startsWith("42$NAMESPACE,") -> {
                val event = Json.parseToJsonElement(packet.substringAfter(',')).jsonArray
                val data = event.getOrNull(1) as? JsonObject ?: JsonObject(emptyMap())
                when (event[0].jsonPrimitive.content) {
                    "init" -> init(data)
                    "completion" -> answer(data)
                }
            }
        }
    }

    /** The session's voice and user, from the app's request; an unknown token is refused. */
    private fun init(request: JsonObject) {
        voice = request["voice"]?.jsonPrimitive?.content ?: voice
        userId = userOf(request["token"]?.jsonPrimitive?.content)
        if (userId == null) emit("error", JsonPrimitive("unauthorized"))
    }

    private fun userOf(token: String?): String? {
        val parts = token?.split(".") ?: return null
        if (parts.size != 3) return null
        val claims = runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject }.getOrNull() ?: return null
        val exp = claims["exp"]?.jsonPrimitive?.content?.toLongOrNull() ?: return null
        if (exp <= System.currentTimeMillis() / 1000) return null
        return backend.accessTokens[claims["jti"]?.jsonPrimitive?.content ?: return null]
    }

    /** One turn: the answer to what was said, in text and in the session's voice. */
    private fun answer(request: JsonObject) {
        if (userId == null) return emit("error", JsonPrimitive("unauthorized"))
        val said = request["text"]?.jsonPrimitive?.content.orEmpty().trim()
        val turn = (request["messages"] as? JsonArray)?.count { it.jsonObject["role"]?.jsonPrimitive?.content == "user" } ?: 1
        front.turns += "$voice: $said"
        val words = "You said: $said. This is turn $turn of our talk.".split(" ")
        words.forEachIndexed { i, word -> emit("completion-text", JsonPrimitive(if (i == 0) word else " $word")) }
        emit("completion-audio-start", buildJsonObject { put("turn", turn) })
        for (word in words) {
            sendText("451-$NAMESPACE," + buildJsonArray {
                add(JsonPrimitive("completion-audio-buffer"))
                add(buildJsonObject { put("_placeholder", true); put("num", 0) })
            })
            sendFrame(2, tone(word))
        }
        emit("completion-audio-end", buildJsonObject { put("turn", turn) })
    }

    /** A tenth of a second of a tone whose pitch comes from the word (lower for the male voice). */
    private fun tone(word: String): ByteArray {
        val base = if (voice == "male") 160.0 else 260.0
        val frequency = base + (word.hashCode() and 0xff)
        val samples = SAMPLE_RATE / 10
        val buffer = ByteBuffer.allocate(samples * 2).order(ByteOrder.LITTLE_ENDIAN)
        for (i in 0 until samples) buffer.putShort((6000 * sin(2 * PI * frequency * i / SAMPLE_RATE)).toInt().toShort())
        return buffer.array()
    }

    private fun emit(event: String, data: kotlinx.serialization.json.JsonElement) =
        sendText("42$NAMESPACE," + buildJsonArray { add(JsonPrimitive(event)); add(data) })

    private fun sendText(text: String) = sendFrame(1, text.toByteArray(Charsets.UTF_8))

    @Synchronized
    private fun sendFrame(opcode: Int, payload: ByteArray) {
        val header = ByteArrayOutputStream()
        header.write(0x80 or opcode)
        when {
            payload.size < 126 -> header.write(payload.size)
            payload.size < 65536 -> { header.write(126); header.write(payload.size shr 8); header.write(payload.size and 0xff) }
            else -> { header.write(127); for (shift in 56 downTo 0 step 8) header.write(((payload.size.toLong() shr shift) and 0xff).toInt()) }
        }
        output.write(header.toByteArray())
        output.write(payload)
        output.flush()
    }

    /** The next frame from the app (always masked), or null once the socket is closed. */
    private fun readFrame(): Pair<Int, ByteArray>? {
        val first = input.read()
        val second = input.read()
        if (first < 0 || second < 0) return null
        var length = (second and 0x7f).toLong()
        if (length == 126L) length = ((input.read() shl 8) or input.read()).toLong()
        else if (length == 127L) { length = 0; repeat(8) { length = (length shl 8) or input.read().toLong() } }
        val mask = if (second and 0x80 != 0) ByteArray(4) { input.read().toByte() } else null
        val payload = ByteArray(length.toInt())
        var read = 0
        while (read < payload.size) {
            val n = input.read(payload, read, min(payload.size - read, 65536))
            if (n < 0) return null
            read += n
        }
        if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
        return (first and 0x0f) to payload
    }

    companion object {
        const val NAMESPACE = "/voice-chat"
        const val SAMPLE_RATE = 24_000
    }
}
