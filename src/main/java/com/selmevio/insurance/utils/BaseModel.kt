/*
 * An empty open base class that other types can extend; it declares no members.
 */
package com.selmevio.insurance.utils

open class BaseModel
