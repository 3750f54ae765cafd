/*
 * Defines the sabt feature's navigation destinations as a closed set of objects, each holding its
 * route string. All but AddMasterScreen use fixed routes; AddMasterScreen's route is a pattern
 * with three placeholders that createRoute fills in.
 */
package dev.pelsatia.aida.sabt.presentation.screen

sealed class SabtScreens(val route: String) {
    data object FirstSabtScreen : SabtScreens("sabt/first")
    data object SabtThesisFlowScreen : SabtScreens("sabt/thesis")
    data object SabtLatinThesisFlowScreen : SabtScreens("sabt/latin-thesis")
    data object SabtProposalFlowScreen : SabtScreens("sabt/proposal")

    /**
     * The placeholder names in route must match the keys createRoute writes. For example,
     * createRoute(true, false, true) yields
     * Sabt/AddMasterScreen/mainMentor=true&hasTwoMainMentors=false&hasTwoAdvisor=true.
     */
    data object AddMasterScreen : SabtScreens("Sabt/AddMasterScreen/" + "mainMentor={mainMentor}&hasTwoMainMentors={hasTwoMainMentors}&hasTwoAdvisor={hasTwoAdvisor}") {
        fun createRoute(
            mainMentor: Boolean,
            hasTwoMainMentors: Boolean,
            hasTwoAdvisor: Boolean,
        ): String =
            "Sabt/AddMasterScreen/" + "mainMentor=$mainMentor&hasTwoMainMentors=$hasTwoMainMentors&hasTwoAdvisor=$hasTwoAdvisor"
    }

    data object AddCoworkerScreen : SabtScreens("Sabt/AddCoworkerScreen")
}
