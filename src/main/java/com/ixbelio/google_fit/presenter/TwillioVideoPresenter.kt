/*
 * Fetches video room details for a session and consultation and passes the result to a view.
 * getRoomDetails calls the API on the IO dispatcher and returns to Main for view callbacks.
 * Exceptions thrown there reach coroutineExceptionHandler, which sends any parsed message to
 * setError.
 */
package com.ixbelio.google_fit.presenter

import com.ixbelio.google_fit.network.ApiService
import com.ixbelio.google_fit.util.ErrorHandler
import com.ixbelio.google_fit.view.TwillioVideoView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TwillioVideoPresenter(var apiService: ApiService, var twillioVideoView: TwillioVideoView) {
    var TAG = this::class.java.simpleName

    // Reports failures of the room request to the view on the main thread
    var coroutineExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            val errorMessage = ErrorHandler().parseException(exception)
            // The handler runs in the failing IO coroutine's context, so the view update is
            // relaunched on Main.
            CoroutineScope(Dispatchers.Main).launch {
                errorMessage?.let {
                    twillioVideoView.setError(errorMessage)
                }
            }
        }

    fun getRoomDetails(sessionId: Int, consultationId: Int) {
        CoroutineScope(Dispatchers.IO).launch(coroutineExceptionHandler) {
            val response = apiService.getRoomDetails(sessionId, consultationId)
            withContext(Dispatchers.Main) {
                // A response whose message is not "success" and whose errorMessage is null
                // produces no view callback.
                if (response.message == "success")
                    twillioVideoView.roomDetails(response.roomDetails)
                else if (response.errorMessage != null) {
                    twillioVideoView.setError(response.errorMessage)
                }
            }
        }
    }
}
