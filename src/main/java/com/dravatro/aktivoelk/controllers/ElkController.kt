/*
 * Turns a list of ElkLog entries into one upload body and passes it to ApiRepository.bulkUpload,
 * returning that call's Completable. For each entry, two JSON lines are written with a shared Gson
 * instance: an action line holding the entry's index and type, then a document line holding its
 * fields. The joined text is sent as UTF-8 with the application/x-ndjson media type.
 */
package com.dravatro.aktivoelk.controllers

import android.content.Context
import com.dravatro.aktivoelk.data.models.CreateSchema
import com.dravatro.aktivoelk.data.models.DocSchema
import com.dravatro.aktivoelk.data.models.ElkCreateSchema
import com.dravatro.aktivoelk.data.models.ElkDocSchema
import com.dravatro.aktivoelk.data.models.ElkLog
import com.dravatro.aktivoelk.data.repositories.ApiRepository
import com.google.gson.Gson
import io.reactivex.Completable
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ElkController(context: Context, private val apiRepository: ApiRepository) {

    constructor(context: Context): this(context, ApiRepository(context))

    private val gson = Gson()

    fun logBulkData(elkLogList: List<ElkLog>): Completable {
        // Any exception from building the body is thrown directly by this call rather than emitted
        // through the returned Completable, so callers must handle both paths.
        val requestBody= getLogBulkDataRequestBody(elkLogList) ?: throw Exception("Request body is null")
        return apiRepository.bulkUpload(requestBody)
    }

    @Throws(Exception::class)
    private fun getLogBulkDataRequestBody(elkLogList: List<ElkLog>): RequestBody? {
        // An empty list throws here instead of sending an empty body.
        if (elkLogList.isEmpty()) throw Exception("Elk log list is null")

        val bulkData = StringBuilder()

        for (elkLog in elkLogList) {
            val elkCreateSchemaString = getElkCreateSchemaString(elkLog)
            val elkDocSchemaString = getElkDocSchemaString(elkLog)

            // Every line, including the last, ends with the system line separator, which is "\n"
            // on Android; two logs give four lines and a trailing newline.
            bulkData.append(elkCreateSchemaString).append(System.getProperty("line.separator"))
            bulkData.append(elkDocSchemaString).append(System.getProperty("line.separator"))

        }

        val mediaType: MediaType? = "application/x-ndjson".toMediaTypeOrNull()
        return bulkData.toString().toByteArray(Charset.forName("UTF-8")).toRequestBody(mediaType)
    }

    private fun getElkCreateSchemaString(elkLog: ElkLog): String {
        val createElkCreateSchema = ElkCreateSchema(CreateSchema(elkLog.index, elkLog.type))
        return gson.toJson(createElkCreateSchema, ElkCreateSchema::class.java)
    }

    private fun getElkDocSchemaString(elkLog: ElkLog): String {
        // The arguments are positional and follow DocSchema's parameter order; the sixth is always
        // an empty string, and the rest come straight from elkLog.
        val docSchema  = DocSchema(
            elkLog.appVersion,
            elkLog.environment,
            elkLog.app,
            elkLog.logLevel,
            elkLog.userId,
            "",
            elkLog.message,
            elkLog.timeStamp
        )
        val elkDocSchema = ElkDocSchema(docSchema)
        return gson.toJson(elkDocSchema, ElkDocSchema::class.java)
    }

}
