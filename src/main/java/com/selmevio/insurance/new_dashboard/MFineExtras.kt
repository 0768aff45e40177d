/*
 * Puts a fixed page title and the redirect URL from the stored response into an Intent, under the
 * keys title and url.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent
import com.selmevio.insurance.new_dashboard.model.MFineURLResponse

internal class MFineExtras(
    private val response : MFineURLResponse,
) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        intent.putExtra("title", "MFine")
        intent.putExtra("url", response.data.redirect_url)
    }

}
