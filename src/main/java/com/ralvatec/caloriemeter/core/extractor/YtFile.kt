/*
 * Pairs a stream Format with its URL as a value object. equals and hashCode both use format and
 * url, so instances holding the same pair compare equal and hash alike.
 */
package com.ralvatec.caloriemeter.core.extractor

import at.huber.youtubeExtractor.Format

class YtFile(var format: Format?, url: String?) {
    var url: String? = ""

    init {
        this.url = url
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        val ytFile = o as YtFile
        return format == ytFile.format && url == ytFile.url
    }

    override fun hashCode(): Int {
        // A null format adds 0. The url term uses Kotlin's null-safe hashCode, so a null url also
        // adds 0.
        var result = if (format != null) format.hashCode() else 0
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "YtFile{" +
                "format=" + format +
                ", url='" + url + '\'' +
                '}'
    }
}
