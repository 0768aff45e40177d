/*
 * Wraps a CreateSchema so it serializes as an object under create.
 */
package com.dravatro.aktivoelk.data.models

import com.google.gson.annotations.SerializedName

data class ElkCreateSchema(@SerializedName("create") val create: CreateSchema)
