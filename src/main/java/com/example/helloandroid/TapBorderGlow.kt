/*
 * Draws a faint rounded border inset from its bounds. While active, it also draws a rotating
 * sweep-gradient glow, layered from wide faint strokes to a narrow opaque one. `setActive` turns
 * the glow on or off and starts or cancels an animator that sweeps the angle through 360 degrees
 * every 5.2 seconds. `onBoundsChange` must run before the glow appears, because it builds the
 * gradient and the rim.
 */
package com.example.helloandroid

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

class TapBorderGlow(
    private val density: Float
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val matrix = Matrix()
    private val rim = RectF()
    /**
     * These pair by index with haloAlpha: 28 dp at alpha 5 down to 2 dp at 255.
     */
    private val haloWidths = floatArrayOf(28f, 24f, 20f, 16f, 12f, 8f, 5f, 2f)
    private val haloAlpha = intArrayOf(5, 8, 12, 18, 25, 40, 65, 255)
    private var shader: SweepGradient? = null
    private var angle = 0f
    private var enabled = false
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 5200
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    fun setActive(active: Boolean) {
        enabled = active
        // With system animations off, an active glow is still drawn, but it stays at its last
        // angle.
        val canAnimate = active && ValueAnimator.areAnimatorsEnabled()
        if (canAnimate) {
            if (!animator.isStarted) animator.start()
        } else {
            animator.cancel()
        }
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        // Transparent up to 48%, so only part of the sweep is lit.
        shader = SweepGradient(
            bounds.exactCenterX(),
            bounds.exactCenterY(),
            intArrayOf(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
                Color.rgb(35, 66, 64),
                Color.rgb(132, 255, 207),
                Color.WHITE,
                Color.rgb(166, 232, 207),
                Color.TRANSPARENT
            ),
            floatArrayOf(0f, .48f, .62f, .73f, .79f, .86f, 1f)
        )
        rim.set(RectF(bounds))
        // A 14 dp inset equals half of the widest 28 dp stroke, which keeps the halo inside the
        // bounds.
        rim.inset(14f * density, 14f * density)
    }

    override fun draw(canvas: Canvas) {
        if (bounds.isEmpty) return
        // Clears the previous frame's shader so the 1 dp base border draws in a flat colour.
        paint.shader = null
        paint.color = Color.argb(70, 174, 190, 208)
        paint.strokeWidth = density
        canvas.drawRoundRect(rim, 18f * density, 18f * density, paint)
        if (!enabled) return
        matrix.setRotate(angle, bounds.exactCenterX(), bounds.exactCenterY())
        shader?.setLocalMatrix(matrix)
        paint.shader = shader
        for (index in haloWidths.indices) {
            paint.strokeWidth = haloWidths[index] * density
            paint.alpha = haloAlpha[index]
            canvas.drawRoundRect(rim, 18f * density, 18f * density, paint)
        }
    }

    /**
     * Alpha and colour filters are ignored.
     */
    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit
    @Deprecated("Deprecated in Android")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
