/*
 * Draws a radial glow whose alpha rises and falls over one-shot animation cycles that chain while
 * the drawable is active. setActive starts or stops the chain, and startCycle picks a fresh
 * duration and peak for each pass. The update listener turns progress into intensity, and draw
 * multiplies that intensity by peak to get the paint alpha. onBoundsChange rebuilds the gradient
 * shader, so nothing is drawn until the bounds are non-empty.
 */
package com.example.helloandroid

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import kotlin.math.min
import kotlin.random.Random

/**
 * A soft radial glow that swells and fades while active. Each cycle
 * picks a random duration and peak brightness.
 */
class AmountPulse(
    /** Draw a round glow centred in the bounds instead of filling
     *  the whole rectangle. */
    private val circular: Boolean = false,
) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val area = RectF()
    private var active = false
    private var intensity = 0f

    /** This cycle's peak alpha out of 255, picked at random for
     *  each cycle. */
    private var peak = 30

    /**
     * The animator does not repeat on its own; the end listener below starts the next cycle, which
     * lets each cycle get a new random duration and peak.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 12_000
        interpolator = LinearInterpolator()
        addUpdateListener {
            val t = it.animatedValue as Float
            // smooth swell-and-ebb over each loop's progress
            val wave = if (t < 0.5f) t * 2f else (1f - t) * 2f
            // Smootherstep of a triangle wave: at t = 0.25, wave is 0.5 and intensity is 0.5; at t
            // = 0.5 both reach 1; at t = 0 and t = 1 they return to 0.
            intensity = wave * wave * wave * (wave * (wave * 6f - 15f) + 10f)
            invalidateSelf()
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (active) startCycle()
            }
        })
    }

    // Each cycle lasts somewhere between ten and fourteen seconds,
    // picked fresh every time.
    private fun startCycle() {
        // When system animations are off, the chain stops here and the glow is cleared instead of
        // shown frozen.
        if (!ValueAnimator.areAnimatorsEnabled()) { active = false; intensity = 0f; invalidateSelf(); return }
        animator.duration = Random.nextLong(10_000, 14_001)
        // Upper bounds are exclusive: circular peaks fall in 90..120 and rectangular peaks in
        // 24..34, out of 255.
        peak = if (circular) Random.nextInt(90, 121) else Random.nextInt(24, 35)
        animator.start()
    }

    fun setActive(value: Boolean) {
        // active is cleared before cancel() so the end callback that cancel() triggers sees it
        // false and does not start another cycle.
        active = value && ValueAnimator.areAnimatorsEnabled()
        if (active) {
            if (!animator.isStarted) startCycle()
        } else { animator.cancel(); intensity = 0f }
        invalidateSelf()
    }

    override fun onBoundsChange(bounds: Rect) {
        area.set(bounds)
        if (!bounds.isEmpty) {
            // The gradient radius is half the shorter side for a circle, or 0.6 of the longer side
            // otherwise: 200×100 bounds give 50 or 120.
            paint.shader = RadialGradient(
                bounds.exactCenterX(), bounds.exactCenterY(),
                if (circular) minOf(bounds.width(), bounds.height()) * .5f
                else maxOf(bounds.width(), bounds.height()) * .6f, if (circular) {
                    intArrayOf(Color.TRANSPARENT, Color.rgb(35, 66, 64), Color.rgb(132, 255, 207), Color.rgb(166, 232, 207), Color.TRANSPARENT)
                } else {
                    intArrayOf(Color.rgb(166, 232, 207), Color.rgb(132, 255, 207), Color.rgb(35, 66, 64), Color.TRANSPARENT)
                }, if (circular) floatArrayOf(0f, .35f, .58f, .72f, 1f) else
                floatArrayOf(0f, .3f, .7f, 1f), Shader.TileMode.CLAMP)
        }
    }

    override fun draw(canvas: Canvas) {
        if (!active || bounds.isEmpty) return
        // For example, a peak of 100 at intensity 0.5 gives alpha 50.
        paint.alpha = (peak * intensity).toInt()
        if (circular) canvas.drawCircle(area.centerX(), area.centerY(), min(area.width(), area.height()) * .5f, paint)
        else canvas.drawRect(area, paint)
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(filter: ColorFilter?) = Unit
    @Deprecated("Deprecated in Android")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
