/*
 * Shows a searchable list of Content items and opens each tapped item in ArticleActivity. It reads
 * a ConfigApp from the "configApp" extra, and that object drives ad initialization, an optional
 * redirect and the About dialog. Items flow from the view model's content LiveData through
 * observerUrl into ContentAdapter, which the click listener and the search filter also use. The
 * timing of interstitials after each tap is held in AdTimer.lastShownAt. That state lives outside
 * this activity, so it is not reset when the activity is recreated. The back button opens a
 * confirmation dialog instead of closing directly.
 */
package com.belradex.legalcepatcairtip.ui.screens.list

import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SearchView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBindings

import adapter.ContentAdapter
import adapter.OnContentClickListener

import ads.AdManager

import com.applovin.exoplayer2.a.t0_2
import com.belradex.legalcepatcairtip.R
import com.belradex.legalcepatcairtip.ui.screens.article.ArticleActivity
import com.onesignal.d2_2

import config.ConfigApp

import databinding.ActivityListBinding

import helper.ActivityHelper

import interstitial.InterstitialFallback

import listvm.ListViewModel

import model.Content
import model.ResultState

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import timer.AdTimer

import utils.AboutNegativeListener
import utils.AboutPositiveListener
import utils.BackCancelListener
import utils.BackConfirmListener

import java.util.Date

class ListActivity : AppCompatActivity() {

    lateinit var binding: ActivityListBinding
    lateinit var adapter: ContentAdapter
    /**
     * Stays null when the extra is missing. In that case ads are initialized as enabled, no
     * redirect is shown, and the About dialog's negative listener receives null.
     */
    @JvmField var configApp: ConfigApp? = null

    private val dataViewModel: ListViewModel by viewModel()
    val adManager: AdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val intent: Intent = intent

        configApp = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("configApp", ConfigApp::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("configApp") as? ConfigApp
        }

        // Falls back to true when either the config or its adsEnabled flag is null. It must run
        // before loadAds, which is called later in onCreate.
        adManager.initialize(configApp?.adsEnabled ?: true, this)

        // Has to be assigned before the observers below are registered, because setUpListContent
        // and t0_2 work on this adapter.
        adapter = ContentAdapter(this, adManager)
        adapter.setOnContentClickListener(object : OnContentClickListener {
            override fun onContentClick(content: Content) {
                val intent = Intent(this@ListActivity, ArticleActivity::class.java)
                // Uses the same "content" key that ArticleActivity reads. The article is started
                // before any interstitial logic runs, whatever the outcome of that logic.
                intent.putExtra("content", content)
                startActivity(intent)

                // An interstitial is shown at most once every d2_2.adInterval seconds
                if (d2_2.adsEnabled && d2_2.interstitialEnabled) {
                    val now = Date()
                    val intervalPassed: Boolean
                    // Elapsed milliseconds are divided by 1000 with integer division, so partial
                    // seconds are dropped. With adInterval 30: a gap of 40,000 ms gives 40 >= 30,
                    // so the ad is shown. A gap of 29,900 ms gives 29, so nothing happens.
                    if ((now.time - AdTimer.lastShownAt.time) / 1000 >= d2_2.adInterval) {
                        // The timestamp is updated before show is called, so a failed show still
                        // starts a new waiting period.
                        AdTimer.lastShownAt = now
                        intervalPassed = true
                    } else {
                        intervalPassed = false
                    }
                    if (intervalPassed) {
                        val interstitialAds = adManager.interstitialAds
                        val primaryAds = d2_2.primaryNetwork
                        val adUnitPrimaryId = d2_2.openAppId
                        val secondaryAds = d2_2.secondaryNetwork
                        val adUnitSecondaryId = d2_2.appId
                        val tertiaryAds = d2_2.tertiaryNetwork
                        val adUnitTertiaryAdsId = d2_2.sdkKey
                        val quaternaryAds = d2_2.quaternaryNetwork
                        val adUnitQuaternaryId = d2_2.bannerBackupId
                        // The primary network and openAppId go directly to provider.show. The
                        // secondary, tertiary and quaternary networks and ids are passed to
                        // InterstitialFallback in that order.
                        interstitialAds.provider.show(
                            this@ListActivity,
                            InterstitialFallback(
                                secondaryAds,
                                interstitialAds,
                                this@ListActivity,
                                adUnitSecondaryId,
                                tertiaryAds,
                                adUnitTertiaryAdsId,
                                quaternaryAds,
                                adUnitQuaternaryId
                            ),
                            primaryAds,
                            adUnitPrimaryId
                        )
                    }
                }
            }
        })

        val contentRecyclerView = binding.rvContent
        contentRecyclerView.layoutManager = LinearLayoutManager(this)
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        contentRecyclerView.setHasFixedSize(true)
        contentRecyclerView.adapter = adapter

        // Delivers ResultState values to observerUrl. The LiveData starts dispatching only once
        // the activity is started, which is after onCreate has set everything up.
        dataViewModel.getContentList(packageName)
            .observe(this, ::observerUrl)
        // t0_2 follows observerUrl, so that its ad slots stand in the final list.
        dataViewModel.listResult.observe(this, t0_2(this))

        // The redirect is shown only when redirectEnabled is exactly true and redirectLink is
        // non-null. A null config skips it.
        configApp?.takeIf { it.redirectEnabled == true }?.redirectLink?.let { redirectLink ->
            ActivityHelper.showRedirect(this, this, redirectLink, configApp?.redirectFlag)
        }

        adManager.loadAds(this)
        ActivityHelper.setUpActivity(this, this)
    }

    /**
     * Any result that is not Successful, including null, shows the spinner and hides the list. The
     * adapter's previous items are kept.
     */
    private fun observerUrl(result: ResultState?) {
        when (result) {
            is ResultState.Successful -> {
                showLoading(false)
                setUpListContent(result.data)
            }
            else -> {
                showLoading(true)
            }
        }
    }

    /**
     * Keeps the progress bar and the list mutually exclusive: exactly one of the two is visible.
     */
    fun showLoading(isLoading: Boolean) {
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.rvContent.visibility = if (isLoading) View.GONE else View.VISIBLE
    }

    /**
     * Replaces everything rather than merging. Old items are cleared, the new ones are added, and
     * a full refresh is triggered.
     */
    private fun setUpListContent(data: List<Content>) {
        adapter.apply {
            items.clear()
            addItems(data)
            notifyDataSetChanged()
        }
    }

    /**
     * Does not call super, so the activity closes only through whatever BackConfirmListener does.
     */
    override fun onBackPressed() {
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setTitle(getString(R.string.back_dialog_title))
        builder.setMessage(getString(R.string.back_dialog_message))
        builder.create()
        builder.setPositiveButton("Yes", BackConfirmListener())
        builder.setNegativeButton("No", BackCancelListener())
        builder.show()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_list, menu)
        // This non-null cast throws if the menu is null or the search item has no SearchView.
        val searchView = menu?.findItem(R.id.actionSearch)?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // While typing, only an empty query is passed to the filter
                if (newText.isEmpty()) {
                    // A new ContentFilter is built for each call. Clearing the query resets the
                    // filter, while non-empty text is filtered only on submit.
                    ContentAdapter.ContentFilter(adapter).filter(newText)
                }
                return true
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                ContentAdapter.ContentFilter(adapter).filter(query)
                return true
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Each required view of the About dialog is checked in order: imgLogo, tvAppName, then
     * tvVersion. missingId always holds the first one not yet found. For example, if the logo and
     * the name exist but the version does not, missingId ends as tvVersion and the exception names
     * it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.actionAboutApp) {
            val configApp = configApp
            val view = layoutInflater.inflate(R.layout.dialog_about, null, false)
            var missingId = R.id.imgLogo
            if (ViewBindings.findChildViewById<ImageView>(view, R.id.imgLogo) != null) {
                missingId = R.id.tvAppName
                if (ViewBindings.findChildViewById<TextView>(view, R.id.tvAppName) != null) {
                    missingId = R.id.tvVersion
                    val tvVersion = ViewBindings.findChildViewById<TextView>(view, R.id.tvVersion)
                    if (tvVersion != null) {
                        // The dialog layout's root must be a LinearLayout; otherwise this cast
                        // throws.
                        val layout = view as LinearLayout
                        val builder = AlertDialog.Builder(this)
                        // The version text is fixed to "1.0.0" and is not read from the package.
                        tvVersion.text = getString(R.string.about_version, "1.0.0")
                        builder.setView(layout)
                        builder.setNegativeButton(
                            getString(R.string.about_negative),
                            AboutNegativeListener(this, configApp)
                        )
                        builder.setPositiveButton(getString(R.string.about_positive), AboutPositiveListener())
                        builder.setCancelable(true)
                        builder.show()
                        return super.onOptionsItemSelected(item)
                    }
                }
            }
            // Reached only when one of the three views is missing. Its resource name is put into
            // the exception message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // Items other than About are passed on to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
