/*
 * Builds the Koin graph: one ContentRepository for the host in the base_url string, one
 * NetworkLoader shared by AdLoader, InterstitialAds and AdSettings, and a factory for each
 * screen's view model.
 */
package com.belradex.legalcepatcairtip

import android.app.Application

import adnetwork.AdLoader
import adnetwork.NetworkLoader

import ads.AdManager
import ads.AdSettings

import interstitial.InterstitialAds

import listvm.ListViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

import repository.ContentRepository

import splashvm.SplashViewModel

val appModule = module {
    single { ContentRepository(androidContext().getString(R.string.base_url)) }
    single { NetworkLoader() }
    single { AdManager(AdLoader(get()), InterstitialAds(get())) }
    single { AdSettings(get()) }
    viewModel { SplashViewModel(get()) }
    viewModel { ListViewModel(get()) }
}

/** Starts Koin with what the screens inject. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // Runs in Application.onCreate, before any activity is created, so every injection finds
        // these definitions.
        startKoin {
            androidContext(this@App)
            modules(appModule)
        }
    }
}
