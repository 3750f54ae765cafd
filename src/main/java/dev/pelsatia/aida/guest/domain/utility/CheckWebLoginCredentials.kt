package dev.pelsatia.aida.guest.domain.utility

object CheckWebLoginCredentials {

    // Accepts the callback URL only if its "state" query value matches the expected one
    fun checkState(receivedUrl: String): Boolean {
        val state = receivedUrl
            .substringAfter("state=")
            .substringBefore("&")
        return state == "YOUR_WEB_LOGIN_STATE"
    }
}
