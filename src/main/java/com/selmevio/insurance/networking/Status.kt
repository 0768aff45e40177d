/*
 * Lists the three states; each Resource factory sets exactly one of them.
 */
package com.selmevio.insurance.networking

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
