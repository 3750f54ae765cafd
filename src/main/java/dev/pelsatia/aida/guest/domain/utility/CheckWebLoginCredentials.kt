package dev.pelsatia.aida.guest.domain.utility

import dev.pelsatia.aida.app.shared.domain.utility.ConstValues

object CheckWebLoginCredentials {

    // Accepts the callback URL only if its "state" query value matches the one this login sent
    fun checkState(receivedUrl: String): Boolean {
        val state = receivedUrl
            .substringAfter("state=")
            .substringBefore("&")
        return state == ConstValues.STATE
    }
}
