/*
 * Wraps a call's outcome. Success carries data, Error carries only a message, and Loading carries
 * neither.
 */
package dev.pelsatia.aida.app.shared.presentation.utility

sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T) : Resource<T>(data)

    class Error<T>(errorMessage: String) : Resource<T>(message = errorMessage)

    class Loading<T>() : Resource<T>()
}
