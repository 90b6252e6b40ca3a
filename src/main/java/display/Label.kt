package display

import android.content.Context
import androidx.annotation.StringRes

/**
 * A text shown to the user, resolved against a context when it is shown.
 */
interface Label {
    fun resolve(context: Context): String
}

/** A text given by a string resource. */
data class ResourceText(@StringRes val resId: Int) : Label {
    override fun resolve(context: Context): String = context.getString(resId)
}

/** A text given as it is. */
data class StringText(val text: String) : Label {
    override fun resolve(context: Context): String = text
}

/** A label given by a string resource: the same as [ResourceText]. */
typealias ResourceLabel = ResourceText
