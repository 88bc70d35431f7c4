/*
 * Drives the app's account screens under Robolectric through their real views and checks each
 * outcome against the test server's user and token records. The helpers walk the window's view
 * tree, set text on InputView fields and click, then idle the main looper so that network calls
 * and Rx chains finish before the next assertion. Accounts are seeded straight into server.data
 * under its lock, while start(email) goes through the app's own AuthGateway so the app holds a
 * token. Any helper that reads activity works only after start has run. Each test covers one job:
 * logging in and out, registering, restoring a password, the profile rows, personal data, changing
 * the password and the notification switch.
 */
package com.sylavex.app

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.sylavex.app.ui.AppActivity
import com.sylavex.app.ui.view.FieldView
import com.sylavex.app.ui.view.InputView
import com.sylavex.data.global.PrefsHelper
import com.sylavex.domain.gateway.AuthGateway
import com.sylavex.domain.gateway.LectureGateway
import com.sylavex.domain.model.params.auth.ByEmail
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import stubs.api.User

/** J22-J29: the account, from the Review toolbar's profile icon and the profile rows. */
class AccountJobsTest : AppTest() {

    /**
     * Set by start; any helper called before it throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: AppActivity

    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /**
     * Adds a user straight to the server, bypassing the app, so the app has no token for it yet.
     * An email that is already present is replaced. The default password matches the one the tests
     * type when they log in.
     */
    private fun account(email: String, password: String = "secret1") =
        synchronized(server.data) { server.data.users[email] = User().also { it.email = email; it.password = password } }

    /**
     * The !! throws NullPointerException when no user has that email, for example after a
     * registration the server refused.
     */
    private fun user(email: String): User = synchronized(server.data) { server.data.users[email]!! }

    /** The user's notification settings as the server holds them (its Gson types live outside the sandbox). */
    private fun notifications(email: String) = User::class.java.getField("notifications").get(user(email)).toString()

    /** Starts past the tour, optionally registers and signs in [email] through the app's AuthGateway, opens Profile. */
    private fun start(email: String? = null) {
        markLaunchedBefore()
        activity = launch()
        // blockingGet waits for registration to finish, so the profile opened next already
        // reflects the signed-in state; the password matches account's default.
        email?.let { koin<AuthGateway>().register(ByEmail(it, "secret1")).blockingGet() }
        // Opens Profile through the bottom navigation; click then idles 1200 ms so the screen can
        // load.
        click(R.id.menuProfile)
    }

    /**
     * Depth-first, with each parent listed before its children; hidden views are included, and the
     * callers filter them by isShown.
     */
    private fun all(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf()
    /**
     * Takes the last shown match in tree order, so when stacked screens reuse an id, the one added
     * latest wins. It throws NoSuchElementException when none is visible.
     */
    private fun view(id: Int): View = all(activity.window.decorView).last { it.id == id && it.isShown }
    private fun shown(id: Int) = all(activity.window.decorView).any { it.id == id && it.isShown }
    /**
     * Needs an exact, whole-text match on a visible TextView; a partial string does not count.
     */
    private fun shows(text: String) = all(activity.window.decorView).any { it is TextView && it.isShown && it.text.toString() == text }
    /**
     * The idle after the click gives background threads and Rx timers real time to answer; slower
     * steps pass a larger ms.
     */
    private fun click(id: Int, ms: Long = 1200) = view(id).performClick().also { idle(ms) }
    /**
     * Sets text directly, without key events, in the order the pairs are given. Any id that is not
     * an InputView throws ClassCastException.
     */
    private fun type(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> (view(id) as InputView).text = text }
    private fun text(id: Int) = (view(id) as InputView).text.toString()
    /**
     * Reads the R.id.error child inside the field and returns null when that child is hidden, so a
     * field without an error gives null.
     */
    private fun error(id: Int) = view(id).findViewById<TextView>(R.id.error).takeIf { it.isShown }?.text?.toString()
    private fun label(id: Int) = (view(id) as FieldView).label.toString()
    private fun str(id: Int) = activity.getString(id)
    /**
     * An empty string means signed out, which is what the tests assert after a failed login or a
     * logout.
     */
    private fun token() = koin<PrefsHelper>().tokenPref.get()
    /**
     * All tokens the server has issued for the email. Tests check that the app's token is one of
     * them, so several sessions for one user still pass.
     */
    private fun tokenOf(email: String) = synchronized(server.data) { server.data.tokens.filterValues { it.email == email }.keys }

    /** The message of the alert on screen; [press] clicks one of its buttons. */
    private fun alert(press: Int? = null): String? = ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { d ->
        shadowOf(d).message.toString().also { press?.let { d.getButton(it).performClick(); idle(1200) } }
    }

    @Test
    fun logInChecksInputAndCredentialsThenLogOutAndInAsAnother() {
        // Both accounts exist only on the server, so the app starts signed out and must log in
        // through the form.
        account("login-a@example.org"); account("login-b@example.org")
        start()
        // The first profile row shows this label while no user is signed in.
        assertEquals("Войти / Зарегистрироваться", label(R.id.profileMyData))
        click(R.id.profileMyData)
        // An address ending in '@' fails the email check in the form, so the server is never
        // called.
        type(R.id.email to "login-a@", R.id.password to "secret1"); click(R.id.authLoginNextButton)
        assertEquals(str(R.string.auth_email_validation_error), error(R.id.email))
        // A five-character password is refused by the form, while the six-character ones used
        // later get through to the server.
        type(R.id.email to "login-a@example.org", R.id.password to "secre"); click(R.id.authLoginNextButton)
        assertEquals(str(R.string.auth_password_validation_error), error(R.id.password))
        // A well-formed but wrong password reaches the server. The resulting alert is confirmed,
        // and the token must still be empty afterwards.
        type(R.id.password to "secret2"); click(R.id.authLoginNextButton)
        assertEquals("Проверьте правильность ввода логин/пароль", alert(DialogInterface.BUTTON_POSITIVE))
        assertEquals("", token())
        type(R.id.password to "secret1"); click(R.id.authLoginNextButton)
        // A correct login stores a token the server issued for that user and returns to the home
        // feed, where rvRecommend is visible.
        assertTrue(token() in tokenOf("login-a@example.org"))
        assertTrue(shown(R.id.rvRecommend))

        // Each pair is (account signed in now, account to log in next). The null in the second
        // pair logs the second account out and ends the loop.
        for ((email, next) in listOf("login-a@example.org" to "login-b@example.org", "login-b@example.org" to null)) {
            click(R.id.menuProfile); click(R.id.profileMyData)
            // The email field on the personal data screen must show whoever is signed in.
            assertEquals(email, (view(R.id.email) as FieldView).text.toString())
            // The logout control is found as a toolbar TextView by its text rather than by id.
            all(view(R.id.toolbar)).first { it is TextView && it.text.toString() == str(R.string.btn_profile_settings_logout) }.performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle(1200)
            assertEquals("", token())
            assertTrue(shown(R.id.rvRecommend))
            if (next == null) break
            click(R.id.menuProfile); click(R.id.profileMyData)
            type(R.id.email to next, R.id.password to "secret1"); click(R.id.authLoginNextButton)
            assertTrue(token() in tokenOf(next))
        }
    }

    @Test
    fun registerChecksInputRefusesATakenEmailAndLinksTheTerms() {
        account("taken@example.org")
        start()
        // tvRegister switches the login screen to registration, which has two password fields.
        click(R.id.profileMyData); click(R.id.tvRegister)
        // A value without '@' fails the email check before anything is sent.
        type(R.id.email to "newcomer", R.id.password1 to "secret1", R.id.password2 to "secret1"); click(R.id.authLoginNextButton)
        assertEquals(str(R.string.auth_email_validation_error), error(R.id.email))
        // With two short passwords, the length error appears on password1.
        type(R.id.email to "taken@example.org", R.id.password1 to "secre", R.id.password2 to "secre"); click(R.id.authLoginNextButton)
        assertEquals(str(R.string.auth_password_validation_error), error(R.id.password1))
        // Once password1 is valid but differs from password2, the mismatch error is shown on
        // password2.
        type(R.id.password1 to "secret2"); click(R.id.authLoginNextButton)
        assertEquals(str(R.string.auth_password_validation_error2), error(R.id.password2))
        // Valid input reaches the server, which refuses the taken email; the existing account's
        // password must stay unchanged.
        type(R.id.password2 to "secret2"); click(R.id.authLoginNextButton)
        assertEquals("E-mail занят", alert(DialogInterface.BUTTON_POSITIVE))
        assertEquals("secret1", user("taken@example.org").password)

        click(R.id.tvLegal1)
        // The legal link leaves the app with an ACTION_VIEW intent, and its URL must contain the
        // expected page name.
        shadowOf(activity).nextStartedActivity.let { assertEquals(Intent.ACTION_VIEW, it.action); assertTrue("politika" in it.dataString!!) }
        // Only the email changes; both password fields still hold "secret2", which is why that
        // password is checked on the new account.
        type(R.id.email to "newcomer@example.org"); click(R.id.authLoginNextButton)
        assertEquals("secret2", user("newcomer@example.org").password)
        assertTrue(token() in tokenOf("newcomer@example.org"))
        // After registering, the first profile row switches to the signed-in label.
        assertEquals("Мои данные", label(R.id.profileMyData))
    }

    @Test
    fun restorePasswordWithTheMailedCode() {
        account("restore-a@example.org", "oldpass1"); account("restore-b@example.org", "oldpass1")
        start()
        click(R.id.profileMyData)
        // The partial email typed on the login screen is carried over into the restore screen's
        // inputEmail.
        type(R.id.email to "restore-a"); click(R.id.btnRecover)
        assertEquals("restore-a", text(R.id.inputEmail))
        // That carried-over value still fails the email check once restore is requested.
        click(R.id.btnRecover)
        assertEquals(str(R.string.auth_email_validation_error), error(R.id.inputEmail))
        type(R.id.inputEmail to "restore-a@example.org"); click(R.id.btnRecover)
        // A valid email makes the server send a code. An alert explains the next step, and the
        // following screen names the address.
        assertEquals("Откройте письмо на почте и введите код на следующем экране", alert(DialogInterface.BUTTON_POSITIVE))
        assertTrue(shows("Временный код был отправлен на restore-a@example.org"))
        // The code-entry screen must keep that address after the activity is destroyed and
        // rebuilt.
        activity = recreate()
        assertTrue(shows("Временный код был отправлен на restore-a@example.org"))
        // The code is the last one the server mailed to that address. The two new passwords differ
        // on purpose, to trigger the mismatch error first.
        type(R.id.inputCode to server.lastMailTo("restore-a@example.org"), R.id.inputPass1 to "newpass1", R.id.inputPass2 to "newpass2")
        click(R.id.btnRecover)
        assertEquals(str(R.string.auth_password_validation_error2), error(R.id.inputPass2))
        // Restoring signs the user in and returns home, so this step idles for 2000 ms instead of
        // 1200.
        type(R.id.inputPass2 to "newpass1"); click(R.id.btnRecover, 2000)
        assertEquals("newpass1", user("restore-a@example.org").password)
        // Only the addressed account gets the new password.
        assertEquals("oldpass1", user("restore-b@example.org").password)
        assertTrue(token() in tokenOf("restore-a@example.org"))
        assertTrue(shown(R.id.rvRecommend))
    }

    @Test
    fun profileRowsFollowTheLoginStateAndOpenTheLists() {
        start()
        // While signed out, none of these rows is visible; the function reference ::shown serves
        // as the predicate.
        assertFalse(listOf(R.id.favorites, R.id.downloaded, R.id.history, R.id.profileSettings, R.id.profileSubscription).any(::shown))
        activity.onBackPressed(); idle()
        // Registers while the app is running, then reopens Profile so the rows are rebuilt for the
        // signed-in user.
        koin<AuthGateway>().register(ByEmail("hub@example.org", "secret1")).blockingGet()
        click(R.id.menuProfile)
        assertEquals("Мои данные", label(R.id.profileMyData))
        // A freshly registered account shows its subscription row as inactive.
        assertEquals("неактивно", (view(R.id.profileSubscription) as FieldView).text.toString())
        click(R.id.favorites)
        // With no favorites, the row shows an alert instead of opening a list; the same holds for
        // downloads.
        assertEquals("У вас пока нет избранных лекций", alert(DialogInterface.BUTTON_POSITIVE))
        click(R.id.downloaded)
        assertEquals("У вас пока нет скачанных лекций", alert(DialogInterface.BUTTON_POSITIVE))
        click(R.id.history)
        // History opens its screen even when it is empty.
        assertTrue(shows("История просмотров"))
        activity.onBackPressed(); idle()
        // Bookmarks the first lecture the gateway returns, so Favorites has something to list.
        koin<LectureGateway>().run { addBookmark(getLectures(null, null, 0, 1).blockingGet().first()).blockingGet() }
        // Going back to home and reopening Profile makes the favorites row open the list rather
        // than the empty alert.
        activity.onBackPressed(); idle(); click(R.id.menuProfile)
        click(R.id.favorites)
        assertTrue(shows("Избранное"))
    }

    @Test
    fun personalDataChecksNamesAndPhoneThenSaves() {
        start("data@example.org")
        // The names are written on the server after registration but before the screen opens, so
        // the form loads them.
        synchronized(server.data) { user("data@example.org").apply { firstName = "Anna"; lastName = "Petrova" } }
        click(R.id.profileMyData)
        assertEquals("Anna", text(R.id.inputName))
        // A phone number starting with 8 is refused, while the same digits written as +7 are
        // accepted further on.
        type(R.id.inputName to "Maria", R.id.inputPhone to "89161234567"); click(R.id.btnSave)
        assertEquals(str(R.string.profile_phone_validation_error), error(R.id.inputPhone))
        // A last name of a single space counts as missing. The form shows the required-fields
        // message and saves nothing, so the server keeps the old first name.
        type(R.id.inputLastName to " ", R.id.inputPhone to "+79161234567"); click(R.id.btnSave)
        assertTrue(shows(str(R.string.error_validation_required_fields)))
        assertEquals("Anna", user("data@example.org").firstName)
        type(R.id.inputLastName to "Ivanova"); click(R.id.btnSave)
        // All three values reach the server together in one save.
        user("data@example.org").run { assertEquals(listOf("Maria", "Ivanova", "+79161234567"), listOf(firstName, lastName, phoneNumber)) }
        // After a save, the app returns to Profile, where the subscription row is visible.
        assertTrue(shown(R.id.profileSubscription))
    }

    @Test
    fun changePasswordChecksInputAndTheOldPassword() {
        start("change@example.org")
        click(R.id.profileMyData); click(R.id.changePassword)
        // An old password of five characters fails the length check on its own field.
        type(R.id.inputOldPass to "secre", R.id.inputPass1 to "newpass1", R.id.inputPass2 to "newpass1"); click(R.id.btnDone)
        assertEquals(str(R.string.auth_password_validation_error), error(R.id.inputOldPass))
        // The old password is well-formed but wrong; the mismatch of the new passwords is reported
        // first, before the server is asked.
        type(R.id.inputOldPass to "wrong00", R.id.inputPass2 to "newpass2"); click(R.id.btnDone)
        assertEquals(str(R.string.auth_password_validation_error2), error(R.id.inputPass2))
        type(R.id.inputPass2 to "newpass1"); click(R.id.btnDone)
        // With matching new passwords, the server rejects the old one, and the test presses OK on
        // the alert.
        assertEquals("wrong old password", alert(DialogInterface.BUTTON_POSITIVE))
        type(R.id.inputOldPass to "secret1"); click(R.id.btnDone)
        assertEquals("Пароль успешно изменен", alert(DialogInterface.BUTTON_POSITIVE))
        assertEquals("newpass1", user("change@example.org").password)
        // A successful change returns to the personal data screen, where btnSave is shown.
        assertTrue(shown(R.id.btnSave))
    }

    @Test
    fun notificationSwitchReadsAndWritesTheServerSetting() {
        start("notes@example.org")
        click(R.id.profileSettings)
        val switch = view(R.id.swLecturesNotifications) as SwitchCompat
        // A new account starts with lecture notifications on, and the switch is enabled once the
        // server setting has loaded.
        assertTrue(switch.isChecked && switch.isEnabled)
        // Each click is followed by a 1000 ms idle so the request lands before the server record
        // is read.
        switch.performClick(); idle(1000)
        assertTrue("\"isLectureNotification\":false" in notifications("notes@example.org"))
        switch.performClick(); idle(1000)
        assertTrue("\"isLectureNotification\":true" in notifications("notes@example.org"))
        // No alert may be showing, which means neither toggle produced an error dialog.
        assertNull(alert())
    }
}
