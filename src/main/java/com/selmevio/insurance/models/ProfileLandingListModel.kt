/*
 * Bundles two read-only strings and an integer image value into one immutable list entry.
 */
package com.selmevio.insurance.models

class ProfileLandingListModel(val title: String, val desc: String, val image: Int)
