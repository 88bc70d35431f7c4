package com.sylavex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.preference.PreferenceManager
import com.sylavex.app.ui.AppActivity
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.model.params.auth.ByEmail
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.api.ApiServer
import stubs.api.SharedServer
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/**
 * Base of the app's tests: HistoricApp and AppActivity as the manifest starts them, against the stand-in API server.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class AppTest {

    val server: ApiServer get() = SharedServer.server

    /**
     * Compose keeps one main-thread dispatcher for every test of a sandbox. Robolectric drops the run it has posted
     * when a test ends, and its "already posted" flags would then hold back every later recomposition.
     */
    @Before
    fun freeComposeDispatcher() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch"))
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(dispatcher, false)
    }

    @After
    fun stopApp() {
        stopKoin()
    }

    /** Lets the main looper run for about [ms], in step with real time, which background threads and Rx timers use. */
    fun idle(ms: Long = 300) {
        repeat((ms / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Registers [email] on the stand-in and signs in through the app's own AuthGateway. */
    fun signIn(email: String) {
        val auth = GlobalContext.get().get<AuthGateway>()
        auth.register(ByEmail(email, "secret1")).blockingGet()
        auth.loginWithEmail(ByEmail(email, "secret1")).blockingGet()
    }

    /** Clears PrefsHelper's first-launch flag, as on a phone where the app has run before. */
    fun markLaunchedBefore() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_pristine", false).commit()
    }

    private lateinit var controller: ActivityController<AppActivity>

    fun launch(): AppActivity = Robolectric.buildActivity(AppActivity::class.java).also { controller = it }.setup().get().also { idle(2500) }

    /** Destroys the launched activity and creates it again from its saved state, as a rotation does. */
    fun recreate(): AppActivity = controller.recreate().get().also { idle(1500) }

    /** The visible views of [root] that have an id or a text, one a line, indented by depth. */
    fun screen(root: View): String = StringBuilder().also { dump(root, 0, it) }.toString()

    private fun dump(view: View, depth: Int, out: StringBuilder) {
        if (!view.isShown) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        if (id != null || text != null) {
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
            id?.let { out.append(" #").append(it) }
            text?.let { out.append(" \"").append(it.replace('\n', ' ')).append('"') }
            out.append('\n')
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, out)
    }
}
