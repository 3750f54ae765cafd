/*
 * Holds the app's server roots, login redirect targets, identity-provider realm and client id, and
 * help-page links. The two roots are mutable, and changePasswordUrl is rebuilt from
 * keycloakRootURI on every read, so a root changed at runtime shows up in later password-reset
 * links.
 */
package dev.pelsatia.aida.app.shared.domain.utility

object Links {
    var apiRootURI: String = "https://api.demo.example"

    var keycloakRootURI: String = "https://keycloak.demo.example"

    const val REDIRECT_LOGIN_URI = "aida://app.portal.example/login"
    const val REDIRECT_URI = "aida://app.portal.example/"
    const val KEYCLOAK_REALM = "irandoc"
    const val KEYCLOAK_CLIENT_ID = "YOUR_KEYCLOAK_CLIENT_ID"
    const val PISHINE_GUIDE =
        "https://helpdesk.portal.example/Dana/kb/custom/portal/view/5-%D8%B3%D8%A7%D9%85%D8%A7%D9%86%D9%87-%D9%BE%DB%8C%D8%B4%DB%8C%D9%86%D9%87-%D9%BE%DA%98%D9%88%D9%87%D8%B4"
    const val SABT_GUIDE = "https://sabt.portal.example/Home/DownloadDocs/504"
    val changePasswordUrl: String get() =
    "$keycloakRootURI/realms/$KEYCLOAK_REALM/login-actions/reset-credentials?" +
            "client_id=${KEYCLOAK_CLIENT_ID}&redirect_uri=$REDIRECT_URI"
}
