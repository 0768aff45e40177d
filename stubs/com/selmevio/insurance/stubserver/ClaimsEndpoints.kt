// The API stand-in's endpoints for claims, policy and profile: each answers from the request and the Store.
package com.selmevio.insurance.stubserver

import com.selmevio.insurance.stubserver.Endpoints.fail
import com.selmevio.insurance.stubserver.Endpoints.ok

object ClaimsEndpoints {
    private const val RAISE = "/healthinsurance/ClaimServices/api/RaiseClaim"

    val all: Map<String, (Call) -> Any?> = mapOf(
        "$RAISE/UploadClaimDocumentUsingFormData" to ::upload,
        "$RAISE/submit" to ::submit,
    )

    /** A multipart upload: keeps the file's name and answers where it now lies. */
    private fun upload(c: Call): Any {
        val name = Regex("filename=\"([^\"]+)\"").find(c.raw)?.groupValues?.get(1) ?: return fail("No file was sent")
        val appPath = Regex("name=\"AppPath\"[^\\n]*\\n(?:[^\\n]*\\n)*?\\r?\\n([^\\r\\n]*)").find(c.raw)?.groupValues?.get(1).orEmpty()
        Store.add("uploads", name, mapOf("AppPath" to appPath))
        return ok(mapOf("localPath" to appPath, "physicalPath" to "/claims/documents/$name", "virtualPath" to "https://digitalapis.insurer.example/claims/documents/$name"))
    }

    /** Final submit of a claim's documents: they must have been uploaded, and the claim filed. */
    private fun submit(c: Call): Any {
        val number = c.s("claimNumber")
        val claim = Store.members().flatMap { Store.list("claims", it.memberId) }.lastOrNull { it["Claim_Number"] == number }
            ?: return fail("No claim has the number $number")
        val files = (c.body as? Map<*, *>)?.get("filesName") as? List<*> ?: emptyList<Any>()
        val missing = files.map { it.toString().substringAfterLast('/') }.filter { Store.list("uploads", it).isEmpty() }
        if (files.isEmpty() || missing.isNotEmpty()) return fail("Documents not received: ${missing.ifEmpty { listOf("none sent") }.joinToString()}")
        Store.add("claimDocuments", number, mapOf("files" to files, "intimationType" to c.s("intimationType")))
        return ok("Documents of claim ${claim["Claim_Number"]} submitted")
    }
}
