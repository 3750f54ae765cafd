/*
 * Title/value pair for request metadata, both optional, with a companion holding three fixed
 * Persian date label strings.
 */
package dev.pelsatia.aida.app.dashboard.domain.model

data class RequestMetadataModel(val title: String? = null, val value: String? = null) {

    companion object Constants {
        val answerDate: String = "تاریخ پاسخ"
        val submissionDate: String = "تاریخ ثبت"
        val paymentDate: String = "تاریخ پرداخت"
    }
}
