/*
 * Lists the result codes a server reply can carry; handleServerErrors compares a code string
 * against each constant's name.
 */
package dev.pelsatia.aida.app.shared.domain.utility

enum class ResponseCode {
    OK,
    PHONE_NUMBER_TAKEN,
    EMAIL_TAKEN,
    ALREADY_REGISTERED,
    INVALID_CREDENTIALS,
    INVALID_REQUEST,
    ESB_ERROR,
    CODE_EXPIRED,
    PASSWORDS_DONT_MATCH,
    PASSWORD_POLICY_ERROR
}
