/*
 * Returns the receiver only while Debug.enabled is true, otherwise an empty string.
 */
@file:JvmName("DebugKt")

package dev.pelsatia.aida.app.shared.domain.utility

fun String.inDebug(): String = if (Debug.enabled) this else String()
