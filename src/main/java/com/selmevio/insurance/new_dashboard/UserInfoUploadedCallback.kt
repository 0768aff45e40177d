package com.selmevio.insurance.new_dashboard

import com.quadavan.callback.BKUserInfoCallback

/**
 * Userinfo upload listener that ignores the upload result
 */
class UserInfoUploadedCallback : BKUserInfoCallback {

    /**
     * The upload result is discarded, so true and false lead to the same outcome.
     */
    override fun onUserInfoUploaded(uploaded: Boolean) {

    }

}
