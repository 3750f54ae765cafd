package dev.pelsatia.aida.app.dashboard.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo
import dev.pelsatia.aida.app.dashboard.presentation.screen.DashboardScreens
import dev.pelsatia.aida.notification.clients.retrofit.model.PullNotificationResponse

class NotificationWorker @AssistedInject constructor(
    @Assisted val ctx: Context,
    @Assisted params: WorkerParameters,
    private val notificationRepo: NotificationRepo
) : CoroutineWorker(ctx, params) {

    private val notificationManager: NotificationManager =
        ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    override suspend fun doWork(): Result {
        notificationResponse = notificationRepo.getNotification()
        // Pulled messages are marked delivered before any notification is posted; an exception
        // there ends the run before anything is shown.
        val messageIds = notificationResponse.messages.map { it.id }

        // An empty pull skips the delivered call.
        if (messageIds.isNotEmpty())
            notificationRepo.delivered(messageIds)

        // Each notification id is derived from its message id, so a later batch does not replace
        // messages from an earlier batch that are still shown.
        notificationResponse.messages.forEachIndexed { index, message ->
            showBasicNotification(
                id = message.id.hashCode(),
                subject = message.subject,
                content = message.content,
                link = message.link,
            )
        }
        return Result.success()
    }

    private var notificationResponse = PullNotificationResponse()


    @SuppressLint("UnspecifiedImmutableFlag")
    private fun showBasicNotification(
        id: Int,
        subject: String?,
        content: String,
        link: String?,
    ) {
        //for notification first we need an intent to tell the system that which activity the user will be taken in if he/she clicks it
        val intent = Intent(
            Intent.ACTION_VIEW,
            "dashboard://screen.presentation.dashboard.app.example/${DashboardScreens.NotificationScreen.route}".toUri()
        )
        // Extra read by whatever handles the dashboard deep link.
        intent.putExtra("messageService", "ganj")

        //PendingIntent lets the system launch the intent when the notification is clicked
        val pendingIntent =
            PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        //some other intent that will be used in the notification action
        val linkIntent = Intent(Intent.ACTION_VIEW)
        // Without a usable link the intent keeps no data and no action button is added.
        if (link?.isNotBlank() == true)
            linkIntent.data = link.toUri()

        //action button on notification
        val linkAction = PendingIntent.getActivity(
            ctx, 0, linkIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        //build notification
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(ctx, NOTIFICATION_ID)
                .setContentTitle(subject ?: "")
                .setContentText(content)
                .setSmallIcon(androidx.core.R.drawable.notification_bg)
                .apply { if (link?.isNotBlank() == true) addAction(notificationAction(linkAction)) }

        val notification: Notification = notificationBuilder
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            //will cancel notification when user clicks it
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(id, notification)
    }

    private fun notificationAction(linkAction: PendingIntent): NotificationCompat.Action {
        return NotificationCompat.Action(
            androidx.core.R.drawable.notification_bg,
            "لینک",
            linkAction
        )
    }
}
