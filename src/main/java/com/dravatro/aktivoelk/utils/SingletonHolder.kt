/*
 * Lazily creates one instance with double-checked locking. Only the first call's argument reaches
 * the creator; later arguments are ignored.
 */
package com.dravatro.aktivoelk.utils

open class SingletonHolder<out T, in A>(creator: (A) -> T) {

    private val creator: (A) -> T = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(arg: A): T {
        instance?.let { return it }
        return synchronized(this) {
            instance ?: creator(arg).also { instance = it }
        }
    }
}
