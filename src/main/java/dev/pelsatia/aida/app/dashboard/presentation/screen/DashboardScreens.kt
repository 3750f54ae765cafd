/*
 * Sealed set of singleton screens, each holding a route string for dashboard navigation, with a
 * helper that builds a route with optional source and subSource query arguments.
 */
package dev.pelsatia.aida.app.dashboard.presentation.screen

sealed class DashboardScreens(val route: String) {

    /**
     * Appends each non-null argument as a query parameter, returning the route unchanged when both
     * are null; for example, RequestScreen with source "a" and subSource "b" gives
     * "RequestScreen?source=a&subSource=b".
     */
    fun withArgs(source: String? = null, subSource: String? = null): String {
        val builder = StringBuilder()
        builder.append(route)
        if (source != null) {
            builder.append("?source=$source")
        }
        if (subSource != null) {
            // Uses "&" only when source has already opened the query with "?".
            builder.append(if (source != null) "&subSource=$subSource" else "?subSource=$subSource")
        }
        return builder.toString()
    }

    data object RequestStatusScreen : DashboardScreens("RequestStatusScreen?requestId={requestId}&source={source}")

    data object PishineInformationScreen : DashboardScreens("Dashboard/PishineInformationScreen/{requestId}")

    data object ProposalInformationScreen : DashboardScreens("Dashboard/ProposalInformationScreen/{articleId}")

    data object ThesisInformationScreen : DashboardScreens("Dashboard/ThesisInformationScreen/{articleId}")

    data object LatinThesisInformationScreen : DashboardScreens("Dashboard/LatinThesisInformationScreen/{articleId}")

    data object RequestScreen : DashboardScreens("RequestScreen")

    data object NotificationScreen : DashboardScreens("NotificationScreen/?messageService={messageService}")
}
