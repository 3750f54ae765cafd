package dev.pelsatia.aida.guest.presentation.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/*LambdaSingleton*/
internal object ComposableSingletonsOnBoardingScreenKt {
  /*LambdaSingleton*/
  val lambda1: @Composable AnimatedVisibilityScope.() -> Unit =
      @Composable { ComposableSingletonsOnBoardingScreenKt1(this) }

  /*LambdaSingleton*/
  val lambda2: @Composable AnimatedContentScope.(targetState: String) -> Unit =
      @Composable { targetState -> ComposableSingletonsOnBoardingScreenKt2(this, targetState) }

  /*LambdaSingleton*/
  val lambda3: @Composable () -> Unit = @Composable { ComposableSingletonsOnBoardingScreenKt3() }

  /*LambdaSingleton*/
  val lambda4: @Composable () -> Unit = @Composable { ComposableSingletonsOnBoardingScreenKt4() }

  /*LambdaSingleton*/
  val lambda5: @Composable ColumnScope.() -> Unit =
      @Composable { ComposableSingletonsOnBoardingScreenKt5(this) }
}
