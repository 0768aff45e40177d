/*
 * Generic response envelope whose payload type is chosen through Data<T>.
 */
package com.selmevio.insurance.new_dashboard.profile_pic.modals

data class ResponseProfileCompletion<T>(val code:Int,
                                         val msg:String,
                                         val data: Data<T>,
                                         val error:String)
