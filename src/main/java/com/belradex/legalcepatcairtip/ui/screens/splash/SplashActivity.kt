package com.belradex.legalcepatcairtip.ui.screens.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.asLiveData

import ads.AdManager
import ads.AdSettings

import com.applovin.exoplayer2.a.e0_2
import com.belradex.legalcepatcairtip.R
import com.belradex.legalcepatcairtip.ui.screens.list.ListActivity

import config.ConfigApp

import configresult.ConfigResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import repository.ConfigAppLoader

import splashvm.SplashViewModel

/**
 * Suppresses the lint warning Android raises for an activity that acts as a custom splash screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {

    private val viewModel: SplashViewModel by viewModel()
    @JvmField val adManager: Lazy<AdManager> = inject()
    @JvmField val adSettings: Lazy<AdSettings> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The repository's loader block is run as a flow on the IO dispatcher and observed as LiveData
        @Suppress("UNCHECKED_CAST")
        val loader = ConfigAppLoader(viewModel.repository, packageName, null)
            as suspend FlowCollector<ConfigApp?>.() -> Unit
        // The loader runs on the IO dispatcher. LiveData delivers its values on the main thread,
        // and only while this activity's lifecycle is active.
        flow(loader)
            .flowOn(Dispatchers.IO)
            .asLiveData()
            .observe(this, ::observerConfigApp)
    }

    /**
     * Each non-null value goes to the config observer e0_2, which applies its ad settings and
     * opens ListActivity after the splash ad. A null value does nothing, so the splash screen
     * stays up.
     */
    private fun observerConfigApp(configApp: ConfigApp?) {
        if (configApp != null) {
            e0_2(this).onChanged(ConfigResult.Success(configApp))
        }
    }

    companion object {
        const val defaultCode: Int = 0

        fun openList(activity: SplashActivity, configApp: ConfigApp) {
            val intent: Intent = Intent(activity, ListActivity::class.java)
            // ListActivity reads the config back as a Parcelable under this same "configApp" key.
            intent.putExtra("configApp", configApp)
            activity.startActivity(intent)
            activity.finish()
        }

    }
}
