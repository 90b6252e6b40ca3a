/*
 * Starts MainActivity under Robolectric at SDK 35, after AppTestBase.hostSettings, and prints its
 * view tree. Each view gets one line with its class name, id, text and a hidden mark, indented two
 * spaces per level. main runs the test through JUnitCore outside a test runner and exits with 1 on
 * any failure.
 */
package com.example.helloandroid

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Starts MainActivity with the Botani stand-in up and prints its screen (README). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ScreenPrint {
    @Test
    fun print() {
        AppTestBase.hostSettings()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println(tree(activity.window.decorView, ""))
    }

    private fun tree(view: View, indent: String): String {
        // An id without a resource entry name, such as one set in code, makes getResourceEntryName
        // throw; runCatching then prints the number instead.
        val id = if (view.id == View.NO_ID) "" else " #" + runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())
        // Newlines are escaped so each view stays on one line; empty texts are left out.
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"" + it.toString().replace("\n", "\\n") + "\"" } ?: ""
        val hidden = if (view.visibility == View.VISIBLE) "" else " (hidden)"
        val line = "$indent${view.javaClass.simpleName}$id$text$hidden\n"
        // Children of a GONE group are skipped, while an INVISIBLE group still lists its children.
        if (view !is ViewGroup || view.visibility == View.GONE) return line
        return line + (0 until view.childCount).joinToString("") { tree(view.getChildAt(it), "$indent  ") }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(ScreenPrint::class.java)
            result.failures.forEach { println(it.trace) }
            // The exit code is 0 only when the run succeeded, so a script can test it.
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
