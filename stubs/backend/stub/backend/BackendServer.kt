// Stand-in for the app's backend (not the real service): one small HTTP server on 127.0.0.1 that
// answers the routes the app calls, computing each answer from the request and keeping users,
// tokens, chats, tasks and files in memory. E-mail sign-in codes are kept in signInCodes, where a
// test reads them as a user would read the mail. Subscriptions are always empty (nobody is premium).
// Start it with BackendServer.start(); it points the app at itself through the
// "app.backend.origin" system property read by the network module.
package stub.backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class BackendServer private constructor(private val server: HttpServer) {

    class User(val id: String, val deviceId: String) {
        var email: String? = null
        var credits = 10
        var referrals = 0
        var fcmToken: String? = null
        val chats = LinkedHashMap<String, JsonObject>()
        /** What the user asked to be remembered: category key -> (text, saved at, epoch ms). */
        val memory = LinkedHashMap<String, Pair<String, Long>>()
    }

    class Task(val id: String, val userId: String, val kind: String, val prompt: String) {
        var polls = 0
        var deleted = false
        /** Moved to the subscribers' queue by `POST /task/promote`. */
        var promoted = false
    }

    /** Pause between the events of a chat answer's stream; a test may lengthen it to stop an answer midway. */
    @Volatile var streamEventPauseMillis = 0L

    /** Lifetime of the access tokens handed out; a test may shorten it to see a refresh. */
    @Volatile var accessTokenSeconds = 3600L

    val users = ConcurrentHashMap<String, User>()
    val accessTokens = ConcurrentHashMap<String, String>()   // jti -> user id
    val refreshTokens = ConcurrentHashMap<String, String>()  // refresh token -> user id
    val tasks = ConcurrentHashMap<String, Task>()
    /** The sign-in code sent to each address (the mail a user would read), with the attempts left. */
    val signInCodes = ConcurrentHashMap<String, Pair<String, Int>>()
    /** The copyright reports filed on stored chats ({chatId, contentType, messageId, reason}). */
    val dmcaReports = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    private val accountsByEmail = ConcurrentHashMap<String, String>()   // e-mail -> user id
    val files = ConcurrentHashMap<String, ByteArray>()
    /** Each request as "METHOD path", in arrival order. */
    val requests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private val ids = AtomicInteger()

    /** The port's front: the voice socket (VoiceSocketServer.kt), the rest to [server]. */
    var voiceFront: VoiceSocketFront? = null

    val origin: String get() = "http://127.0.0.1:${voiceFront?.port ?: server.address.port}"

    /** Stops the server; the app's base URLs go back to their defaults. */
    fun stop() {
        val own = origin
        server.stop(0)
        voiceFront?.close()
        if (System.getProperty(ORIGIN_PROPERTY) == own) System.clearProperty(ORIGIN_PROPERTY)
    }

    private class Reply(val code: Int, val body: ByteArray, val type: String = "application/json; charset=utf-8")

    private fun json(element: JsonElement, code: Int = 200) = Reply(code, element.toString().toByteArray())

    private fun error(code: Int, message: String) = json(buildJsonObject { put("code", code); put("message", message) }, code)

    /** An error in the account routes' body format: {statusCode, error: {code, message, meta}}. */
    private fun accountError(status: Int, code: String, message: String, attemptsLeft: Int? = null) = json(buildJsonObject {
        put("statusCode", status)
        put("error", buildJsonObject {
            put("code", code)
            put("message", message)
            if (attemptsLeft != null) put("meta", buildJsonObject { put("attemptsLeft", attemptsLeft) })
        })
    }, status)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path
        val method = ex.requestMethod
        requests += "$method $path"
        // The app's client headers include "Transfer-Encoding: chunked" even on calls without a
        // body: those are answered without reading one, on a connection that is then closed.
        val hasBody = method == "POST" || method == "PUT" || method == "PATCH"
        val body = if (hasBody) ex.requestBody.readBytes() else ByteArray(0)
        if (!hasBody) ex.responseHeaders.add("Connection", "close")
        val reply = try {
            route(ex, method, path, body)
        } catch (e: Exception) {
            error(500, e.toString())
        }
        if (reply.type.startsWith("text/event-stream")) ex.responseHeaders.add("Cache-Control", "no-cache")
        ex.responseHeaders.add("Content-Type", reply.type)
        if (reply.type.startsWith("text/event-stream") && streamEventPauseMillis > 0) {
            // Event by event, as a stream arrives; a client that went away ends it.
            ex.sendResponseHeaders(reply.code, 0)
            runCatching {
                ex.responseBody.use { out ->
                    String(reply.body).split("\n\n").filter { it.isNotEmpty() }.forEach { event ->
                        out.write("$event\n\n".toByteArray())
                        out.flush()
                        Thread.sleep(streamEventPauseMillis)
                    }
                }
            }
            ex.close()
            return
        }
        ex.sendResponseHeaders(reply.code, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        ex.close()
    }

    // ---- tokens --------------------------------------------------------------------------------

    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun issueTokens(user: User): JsonObject {
        val jti = UUID.randomUUID().toString()
        val exp = System.currentTimeMillis() / 1000 + accessTokenSeconds
        val header = b64("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val payload = b64("""{"sub":"${user.id}","jti":"$jti","exp":$exp}""".toByteArray())
        val signature = b64(MessageDigest.getInstance("SHA-256").digest("$header.$payload".toByteArray()))
        accessTokens[jti] = user.id
        val refresh = UUID.randomUUID().toString()
        refreshTokens[refresh] = user.id
        return buildJsonObject {
            put("accessToken", "$header.$payload.$signature")
            put("refreshToken", refresh)
        }
    }

    /** The user whose unexpired access token the request carries, or null (answered with 401). */
    private fun caller(ex: HttpExchange): User? = ex.requestHeaders.getFirst("Authorization")?.let(::userOfToken)

    /** The user whose unexpired access token ("Bearer ..." or bare) [auth] is, or null. */
    private fun userOfToken(auth: String): User? {
        val parts = auth.removePrefix("Bearer ").split(".")
        if (parts.size != 3) return null
        val claims = Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(parts[1]))).jsonObject
        val exp = claims["exp"]!!.jsonPrimitive.content.toLong()
        if (exp <= System.currentTimeMillis() / 1000) return null
        val userId = accessTokens[claims["jti"]!!.jsonPrimitive.content] ?: return null
        return users[userId]
    }

    /** The account signed in with [email], made on its first sign-in. */
    private fun accountOf(email: String): User = accountsByEmail[email]?.let(users::get)
        ?: User("user-" + ids.incrementAndGet(), "email").also {
            it.email = email
            users[it.id] = it
            accountsByEmail[email] = it.id
        }

    // ---- routes --------------------------------------------------------------------------------

    private fun route(ex: HttpExchange, method: String, path: String, body: ByteArray): Reply {
        val query = ex.requestURI.query.orEmpty().split("&").filter { "=" in it }
            .associate { it.substringBefore("=") to java.net.URLDecoder.decode(it.substringAfter("="), "UTF-8") }
        when {
            method == "POST" && path == "/auth/v2/users" -> {
                val deviceId = query["deviceId"] ?: return error(400, "deviceId is required")
                val user = User("user-" + ids.incrementAndGet(), deviceId)
                users[user.id] = user
                return json(issueTokens(user))
            }
            method == "POST" && path == "/auth/v1/logins/access/refresh" -> {
                val cookie = ex.requestHeaders.getFirst("Cookie").orEmpty()
                val token = cookie.substringAfter("=", cookie)
                val userId = refreshTokens.remove(token) ?: return error(401, "unknown refresh token")
                return json(issueTokens(users.getValue(userId)))
            }
            // E-mail code sign-in: a new four-digit code per request, three attempts to enter it.
            method == "POST" && path == "/auth/v1/logins/email" -> {
                val email = Json.parseToJsonElement(String(body)).jsonObject["email"]!!.jsonPrimitive.content
                signInCodes[email] = "%04d".format(java.security.SecureRandom().nextInt(10000)) to 3
                return Reply(200, ByteArray(0))
            }
            method == "POST" && path == "/auth/v1/logins/email/access" -> {
                val request = Json.parseToJsonElement(String(body)).jsonObject
                val email = request["email"]!!.jsonPrimitive.content
                val (code, attempts) = signInCodes[email] ?: return accountError(400, "otp_expired", "no code was sent or it expired")
                if (request["code"]!!.jsonPrimitive.content != code) {
                    if (attempts <= 1) {
                        signInCodes.remove(email)
                        return accountError(400, "otp_attempts_limit", "too many attempts")
                    }
                    signInCodes[email] = code to attempts - 1
                    return accountError(400, "otp_invalid", "wrong code", attempts - 1)
                }
                signInCodes.remove(email)
                return json(issueTokens(accountOf(email)))
            }
            // Google and Apple sign-in: the provider's ID token (its payload; the stand-ins' tokens are
            // unsigned) names the account by its address.
            method == "POST" && (path == "/auth/v1/logins/google" || path == "/auth/v1/logins/apple") -> {
                val issuer = if (path.endsWith("google")) "https://accounts.google.com" else "https://appleid.apple.com"
                val token = Json.parseToJsonElement(String(body)).jsonObject["token"]!!.jsonPrimitive.content
                val claims = runCatching {
                    Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(token.split(".")[1]))).jsonObject
                }.getOrNull()
                val email = claims?.get("email")?.jsonPrimitive?.content
                if (claims?.get("iss")?.jsonPrimitive?.content != issuer || email == null) {
                    return accountError(401, "invalid_token", "not an ID token of $issuer")
                }
                return json(issueTokens(accountOf(email)))
            }
            method == "POST" && path == "/auth/v1/subscriptions/move" -> return Reply(200, ByteArray(0))
            path.startsWith("/projects/") -> return ConfigFiles.answer(path, query)
                ?.let { Reply(200, it.toByteArray()) } ?: error(404, "no such config $path")
            path.startsWith("/cms-app-api/") -> return ConfigFiles.meta(origin, query)
                ?.let { json(it) } ?: error(404, "no such cms route $path")
            path.startsWith("/cms/") -> return ConfigFiles.cms(path)
                ?.let { Reply(200, it.toByteArray()) } ?: error(404, "no such cms file $path")
            path.startsWith("/banners/") -> return Reply(200, bannerZip(path.substringAfterLast("/")), "application/zip")
            path.startsWith("/files/") -> return files[path.substringAfterLast("/").substringBefore(".")]
                ?.let { Reply(200, it, "application/octet-stream") } ?: error(404, "no such file")
        }
        val user = caller(ex) ?: return error(401, "Unauthorized")
        val segments = path.trim('/').split("/")
        return when {
            method == "GET" && path == "/usage-info" -> json(buildJsonObject {
                put("total_credits", 10 + user.referrals * 5)
                put("available_credits", user.credits)
                put("referrals_count", user.referrals)
                put("referrals_credits", user.referrals * 5)
            })
            method == "GET" && path == "/auth/v1/users/me" -> json(buildJsonObject {
                put("userCode", user.id)
                user.email?.let { put("email", it) }
                put("isPremium", false)
            })
            method == "GET" && path == "/auth/v1/users/me/subscriptions" -> json(JsonArray(emptyList()))
            method == "POST" && path == "/auth/v1/logins/logout" -> {
                refreshTokens.values.removeIf { it == user.id }
                Reply(200, ByteArray(0))
            }
            method == "DELETE" && path == "/auth/v1/users/me" -> {
                users.remove(user.id)
                user.email?.let(accountsByEmail::remove)
                Reply(200, ByteArray(0))
            }
            method == "GET" && path == "/refer" -> json(buildJsonObject {
                put("link", "$origin/refer/${user.id}")
                put("requestsForInvite", 3)
                put("invitedUsers", user.referrals)
                put("earnedReferrals", user.referrals * 5)
            })
            method == "POST" && segments.size == 2 && segments[0] == "refer" -> {
                val inviter = users[segments[1]] ?: return error(404, "no such user")
                if (inviter === user) return error(409, "cannot refer yourself")
                inviter.referrals++
                inviter.credits += 5
                Reply(200, ByteArray(0))
            }
            method == "POST" && path == "/device/fcmToken" -> {
                user.fcmToken = Json.parseToJsonElement(String(body)).jsonObject["token"]!!.jsonPrimitive.content
                json(buildJsonObject { put("success", true) })
            }
            method == "POST" && path == "/v1/files/upload" -> {
                val content = multipartContent(body)
                val checksum = MessageDigest.getInstance("MD5").digest(content).joinToString("") { "%02x".format(it) }
                val fileId = "file-" + ids.incrementAndGet()
                files[fileId] = content
                json(buildJsonObject { put("fileId", fileId); put("checksum", checksum) })
            }
            method == "POST" && (path == "/music/generate" || path == "/v2/images/trend") -> {
                val request = Json.parseToJsonElement(String(body)).jsonObject
                val task = Task("task-" + ids.incrementAndGet(), user.id, segments[0],
                    (request["prompt"] ?: request["promptId"])?.jsonPrimitive?.content.orEmpty())
                tasks[task.id] = task
                json(buildJsonObject { put("taskId", task.id) })
            }
            method == "POST" && path == "/storytelling/generate" -> {
                // The story task is told from the request: the prompt's messages in their order.
                val prompts = Json.parseToJsonElement(String(body)).jsonObject["prompts"]?.jsonArray
                    ?.map { it.jsonPrimitive.content }.orEmpty()
                if (prompts.isEmpty()) return error(400, "No story prompt")
                val task = Task("task-" + ids.incrementAndGet(), user.id, "storytelling", prompts.joinToString("\n"))
                tasks[task.id] = task
                json(buildJsonObject { put("id", task.id) })
            }
            method == "GET" && segments.size == 2 && segments[0] == "task" -> {
                val task = tasks[segments[1]]?.takeIf { !it.deleted && it.userId == user.id }
                    ?: return error(404, "Task not found")
                json(taskResult(task))
            }
            method == "DELETE" && segments.size == 2 && segments[0] == "task" -> {
                tasks[segments[1]]?.deleted = true
                Reply(200, ByteArray(0))
            }
            method == "POST" && path == "/task/promote" -> {
                // The user's tasks not yet done (a task is done from its second poll) are promoted.
                tasks.values.filter { it.userId == user.id && !it.deleted && it.polls < 2 }.forEach { it.promoted = true }
                Reply(200, ByteArray(0))
            }
            segments[0] == "chat_history" -> chatHistory(method, segments, body, user)
            segments[0] == "memory" -> memory(method, segments, user)
            method == "POST" && path == "/summary/url" -> summaryStream(body, user)
            method == "POST" && path == "/ai-detector/text" -> {
                val text = Json.parseToJsonElement(String(body)).jsonObject["text"]?.jsonPrimitive?.content.orEmpty()
                json(buildJsonObject { put("humanProbability", humanProbability(text)) })
            }
            method == "POST" && path == "/ai-detector/file" -> {
                val fileId = Json.parseToJsonElement(String(body)).jsonObject["fileId"]?.jsonPrimitive?.content
                val text = fileId?.let { files[it] }?.let { String(it) } ?: return error(404, "no such file")
                json(buildJsonObject { put("humanProbability", humanProbability(text)); put("content", text) })
            }
            method == "POST" && (path.endsWith("/stream") || path == "/chats/text") ->
                chatStream(path, body, user, ex.requestHeaders.getFirst("x-client-feature"))
            method == "POST" && path.startsWith("/v4/chats/stream/") && path.endsWith("/cancel") -> Reply(200, ByteArray(0))
            method == "POST" && path == "/chats/follow-up" -> {
                val last = lastText(Json.parseToJsonElement(String(body)))
                val quantity = Json.parseToJsonElement(String(body)).jsonObject["quantity"]?.jsonPrimitive?.content?.toIntOrNull() ?: 3
                json(buildJsonObject {
                    put("questions", JsonArray((1..quantity).map { n ->
                        buildJsonObject { put("question", "More about \"$last\" ($n)?") }
                    }))
                })
            }
            method == "POST" && (path == "/images/generate" || path == "/images/edit") -> {
                val request = Json.parseToJsonElement(String(body)).jsonObject
                if (user.credits <= 0) return error(403, "image generation limit exceeded")
                user.credits--
                // As many images as asked for, of the asked size; an edit is made from the uploaded file (and its mask).
                val count = request["numberOfImages"]?.jsonPrimitive?.content?.toIntOrNull() ?: 1
                val size = request["size"]?.jsonPrimitive?.content?.split("x")?.mapNotNull { it.toIntOrNull() }
                val source = request["fileId"]?.jsonPrimitive?.content?.let { files[it] }
                json(buildJsonObject {
                    put("imageModel", (request["imageModel"] ?: request["model"])?.jsonPrimitive?.content ?: "default")
                    put("created", (System.currentTimeMillis() / 1000).toInt())
                    put("availableGenerations", user.credits)
                    put("data", buildJsonArray {
                        repeat(count) { n ->
                            val fileId = "image-" + ids.incrementAndGet()
                            val seed = request["prompt"]?.jsonPrimitive?.content.orEmpty() + "#" + n + (source?.size ?: "") +
                                ((request["maskData"] as? JsonPrimitive)?.takeIf { it.isString }?.content?.length ?: "")
                            files[fileId] = pngOf(seed, size?.getOrNull(0) ?: 1, size?.getOrNull(1) ?: 1)
                            add(buildJsonObject { put("url", "$origin/files/$fileId.png") })
                        }
                    })
                })
            }
            else -> error(404, "no route $method $path")
        }
    }

    /** The text of the last message a request carries (its "content", "text" or "prompt"). */
    private fun lastText(element: JsonElement): String = when (element) {
        is JsonObject -> element["messages"]?.let { lastText(it) }
            ?: listOf("content", "text", "prompt", "url").firstNotNullOfOrNull { key ->
                (element[key] as? JsonPrimitive)?.content
            }
            ?: element.values.map { lastText(it) }.lastOrNull { it.isNotEmpty() }.orEmpty()
        is JsonArray -> element.map { lastText(it) }.lastOrNull { it.isNotEmpty() }.orEmpty()
        else -> ""
    }

    /**
     * What the uploaded files the last message carries ("files": [{"type", "file_id"}]) say to [question]: of each
     * file, the sentence that shares the most words with it (the first on a tie); of a picture (told by its header
     * bytes), its format and pixel size. No file, nothing; a file id the backend does not hold is told as not found.
     */
    private fun fromFiles(request: JsonElement, question: String): String {
        val ids = (request as? JsonObject)?.get("messages")?.jsonArray?.lastOrNull()?.jsonObject?.get("files")?.jsonArray
            ?.map { it.jsonObject["file_id"]!!.jsonPrimitive.content }.orEmpty()
        val words = { text: String -> text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }.toSet() }
        return ids.joinToString("") { id ->
            val input = javax.imageio.ImageIO.createImageInputStream(java.io.ByteArrayInputStream(files[id] ?: ByteArray(0)))
            javax.imageio.ImageIO.getImageReaders(input).asSequence().firstOrNull()?.let { reader ->
                reader.input = input
                return@joinToString " From the picture: a ${reader.formatName.uppercase()} image of ${reader.getWidth(0)}x${reader.getHeight(0)} pixels."
            }
            val sentences = files[id]?.let { String(it) }?.split(Regex("(?<=[.!?])\\s+"))?.map { it.trim() }?.filter { it.isNotEmpty() }
            val best = sentences?.maxByOrNull { (words(it) intersect words(question)).size }
            if (best == null) " File $id: not found." else " From the file: $best"
        }
    }

    /**
     * A chat answer as the app's event-stream collector reads it: on /v4/chats/stream a
     * stream_started event with the stream id and numbered chunks, elsewhere the chunks alone;
     * then the finish chunk, the credits used and [DONE]. The answer is made from the question.
     */
    private fun chatStream(path: String, body: ByteArray, user: User, feature: String? = null): Reply {
        val request = Json.parseToJsonElement(String(body))
        val question = lastText(request)
        // With the memory function on, what the user says is kept as context for later answers.
        if ("\"memory_update\"" in String(body)) synchronized(user) {
            val previous = user.memory["additional_context"]?.first
            user.memory["additional_context"] = (if (previous == null) question else "$previous\n$question") to System.currentTimeMillis()
        }
        if (user.credits <= 0) {
            return Reply(200, "data: {\"code\":4029,\"message\":\"credits limit reached\"}\n\n".toByteArray(), "text/event-stream")
        }
        user.credits--
        // An assistant's chat (its history context names the assistant's profile) is answered as that assistant.
        val history = request.jsonObject["history"] as? JsonObject
        val assistant = (history?.get("assistant") as? JsonObject)?.get("systemMessage")?.jsonPrimitive?.content
        val answer = "You asked: $question. Here is an answer to it." + fromFiles(request, question) + (assistant?.let { " As your assistant: $it" } ?: "")
        // A question sent with a history context is kept in the user's history under the chat's id, with its answer;
        // a new chat is named after its first question, as an uploaded chat sent with no title is.
        history?.let { keep(user, it, question, answer) }
        // A deep search (scope "deep_search") runs as a task the answer names in a deep_search_run attachment.
        val deepSearch = Regex("\"func_?[sS]copes\"\\s*:\\s*\\[[^]]*\"deep_search\"").containsMatchIn(String(body))
        val deepSearchTask = if (deepSearch) Task("task-" + ids.incrementAndGet(), user.id, "deep_search", question).also { tasks[it.id] = it } else null
        val v4 = path == "/v4/chats/stream"
        val out = StringBuilder()
        var id = 2
        if (v4) out.append("event: stream_started\ndata: {\"streamId\":\"stream-${ids.incrementAndGet()}\"}\n\n")
        fun data(line: String) {
            if (v4) out.append("id: ${++id}\n")
            out.append("data: ").append(line).append("\n\n")
        }
        answer.split(" ").forEachIndexed { i, word ->
            val piece = if (i == 0) word else " $word"
            data(buildJsonObject {
                put("choices", buildJsonArray { add(buildJsonObject { put("delta", buildJsonObject { put("content", piece) }) }) })
            }.toString())
        }
        data(buildJsonObject {
            put("choices", buildJsonArray { add(buildJsonObject { put("delta", buildJsonObject {}); put("finishReason", "stop") }) })
            put("content", answer)
            put("totalTokens", answer.split(" ").size)
        }.toString())
        deepSearchTask?.let { data(buildJsonObject { put("type", "deep_search_run"); put("data", buildJsonObject { put("taskId", it.id) }) }.toString()) }
        // A web search (the "internet" feature) cites its sources: the result pages of the question's search.
        if (feature == "internet") data(buildJsonObject {
            put("type", "links")
            put("data", buildJsonObject {
                put("engine", "web")
                put("links", buildJsonArray {
                    val q = java.net.URLEncoder.encode(question, "UTF-8")
                    listOf("https://duckduckgo.com/?q=$q", "https://en.wikipedia.org/w/index.php?search=$q").forEach { url ->
                        add(buildJsonObject { put("url", url); put("icon", url.substringBefore("/?").substringBefore("/w/") + "/favicon.ico"); put("title", question) })
                    }
                })
            })
        }.toString())
        // and shows pictures found for it: two, made from the question, kept among the files.
        if (feature == "internet") data(buildJsonObject {
            put("type", "search_images")
            put("data", buildJsonObject {
                put("engine", "web")
                put("images", buildJsonArray {
                    repeat(2) { n ->
                        val fileId = "search-" + ids.incrementAndGet()
                        files[fileId] = pngOf("$question#$n", 640, 480)
                        add(JsonPrimitive("$origin/files/$fileId.png"))
                    }
                })
            })
        }.toString())
        data("{\"scope\":[],\"credits\":1}")
        out.append("data: [DONE]\n\n")
        return Reply(200, out.toString().toByteArray(), "text/event-stream")
    }

    /**
     * The URL summary: the page is read and its title and first sentences come back as lines of JSON, each
     * with the next piece of the text ({"content": ...}); a page that cannot be read gives 422.
     */
    /**
     * The AI detector's estimate, in percent, of how much of [text] a person wrote: people vary
     * their words and the length of their sentences, so the share of distinct words and the spread
     * of sentence lengths (each 0..1) count half each.
     */
    private fun humanProbability(text: String): Float {
        val words = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }
        if (words.isEmpty()) return 0f
        val variety = words.toSet().size.toFloat() / words.size
        val lengths = text.split(Regex("[.!?]+")).map { it.trim() }.filter { it.isNotEmpty() }
            .map { sentence -> sentence.split(Regex("\\s+")).size.toFloat() }
        val mean = lengths.average().toFloat()
        val spread = if (lengths.size < 2 || mean == 0f) 0f
            else (kotlin.math.sqrt(lengths.map { (it - mean) * (it - mean) }.average()).toFloat() / mean).coerceAtMost(1f)
        return (50f * variety + 50f * spread).coerceIn(0f, 100f)
    }

    private fun summaryStream(body: ByteArray, user: User): Reply {
        val link = lastText(Json.parseToJsonElement(String(body))).trim()
        if (user.credits <= 0) return error(403, "credits limit reached")
        val page = try {
            val connection = java.net.URI(if ("://" in link) link else "http://$link").toURL().openConnection()
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.getInputStream().use { String(it.readBytes()) }
        } catch (e: Exception) {
            return error(422, "the page could not be read")
        }
        user.credits--
        val title = Regex("(?is)<title>(.*?)</title>").find(page)?.groupValues?.get(1)?.trim().orEmpty()
        val text = page.replace(Regex("(?is)<(script|style|title)[^>]*>.*?</\\1>"), " ").replace(Regex("<[^>]+>"), " ")
            .replace(Regex("\\s+"), " ").trim()
        val sentences = Regex("[^.!?]+[.!?]").findAll(text).map { it.value.trim() }.take(3).joinToString(" ")
        val summary = listOf(title, sentences.ifEmpty { text.take(300) }).filter { it.isNotEmpty() }.joinToString("\n\n")
        val out = summary.split(" ").mapIndexed { i, word ->
            buildJsonObject { put("content", if (i == 0) word else " $word") }.toString()
        }.joinToString("\n", postfix = "\n")
        return Reply(200, out.toByteArray(), "text/event-stream")
    }

    /** A PNG of the given size (in tenths: 1024x768 gives 102x76) filled with a colour taken from the prompt. */
    private fun pngOf(prompt: String, width: Int = 1, height: Int = 1): ByteArray {
        val image = java.awt.image.BufferedImage(maxOf(1, width / 10), maxOf(1, height / 10), java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until image.width) for (y in 0 until image.height) image.setRGB(x, y, prompt.hashCode() and 0xFFFFFF)
        return ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A task is pending on its first poll and done from the second, with a result made for it. */
    private fun taskResult(task: Task): JsonObject {
        task.polls++
        val done = task.polls > 1
        return buildJsonObject {
            put("status", if (done) "DONE" else "PROCESSING")
            put("created_at", System.currentTimeMillis() / 1000)
            put("x_available_credits", users[task.userId]?.credits ?: 0)
            if (!done) put("delay_ms", 1)
            if (done) {
                val fileId = "result-${task.id}"
                files[fileId] = if (task.kind == "music") (task.kind + ":" + task.prompt).toByteArray() else pngOf(task.prompt)
                put("meta", buildJsonObject {
                    put("url", "$origin/files/$fileId")
                    if (task.kind != "music") put("images", buildJsonArray { add(JsonPrimitive("$origin/files/$fileId")) })
                    // A story part is told on from the last thing said to the story.
                    put("title", if (task.kind == "storytelling") "The story goes on: " + task.prompt.lines().last() else task.prompt)
                })
            }
        }
    }

    /**
     * The question and answer of a streamed chat, under the ids its history context gives (chatId, source's userMessageId and answerId);
     * the assistant it names is kept as the chat's customAssistantConfig payload.
     */
    private fun keep(user: User, history: JsonObject, question: String, answer: String) = synchronized(user) {
        fun JsonObject?.text(key: String) = (this?.get(key) as? JsonPrimitive)?.takeIf { it.isString }?.content
        val chatId = history.text("chatId") ?: return
        val ids = history["source"] as? JsonObject
        val userMessageId = ids.text("userMessageId") ?: UUID.randomUUID().toString()
        val now = java.time.Instant.now().toString()
        fun message(id: String, role: String, content: String) = buildJsonObject { put("id", id); put("role", role); put("content", content); put("createdAt", now) }
        val chat = user.chats[chatId] ?: JsonObject(mapOf("id" to JsonPrimitive(chatId), "title" to JsonPrimitive(question), "startedAt" to JsonPrimitive(now), "pinned" to JsonPrimitive(false)))
        // A question asked again (its answer regenerated) replaces its earlier exchange.
        val earlier = chat["messages"]?.jsonArray.orEmpty().takeWhile { it.jsonObject["id"]?.jsonPrimitive?.content != userMessageId }
        user.chats[chatId] = JsonObject(chat + mapOf("endedAt" to JsonPrimitive(now), "messages" to JsonArray(earlier + message(userMessageId, "user", question) +
            message(ids.text("answerId") ?: UUID.randomUUID().toString(), "assistant", answer))) +
            listOfNotNull((history["assistant"] as? JsonObject)?.let { "payload" to buildJsonObject { put("customAssistantConfig", it) } }))
    }

    /** A stored chat as the history lists it: its fields but the messages, and whether it is pinned. */
    private fun chatSummary(chat: JsonObject) = JsonObject(chat - "messages" - "pinned")

    /**
     * The chat history: the app uploads its chats ({chats: [...], replaceExistingChats}; a chat another
     * user holds is refused with access_denied), lists them (pinned ones also in groups) and reads one
     * with its messages, each uploaded message given back under its persistent id as completed.
     */
    private fun chatHistory(method: String, segments: List<String>, body: ByteArray, user: User): Reply = synchronized(user) {
        val id = segments.getOrNull(1)
        when {
            method == "GET" && id == null -> json(buildJsonObject {
                put("items", JsonArray(user.chats.values.map { chatSummary(it) }))
                put("groups", JsonArray(user.chats.values.filter { it["pinned"]?.jsonPrimitive?.content == "true" }.map { chatSummary(it) }))
            })
            method == "POST" && id == null -> {
                val request = Json.parseToJsonElement(String(body)).jsonObject
                val replace = request["replaceExistingChats"]?.jsonPrimitive?.content == "true"
                val results = request["chats"]?.jsonArray.orEmpty().map { entry ->
                    val chat = entry.jsonObject
                    val chatId = chat["id"]!!.jsonPrimitive.content
                    val result = when {
                        users.values.any { it !== user && chatId in it.chats } -> "access_denied"
                        chatId in user.chats && !replace -> "exists"
                        else -> {
                            val times = chat["messages"]?.jsonArray.orEmpty().mapNotNull { it.jsonObject["createdAt"]?.jsonPrimitive?.content }
                            val updatedAt = chat["updatedAt"]?.jsonPrimitive?.content?.takeIf { it.isNotEmpty() } ?: java.time.Instant.now().toString()
                            val created = if (chatId in user.chats) "updated" else "created"
                            user.chats[chatId] = JsonObject(chat + mapOf(
                                "startedAt" to JsonPrimitive(times.minOrNull() ?: updatedAt),
                                "endedAt" to JsonPrimitive(updatedAt),
                                "pinned" to JsonPrimitive(chat["lastTimeOpened"] != null && chat["lastTimeOpened"] !is kotlinx.serialization.json.JsonNull),
                                // A chat sent with no title is named after its first question, as the server names the chats it keeps.
                                "title" to (chat["title"]?.takeIf { it !is kotlinx.serialization.json.JsonNull } ?: chat["messages"]?.jsonArray.orEmpty()
                                    .firstOrNull { it.jsonObject["role"]?.jsonPrimitive?.content == "user" }?.jsonObject?.get("content") ?: kotlinx.serialization.json.JsonNull),
                            ))
                            created
                        }
                    }
                    buildJsonObject { put("chatId", chatId); put("result", result) }
                }
                json(buildJsonObject { put("results", JsonArray(results)) })
            }
            method == "GET" && segments.size == 2 -> user.chats[id]?.let { chat ->
                json(buildJsonObject {
                    put("chat", chatSummary(chat))
                    put("messages", JsonArray(chat["messages"]?.jsonArray.orEmpty().map { message ->
                        val fields = message.jsonObject
                        JsonObject(fields - "id" + mapOf("persistentId" to fields["id"]!!, "status" to JsonPrimitive("completed")))
                    }))
                })
            } ?: error(404, "no such chat")
            // A file a message of the chat names: where it is downloaded (the files route serves it).
            method == "GET" && segments.size == 4 && segments[2] == "attachment" -> {
                val attachment = user.chats[id]?.get("messages")?.jsonArray.orEmpty().flatMap { (it.jsonObject["attachments"] as? JsonArray).orEmpty() }
                    .firstOrNull { it.jsonObject["fileId"]?.jsonPrimitive?.content == segments[3] && files.containsKey(segments[3]) } ?: return error(404, "no such attachment")
                json(buildJsonObject {
                    put("url", "$origin/files/${segments[3]}")
                    put("fileName", attachment.jsonObject["fileCustomName"]?.jsonPrimitive?.content ?: segments[3])
                })
            }
            method == "DELETE" && segments.size == 2 -> {
                user.chats.remove(id)
                Reply(200, ByteArray(0))
            }
            // The chats of the user whose token is the source (the anonymous user signed in) join the account's; an expired token has none to give.
            method == "POST" && id == "merge" -> {
                val token = Json.parseToJsonElement(String(body)).jsonObject["sourceToken"]?.jsonPrimitive?.content
                    ?: return error(400, "sourceToken is required")
                val source = userOfToken(token)
                if (source != null && source !== user) synchronized(source) { source.chats.forEach { (k, v) -> user.chats.putIfAbsent(k, v) }; source.chats.clear() }
                Reply(200, ByteArray(0))
            }
            // A copyright (DMCA) report on one of the user's stored chats, or on one of its messages.
            method == "POST" && id == "dmca" -> {
                val request = Json.parseToJsonElement(String(body)).jsonObject
                val chat = user.chats[request["chatId"]?.jsonPrimitive?.content] ?: return error(404, "no such chat")
                val messageId = request["messageId"]?.takeIf { it !is kotlinx.serialization.json.JsonNull }?.jsonPrimitive?.content
                if (messageId != null && chat["messages"]?.jsonArray.orEmpty().none { it.jsonObject["id"]?.jsonPrimitive?.content == messageId }) {
                    return error(404, "no such message")
                }
                dmcaReports += request
                // The reported message stays hidden for copyright in the stored chat, so a later sync keeps it hidden.
                if (messageId != null) user.chats[request["chatId"]!!.jsonPrimitive.content] = JsonObject(chat + ("messages" to JsonArray(
                    chat["messages"]!!.jsonArray.map { m -> if (m.jsonObject["id"]?.jsonPrimitive?.content != messageId) m
                        else JsonObject(m.jsonObject + mapOf("isHidden" to JsonPrimitive(true), "hiddenReason" to JsonPrimitive("dmca"))) })))
                Reply(200, ByteArray(0))
            }
            method == "POST" && segments.size == 3 && segments[2] == "share" -> json(buildJsonObject {
                put("deeplinkUrl", "$origin/my/chats/shared/$id")
                put("persistentId", id)
            })
            method == "POST" && segments.size == 4 && id == "shared" && segments[3] == "clone" -> {
                val shared = users.values.firstNotNullOfOrNull { it.chats[segments[2]] } ?: return error(404, "no such chat")
                val copyId = UUID.randomUUID().toString()
                user.chats[copyId] = JsonObject(shared + ("id" to JsonPrimitive(copyId)) + ("pinned" to JsonPrimitive(false)))
                json(buildJsonObject { put("id", copyId) })
            }
            method == "POST" && segments.size == 3 && (segments[2] == "pin" || segments[2] == "unpin") -> {
                val chat = user.chats[id] ?: return error(404, "no such chat")
                user.chats[id!!] = JsonObject(chat + ("pinned" to JsonPrimitive(segments[2] == "pin")))
                Reply(200, ByteArray(0))
            }
            else -> error(404, "no chat_history route")
        }
    }

    /** The user's memory: listed by category key, deleted one key at a time or all at once. */
    private fun memory(method: String, segments: List<String>, user: User): Reply = synchronized(user) {
        val key = segments.getOrNull(1)
        when {
            method == "GET" && key == null -> json(buildJsonObject {
                put("items", JsonArray(user.memory.map { (k, v) ->
                    buildJsonObject {
                        put("key", k)
                        put("value", v.first)
                        put("createdAt", java.time.Instant.ofEpochMilli(v.second).toString())
                        put("updatedAt", java.time.Instant.ofEpochMilli(v.second).toString())
                    }
                }))
            })
            method == "DELETE" && key == null -> Reply(200, ByteArray(0)).also { user.memory.clear() }
            method == "DELETE" -> if (user.memory.remove(key) != null) Reply(200, ByteArray(0)) else error(404, "no such memory")
            else -> error(404, "no memory route")
        }
    }

    /** The bytes of the first part of a multipart/form-data body. */
    private fun multipartContent(body: ByteArray): ByteArray {
        val text = String(body, Charsets.ISO_8859_1)
        val boundary = text.substringBefore("\r\n")
        val start = text.indexOf("\r\n\r\n") + 4
        val end = text.indexOf("\r\n$boundary", start)
        return text.substring(start, if (end < 0) text.length else end).toByteArray(Charsets.ISO_8859_1)
    }

    /** A banner archive: one index.html naming the archive it came from. */
    private fun bannerZip(name: String): ByteArray {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { zip ->
            zip.putNextEntry(ZipEntry("index.html"))
            zip.write("<html><body><h1>$name</h1></body></html>".toByteArray())
            zip.closeEntry()
        }
        return out.toByteArray()
    }

    companion object {
        const val ORIGIN_PROPERTY = "app.backend.origin"

        /** Starts a server on a free port of 127.0.0.1 and points the app's base URLs at it. */
        @JvmStatic
        fun start(): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val backend = BackendServer(http)
            http.createContext("/") { backend.handle(it) }
            http.executor = java.util.concurrent.Executors.newCachedThreadPool()
            http.start()
            backend.voiceFront = VoiceSocketFront(backend, http.address.port)
            System.setProperty(ORIGIN_PROPERTY, backend.origin)
            return backend
        }
    }
}
