package com.sylavex.data.storage.entity

import android.net.Uri
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.sylavex.domain.model.Course

private const val TABLE = "lectures"

@Entity(TABLE)
data class LectureEntity(
    @PrimaryKey
    @ColumnInfo(COL_ID)
    val id: Long,
    val title: String,
    val description: String?,
    val date: Long?,
    val isFavorite: Boolean,
    val commentCount: Int,
    val shareCount: Int,
    val viewsCount: Int,
    val isViewed: Boolean,
    val bookmark: Long?,
    val breakpoint: Long,
    val duration: Long,
    val courseJson: String?,
    @ColumnInfo(COL_PLAYED_ID)
    val played: Long? = null,
    @ColumnInfo(COL_LECTURER_ID)
    val lecturerId: Long? = null,
    @ColumnInfo(COL_HISTORICAL_FIGURE_ID)
    val historicalFigureId: Long? = null,
    @ColumnInfo(COL_HISTORICAL_PERIOD_ID)
    val historicalPeriodId: Long? = null,
    @ColumnInfo(COL_PHOTO_ID)
    val photoId: Long? = null,
    @ColumnInfo(COL_PHOTO_PLAYER_ID)
    val photoPlayerId: Long? = null,
    @ColumnInfo(COL_AUDIO_ID)
    val audioId: Long? = null,
    @ColumnInfo(COL_VIDEO_ID)
    val videoId: Long? = null,
    @ColumnInfo(COL_VIDEO_DOWNLOAD_ID)
    val videoDownloadId: Long? = null,
) {
    /**
     * Queries should use these constants; changing a value renames that column in the schema.
     */
    companion object {
        const val COL_ID = "id"
        const val COL_PLAYED_ID = "played"
        const val COL_LECTURER_ID = "lecturer_id"
        const val COL_HISTORICAL_FIGURE_ID = "historical_figure_id"
        const val COL_HISTORICAL_PERIOD_ID = "historical_period_id"
        const val COL_PHOTO_ID = "photo_id"
        const val COL_PHOTO_PLAYER_ID = "photo_player_id"
        const val COL_AUDIO_ID = "audio_id"
        const val COL_VIDEO_ID = "video_id"
        const val COL_VIDEO_DOWNLOAD_ID = "video_download_id"

        /**
         * Writes and reads the course column. Gson can't create a Uri (abstract) or a Lazy (the
         * interface behind Lecturer.fio), so a Uri is kept as its string and a lazy as its value.
         */
        val courseGson: Gson = GsonBuilder()
            .registerTypeHierarchyAdapter(Uri::class.java, object : TypeAdapter<Uri>() {
                override fun write(out: JsonWriter, value: Uri) { out.value(value.toString()) }
                override fun read(reader: JsonReader): Uri = Uri.parse(reader.nextString())
            }.nullSafe())
            .registerTypeHierarchyAdapter(Lazy::class.java, object : TypeAdapter<Lazy<*>>() {
                override fun write(out: JsonWriter, value: Lazy<*>) { out.value(value.value as String) }
                override fun read(reader: JsonReader): Lazy<*> = lazyOf(reader.nextString())
            }.nullSafe())
            .create()
    }

    // Course is stored as JSON; null when no course is attached
    val course: Course?
        get() = courseGson.run {
            // courseJson is parsed on every read; nothing is cached, and malformed JSON throws
            // instead of yielding null.
            courseJson?.let { fromJson(it, Course::class.java) }
        }
}
