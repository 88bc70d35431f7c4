/*
 * Posts and cancels app notifications through the system notification service and prepares
 * builders for service notifications. Construction creates the channels first on Android 8 and
 * later, so later posts have a channel to target. show turns a notification model into a platform
 * notification: getIntent makes the tap broadcast, createNotification builds the content, and
 * showNotification posts it under the type's code. getForegroundNotificationBuilder returns
 * unbuilt builders that the caller finishes.
 */
package com.sylavex.device.manager

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.sylavex.domain.model.notification.NotificationCancelModel
import com.sylavex.domain.model.notification.NotificationChannel
import com.sylavex.domain.model.notification.NotificationModel
import com.sylavex.domain.model.notification.NotificationType
import com.sylavex.resources.R

class Notificator(
    private val context: Context
) {

    companion object {
        const val ACTION_NOTIFICATION = "com.sylavex.app.action.NOTIFICATION"

        /**
         * Extra keys on the tap broadcast: the notification's type value and the linked subject
         * id.
         */
        const val TYPE = "notificationType"
        const val SUBJECT_ID = "subject_id"
    }

    /**
     * Sound, lights and vibration defaults set on each posted notification; on Android 8 and later
     * the channel's own settings decide these instead.
     */
    private val notificationFlags =
        Notification.DEFAULT_SOUND or Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE

    private val notificationManager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Runs at construction so the channels exist before show or the foreground builders use their
     * ids.
     */
    init {
        initChannels()
    }

    private fun initChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel.values().forEach { createIfNotExistNotificationChannel(it) }
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createIfNotExistNotificationChannel(channel: NotificationChannel) {
        // An existing channel with this id is left untouched, so edited settings in
        // NotificationChannel do not reach devices that already created it.
        if (notificationManager.getNotificationChannel(channel.id) == null) {
            // Silent channels get low importance and no sound, badge, lights or vibration; the
            // others get high importance and the default notification sound.
            val notificationChannel = android.app.NotificationChannel(
                channel.id,
                context.getString(channel.nameRes),
                if (!channel.isSilent) NotificationManager.IMPORTANCE_HIGH else NotificationManager.IMPORTANCE_LOW
            ).apply {
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                if (!channel.isSilent) {
                    setSound(
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                }
                setShowBadge(!channel.isSilent)
                enableLights(!channel.isSilent)
                enableVibration(!channel.isSilent)
            }
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    /**
     * The type's code is the notification id, so a new notification of the same type replaces the
     * one already shown.
     */
    fun show(notification: NotificationModel) {
        showNotification(
            notification.type.code,
            createNotification(
                channelId = notification.type.channel.id,
                title = notification.title,
                body = notification.message,
                intent = getIntent(notification)
            )
        )
    }

    private fun getIntent(notification: NotificationModel): PendingIntent {
        // With the type code as request code and FLAG_CANCEL_CURRENT, an earlier tap intent for
        // the same type is cancelled and replaced by one carrying the new extras.
        val requestCode = notification.type.code
        val intent = Intent(ACTION_NOTIFICATION)
        intent.putExtra(TYPE, notification.type.type)
        // For a new comment the subject is the lecture the comment belongs to; a missing linked
        // item gives null, and types not listed send -1.
        val subject: Long? = when (notification.type) {
            NotificationType.NEW_LECTURE -> notification.linkedLecture?.id
            NotificationType.NEW_LECTURER -> notification.linkedLecturer?.id
            NotificationType.NEW_VENUE -> notification.linkedVenue?.id
            NotificationType.NEW_COMMENT -> notification.linkedComment?.lectureId
            else -> -1
        }
        intent.putExtra(SUBJECT_ID, subject)
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun createNotification(
        channelId: String,
        title: String,
        body: String,
        intent: PendingIntent
    ): Notification {
        // Auto-cancel removes the notification once tapped; BigTextStyle lets a long body expand,
        // while setContentText gives the collapsed line.
        return NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_notification_deactive)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.drawable.ic_notification_deactive
                )
            )
            .setContentIntent(intent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(title)
            .setAutoCancel(true)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
            .setSound(
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                AudioManager.STREAM_NOTIFICATION
            )
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }

    private fun showNotification(notificationId: Int, notification: Notification) {
        notification.defaults = notificationFlags
        notificationManager.notify(notificationId, notification)
    }

    fun cancel(cancelNotification: NotificationCancelModel) {
        // Integer.MIN_VALUE is the signal to clear all of the app's notifications; any other id
        // cancels only the one posted with that exact tag and id.
        if (cancelNotification.id == Integer.MIN_VALUE)
            notificationManager.cancelAll()
        else
            notificationManager.cancel(cancelNotification.tag, cancelNotification.id)
    }

    fun getForegroundNotificationBuilder(
        notificationType: NotificationType,
        params: Bundle = Bundle()
    ): NotificationCompat.Builder {
        // Both builders use the system channel and are returned unbuilt so the caller can add
        // content; any other type throws IllegalArgumentException.
        return when (notificationType) {
            NotificationType.PLAYBACK -> NotificationCompat.Builder(
                context,
                NotificationType.SYSTEM.channel.id
            )
                .setSmallIcon(R.drawable.ic_notification_deactive)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setContentIntent(
                    PendingIntent.getActivity(
                        context, NotificationType.SYSTEM.code, Intent(ACTION_NOTIFICATION),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                )
                .setShowWhen(false)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)

            NotificationType.DOWNLOAD_STATUS -> {
                // Missing keys read as 0, so the default empty Bundle gives a 0 of 0 bar; e.g.
                // current 30 and total 120 fills a quarter of it. Both values are narrowed to Int.
                val current = params.getLong("progress_current")
                val total = params.getLong("progress_total")
                NotificationCompat.Builder(context, NotificationType.SYSTEM.channel.id)
                    .setSmallIcon(R.drawable.ic_notification_deactive)
                    .setShowWhen(true)
                    .setProgress(total.toInt(), current.toInt(), false)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
            }

            else -> throw IllegalArgumentException("Not a registered service notification type")
        }
    }

}
