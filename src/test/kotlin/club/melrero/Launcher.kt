/*
 * Launches the app, signed in only when launcher.signedIn is exactly true, and lets it run for two
 * seconds. It then draws the decor view into target/launcher.png and prints the server URL, the
 * destination, the screen texts and the image path. NATIVE graphics mode makes the drawing produce
 * real pixels.
 */
package club.melrero

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): runs the app in Robolectric against the API stand-in, prints the
 * screen it reaches and saves a picture of it. Not a test; run it with -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    @Test
    fun start() = AppHost().use { host ->
        if (System.getProperty("launcher.signedIn") == "true") host.signIn()
        host.launch()
        host.idle(2000)
        val view = host.activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so a window that is not yet laid out
        // still gets a 1 by 1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A relative path, resolved against the directory the test runs in.
        val png = File("target/launcher.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("API stand-in: ${host.server.baseUrl()}")
        println("Destination: ${host.destination}")
        println("Texts on screen: ${host.texts()}")
        println("Screenshot: ${png.absolutePath}")
    }
}
