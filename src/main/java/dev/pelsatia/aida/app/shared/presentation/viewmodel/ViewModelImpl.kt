/*
 * Runs a suspending use case on the IO dispatcher in the given scope and reports to a shared flow:
 * Loading first, then either Success with the data or Error with an IOException's message.
 */
package dev.pelsatia.aida.app.shared.presentation.viewmodel

import android.util.Log
import dev.pelsatia.aida.app.shared.presentation.utility.Resource
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

fun <T> viewModelImpl(
    property: MutableSharedFlow<Resource<T>>,
    scope: CoroutineScope,
    useCase: suspend () -> T
) {
    scope.launch(Dispatchers.IO) {
        property.emit(Resource.Loading())
        try {
            val data = useCase()
            property.emit(Resource.Success(data))
        } catch (error: IOException) {
            val message: String = error.message ?: error.toString()
            Log.d("ViewModel-Test", "$useCase : $message")
            property.emit(Resource.Error(message))
        }
    }
}

/**
 * Both functions have the same JVM signature, so this one needs its own name.
 */
@JvmName("viewModelImplOn")
fun <T> MutableSharedFlow<Resource<T>>.viewModelImpl(scope: CoroutineScope, useCase: suspend () -> T) =
    viewModelImpl(this, scope, useCase)
