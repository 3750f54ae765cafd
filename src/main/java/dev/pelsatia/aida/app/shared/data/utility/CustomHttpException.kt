/*
 * HTTP failure carrying status code, display message and raw error body.
 */
package dev.pelsatia.aida.app.shared.data.utility

import java.io.IOException

class CustomHttpException(val code: Int, message: String, val body: String? = null) : IOException(message)
