/*
 * Keeps the entered one-time code in a single app-wide object, so every caller shares one value,
 * starting empty.
 */
package dev.pelsatia.aida.guest.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

object OtpViewModel : ViewModel() {
    private val _otp = MutableStateFlow("")
    val otp = _otp.asStateFlow()

    fun setOtp(newOtp: String) {
        _otp.value = newOtp
    }
}
