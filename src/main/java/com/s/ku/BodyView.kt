/*
 * Shows body text in an inflated text view, set up once from XML style attributes and recolored
 * whenever a theme is applied. Spanned text is scanned for annotation spans whose value is "link".
 * Each one gets a clickable span that reports to linkClickListener, plus a color span once a theme
 * has supplied a link color. Text and hint are kept in fields so applyTheme can re-run updateText
 * after it resolves the link color. Text set before a theme arrives therefore has uncolored links
 * until then.
 */
package com.s.ku

import android.content.Context
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.stripe.cots.R
import com.ui.databinding.BodyViewBinding

internal class BodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedFrameLayout(context, attrs) {
    private val binding =
        BodyViewBinding.inflate(LayoutInflater.from(context), this)

    private val textView = binding.bodyText

    /**
     * Kept so applyTheme can rebuild the spans with the newly resolved link color.
     */
    private var text: CharSequence? = null
    private var hint: CharSequence? = null

    var linkClickListener: LinkClickListener = LinkClickListener { _, _ -> }
    /**
     * Null until applyTheme resolves the Secondary color; while it is null, links get no color
     * span.
     */
    private var linkColor: Int? = null

    /**
     * Set through the observe delegate, so changing it re-applies the current theme; assigning an
     * equal value does nothing.
     */
    var textColor by themeColor(
        R.styleable.StripeBodyView,
        R.styleable.StripeBodyView_textThemeColor,
        ThemeColor.Base7
    )

    var hintColor by themeColor(
        R.styleable.StripeBodyView,
        R.styleable.StripeBodyView_hintThemeColor,
        ThemeColor.Base6
    )

    init {
        setText(styleReader.getText(android.R.attr.text))
        setHint(styleReader.getText(android.R.attr.hint))

        // -1 marks an absent attribute, so the text view keeps its own default.
        styleReader.getInt(android.R.attr.gravity, -1).takeIf { it != -1 }?.let {
            textView.gravity = it
        }
        // The size is already in pixels, so setting it as PX avoids scaling it a second time.
        styleReader.getDimensionPixelSize(android.R.attr.textSize, -1).takeIf { it != -1 }?.let {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, it.toFloat())
        }
        if (styleReader.getStyledBoolean(R.attr.autoSize, false)) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            // Auto-size defaults to one line; an explicit maxLines read just below replaces it.
            textView.maxLines = styleReader.getInt(R.attr.maxLines, 1)
        }

        styleReader.getInt(R.attr.maxLines, -1).takeIf { it != -1 }?.let {
            textView.maxLines = it
        }
        // When the attribute is false, ellipsizing is cleared rather than left at the layout's
        // value.
        textView.ellipsize = if (styleReader.getStyledBoolean(R.attr.ellipsize, false)) {
            TextUtils.TruncateAt.END
        } else {
            null
        }

        if (styleReader.getStyledBoolean(R.attr.useMediumFont, false)) {
            textView.typeface = resources.getFont(R.font.inter_medium)
        }

        styleReader.getInt(android.R.attr.breakStrategy, -1).takeIf { it != -1 }?.let {
            textView.breakStrategy = it
        }
    }

    fun setText(text: CharSequence?) {
        this.text = text
        updateText(text)
    }

    fun setHint(hint: CharSequence?) {
        this.hint = hint
        updateHint(hint)
    }

    private fun updateText(text: CharSequence?) {
        when (text) {
            is SpannableString -> {
                textView.text = linkifySpans(text)
                // makes the annotated links tappable
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            is SpannedString -> {
                // SpannedString is immutable, so it is copied into a SpannableString before link
                // spans are added.
                textView.text = linkifySpans(SpannableString(text))
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> {
                textView.text = text
                textView.movementMethod = null
            }
        }

        textView.requestLayout()
    }

    private fun updateHint(hint: CharSequence?) {
        textView.hint = hint
    }

    /**
     * Spans are read from an immutable snapshot, so spans added to text during the loop are not
     * returned by getSpans. The given SpannableString is changed in place and then returned.
     * Example: three annotations with values "link", "bold", "link" yield link ids 0 and 1,
     * because the index counts only the filtered ones.
     */
    private fun linkifySpans(text: SpannableString): SpannableString {
        val spannedString = SpannedString.valueOf(text)

        (spannedString.getSpans(0, spannedString.length, Annotation::class.java)?.toList() ?: emptyList())
            .filter {
                it.value == "link"
            }
            .forEachIndexed { i, annotation ->
                text.setSpan(
                    LinkSpan(i, annotation.value),
                    spannedString.getSpanStart(annotation),
                    spannedString.getSpanEnd(annotation),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                linkColor?.let {
                    text.setSpan(
                        ForegroundColorSpan(it),
                        spannedString.getSpanStart(annotation),
                        spannedString.getSpanEnd(annotation),
                        0
                    )
                }
            }

        return text
    }

    override fun applyTheme(theme: ComponentTheme) {
        // A null resolution leaves the previous color in place.
        theme.resolveColor(textColor)?.let { color ->
            textView.setTextColor(color)
        }
        theme.resolveColor(hintColor)?.let { color ->
            textView.setHintTextColor(color)
        }
        // May become null, in which case later rebuilds add no color span.
        linkColor = theme.resolveColor(ThemeColor.Secondary)

        // ensure proper colouring of links
        updateText(text)
    }

    private inner class LinkSpan(
        private val linkId: Int,
        private val url: String
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            linkClickListener.onLinkClicked(linkId, url)
        }

        /**
         * Super is not called, so ClickableSpan's default link color is not applied either; the
         * color comes only from the ForegroundColorSpan.
         */
        override fun updateDrawState(ds: TextPaint) {
            // remove underline from link text
            ds.isUnderlineText = false
        }
    }

    /**
     * A fun interface, so the default listener above can be a lambda that ignores clicks.
     */
    internal fun interface LinkClickListener {
        fun onLinkClicked(id: Int, url: String)
    }

    companion object
}
