/*
 * Bundles a context, the guest view model, an OTP registration response and eighteen mutable
 * states into one no-argument function object. Invoking it passes all of these values, in
 * constructor order, to invokeFinalRegistration and returns whatever that call returns.
 */
package dev.pelsatia.aida.guest.presentation.screen

import android.content.Context

import androidx.compose.runtime.MutableState

import dev.pelsatia.aida.guest.domain.model.RegistrationOtpResponse
import dev.pelsatia.aida.guest.presentation.viewmodel.GuestViewModel

/**
 * The states are typed as MutableState<*>, so their value types are not checked here; each one's
 * position must match the parameter it is meant for in invokeFinalRegistration.
 */
class FinalRegistrationScreenKtExternalSyntheticLambda15(
  val context: Context,
  val viewModel: GuestViewModel,
  val response: RegistrationOtpResponse,
  val state1: MutableState<*>,
  val state2: MutableState<*>,
  val state3: MutableState<*>,
  val state4: MutableState<*>,
  val state5: MutableState<*>,
  val state6: MutableState<*>,
  val state7: MutableState<*>,
  val state8: MutableState<*>,
  val state9: MutableState<*>,
  val state10: MutableState<*>,
  val state11: MutableState<*>,
  val state12: MutableState<*>,
  val state13: MutableState<*>,
  val state14: MutableState<*>,
  val state15: MutableState<*>,
  val state16: MutableState<*>,
  val state17: MutableState<*>,
  val state18: MutableState<*>,

  ) : () -> Any? {
  override operator fun invoke(): Any? {
    // Reordering the fields or the arguments changes which state each parameter receives, since
    // they are matched only by position.
    return invokeFinalRegistration(context, viewModel, response, state1, state2, state3, state4, state5, state6, state7, state8, state9, state10, state11, state12, state13, state14, state15, state16, state17, state18)
  }
}
