/*
 * Holds the icon, name, policy number, product and plan for one document row.
 */
package com.selmevio.insurance.MyPolicyRevamp

import android.graphics.drawable.Drawable

class DocumentsModelClass(
    var icon: Drawable,
    var documentName: String,
    var policyNumber: String,
    var product: String,
    var plan: String
) {
}
