/*
 * Use case that passes the four optional message filters by name to NotificationRepo.getMessage
 * and returns its MessagesResponse. Nulls are passed on as given, and no defaults are applied
 * here.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo
import dev.pelsatia.aida.notification.clients.retrofit.model.GetMessagesRequest
import dev.pelsatia.aida.notification.clients.retrofit.model.MessagesResponse
import javax.inject.Inject

class GetMessages @Inject constructor(
    private val notificationRepo: NotificationRepo
) {
    suspend operator fun invoke(
        from: Long?,
        type: GetMessagesRequest.TypeEnum?,
        service: String?,
        read: Boolean?
    ): MessagesResponse = notificationRepo.getMessage(from = from, type = type, service = service, read = read)
}
