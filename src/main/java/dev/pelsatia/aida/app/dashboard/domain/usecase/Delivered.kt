/*
 * Use case that passes notification ids to NotificationRepo.delivered; its expression body returns
 * that call's Unit result.
 */
package dev.pelsatia.aida.app.dashboard.domain.usecase

import dev.pelsatia.aida.app.dashboard.domain.repo.NotificationRepo
import javax.inject.Inject

class Delivered @Inject constructor(
    private val notificationRepo: NotificationRepo
) {
    suspend operator fun invoke(deliveredIdList: List<Long>) =
        notificationRepo.delivered(deliveredIdList = deliveredIdList)
}
