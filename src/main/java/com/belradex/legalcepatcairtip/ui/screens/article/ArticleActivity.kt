/*
 * Shows one Content item passed in the "content" extra. Its title goes in the action bar and its
 * body is rendered as HTML in the WebView. A banner is placed at the top or bottom according to
 * b1_2. The up arrow closes the screen.
 */
package com.belradex.legalcepatcairtip.ui.screens.article

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.b1_2

import ads.AdManager

import databinding.ActivityArticleBinding

import model.Content

import org.koin.android.ext.android.inject

import utils.WebViewUtils

class ArticleActivity : AppCompatActivity() {

    private lateinit var binding: ActivityArticleBinding

    private val adManager: AdManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the typed getParcelableExtra is used. Older versions use the deprecated
        // untyped call with a safe cast, so a missing or wrongly typed extra gives null rather
        // than an exception.
        val content: Content? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("content", Content::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("content") as? Content
        }

        supportActionBar?.let {
            // A null content leaves the title null but still enables the up arrow.
            it.title = content?.title
            it.setDisplayHomeAsUpEnabled(true)
        }

        // If content or its body is null, the WebView is never configured or loaded and stays
        // empty.
        content?.body?.let { htmlContent ->
            binding.webView.apply {
                WebViewUtils.configure(this)
                loadData(WebViewUtils.toHtml(htmlContent), "text/html; charset=UTF-8", "")
            }
        }

        // The list's banner flag and placement, as t0_2 keeps them.
        // Any placement value other than exactly "Top" puts the banner at the bottom.
        if (b1_2.bannerEnabled) {
            if (b1_2.bannerPosition == "Top") {
                adManager.showBanner(this, binding.topBanner)
            } else {
                adManager.showBanner(this, binding.bottomBanner)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is the up arrow enabled in onCreate. Finishing still falls through to super,
        // which returns its own result.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
