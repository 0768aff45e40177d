/*
 * Holds an error's two nullable message strings and an integer status value.
 */
package com.example.video_call.model

data class ErrorModel(val errorMessage: String?, val message: String?, val status: Int)
