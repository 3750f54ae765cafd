/*
 * Gathers the claim names used to look up values in a JWT payload. Most are standard OpenID
 * Connect claims, while researcher_id and national_code are custom.
 */
package dev.pelsatia.aida.app.shared.domain.utility

object JWTClaims {
    const val NONCE = "nonce"
    const val SESSION_STATE = "session_state"
    const val GIVEN_NAME = "given_name"
    /**
     * LAST_NAME holds the standard family_name key, not a last_name one.
     */
    const val LAST_NAME = "family_name"
    const val PREFERRED_USERNAME = "preferred_username"
    const val PHONE_NUMBER = "phone_number"
    const val EMAIL = "email"
    /**
     * VERIFY_EMAIL names the email_verified claim, which OpenID Connect defines as a boolean.
     */
    const val VERIFY_EMAIL = "email_verified"
    const val PICTURE = "picture"
    const val RESEARCHER_ID = "researcher_id"
    const val NATIONAL_CODE = "national_code"
}
