package com.sylavex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README), not a test: starts the app as its host would, then prints what the screen shows
 * and writes a picture of the window.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {

    @Test
    fun start() {
        println("Stand-in API server: " + server.url())
        val activity = launch()
        idle(System.getProperty("start.wait", "1000").toLong())
        val root = activity.window.decorView
        println(screen(root))
        runCatching {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val file = File("target/start-screen.png").absoluteFile
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screen picture: $file")
        }.onFailure { println("No picture: $it") }
    }
}
