/*
 * Opens a YouTube video in the standalone player activity after removing every slash from the id,
 * and shows a short toast instead of failing when no activity can handle the intent.
 */
package com.sylavex.app.player

import android.app.Activity
import android.content.ActivityNotFoundException
import android.util.Log
import android.widget.Toast
import com.google.android.youtube.player.YouTubeStandalonePlayer

object Youtube{
    fun openYoutube(activity: Activity, youtubeVideoId: String) {
        Log.d(Youtube::class.java.toString(), youtubeVideoId)
        try {
            // The key string and cleaned id go straight into the intent; "a/b" becomes "ab".
            activity.startActivity(YouTubeStandalonePlayer.createVideoIntent(activity, "YOUR_YOUTUBE_API_KEY", youtubeVideoId.replace("/", "")))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Youtube not found", Toast.LENGTH_SHORT).show()
            Log.w(Youtube::class.java.toString(), e.message, e)
        }
    }
}
