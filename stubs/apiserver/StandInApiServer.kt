// Stands in for the app's API server, which can't be had: answers the JSON-RPC calls the app's
// RequestExecutor sends ("Issue.…", "Title.…", "App.…", "User.…", "Device.…") over HTTP on a loopback port, computing each answer
// from the request and the publications, issues, users and products in api-data.json. Started by tests on a free port, or by
// hand: main([port, default 8089], [data file]). As billing is not rebuilt, a purchase is answered unpaid unless a test's own
// call marked its token paid (markPaid).
package apiserver

import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class StandInApiServer(port: Int = 0, dataFile: File = File("stubs/apiserver/api-data.json")) {
    private val data = Json.parseToJsonElement(dataFile.readText()).jsonObject
    private val publications = data.getValue("publications").jsonArray.map { it.jsonObject }
    private val users = data.getValue("users").jsonArray.map { it.jsonObject }
    private val issues = data.getValue("issues").jsonArray.map { it.jsonObject }.sortedByDescending { it.text("date") }
    private val paid = mutableSetOf<String>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String get() = "http://127.0.0.1:${server.address.port}/"

    class RpcError(val code: Int, message: String) : Exception(message)

    init {
        server.createContext("/") { exchange ->
            val call = Json.parseToJsonElement(exchange.requestBody.readBytes().decodeToString()).jsonObject
            val answer = try {
                "result" to answer(call.text("method").orEmpty(), call["params"] as? JsonObject ?: JsonObject(emptyMap()))
            } catch (e: RpcError) {
                "error" to JsonObject(mapOf("code" to JsonPrimitive(e.code), "message" to JsonPrimitive(e.message)))
            }
            val body = JsonObject(mapOf("jsonrpc" to JsonPrimitive("2.0"), answer, "id" to (call["id"] ?: JsonNull)))
                .toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    fun markPaid(token: String) = paid.add(token)

    private fun answer(method: String, p: JsonObject): JsonElement = when (method) {
        "Issue.latest" -> page(issues.filter { p.list("categories").let { c -> c.isEmpty() || it.text("category") in c } }, p)
        "Issue.historical" -> page(p.list("dates").mapNotNull { d -> issues.firstOrNull { it.text("date")!! <= d } }.distinct(), p)
        "Issue.carousel" -> page(issues.filter { inPublications(it, p) && (!p.flag("available_only") || it.flag("access")) }, p)
        "Issue.collection" -> counted(issues.filter { inPublications(it, p) && inDates(it, p) }, p)
        "Issue.search" -> counted(issues.filter { inPublications(it, p) && inDates(it, p) && matches(it, p.text("query")) }, p)
        "Issue.metaData" -> issue(p).let { JsonObject(mapOf("info" to info(it), "pageCount" to JsonPrimitive(it.pages().size))) }
        "Issue.access" -> JsonPrimitive(issue(p).flag("access"))
        "Issue.get" -> readable(issue(p)).let { JsonObject(mapOf("info" to info(it), "pages" to it.pages())) }
        "Issue.page" -> readable(issue(p)).pages().getOrNull(p.int("page") ?: -1) ?: throw RpcError(404, "No such page")
        "Issue.templates" -> JsonArray(publication(issue(p).text("publicationId"))["templates"]!!.jsonObject
            .filter { p.flag("get_all") || it.key in p.list("templates") }
            .map { (name, version) -> JsonObject(mapOf("name" to JsonPrimitive(name), "version" to version)) })
        "Title.list" -> JsonArray(publications.map { JsonObject(it - "templates" - "interstitial") })
        "Title.interstitialAds" -> publication(p.text("title_id"))["interstitial"]
            ?.let { JsonObject(it.jsonObject + ("titleId" to p.getValue("title_id"))) }
            ?: throw RpcError(404, "No interstitial ad for title ${p.text("title_id")}")
        "App.minimumVersion" -> data["minimumVersion"] ?: JsonNull
        "User.info" -> users.firstOrNull { it.text("id") == p.text("user_id") } ?: throw RpcError(404, "No such user: ${p.text("user_id")}")
        "Device.supportCode" -> (p["data"] as? JsonObject)?.takeIf { it.isNotEmpty() }
            ?.let { JsonObject(mapOf("supportCode" to JsonPrimitive(it.toSortedMap().toString().hashCode().toUInt().toString(36).uppercase()))) }
            ?: throw RpcError(400, "No device info")
        "Device.purchase" -> purchase(p)
        else -> throw RpcError(-32601, "Method not found: $method")
    }

    // A purchase is valid for the app's package, with a paid token, for a known product; an issue product names its issue.
    private fun purchase(p: JsonObject): JsonElement {
        if (p.text("package_name") != data.text("packageName")) throw RpcError(403, "Unknown package: ${p.text("package_name")}")
        if (p.text("payload").isNullOrBlank()) throw RpcError(400, "No purchase token")
        val product = data.getValue("products").jsonArray.map { it.jsonObject }.firstOrNull { it.text("id") == p.text("product_name") }
            ?: throw RpcError(404, "No such product: ${p.text("product_name")}")
        val resource = p.text("resource_id")
        if (product.flag("issue") && issues.none { it.text("id") == resource }) throw RpcError(404, "No such issue: $resource")
        if (p.text("payload") !in paid) throw RpcError(402, "Purchase not verified")
        return JsonObject(mapOf("productId" to product.getValue("id"), "resourceId" to JsonPrimitive(resource)))
    }

    private fun issue(p: JsonObject) = issues.firstOrNull {
        it.text("id") == p.text("issue_id") && p.text("publication_id").let { id -> id == null || id == it.text("publicationId") }
    } ?: throw RpcError(404, "No such issue: ${p.text("issue_id")}")

    private fun readable(issue: JsonObject) =
        if (issue.flag("access")) issue else throw RpcError(403, "No access to issue ${issue.text("id")}")

    private fun publication(id: String?) =
        publications.firstOrNull { it.text("id") == id } ?: throw RpcError(404, "No such publication: $id")

    private fun inPublications(issue: JsonObject, p: JsonObject) =
        p.list("publication_ids").let { it.isEmpty() || issue.text("publicationId") in it }

    private fun inDates(issue: JsonObject, p: JsonObject) = issue.text("date")!!.let { date ->
        p.text("min_time").let { it == null || date >= it } && p.text("max_time").let { it == null || date <= it }
    }

    private fun matches(issue: JsonObject, query: String?) = query.isNullOrBlank() ||
        (issue.pages().map { it.jsonPrimitive.content } + issue.text("name")!!).any { it.contains(query, ignoreCase = true) }

    private fun page(found: List<JsonObject>, p: JsonObject) =
        JsonArray(found.drop(p.int("offset") ?: 0).take(p.int("count") ?: found.size).map(::info))

    private fun counted(found: List<JsonObject>, p: JsonObject) =
        JsonObject(mapOf("total" to JsonPrimitive(found.size), "issues" to page(found, p)))

    private fun info(issue: JsonObject) = JsonObject(issue - "access" - "pages")

    private fun JsonObject.pages() = getValue("pages").jsonArray

    private fun JsonObject.text(key: String) = (this[key] as? JsonPrimitive)?.contentOrNull

    private fun JsonObject.int(key: String) = (this[key] as? JsonPrimitive)?.intOrNull

    private fun JsonObject.flag(key: String) = (this[key] as? JsonPrimitive)?.booleanOrNull == true

    private fun JsonObject.list(key: String) = (this[key] as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()
}

fun main(args: Array<String>) {
    val server = StandInApiServer(args.getOrNull(0)?.toInt() ?: 8089, File(args.getOrElse(1) { "stubs/apiserver/api-data.json" }))
    println("API stand-in serving at ${server.start().url}")
}
