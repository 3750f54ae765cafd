/*
 * Declares the notification calls: pull pending notifications, report ids as delivered or read,
 * and fetch messages.
 */
package dev.pelsatia.aida.app.dashboard.domain.repo

import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest
import dev.pelsatia.aida.notification.clients.retrofit.model.MessagesResponse
import dev.pelsatia.aida.notification.clients.retrofit.model.PullNotificationResponse

interface NotificationRepo {
    suspend fun getNotification(): PullNotificationResponse

    suspend fun delivered(deliveredIdList: List<Long>)

    suspend fun read(readIdList: List<Long>)

    /**
     * Every filter parameter is nullable, so a caller may leave out any of them.
     */
    suspend fun getMessage(
        from: Long?,
        type: GetMessagesRequest.TypeEnum?,
        service: String?,
        read: Boolean?
    ): MessagesResponse
}
