/*
 * Use case that pulls pending notifications through NotificationRepo.getNotification and returns
 * the response unchanged. It marks nothing delivered or read; Delivered and Read do that.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo
import dev.pelsatia.aida.notification.clients.retrofit.model.PullNotificationResponse
import javax.inject.Inject

class GetNotification @Inject constructor(
    private val notificationRepo: NotificationRepo
) {
    suspend operator fun invoke(): PullNotificationResponse {
        return notificationRepo.getNotification()
    }
}
