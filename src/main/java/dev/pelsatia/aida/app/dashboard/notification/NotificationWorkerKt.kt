/*
 * Declares the channel id used when building message notifications.
 */
@file:JvmName("NotificationWorkerKt")

package dev.pelsatia.aida.app.dashboard.notification

internal const val NOTIFICATION_ID = "messageNotification"
