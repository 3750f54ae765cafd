/*
 * Names the three states a user can be in: onboarding, guest or logged in.
 */
package dev.pelsatia.aida.app.shared.domain.utility

enum class UserState {
    OnBoarding,
    Guest,
    LoggedIn
}
