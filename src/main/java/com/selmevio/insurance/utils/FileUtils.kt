package com.selmevio.insurance.utils

import android.content.Context
import com.google.gson.Gson
import com.selmevio.insurance.models.PolicyList
import java.io.File

object FileUtils {
    /**
     * Keeps the fetched policy list as JSON in the app's files, replacing the previous copy.
     */
    fun savePolicyListAsFile(context: Context, policyList: PolicyList?) {
        File(context.filesDir, "policy_list.json").writeText(Gson().toJson(policyList))
    }
}
