/*
 * Gathers the string ids of menu entries; some contain spaces, and SABT and PISHINE share their
 * text with ModuleName, so a comparison by value cannot tell those apart.
 */
package dev.pelsatia.aida.app.shared.domain.utility

object MenuIds {
    const val SERVICES = "services"
    const val SABT = "sabt"
    const val PISHINE = "pishine"
    const val ABOUT_US = "about us"
    const val RULES = "rules"
    const val GANJ = "ganj"
    const val CONTACT_US = "contact us"
    const val IRANDOC_GUIDE = "irandoc_guide"
    const val AMOOZESH = "amoozesh"
    const val HAMMANAND_JO = "hammanand jo"
    const val TICKET = "ticket"
}
