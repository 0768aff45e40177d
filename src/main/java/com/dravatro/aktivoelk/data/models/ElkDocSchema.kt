/*
 * Wraps a DocSchema so it serializes as an object under doc.
 */
package com.dravatro.aktivoelk.data.models

import com.google.gson.annotations.SerializedName

data class ElkDocSchema(@SerializedName("doc") val doc: DocSchema)
