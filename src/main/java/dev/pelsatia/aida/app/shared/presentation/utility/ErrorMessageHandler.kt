/*
 * Returns true when the message contains any listed HTTP status code. Matching is by substring, so
 * "code 4001" also counts.
 */
package dev.pelsatia.aida.app.shared.presentation.utility

fun errorMessageHandler(errorMessage: String): Boolean{
   return errorMessage.contains("400") || errorMessage.contains("401") || errorMessage.contains("403") || errorMessage.contains("404") || errorMessage.contains("500") || errorMessage.contains("502") || errorMessage.contains("503") || errorMessage.contains("429")
}

@JvmName("isHttpErrorMessage")
fun String.errorMessageHandler(): Boolean = errorMessageHandler(this)
