/*
 * Bundles one list entry's links, names, sync status, category, position, drawable id and optional
 * Google API client.
 */
package com.selmevio.insurance.postlogin.util

import com.google.android.gms.common.api.GoogleApiClient

/**
 * Every property is var and feeds the generated equals and hashCode.
 */
data class DeviceListModel(var download_link: String?,var logo_url: String?,var name :String,var subname:String,var sync_url: String?,var unsync_url: String?,var basePath:String?,var redirect_uri:String?,var synced: String,var category: String?,
                      var row_postion: Int,var sequence_number: Int,var drawable_id: Int,var googleApiClient: GoogleApiClient?)
