package com.example.helloandroid

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.TextView
import com.example.botani.BotaniSite
import com.example.standins.StandInNdef
import com.example.standins.StandInTagConnection
import com.example.standins.StandInWebViewCompat
import com.example.standins.StandInWebViewFeature
import java.time.Duration
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/** MainActivity as its users run it, against the Botani stand-in, with a signed-up POS user. */
@RunWith(RobolectricTestRunner::class)
@Config(
    sdk = [35],
    shadows = [StandInWebViewFeature::class, StandInWebViewCompat::class, StandInTagConnection::class, StandInNdef::class],
)
abstract class AppTestBase {
    @Before
    fun site() {
        hostSettings()
        BotaniSite.reset()
        BotaniSite.addUser("ana", "fern-42", "Ana Gardener")
        BotaniSite.addToBasket("ana", "Monstera", "Large", 2, 1250)
        BotaniSite.addToBasket("ana", "Fern", "Small", 1, 499)
    }

    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    fun signIn() {
        CookieManager.getInstance().setCookie(BotaniSite.ORIGIN, BotaniSite.signIn("ana", "fern-42")!!)
    }

    /** Runs the main thread (advancing its clock) until [done] holds, while the site answers. */
    fun settle(done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(15)
        }
        fail("Timed out")
    }

    fun <T : View> View.all(type: Class<T>): List<T> =
        (if (type.isInstance(this)) listOf(type.cast(this)) else emptyList()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).all(type) } } ?: emptyList())

    fun View.texts(): List<String> = all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    fun View.click(text: String) =
        all(TextView::class.java).first { it.isShown && it.isClickable && it.text.toString().startsWith(text) }.performClick()

    val MainActivity.screen: View get() = window.decorView

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun dialogTexts(): List<String> = dialog().window!!.decorView.texts()

    companion object {
        /** Run settings: the Botani stand-in at https://shop.example, frames only as the clock moves. */
        fun hostSettings() {
            BotaniSite.start()
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(100))
        }
    }
}
