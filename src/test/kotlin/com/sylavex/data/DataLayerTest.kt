/*
 * Robolectric tests for the data layer, run against an in-memory Room database and a Retrofit
 * client whose OkHttp interceptor answers every call locally and records its URL. They cover the
 * form validators, mapping a parsed LectureResponse to a lecture model, the login state read from
 * shared preferences, the query sent for a lecture page, and caching a lecture in Room and reading
 * it back. Each test instance builds its own database, and the database is closed after each test.
 */
package com.sylavex.data

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import com.sylavex.data.gateway.LectureGatewayImpl
import com.sylavex.data.global.PrefsHelper
import com.sylavex.data.mapper.LectureModelMapper
import com.sylavex.data.network.HistoricApi
import com.sylavex.data.network.model.response.LectureResponse
import com.sylavex.data.storage.HistoricDb
import com.sylavex.data.validator.AndStringValidator
import com.sylavex.data.validator.CompareStringValidator2
import com.sylavex.data.validator.EmailValidator
import com.sylavex.data.validator.MinLengthValidator
import com.sylavex.data.validator.OrEmptyStringValidator
import com.sylavex.data.validator.PhoneValidator
import com.sylavex.domain.model.MediaType
import com.sylavex.domain.model.params.paging.BundledLectureFilter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataLayerTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the blockingGet calls below run Room queries on the test thread,
     * which Room refuses by default.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, HistoricDb::class.java).allowMainThreadQueries().build()
    private val requests = mutableListOf<okhttp3.HttpUrl>()

    private fun gateway(body: String = "[]"): LectureGatewayImpl {
        // The interceptor never calls chain.proceed, so no request leaves the process: every call
        // gets status 200 with the given body, an empty JSON array by default.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            requests.add(chain.request().url)
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build()
        // The base URL only has to parse and end with a slash; its path prefix appears in the
        // recorded encodedPath.
        val api = Retrofit.Builder().client(client).baseUrl("http://127.0.0.1/api/v2/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(HistoricApi::class.java)
        return LectureGatewayImpl(api, db.lectureDao(), db.lecturerDao(), db.historicalFigureDao(), db.historicalPeriodDao(),
            db.historicalTagDao(), db.lectureTagsRefDao(), db.remoteFileDao())
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun validatorsHoldTheFormRules() {
        // Both validators must pass; with "reader@" the email check fails first, and error() is
        // expected to give that validator's code 1.
        val login = AndStringValidator(mutableListOf(EmailValidator(1), MinLengthValidator(6, 2)))
        assertTrue(login.validate("reader@example.org"))
        assertFalse(login.validate("reader@"))
        assertEquals(1, login.error())
        assertFalse(AndStringValidator(mutableListOf(MinLengthValidator(6, 2))).validate("12345"))

        // An empty string passes through the wrapper; otherwise the phone rule accepts a plus with
        // 11 digits but rejects the same digits without the plus, or with one digit fewer.
        val phone = OrEmptyStringValidator(PhoneValidator(3))
        assertTrue(phone.validate(""))
        assertTrue(phone.validate("+12345678901"))
        assertFalse(phone.validate("12345678901"))
        assertFalse(phone.validate("+1234567890"))

        var first = "secret1"
        // The lambda is read on each validate call, so reassigning first afterwards changes the
        // result.
        val same = CompareStringValidator2(4) { first }
        assertTrue(same.validate("secret1"))
        first = "secret2"
        assertFalse(same.validate("secret1"))
    }

    @Test
    fun lectureResponseMapsToModelWithMediaFallbacks() {
        val response = Gson().fromJson("""{"id":7,"title":"Rome","description":"a<br>b","date":"2020-03-01T10:00:00Z",
            "freeAudio":{"id":70,"uuid":"u","url":"http://h/a.wav","mediaType":2},"bookmark":12,"breakpoint":30.5,
            "contentType":[{"id":3,"title":"Antiquity"}]}""", LectureResponse::class.java)
        val lecture = LectureModelMapper.lectureModelMapper(response)
        // The expectations show the mapper turning <br> into a newline, cutting the timestamp to
        // its date, taking freeAudio when audio is absent, reading a bookmark value as favorite
        // and truncating breakpoint 30.5 to 30.
        assertEquals("a\nb", lecture.description)
        assertEquals(LocalDate.of(2020, 3, 1), lecture.date)
        assertEquals(70L, lecture.audio!!.id)
        assertEquals(MediaType.AUDIO, lecture.audio!!.fileType)
        assertTrue(lecture.isFavorite)
        assertEquals(30L, lecture.breakpoint)
        assertEquals(listOf(3L), lecture.contentType.map { it.id })
    }

    @Test
    fun prefsHelperReportsLoginState() {
        // A fresh preferences file holds no token and no first-launch flag, which reads as logged
        // out and first launch.
        val prefs = PrefsHelper(RxSharedPreferences.create(context.getSharedPreferences("t", 0)))
        assertFalse(prefs.loginState.isLoggedIn)
        assertTrue(prefs.loginState.isFirstLaunch)
        prefs.tokenPref.set("token")
        prefs.firstLaunchPref.set(false)
        assertTrue(prefs.loginState.isLoggedIn)
        assertFalse(prefs.loginState.isFirstLaunch)
    }

    @Test
    fun lectureListSendsPageAndFilters() {
        // Offset 40 with page size 20 is sent as page 3, so pages count from 1: 40 / 20 + 1 = 3.
        gateway().getLectures(BundledLectureFilter().lecturer(5).figure(9), "-date", 40, 20).blockingGet()
        val url = requests.single()
        assertEquals("/api/v2/lectures", url.encodedPath)
        assertEquals("3", url.queryParameter("page"))
        assertEquals("20", url.queryParameter("pageSize"))
        assertEquals("5", url.queryParameter("lecturer_id[]"))
        assertEquals("9", url.queryParameter("historicalFigureId[]"))
        assertEquals("-date", url.queryParameter("sort"))
    }

    @Test
    fun cachedLectureRoundTripsThroughRoom() {
        val response = Gson().fromJson("""{"id":8,"title":"Carthage","contentType":[{"id":4,"title":"War"}],
            "lecturer":{"id":2,"name":"Ann","surname":"Lee","photo":{"id":20,"uuid":"p","url":"http://h/p.png","mediaType":0}},"audio":{"id":80,"uuid":"u","url":"http://h/a.wav","mediaType":2}}""",
            LectureResponse::class.java)
        val lecture = LectureModelMapper.lectureModelMapper(response)
        // cacheLecture stores the lecture with its lecturer, lecturer photo, audio and content
        // types, and the reads below expect each to come back joined to lecture 8.
        gateway().cacheLecture(lecture).blockingGet()
        val stored = db.lectureDao().getLectureById(8).blockingGet()
        assertEquals("Carthage", stored.lecture.title)
        assertEquals(80L, stored.audio!!.remoteFile.id)
        assertEquals(listOf(4L), stored.contentType.map { it.id })
        assertEquals("Lee", stored.lecturer!!.lecturer.lastName)
        assertEquals(listOf(20L), stored.lecturer!!.photos.map { it.remoteFile.id })
    }
}
