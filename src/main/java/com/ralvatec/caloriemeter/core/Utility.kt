/*
 * Reads a whole file into a String by opening a stream on the path and passing it to a line reader
 * that rebuilds the text.
 */
package com.ralvatec.caloriemeter.core

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader

object Utility {
    @Throws(Exception::class)
    fun getStringFromFile(filePath: String?): String {
        val fl = File(filePath)
        val fin = FileInputStream(fl)
        val ret = convertStreamToString(fin)
        //Make sure you close all streams.
        fin.close()
        return ret
    }

    @Throws(Exception::class)
    fun convertStreamToString(`is`: InputStream?): String {
        // Uses the platform default charset, since no charset is given to InputStreamReader.
        val reader = BufferedReader(InputStreamReader(`is`))
        val sb = StringBuilder()
        var line: String? = null
        // Each line gets a trailing newline, so CRLF endings become LF and the result always ends
        // with a newline, even when the input does not.
        while (reader.readLine().also { line = it } != null) {
            sb.append(line).append("\n")
        }
        // Closing the reader also closes the stream that was passed in.
        reader.close()
        return sb.toString()
    }
}
