/*
 * Gets the AuthGateway, LectureGateway and PrefsHelper from the running Koin graph and calls them
 * directly against the test server, with no screens involved. One test registers and logs in,
 * checks that the token reaches the preferences, reads two pages of lectures, and then makes a
 * login with a wrong password fail.
 */
package com.sylavex.app

import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.global.NetException
import com.sylavex.domain.model.params.auth.ByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The app's own gateways, as its Koin graph builds them (NetworkModule's Retrofit), against the stand-in server. */
class GatewaysTest : AppTest() {

    /**
     * Resolves T from the global Koin context that the app's start-up has populated.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    @Test
    fun logsInAndReadsTheSecondPageOfLectures() {
        val auth = koin<AuthGateway>()
        auth.register(ByEmail("gate@example.org", "secret1")).blockingGet()
        val token = auth.loginWithEmail(ByEmail("gate@example.org", "secret1")).blockingGet().token
        assertEquals(token, koin<PrefsHelper>().tokenPref.get())
        assertTrue(koin<PrefsHelper>().loginState.isLoggedIn)

        val lectures = koin<LectureGateway>()
        val first = lectures.getLectures(null, null, 0, 20).blockingGet()
        val second = lectures.getLectures(null, null, 20, 20).blockingGet()
        assertEquals(20, first.size)
        assertTrue(second.isNotEmpty())
        // Offsets 0 and 20 with a page size of 20 must give pages that share no lecture id.
        assertTrue(first.map { it.id }.intersect(second.map { it.id }.toSet()).isEmpty())

        // test().await() collects the error instead of throwing, so the single error can be
        // checked as a NetException.
        val wrong = auth.loginWithEmail(ByEmail("gate@example.org", "wrong00")).test().await().errors().single()
        assertEquals(401, (wrong as NetException).netErrorCode)
        // A failed login must leave the token saved by the earlier successful login in place.
        assertNotEquals("", koin<PrefsHelper>().tokenPref.get())
    }
}
