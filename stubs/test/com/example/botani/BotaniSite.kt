// Stand-in for the Botani shop site (https://shop.example, ../shared/botani-api.md) that the app
// talks to. It keeps real state: users, cookie sessions with their POS nonce, each user's POS
// basket with its fingerprint, one pending order per user with its status. It answers on a free
// loopback port; start() points this JVM at it by run settings only (a proxy selector that tunnels
// shop.example to a small CONNECT forwarder, and a trusted test certificate for shop.example), so
// the app's own HttpURLConnection code reaches it unchanged. A payment is completed only by a
// test's own call to pay().
package com.example.botani

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketAddress
import java.net.URI
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import javax.net.ssl.HttpsURLConnection
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONArray
import org.json.JSONObject

object BotaniSite {
    const val ORIGIN = "https://shop.example"
    private const val HOST = "shop.example"
    private const val COOKIE = "botani_session"

    class User(val login: String, val password: String, val name: String, val pos: Boolean) {
        val basket = mutableListOf<Line>()
        var pending: Order? = null
    }

    class Line(val name: String, val variant: String, val quantity: Int, val unitMinor: Long, val imagePath: String)

    class Order(val id: Int, val user: User, val amount: Long, val fingerprint: String, val expiresAt: Long) {
        var status = "awaiting_payment"
        /**
         * The checkout session, the PaymentIntent id and the client secret below are all made here
         * from random bytes, so Stripe knows none of them. A real payments backend gets the
         * intent's id and client secret back from Stripe when it creates the PaymentIntent.
         */
        val session = token("cs_test_")
        val intent = token("pi_")
        val clientSecret = "${intent}_secret_${token("")}"
    }

    private class Session(val user: User, val nonce: String)

    private val random = SecureRandom()
    private val users = mutableMapOf<String, User>()
    private val sessions = mutableMapOf<String, Session>()
    private val orders = mutableMapOf<Int, Order>()
    private val images = mutableMapOf<String, ByteArray>()
    private var nextOrder = 1001
    private var started = false

    private fun token(prefix: String) = prefix + ByteArray(12).also(random::nextBytes).joinToString("") { "%02x".format(it) }

    /** Starts the site once per JVM and points this JVM's HTTPS at it. */
    @Synchronized
    fun start() {
        if (started) return
        started = true
        System.setProperty("java.awt.headless", "true")
        val certificate = HeldCertificate.Builder().commonName(HOST).addSubjectAlternativeName(HOST).build()
        val server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.httpsConfigurator = HttpsConfigurator(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslContext())
        server.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } catch (e: Exception) {
                send(exchange, 500, "text/plain", (e.message ?: "Server error").toByteArray())
            } finally {
                exchange.close()
            }
        }
        server.start()
        val tunnel = forwarder(server.address.port)
        // Run settings: shop.example goes through the tunnel, and its certificate is trusted.
        val fallback = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> =
                if (uri.host == HOST) listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), tunnel)))
                else fallback.select(uri)

            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
        })
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory(),
        )
    }

    /** A CONNECT proxy that only tunnels shop.example:443 to the site's loopback port. */
    private fun forwarder(target: Int): Int {
        val listener = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        daemon {
            while (true) {
                val client = listener.accept()
                daemon {
                    client.use {
                        val head = StringBuilder()
                        val input = client.getInputStream()
                        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return@daemon)
                        val out = client.getOutputStream()
                        if (!head.startsWith("CONNECT $HOST:443 ")) {
                            out.write("HTTP/1.1 403 Forbidden\r\n\r\n".toByteArray())
                            return@daemon
                        }
                        Socket(InetAddress.getLoopbackAddress(), target).use { upstream ->
                            out.write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray())
                            out.flush()
                            daemon { pump(upstream.getInputStream(), out) }
                            pump(input, upstream.getOutputStream())
                        }
                    }
                }
            }
        }
        return listener.localPort
    }

    private fun daemon(block: () -> Unit) = Thread { runCatching(block) }.apply { isDaemon = true }.start()

    private fun pump(from: InputStream, to: OutputStream) {
        runCatching {
            val buffer = ByteArray(8192)
            while (true) {
                val n = from.read(buffer)
                if (n < 0) break
                to.write(buffer, 0, n)
                to.flush()
            }
        }
        runCatching { to.close() }
    }

    /** Forgets every user, session, basket and order. */
    @Synchronized
    fun reset() {
        users.clear(); sessions.clear(); orders.clear(); images.clear(); nextOrder = 1001
    }

    @Synchronized
    fun addUser(login: String, password: String, name: String, pos: Boolean = true) {
        users[login] = User(login, password, name, pos)
        images["/avatars/$login.png"] = png(0x84ffcf)
    }

    @Synchronized
    fun addToBasket(login: String, name: String, variant: String, quantity: Int, unitMinor: Long) {
        val path = "/images/" + name.lowercase().replace(Regex("[^a-z0-9]+"), "-") + ".png"
        images[path] = png(0x234240)
        users.getValue(login).basket += Line(name, variant, quantity, unitMinor, path)
    }

    /** The customer pays the order (on the checkout page, the card sheet or the reader). */
    @Synchronized
    fun pay(orderId: Int) {
        val order = orders.getValue(orderId)
        check(order.status == "awaiting_payment" || order.status == "processing") { "Order $orderId is ${order.status}" }
        order.status = "succeeded"
        if (order.user.pending === order) order.user.pending = null
    }

    /** The payment was taken and waits for the card network. */
    @Synchronized
    fun startProcessing(orderId: Int) {
        orders.getValue(orderId).status = "processing"
    }

    @Synchronized
    fun status(orderId: Int): String = orders.getValue(orderId).status

    @Synchronized
    fun pendingOrder(login: String): Int? = users.getValue(login).pending?.id

    /**
     * Signs in through the site's login form, as the login page in the WebView does, and returns
     * the Set-Cookie value the site answered with (null when refused).
     */
    fun signIn(login: String, password: String): String? {
        val connection = URL("$ORIGIN/android/login.php").openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = false
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use {
                it.write("log=${URLEncoder.encode(login, "UTF-8")}&pwd=${URLEncoder.encode(password, "UTF-8")}".toByteArray())
            }
            if (connection.responseCode != 302) return null
            return connection.getHeaderField("Set-Cookie")?.substringBefore(';')
        } finally {
            connection.disconnect()
        }
    }

    private fun png(rgb: Int): ByteArray = ByteArrayOutputStream().also {
        val image = BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 8) for (y in 0 until 8) image.setRGB(x, y, rgb)
        ImageIO.write(image, "png", it)
    }.toByteArray()

    private fun send(exchange: HttpExchange, code: Int, type: String, body: ByteArray) {
        exchange.responseHeaders.add("Content-Type", type)
        exchange.sendResponseHeaders(code, if (body.isEmpty()) -1 else body.size.toLong())
        if (body.isNotEmpty()) exchange.responseBody.use { it.write(body) }
    }

    private fun json(exchange: HttpExchange, code: Int, body: JSONObject) =
        send(exchange, code, "application/json", body.toString().toByteArray())

    private fun redirect(exchange: HttpExchange, location: String, cookie: String? = null) {
        cookie?.let { exchange.responseHeaders.add("Set-Cookie", "$COOKIE=$it; Path=/; Secure; HttpOnly") }
        exchange.responseHeaders.add("Location", location)
        send(exchange, 302, "text/html", ByteArray(0))
    }

    private fun session(exchange: HttpExchange): Session? =
        exchange.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }
            .map { it.trim() }.firstOrNull { it.startsWith("$COOKIE=") }
            ?.let { sessions[it.substringAfter('=')] }

    private fun query(exchange: HttpExchange): Map<String, String> =
        exchange.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        when {
            path == "/android/api.php" -> api(exchange, query(exchange)["op"].orEmpty())
            path == "/android/login.php" -> login(exchange)
            path == "/android/pos.php" -> {
                val user = session(exchange)?.user ?: return redirect(exchange, "$ORIGIN/android/login.php")
                val rows = user.basket.joinToString("") { "<li>${it.quantity}× ${it.name} (${it.variant})</li>" }
                send(exchange, 200, "text/html", ("<html><body><h1>POS</h1><ul>$rows</ul>" +
                    "<button class=\"cw-vi-pos-scanner__mobile-summary-pay\" disabled>Pay</button></body></html>").toByteArray())
            }
            exchange.requestMethod == "GET" && images.containsKey(path) -> send(exchange, 200, "image/png", images.getValue(path))
            else -> send(exchange, 404, "text/plain", "Not found".toByteArray())
        }
    }

    private fun login(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST") {
            return send(exchange, 200, "text/html", ("<html><body><form method=\"post\"><input name=\"log\">" +
                "<input name=\"pwd\" type=\"password\"><button>Log in</button></form></body></html>").toByteArray())
        }
        val form = String(exchange.requestBody.readBytes()).split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val user = users[form["log"]]?.takeIf { it.password == form["pwd"] }
            ?: return send(exchange, 200, "text/html", "<html><body>Wrong username or password.</body></html>".toByteArray())
        val id = token("")
        sessions[id] = Session(user, if (user.pos) token("") else "")
        redirect(exchange, "$ORIGIN/android/api.php?op=profile", id)
    }

    private fun api(exchange: HttpExchange, op: String) {
        if (op == "health") return json(exchange, 200, JSONObject().put("service", "botani").put("connected", true))
        val session = session(exchange)
        if (op == "profile") {
            session ?: return redirect(exchange, "$ORIGIN/android/login.php?redirect_to=" +
                URLEncoder.encode("$ORIGIN/android/api.php?op=profile", "UTF-8"))
            return json(exchange, 200, JSONObject().put("data", JSONObject()
                .put("name", session.user.name)
                .put("terminal_nonce", session.nonce)
                .put("avatar_path", "/avatars/${session.user.login}.png")))
        }
        if (op != "token" && op != "checkout") return json(exchange, 400, JSONObject().put("error", "Unknown operation"))
        val refusal = when {
            exchange.requestMethod != "POST" -> 405 to "Use POST"
            session == null -> 401 to "Sign in to Botani again"
            session.nonce.isBlank() || exchange.requestHeaders.getFirst("X-VI-Nonce") != session.nonce -> 403 to "POS permission check failed"
            exchange.requestHeaders.getFirst("X-VI-Payment-Environment") != "sandbox" -> 400 to "Only sandbox payments are supported"
            else -> null
        }
        if (op == "token") {
            exchange.requestBody.readBytes()
            if (refusal != null) return send(exchange, refusal.first, "text/plain", refusal.second.toByteArray())
            // The connection token is made here from random bytes, so no Stripe account issued it.
            // A real Terminal backend asks Stripe's API to create each connection token it hands
            // to the reader SDK.
            return json(exchange, 200, JSONObject().put("secret", token("pst_test_"))
                .put("location_id", "tml_botani_pos").put("currency", "gbp"))
        }
        val body = runCatching { JSONObject(String(exchange.requestBody.readBytes())) }.getOrNull()
        if (refusal != null) return json(exchange, refusal.first, JSONObject().put("error", refusal.second))
        body ?: return json(exchange, 400, JSONObject().put("error", "Bad request"))
        val (code, answer) = checkout(session!!.user, body)
        json(exchange, code, answer)
    }

    private fun fingerprint(basket: List<Line>): String = MessageDigest.getInstance("SHA-256")
        .digest(basket.joinToString("\n") { "${it.name}|${it.variant}|${it.quantity}|${it.unitMinor}" }.toByteArray())
        .joinToString("") { "%02x".format(it) }

    private fun checkout(user: User, body: JSONObject): Pair<Int, JSONObject> {
        val error = { code: Int, text: String -> code to JSONObject().put("error", text) }
        val now = System.currentTimeMillis() / 1000
        user.pending?.let { if (it.status == "awaiting_payment" && now >= it.expiresAt) it.status = "expired" }
        user.pending?.let { if (it.status != "awaiting_payment" && it.status != "processing") user.pending = null }
        val amount = user.basket.sumOf { it.unitMinor * it.quantity }
        return when (body.optString("action")) {
            "preview" -> {
                if (user.basket.isEmpty()) return error(409, "The POS basket is empty")
                200 to JSONObject().put("amount", amount).put("currency", "gbp")
                    .put("item_quantity", user.basket.sumOf { it.quantity })
                    .put("items", JSONArray(user.basket.map {
                        JSONObject().put("name", it.name).put("quantity", it.quantity).put("variant", it.variant)
                            .put("line_total_minor", it.unitMinor * it.quantity).put("image_path", it.imagePath)
                    }))
                    .put("fingerprint", fingerprint(user.basket)).put("test_mode", true)
            }
            "prepare" -> {
                val order = user.pending ?: run {
                    if (user.basket.isEmpty()) return error(409, "The POS basket is empty")
                    if (body.optString("fingerprint") != fingerprint(user.basket)) {
                        return error(409, "The basket changed. Review the total again.")
                    }
                    Order(nextOrder++, user, amount, fingerprint(user.basket), now + 30 * 60).also {
                        orders[it.id] = it
                        user.pending = it
                    }
                }
                val answer = JSONObject().put("order_id", order.id).put("amount", order.amount)
                when (body.optString("mode")) {
                    "qr" -> answer.put("checkout_url", "https://checkout.stripe.com/c/pay/${order.session}")
                        .put("expires_at", order.expiresAt)
                    "card" -> answer.put("publishable_key", "pk_test_botani_sandbox").put("client_secret", order.clientSecret)
                    "contactless" -> answer.put("client_secret", order.clientSecret)
                    else -> return error(400, "Unknown payment mode")
                }
                200 to answer
            }
            "status" -> {
                val order = orders[body.optInt("order_id")]?.takeIf { it.user === user }
                    ?: return error(404, "Order not found")
                if (order.status == "awaiting_payment" && now >= order.expiresAt) order.status = "expired"
                200 to JSONObject().put("status", order.status)
            }
            "reset" -> {
                val order = user.pending
                if (order?.status == "processing") return 200 to JSONObject().put("status", "processing")
                order?.status = "canceled"
                user.pending = null
                200 to JSONObject().put("status", "ready")
            }
            else -> error(400, "Unknown checkout action")
        }
    }
}
