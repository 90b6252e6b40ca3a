/*
 * Builds a vertical list of basket rows from a JSON array, each with a placeholder thumbnail and a
 * line of quantity, variant, name and UK-currency price. A stored preference and the presence of
 * rows decide visibility, and both public methods apply that rule. After building rows, showItems
 * starts one coroutine on the activity's lifecycle scope that fetches each row's image in turn
 * over HTTPS, relative to the given site. A later showItems call cancels that coroutine before
 * clearing the rows.
 */
package com.example.helloandroid

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray

class BasketPreview(private val activity: AppCompatActivity) : LinearLayout(activity) {
    /**
     * Cancelled at the start of each showItems, so an older load cannot write into rows being
     * replaced.
     */
    private var images: Job? = null
    /**
     * Defaults to true when the preference has never been stored.
     */
    private var featureEnabled =
        activity.getSharedPreferences("app_display", Context.MODE_PRIVATE)
            .getBoolean("pos_basket_items", true)

    init {
        orientation = VERTICAL
        visibility = View.GONE
    }

    fun setFeatureEnabled(enabled: Boolean) {
        featureEnabled = enabled
        // An enabled view with no rows stays hidden.
        visibility = if (enabled && childCount > 0) VISIBLE else GONE
    }

    /**
     * Converts dp to pixels and truncates, e.g. 44.dp() at density 2.75 gives 121.
     */
    private fun Int.dp(): Int = (this * resources.displayMetrics.density).toInt()

    fun showItems(items: JSONArray?, site: String) {
        images?.cancel()
        removeAllViews()
        // A null or empty array hides the view, after the old rows have already been removed.
        visibility = if (featureEnabled && items != null && items.length() > 0) VISIBLE else GONE
        if (items == null) return
        val loadedImages = mutableListOf<Pair<ImageView, String>>()
        for (index in 0 until items.length()) {
            val item = items.getJSONObject(index)
            val row = LinearLayout(context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(0, 8.dp(), 0, 8.dp())
            }
            val image = ImageView(context).apply {
                background = GradientDrawable().apply {
                    setColor(Color.rgb(24, 39, 58))
                    cornerRadius = 10.dp().toFloat()
                    setStroke(1.dp(), Color.rgb(35, 66, 64))
                }
                outlineProvider = ViewOutlineProvider.BACKGROUND
                clipToOutline = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                setImageResource(R.drawable.botani_plants_logo)
                contentDescription = item.optString("name")
            }
            row.addView(image, LayoutParams(44.dp(), 44.dp()).apply { marginEnd = 10.dp() })
            // The amount is in minor units, so line_total_minor 1250 becomes 12.50 at scale 2 and
            // is formatted as £12.50.
            val price = NumberFormat.getCurrencyInstance(Locale.UK).format(
                BigDecimal.valueOf(item.optLong("line_total_minor"), 2)
            )
            row.addView(TextView(context).apply {
                // Blank parts are dropped, giving for example "2X · Large · Fern · £12.50"; a
                // missing quantity still shows as "0X".
                text = listOf(
                    item.optInt("quantity").toString() + "X",
                    item.optString("variant"),
                    item.optString("name"),
                    price
                ).filter(String::isNotBlank).joinToString(" · ")
                textSize = 14f
                setTextColor(Color.WHITE)
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            // Each image view is kept with its path so the coroutine can fill it in later.
            loadedImages += image to item.optString("image_path")
        }
        images = activity.lifecycleScope.launch {
            for ((image, path) in loadedImages) {
                // Checked before and after each fetch, so a cancelled load never sets bitmaps on
                // views that were removed.
                ensureActive()
                // Only site-relative paths are fetched; protocol-relative ones are skipped.
                if (!path.startsWith("/") || path.startsWith("//")) continue
                val bitmap = withContext(Dispatchers.IO) {
                    // Any failure, such as a malformed URL, a non-HTTPS result or a network error,
                    // yields null, and the placeholder logo stays.
                    runCatching {
                        val url = URL(URL(site), path)
                        require(url.protocol == "https")
                        val connection = url.openConnection() as HttpURLConnection
                        try {
                            LiveLinkAuth.authorize(connection)
                            // A redirect is not followed, so a 3xx response fails the 200 check
                            // and leaves the placeholder.
                            connection.instanceFollowRedirects = false
                            connection.connectTimeout = 5000
                            connection.readTimeout = 5000
                            if (connection.responseCode != 200) null else connection.inputStream.use(
                                BitmapFactory::decodeStream
                            )
                        } finally {
                            connection.disconnect()
                        }
                    }.getOrNull()
                }
                ensureActive()
                bitmap?.let(image::setImageBitmap)
            }
        }
    }
}
