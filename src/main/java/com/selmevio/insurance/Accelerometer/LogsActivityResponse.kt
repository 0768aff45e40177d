/*
 * Response shape taking code, message and error strings at construction.
 */
package com.selmevio.insurance.Accelerometer

class LogsActivityResponse (
    code:String,
    msg:String,
    error:String)
