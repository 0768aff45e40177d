package com.selmevio.insurance.networking

import com.selmevio.insurance.ActivHealthApplication
import com.selmevio.insurance.R
import java.io.IOException
import retrofit2.HttpException

/**
 * Wraps a call's result in a Resource: the body on success, the app's no-internet or
 * something-went-wrong text on failure.
 */
open class ResponseHandler {
    fun <T> handleSuccess(data: T): Resource<T> = Resource.success(data)

    fun <T> handleException(e: Exception): Resource<T> {
        val message = if (e is IOException && e !is HttpException) R.string.no_internet_text else R.string.something_went_wrong
        return Resource.error(ActivHealthApplication.getInstance().getString(message), null)
    }
}
