/*
 * Use case that passes notification ids to NotificationRepo.read; it is the read-side counterpart
 * of Delivered.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo
import javax.inject.Inject

class Read @Inject constructor(
    private val notificationRepo: NotificationRepo
) {
    suspend operator fun invoke(readIdList: List<Long>) =
        notificationRepo.read(readIdList = readIdList)
}
