/*
 * Gson model for the nullable "data" key; @field: puts the annotation on the backing field that
 * Gson reads.
 */
package com.dravatro.aktivocore.data.models.schemas.personalize.aktivolite

import com.google.gson.annotations.SerializedName

data class AktivoLiteConfigSchema(
    @field:SerializedName("data")
    val data: AktivoLiteConfigCardsSchema?
)
