/*
 * Adds a boolean extra "from_where" set to true to the given intent.
 */
package com.selmevio.insurance.new_dashboard

import android.content.Intent

object PosBtnFromWhereIntent: ((Intent) -> Unit)  {
    override fun invoke(intent: Intent) { intent.putExtra("from_where",true) }
}
