/*
 * Defines the navigation destinations that the Cicerone router is given, each as a small
 * SupportAppScreen subclass that stores its arguments and builds its target on request. External
 * destinations return an Intent from getActivityIntent, so the navigator starts another activity;
 * Flow and Screen destinations return a Fragment from getFragment by forwarding their constructor
 * arguments to that fragment's newInstance factory. No state is shared between screens: each
 * instance carries only its own arguments, and a new target is built each time the navigator asks
 * for one. Classes with the same simple name in Flow and Screen are different classes because the
 * enclosing object is part of their qualified name.
 */
package com.sylavex.app

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.fragment.app.Fragment

import com.sylavex.app.presentation.navigation.NavigationTab
import com.sylavex.app.ui.fragment.auth.AuthFlowFragment
import com.sylavex.app.ui.fragment.auth.AuthFragment
import com.sylavex.app.ui.fragment.auth.ProfileInitFragment
import com.sylavex.app.ui.fragment.auth.RegisterFragment
import com.sylavex.app.ui.fragment.lecture.LecturerDetailFragment
import com.sylavex.app.ui.fragment.lecture.SearchFragment
import com.sylavex.app.ui.fragment.lecture.comment.LectureCommentDetailsFragment
import com.sylavex.app.ui.fragment.lecture.comment.LectureDiscussionFragment
import com.sylavex.app.ui.fragment.lecture.detail.CourseDetailFragment
import com.sylavex.app.ui.fragment.lecture.detail.LectureDetailFragment
import com.sylavex.app.ui.fragment.lecture.detail.PodcastDetailFragment
import com.sylavex.app.ui.fragment.navigation.NavigationFlowFragment
import com.sylavex.app.ui.fragment.navigation.NavigationFragment
import com.sylavex.app.ui.fragment.navigation.catalog.AudioPodcastFragment
import com.sylavex.app.ui.fragment.navigation.catalog.BookmarksFragment
import com.sylavex.app.ui.fragment.navigation.catalog.CoursesFilterFragment
import com.sylavex.app.ui.fragment.navigation.catalog.FixedFilterLecturesFragment
import com.sylavex.app.ui.fragment.navigation.catalog.HistoriesFragment
import com.sylavex.app.ui.fragment.navigation.catalog.LecturerLecturesFragment
import com.sylavex.app.ui.fragment.navigation.catalog.LecturesFilterFragment
import com.sylavex.app.ui.fragment.navigation.events.EventDetailFragment
import com.sylavex.app.ui.fragment.navigation.profile.ActiveSubscriptionFragment
import com.sylavex.app.ui.fragment.navigation.profile.ProfileFragment
import com.sylavex.app.ui.fragment.navigation.profile.SubscribeWebViewFragment
import com.sylavex.app.ui.fragment.navigation.profile.SubscriptionFragment
import com.sylavex.app.ui.fragment.profile.ChangePasswordFragment
import com.sylavex.app.ui.fragment.profile.FavoritesFragment
import com.sylavex.app.ui.fragment.profile.NotificationsSettingsFragment
import com.sylavex.app.ui.fragment.profile.ProfileSettingsFragment
import com.sylavex.app.ui.fragment.profile.Recover1Fragment
import com.sylavex.app.ui.fragment.profile.Recover2Fragment
import com.sylavex.app.ui.fragment.profile.SavedFragment
import com.sylavex.app.ui.fragment.selector.DurationSelectorFragment
import com.sylavex.app.ui.fragment.selector.EventsSelectorFragment2
import com.sylavex.app.ui.fragment.selector.FigureSelectorFragment
import com.sylavex.app.ui.fragment.selector.FiguresSelectorFragment2
import com.sylavex.app.ui.fragment.selector.LecturerSelectorFragment
import com.sylavex.app.ui.fragment.selector.LecturerSelectorFragment2
import com.sylavex.app.ui.fragment.selector.PeriodSelectorFragment
import com.sylavex.app.ui.fragment.selector.PeriodsSelectorFragment2
import com.sylavex.app.ui.fragment.selector.VenueSelectorFragment
import com.sylavex.app.ui.fragment.splash.SplashFlowFragment
import com.sylavex.app.ui.fragment.splash.SplashFragment
import com.sylavex.app.ui.fragment.video.VideoFlowFragment
import com.sylavex.app.ui.fragment.video.VideoFragment
import com.sylavex.app.ui.fragment.welcome.WelcomeTourFlowFragment
import com.sylavex.app.ui.fragment.welcome.WelcomeTourFragment
import com.sylavex.domain.model.Comment
import com.sylavex.domain.model.Course
import com.sylavex.domain.model.Lecture
import com.sylavex.domain.model.Lecturer
import com.sylavex.domain.model.RemoteFile

import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    /**
     * Destinations outside the app: each overrides only getActivityIntent, so the navigator
     * launches an activity rather than adding a fragment.
     */
    object External {
        class AppSettings : SupportAppScreen() {
            override fun getActivityIntent(context: Context): Intent {
                // Builds a "package:com.sylavex.app" URI, the form
                // ACTION_APPLICATION_DETAILS_SETTINGS reads to pick which app's details page to
                // open; the package name is a literal here, so it must stay in step with the
                // installed application id.
                val uri = Uri.fromParts("package", "com.sylavex.app", null)
                return Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = uri
                }
            }
        }
        /**
         * Opens the given URI with ACTION_VIEW; Android picks the handling activity from the URI's
         * scheme and type, so an http or https link reaches a browser while other schemes may go
         * to other apps.
         */
        class Browser(private val url: Uri): SupportAppScreen() {
            override fun getActivityIntent(context: Context): Intent {
                return Intent().apply {
                    action = Intent.ACTION_VIEW
                    data = url
                }
            }
        }
        /**
         * Shares plain text through any app that accepts ACTION_SEND with type text/plain, putting
         * the text in EXTRA_TEXT.
         */
        class ShareText(private val text: String): SupportAppScreen() {
            override fun getActivityIntent(context: Context): Intent {
                val intent = Intent(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, text)
                intent.type = "text/plain"

                // Wrapping in createChooser makes the system show an app picker every time instead
                // of reusing a remembered default; the null title leaves the picker's default
                // title in place.
                return Intent.createChooser(intent, null)
            }
        }
    }

    /**
     * Top-level container destinations, each mapping straight to a *FlowFragment factory with its
     * arguments passed through unchanged.
     */
    object Flow {
        class Auth(private val isProfileInit: Boolean): SupportAppScreen() {
            override fun getFragment() = AuthFlowFragment.newInstance(isProfileInit)
        }
        /**
         * The tab defaults to null, and that null is passed on to NavigationFlowFragment when the
         * caller gives no tab.
         */
        class Navigation(private val tab: NavigationTab? = null): SupportAppScreen() {
            override fun getFragment() = NavigationFlowFragment.newInstance(tab)
        }
        class Splash: SupportAppScreen() {
            override fun getFragment() = SplashFlowFragment.newInstance()
        }
        /**
         * Takes the same file and optional lecture as Screen.Video, but builds the flow container
         * instead of the plain video fragment.
         */
        class Video(private val file: RemoteFile, private val lecture: Lecture?): SupportAppScreen() {
            override fun getFragment() = VideoFlowFragment.newInstance(file, lecture)
        }
        class WelcomeTour: SupportAppScreen() {
            override fun getFragment() = WelcomeTourFlowFragment.newInstance()
        }
    }

    /**
     * Individual screens. Most pass their arguments straight to the matching fragment factory;
     * ProfileSettings is the only one that picks between two fragments.
     */
    object Screen {
        class ActiveSubscription(private val dueDate: String): SupportAppScreen() {
            override fun getFragment() = ActiveSubscriptionFragment.newInstance(dueDate)
        }
        /**
         * Unlike most arguments in this object, back is a public val, so the flag can be read from
         * the screen object after it is built; it defaults to false.
         */
        class Auth(val back: Boolean = false): SupportAppScreen() {
            override fun getFragment() = AuthFragment.newInstance(back)
        }
        class Bookmarks: SupportAppScreen() {
            override fun getFragment() = BookmarksFragment.newInstance()
        }
        class ChangePassword: SupportAppScreen() {
            override fun getFragment() = ChangePasswordFragment.newInstance()
        }
        class CourseDetail(private val course: Course): SupportAppScreen() {
            override fun getFragment() = CourseDetailFragment.newInstance(course)
        }
        /**
         * The filter and selector screens that take a Bundle pass it to the fragment as is, so the
         * keys inside are agreed between the caller and the fragment, not checked here.
         */
        class CoursesFilter(private val params: Bundle): SupportAppScreen() {
            override fun getFragment() = CoursesFilterFragment.newInstance(params)
        }
        class DurationSelector(private val params: Bundle): SupportAppScreen() {
            override fun getFragment() = DurationSelectorFragment.newInstance(params)
        }
        /**
         * The event is identified only by its id; no preloaded model is passed.
         */
        class EventDetail(private val id: Long): SupportAppScreen() {
            override fun getFragment() = EventDetailFragment.newInstance(id)
        }
        class EventsSelector2(private val params: Bundle): SupportAppScreen() {
            override fun getFragment() = EventsSelectorFragment2.newInstance(params)
        }
        /**
         * Marked deprecated in favour of Bookmarks; it still builds FavoritesFragment, and the
         * compiler warns wherever it is used.
         */
        @Deprecated("use Bookmarks")
        class Favorites : SupportAppScreen() {
            override fun getFragment() = FavoritesFragment.newInstance()
        }
        /**
         * This older selector takes one nullable id, while FigureSelector2 takes a Bundle of
         * parameters.
         */
        @Deprecated("20200218")
        class FigureSelector(private val figureId: Long?): SupportAppScreen() {
            override fun getFragment() = FigureSelectorFragment.newInstance(figureId)
        }
        class FigureSelector2(private val params: Bundle): SupportAppScreen() {
            override fun getFragment() = FiguresSelectorFragment2.newInstance(params)
        }
        /**
         * Both title and filter are public vals and go unchanged to FixedFilterLecturesFragment.
         */
        class FixedFilterLectures(val title: String, val filter: Bundle): SupportAppScreen() {
            override fun getFragment() = FixedFilterLecturesFragment.newInstance(title, filter)
        }
        class Histories: SupportAppScreen() {
            override fun getFragment() = HistoriesFragment.newInstance()
        }
        /**
         * A comment's details need both the owning lecture's id and the Comment model itself.
         */
        class LectureCommentDetails(
            private val lectureId: Long,
            private val comment: Comment
        ): SupportAppScreen() {
            override fun getFragment() = LectureCommentDetailsFragment.newInstance(lectureId, comment)
        }
        /**
         * The lecture id is always required; l is an optional, already loaded Lecture that
         * defaults to null and is forwarded as given.
         */
        class LectureDetail(private val lectureId: Long, private val l: Lecture? = null): SupportAppScreen() {
            override fun getFragment() = LectureDetailFragment.newInstance(lectureId, l)
        }
        class LectureDiscussion(private val lectureId: Long): SupportAppScreen() {
            override fun getFragment() = LectureDiscussionFragment.newInstance(lectureId)
        }
        class LectureSearch: SupportAppScreen() {
            override fun getFragment() = SearchFragment.newInstance()
        }
        /**
         * The lecturerId is required, the Lecturer model is optional, and withLectures defaults to
         * true; all three go to LecturerDetailFragment.
         */
        class LecturerDetail(private val lecturerId: Long, private val lecturer: Lecturer? = null, private val withLectures: Boolean = true): SupportAppScreen() {
            override fun getFragment() = LecturerDetailFragment.newInstance(lecturerId, lecturer, withLectures)
        }
        class LecturerLectures(private val lecturerId: Long): SupportAppScreen() {
            override fun getFragment() = LecturerLecturesFragment.newInstance(lecturerId)
        }
        /**
         * Deprecated single-id selector; LecturerSelector2 takes a Bundle instead.
         */
        @Deprecated("20200218")
        class LecturerSelector(private val lecturerId: Long?): SupportAppScreen() {
            override fun getFragment() = LecturerSelectorFragment.newInstance(lecturerId)
        }
        class LecturerSelector2(private val params: Bundle): SupportAppScreen() {
            override fun getFragment() = LecturerSelectorFragment2.newInstance(params)
        }
        class LecturesFilter(private val params: Bundle): SupportAppScreen() {
            override fun getFragment() = LecturesFilterFragment.newInstance(params)
        }
        /**
         * Unlike Flow.Navigation, the tab here is non-null and has no default, so the caller must
         * always name a tab.
         */
        class Navigation(private val tab: NavigationTab): SupportAppScreen() {
            override fun getFragment() = NavigationFragment.newInstance(tab)
        }
        class NotificationsSettings: SupportAppScreen() {
            override fun getFragment() = NotificationsSettingsFragment.newInstance()
        }
        /**
         * Deprecated single-id selector; PeriodSelector2 takes a Bundle instead.
         */
        @Deprecated("20200218")
        class PeriodSelector(private val periodId: Long?): SupportAppScreen() {
            override fun getFragment() = PeriodSelectorFragment.newInstance(periodId)
        }
        class PeriodSelector2(private val params: Bundle): SupportAppScreen() {
            override fun getFragment() = PeriodsSelectorFragment2.newInstance(params)
        }
        /**
         * Needs the full Lecture model, while PodcastDetail takes only an id.
         */
        class Podcast(private val lecture: Lecture): SupportAppScreen() {
            override fun getFragment() = AudioPodcastFragment.newInstance(lecture)
        }
        class PodcastDetail(private val id: Long): SupportAppScreen() {
            override fun getFragment() = PodcastDetailFragment.newInstance(id)
        }
        class Profile: SupportAppScreen() {
            override fun getFragment() = ProfileFragment.newInstance()
        }
        class ProfileInit: SupportAppScreen() {
            override fun getFragment() = ProfileInitFragment.newInstance()
        }
        /**
         * The authorized flag is fixed when the screen is built, so the choice reflects the login
         * state at that moment, not when the fragment is shown.
         */
        class ProfileSettings(private val authorized: Boolean): SupportAppScreen() {
            /**
             * With authorized true this returns ProfileSettingsFragment; with false it returns
             * AuthFragment from its no-argument factory. So ProfileSettings(false) shows the login
             * screen under this screen's key. The explicit Fragment return type is needed because
             * the two branches have different fragment types.
             */
            override fun getFragment(): Fragment = if (authorized) {
                ProfileSettingsFragment.newInstance()
            } else {
                AuthFragment.newInstance()
            }
        }
        /**
         * Both recovery steps take the same email string, so the caller passes it to each step in
         * turn.
         */
        class Recover1(private val email: String): SupportAppScreen() {
            override fun getFragment() = Recover1Fragment.newInstance(email)
        }
        class Recover2(private val email: String): SupportAppScreen() {
            override fun getFragment() = Recover2Fragment.newInstance(email)
        }
        /**
         * Like Screen.Auth, back is a public val that defaults to false.
         */
        class Register(val back: Boolean = false): SupportAppScreen() {
            override fun getFragment() = RegisterFragment.newInstance(back)
        }
        class Saved: SupportAppScreen() {
            override fun getFragment() = SavedFragment.newInstance()
        }
        class Splash: SupportAppScreen() {
            override fun getFragment() = SplashFragment.newInstance()
        }
        /**
         * The link is passed as a String, not a Uri, and goes unchanged to
         * SubscribeWebViewFragment.
         */
        class SubscribeWebView(private val link: String): SupportAppScreen() {
            override fun getFragment() = SubscribeWebViewFragment.newInstance(link)
        }
        class Subscription: SupportAppScreen() {
            override fun getFragment() = SubscriptionFragment.newInstance()
        }
        /**
         * Deprecated single-id selector with no Bundle-based replacement among these screens.
         */
        @Deprecated("20200218")
        class VenueSelector(private val venueId: Long?): SupportAppScreen() {
            override fun getFragment() = VenueSelectorFragment.newInstance(venueId)
        }
        /**
         * Builds the plain VideoFragment from the same file and optional lecture that Flow.Video
         * takes.
         */
        class Video(private val file: RemoteFile, private val lecture: Lecture?): SupportAppScreen() {
            override fun getFragment() = VideoFragment.newInstance(file, lecture)
        }
        /**
         * Builds the single tour fragment; Flow.WelcomeTour builds the container fragment instead.
         */
        class WelcomeTour: SupportAppScreen() {
            override fun getFragment() = WelcomeTourFragment.newInstance()
        }
    }
}
