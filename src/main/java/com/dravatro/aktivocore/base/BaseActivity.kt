package com.dravatro.aktivocore.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.dravatro.aktivocore.data.repositories.LocalRepository
import com.dravatro.aktivocore.managers.AktivoManager

import io.reactivex.disposables.CompositeDisposable

/**
 * Base of the SDK's screens: the SDK entry point, its stored settings and the subscriptions that
 * end with the screen.
 */
open class BaseActivity : AppCompatActivity() {

    lateinit var aktivoManager: AktivoManager
    lateinit var localRepository: LocalRepository
    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        aktivoManager = AktivoManager.getInstance(applicationContext)
        localRepository = LocalRepository(applicationContext)
    }

    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }
}
