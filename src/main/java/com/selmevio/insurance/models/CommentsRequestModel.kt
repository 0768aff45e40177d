/*
 * Carries a nullable feed id and an integer comment id for a comments request.
 */
package com.selmevio.insurance.models

data class CommentsRequestModel (

        val feedId : String?,
        val commentid : Int

)
