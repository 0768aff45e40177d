/*
 * Callbacks a document row needs: open a PDF link, or show medical reports.
 */
package com.selmevio.insurance.MyPolicyRevamp

interface DownloadDocument {
    fun downloadPdf(url: String)
    fun navigateMedicalReports(policyNumber: String)
}
