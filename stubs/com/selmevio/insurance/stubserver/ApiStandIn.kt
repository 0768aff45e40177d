// Stand-in for the insurer's API servers (and the Aktivo and ELK APIs): a small HTTPS server on this machine.
package com.selmevio.insurance.stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.Base64
import java.util.zip.GZIPInputStream
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/** A request as the app meant it: query and body decrypted when the app's interceptors encrypted them (bytes: the body as it came). */
class Call(val method: String, val path: String, val q: Map<String, String>, val body: Any?, val headers: Map<String, String>, val raw: String, val bytes: ByteArray = raw.toByteArray()) {
    private val fields: Map<String, Any?> = (body as? Map<*, *>)?.entries?.associate { it.key.toString().lowercase() to it.value }.orEmpty()
    /** A value the app sent under this name, in the query, the body or a header, any letter case. */
    fun s(name: String): String = (q[name.lowercase()] ?: fields[name.lowercase()] ?: headers[name.lowercase()])?.let {
        if (it is Double && it == Math.floor(it)) it.toLong().toString() else it.toString()
    } ?: ""
    /** A list of objects that the body holds under this name. */
    fun list(name: String): List<Map<*, *>> = (fields[name.lowercase()] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
    /** The pairs of a value that is itself a query string, such as QueryParam=source=mobile&customerId=... */
    fun sub(name: String): Map<String, String> = s(name).split('&').associate { it.substringBefore('=').lowercase() to it.substringAfter('=', "") }
}

/** An answer that goes unencrypted, to a caller that sends the encrypted headers itself but decrypts no answer. */
class Plain(val answer: Any?)

object ApiStandIn {
    private const val PASS = "stand-in"
    private val gson = GsonBuilder().serializeNulls().create()
    private val servers = mutableListOf<HttpsServer>()
    private val aesKey = SecretKeySpec("YOUR_AES_KEY_16B".toByteArray(), "AES")
    private val aesIv = IvParameterSpec("YOUR_AES_IV_16BY".toByteArray())

    /**
     * Listens on port 443 (and 9243 for the log API) of the address that the hosts file gives the
     * API host names, with the certificate that build/api-stand-in.sh made beside that file.
     */
    @JvmStatic
    @Synchronized
    fun start(hosts: File = File(System.getProperty("jdk.net.hosts.file") ?: "target/stub-tls/hosts"),
              data: File = File(System.getProperty("stand-in.data") ?: "stubs/com/selmevio/insurance/stubserver/start-data.json")) {
        if (servers.isNotEmpty()) return
        Store.load(JsonParser.parseString(data.readText()).asJsonObject)
        val address = hosts.readLines().map { it.trim().split(Regex("\\s+")) }.first { it.getOrNull(1) == "api.insurer.example" }[0]
        val keys = KeyStore.getInstance("PKCS12").apply { File(hosts.parentFile, "server.p12").inputStream().use { load(it, PASS.toCharArray()) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, PASS.toCharArray()) }
        // An engine made now sets up the JDK's TLS before Robolectric puts Conscrypt first among the providers.
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null); createSSLEngine() }
        for (port in listOf(443, 9243)) servers += HttpsServer.create(InetSocketAddress(InetAddress.getByName(address), port), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/") { ex -> ex.use { answer(it) } }
            start()
        }
    }

    @JvmStatic
    fun main(args: Array<String>) {
        start(data = File(args.getOrNull(0) ?: "stubs/com/selmevio/insurance/stubserver/start-data.json"))
        println("API stand-in listening on ${servers[0].address.address.hostAddress}, ports 443 and 9243")
    }

    private fun answer(ex: HttpExchange) {
        val encrypted = ex.requestHeaders.getFirst("p2") != null
        val path = ex.requestURI.rawPath
        val q = (ex.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }.associate {
            val v = URLDecoder.decode(it.substringAfter('=', "").replace("+", "%2B"), "UTF-8")
            it.substringBefore('=').lowercase() to ((if (encrypted) decrypt(v) else null) ?: v)
        }
        val bytes = ex.requestBody.let { if (ex.requestHeaders.getFirst("Content-Encoding") == "gzip") GZIPInputStream(it) else it }.readBytes()
        val text = bytes.toString(Charsets.UTF_8)
        val sealed = if (encrypted) runCatching { JsonParser.parseString(text).asJsonObject.entrySet().single().value.asString }.getOrNull() else null
        val plain = sealed?.let { decrypt(it) } ?: text
        val body = runCatching { gson.fromJson(plain, Any::class.java) }.getOrNull()
            ?: plain.split('&').filter { '=' in it }.associate { it.substringBefore('=') to it.substringAfter('=') }
        val headers = ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to ((if (k.matches(Regex("[pP]\\d"))) decrypt(v[0]) else null) ?: v[0]) }
        val handler = Endpoints.all.entries.firstOrNull { Regex(it.key.replace(Regex("\\{\\w+}"), "[^/]+"), RegexOption.IGNORE_CASE).matches(path) }?.value
        val answer = runCatching { handler?.invoke(Call(ex.requestMethod, path, q, body, headers, plain, bytes)) }
        val status = if (handler == null) 404 else if (answer.isFailure) 500 else 200
        val plainAnswer = answer.getOrNull() is Plain
        val json = if (status == 200) gson.toJson(answer.getOrNull().let { if (it is Plain) it.answer else it })
            else gson.toJson(mapOf("code" to 0, "msg" to if (handler == null) "No such API here: $path" else answer.exceptionOrNull().toString()))
        // A picture (an answer of bytes) goes as it is, and so does a page (an answer of HTML).
        val picture = answer.getOrNull() as? ByteArray
        val page = (answer.getOrNull() as? String)?.takeIf { it.startsWith("<html>") }
        val out = picture ?: page?.toByteArray() ?: (if (encrypted && status == 200 && !plainAnswer) gson.toJson(mapOf("resp" to encrypt(json))) else json).toByteArray()
        ex.responseHeaders.set("Content-Type", if (picture != null) "image/jpeg" else if (page != null) "text/html" else "application/json")
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.write(out)
    }

    fun encrypt(s: String): String = Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(s.toByteArray()))

    fun decrypt(s: String): String? = runCatching { String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(s))) }.getOrNull()

    private fun cipher(mode: Int) = Cipher.getInstance("AES/CBC/PKCS5Padding").apply { init(mode, aesKey, aesIv) }
}
