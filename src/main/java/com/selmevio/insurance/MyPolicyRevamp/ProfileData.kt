/*
 * Holds the member and nominee lists for a profile, each as a mutable ArrayList.
 */
package com.selmevio.insurance.MyPolicyRevamp

class ProfileData(
    val Members : ArrayList<Members>,
    val Nominee : ArrayList<NomineeData>
)
