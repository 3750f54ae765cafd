/*
 * Narrows incoming broadcasts down to successful SMS Retriever results, then forwards the first
 * run of six digits in the message text to OtpViewModel's setOtp. Every other case returns without
 * any effect.
 */
package dev.pelsatia.aida.app.presentation

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import dagger.hilt.android.AndroidEntryPoint
import dev.pelsatia.aida.guest.presentation.viewmodel.OtpViewModel

/**
 * Receives the SMS Retriever's broadcast and hands the six-digit code of the message to the OTP
 * screens through OtpViewModel.
 */
@AndroidEntryPoint
class SmsBroadcastReceiver : Hilt_SmsBroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Injection happens in super, before anything else.
        super.onReceive(context, intent)
        // Ignores every other action delivered to this receiver.
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode == CommonStatusCodes.SUCCESS) {
            val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
            // Example: in "code 123456" the match is 123456. A longer run such as 1234567 gives
            // its first six digits, 123456. Text with no six consecutive digits sets nothing.
            Regex("\\d{6}").find(message)?.let { OtpViewModel.setOtp(it.value) }
        }
    }
}
