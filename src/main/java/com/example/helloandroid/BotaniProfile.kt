/*
 * Loads a profile name and an optional avatar bitmap from the site's profile endpoint, reusing the
 * WebView cookie stored for that URL. load returns null when there is no cookie, the reply is not
 * 200, or parsing throws. A failed avatar fetch only leaves avatar null. All network work runs on
 * Dispatchers.IO.
 */
package com.example.helloandroid

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.webkit.CookieManager
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

data class BotaniProfile(val name: String, val avatar: Bitmap?) {
    companion object {
        suspend fun load(site: String): BotaniProfile? {
            val apiUrl = "$site/android/api.php?op=profile"
            // Without a stored cookie no request is made at all; the cookie string is sent
            // unchanged in the Cookie header.
            val cookie = CookieManager.getInstance().getCookie(apiUrl) ?: return null

            return withContext(Dispatchers.IO) {
                val connection = URL(apiUrl).openConnection() as HttpURLConnection

                try {
                    LiveLinkAuth.authorize(connection)
                    // Redirects are not followed, so a 3xx reply takes the non-200 branch and
                    // yields null instead of carrying the cookie elsewhere.
                    connection.instanceFollowRedirects = false
                    connection.connectTimeout = 8_000
                    connection.readTimeout = 8_000
                    connection.setRequestProperty("Cookie", cookie)

                    if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                        return@withContext null
                    }

                    // The body must be a JSON object with a nested data object; a missing data key
                    // throws, and the outer catch turns that into null.
                    val data = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
                        .getJSONObject("data")
                    val avatar = runCatching {
                        val avatarPath = data.optString("avatar_path", "")
                        val url = if (avatarPath.startsWith("/") && !avatarPath.startsWith("//")) {
                            URL(URL(site), avatarPath)
                        } else {
                            URL(data.getString("avatar"))
                        }
                        // Non-https URLs throw here, and runCatching turns that into a null
                        // avatar.
                        require(url.protocol == "https")
                        val imageConnection = url.openConnection() as HttpURLConnection
                        try {
                            LiveLinkAuth.authorize(imageConnection)
                            imageConnection.connectTimeout = 5_000
                            imageConnection.readTimeout = 5_000
                            imageConnection.instanceFollowRedirects = false
                            imageConnection.inputStream.use { BitmapFactory.decodeStream(it) }
                        } finally {
                            imageConnection.disconnect()
                        }
                    }.getOrNull()
                    // A missing name throws and drops the whole profile, not just the avatar.
                    BotaniProfile(data.getString("name"), avatar)
                } catch (_: Exception) {
                    null
                } finally {
                    connection.disconnect()
                }
            }
        }
    }
}
