/*
 * Paints a slowly drifting aurora behind other views from five radial-gradient blobs, each moved,
 * rotated and stretched on its own phase of one shared looping animation. setActive and the attach
 * callbacks decide whether that animation runs, and it only runs while attached and while system
 * animations are enabled. configure rescales the loop length and the blobs' brightness, size and
 * movement. onDraw reads the current phase on every frame.
 */
package com.example.helloandroid

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin

class AuroraBackground(context: Context) : View(context) {
    private val colours = intArrayOf(
        Color.rgb(35, 66, 64), Color.rgb(132, 255, 207),
        Color.rgb(166, 232, 207), Color.rgb(35, 66, 64),
        Color.rgb(132, 255, 207),
    )
    private val paints = colours.map { colour ->
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            // Each gradient spans a unit circle: solid out to 12% of the radius, then fading to
            // transparent, so canvas scaling alone sets each blob's size.
            shader = RadialGradient(
                0f, 0f, 1f, intArrayOf(colour, colour, Color.TRANSPARENT),
                floatArrayOf(0f, .12f, 1f), Shader.TileMode.CLAMP
            )
        }
    }
    private var phase = 0f
    private var enabledEffect = false
    private var intensity = 1f
    private var spread = 1f
    private var motion = 1f
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 36_000; repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { phase = it.animatedValue as Float; invalidate() }
    }

    init {
        // The view is purely decorative, so it is kept out of accessibility, clicks and focus.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        isClickable = false; isFocusable = false
    }

    fun setActive(active: Boolean) {
        // The wish is kept even when the animation can't start, so onAttachedToWindow can start it
        // later.
        enabledEffect = active
        if (active && isAttachedToWindow &&
            ValueAnimator.areAnimatorsEnabled()) {
            if (!animator.isStarted) animator.start()
        } else animator.cancel()
        invalidate()
    }

    /** Speed, intensity, spread and motion as percentages of the
     *  defaults, each clamped to its own range. */
    fun configure(speedPercent: Int, intensityPercent: Int,
                  spreadPercent: Int, motionPercent: Int) {
        // Speed 100 gives the default 36 s loop, speed 25 gives 144 s and speed 200 gives 18 s.
        val cycleDuration = 3_600_000L / speedPercent.coerceIn(25, 200)
        if (animator.duration != cycleDuration) {
            val wasRunning = animator.isStarted
            // The animator is cancelled before its duration changes and restarted only if it had
            // been running.
            animator.cancel()
            animator.duration = cycleDuration
            if (wasRunning) animator.start()
        }
        intensity = intensityPercent.coerceIn(0, 150) / 100f
        spread = spreadPercent.coerceIn(50, 150) / 100f
        motion = motionPercent.coerceIn(0, 200) / 100f
        invalidate()
    }

    override fun onAttachedToWindow() { super.onAttachedToWindow(); setActive(enabledEffect) }
    override fun onDetachedFromWindow() { animator.cancel(); super.onDetachedFromWindow() }

    override fun onDraw(canvas: Canvas) {
        // A zero-sized view or an inactive effect draws nothing.
        if (!enabledEffect || width == 0 || height == 0) return
        val wave = phase * 2.0 * PI
        // Each colour is a stretched circle drifting on its own phase.
        paints.forEachIndexed { index, paint ->
            val drift = sin(1.7 * index + wave).toFloat() * motion
            val lift = sin(wave * 2.0 + index * 1.3).toFloat() * motion
            val x = width * (index * 0.22f + 0.08f + 0.12f * drift)
            // With motion 1, lift stays within ±1, so y ranges from −15% to −1% of the height, and
            // every blob centre sits just above the top edge.
            val y = height * (0.07f * lift - 0.08f)
            // Blobs 0 and 3 get base alpha 170 and the rest 80; at intensity 1.5 these become 255
            // and 120.
            paint.alpha = ((
                if (index % 3 == 0) 170 else 80
            ) * intensity).toInt().coerceIn(0, 255)
            // Saving and restoring keeps each blob's translate, rotate and scale from carrying
            // over to the next blob.
            canvas.save()
            canvas.translate(x, y)
            canvas.rotate(drift * 9f)
            canvas.scale(
                width * (lift * 0.035f + 0.29f) * spread,
                height * (0.12f * drift + 0.87f)
            )
            canvas.drawCircle(0f, 0f, 1f, paint)
            canvas.restore()
        }
    }
}
