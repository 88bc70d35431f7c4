/*
 * Launches the app once, then inflates every XML file of the layout resource directory with that
 * activity's inflater and theme. It tries DataBindingUtil first, then the binding class's static
 * inflate, and then the plain LayoutInflater. Any layout that throws fails the test with its name.
 */
package com.sylavex.app

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class LayoutsTest : AppTest() {

    /** Every layout of res/layout inflates with the app's theme, through its binding class where it has one. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = launch()
        val inflater = LayoutInflater.from(activity)
        val parent = FrameLayout(activity)
        // The path is resolved against the working directory, so the test only finds the layouts
        // when it runs from the module's folder.
        val names = File("../src/main/res/layout").list()!!.map { it.removeSuffix(".xml") }.sorted()
        // Keeps the test from passing without checking anything when the directory is read
        // wrongly.
        assertTrue(names.size > 100)
        for (name in names) {
            val id = R.layout::class.java.getField(name).getInt(null)
            val bindingClass = runCatching {
                // Builds the binding class name from the file name, e.g. item_lecture becomes
                // com.sylavex.app.databinding.ItemLectureBinding; a missing class yields null.
                Class.forName("com.sylavex.app.databinding." + name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding")
            }.getOrNull()
            val root = runCatching {
                // Each step of the chain is used only when the one before it yields null.
                DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, id, parent, false)?.root
                    ?: bindingClass?.getMethod("inflate", LayoutInflater::class.java)?.invoke(null, inflater)
                        ?.let { it.javaClass.getMethod("getRoot").invoke(it) }
                    ?: inflater.inflate(id, parent, false)
            }.getOrElse { throw AssertionError("layout $name does not inflate", it) }
            assertTrue(name, root != null)
        }
    }
}
