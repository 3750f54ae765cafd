/*
 * Defines route strings for the Pishine navigation destinations.
 */
package dev.pelsatia.aida.pishine.presentation.screen

sealed class PishineScreens(val route: String) {
    data object FirstPishineScreen : PishineScreens("Pishine/FirstPishineScreen")
    data object PaymentInfoScreen : PishineScreens("Pishine/PaymentInfoScreen")
    /**
     * The trailing slash lets the id be appended directly.
     */
    data object PishineFlowScreen : PishineScreens("Pishine/PishineFlowScreen/")
}
