/*
 * Exercises the subscription screens reached from Profile, for a user with no plan and for one
 * with an active plan. start launches past the tour and registers and signs in through the
 * AuthGateway from Koin. It can also put a plan on the server's user record by reflection before
 * opening Profile. Views are found by walking the whole window with all, and Compose nodes by
 * walking the semantics tree of every ViewRootForTest in it. click and tap each end with a 1.5 s
 * idle so server replies and screen changes land before the next assertion. Server data is read
 * and written while holding server.data's lock.
 */
package com.sylavex.app

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.sylavex.app.ui.AppActivity
import com.sylavex.app.ui.view.FieldView
import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.model.params.auth.ByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stubs.api.User

/** J30: the subscription screens, from Profile's subscription row; Compose driven through its semantics. */
class SubscriptionJobsTest : AppTest() {

    private lateinit var activity: AppActivity

    /** Starts past the tour, registers and signs in [email] through the app's AuthGateway, gives it [plan] (JSON) on the stand-in, opens Profile. */
    private fun start(email: String, plan: String? = null) {
        markLaunchedBefore()
        activity = launch()
        // blockingGet waits for registration to finish, so the account exists before its plan is
        // set.
        GlobalContext.get().get<AuthGateway>().register(ByEmail(email, "secret1")).blockingGet()
        plan?.let { json ->
            val parse = User::class.java.classLoader.loadClass("com.google.gson.JsonParser").getMethod("parseString", String::class.java)
            // Under the lock, the server never sees a half-set plan while it answers requests.
            synchronized(server.data) { User::class.java.getField("plan").set(server.data.users[email], parse.invoke(null, json)) }
        }
        click(R.id.menuProfile)
    }

    /** The user's plan on the stand-in (read reflectively: its Gson types live outside the sandbox). */
    private fun plan(email: String): Any? = synchronized(server.data) { User::class.java.getField("plan").get(server.data.users[email]) }

    /**
     * Pre-order: each view comes before its descendants.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf()
    /**
     * Takes the last shown view with the id in tree order, so a later screen wins over an earlier
     * one that shares ids. Throws if none is shown.
     */
    private fun click(id: Int) = all(activity.window.decorView).last { it.id == id && it.isShown }.performClick().also { idle(1500) }
    /**
     * Text of the Profile subscription row, the last one in the window.
     */
    private fun row() = (all(activity.window.decorView).last { it.id == R.id.profileSubscription } as FieldView).text.toString()

    private fun nodes(): List<SemanticsNode> =
        all(activity.window.decorView).filterIsInstance<ViewRootForTest>().flatMap { tree(it.semanticsOwner.rootSemanticsNode) }
    /**
     * Flattens a node and all its descendants, parents first.
     */
    private fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::tree)
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
    private fun texts() = nodes().flatMap { it.texts() }

    /** Clicks the composable showing [text]: its click action, or (ClickableText has none) a touch at its centre. */
    private fun tap(text: String) {
        // The node must carry text as a whole entry of its texts, not as a substring; the last
        // match in tree order is used.
        val node = nodes().last { text in it.texts() }
        val action = node.config.getOrNull(SemanticsActions.OnClick)?.action
        // Without a click action, a down and an up event are sent to the owning root view at the
        // centre of the node's bounds.
        if (action != null) action() else node.boundsInRoot.center.let { c ->
            for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) (node.root as View).dispatchTouchEvent(MotionEvent.obtain(0, 0, a, c.x, c.y, 0))
        }
        idle(1500)
    }

    /**
     * Throws unless exactly one WebView is in the window.
     */
    private fun paymentPage() = shadowOf(all(activity.window.decorView).filterIsInstance<WebView>().single())

    @Test
    fun plansOfNowWithTheRecommendedPreselectedAndAnUnpaidPaymentLeavesNoPlan() {
        start("plans@example.org")
        assertEquals("неактивно", row())
        click(R.id.profileSubscription)
        // The recommended plan's price and discount show beside the one-month plan.
        assertTrue(texts().containsAll(listOf("1 month", "399 ₽", "12 months", "3192 ₽", "-33%")))
        // Prices of other plans must not appear.
        assertFalse(texts().any { it == "599 ₽" || it == "1990 ₽" })
        tap("Восстановить")
        assertTrue("Нет подписок для восстановления" in texts())
        tap("Условия")
        assertEquals(Consts.Links.POLICY, shadowOf(activity).nextStartedActivity.dataString)
        tap("Соглашение")
        assertEquals(Consts.Links.AGREEMENT, shadowOf(activity).nextStartedActivity.dataString)

        tap(activity.getString(R.string.subscribe))
        // The recommended plan is preselected, so subscribing loads payment page 2 at the server's
        // address with api/v2/ replaced by pay/2.
        assertEquals(server.url().replace("api/v2/", "pay/2"), paymentPage().lastLoadedUrl)
        // The payment page is loaded with the user's stored token as a bearer header.
        assertEquals("Bearer " + GlobalContext.get().get<PrefsHelper>().tokenPref.get(), paymentPage().lastAdditionalHttpHeaders["Authorization"])
        activity.onBackPressed(); idle(1500)
        click(R.id.profileSubscription)
        // Picking the 399 price switches the payment to plan 1.
        tap("399 ₽"); tap(activity.getString(R.string.subscribe))
        assertEquals(server.url().replace("api/v2/", "pay/1"), paymentPage().lastLoadedUrl)
        activity.onBackPressed(); idle(1500)
        // Leaving the payment page without paying must leave no plan on the server.
        assertNull(plan("plans@example.org"))
        assertEquals("неактивно", row())
    }

    @Test
    fun activePlanShowsItsDueDateAndCancelUnsubscribesOnTheServer() {
        // The plan runs until the end of 2099, so it is active whatever the current date.
        start("paid@example.org", """{"plan_id": 2, "name": "Year", "period_value": 1, "period_type": "year", "cost": 3192, "currency": "RUB",
            "start_date": "2025-01-01 00:00:00", "due_date": "2099-12-31 23:59:59", "source": "web"}""")
        assertEquals("активно", row())
        click(R.id.profileSubscription)
        // The due date is shown as day.month.year.
        assertTrue("Доступ к платному контенту открыт до 31.12.2099" in texts())
        tap("Отменить подписку")
        // Cancelling clears the plan on the server immediately. The app's dialog and Profile row
        // must then reflect that.
        assertNull(plan("paid@example.org"))
        assertEquals("Вы можете пользоваться платным контентом до конца оплаченного периода.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        assertEquals("неактивно", row())
    }
}
