/*
 * An injectable view model for the first Sabt screen, with no state and no behaviour.
 */
package dev.pelsatia.aida.sabt.presentation.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class FirstSabtScreenViewModel @Inject constructor() : ViewModel()
