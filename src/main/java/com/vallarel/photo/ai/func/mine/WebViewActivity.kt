/*
 * Shows a web page from a URL extra in a WebView with JavaScript and DOM storage turned on. The
 * back button closes the screen at once, while system back first walks the WebView's history. The
 * WebView is destroyed together with the activity.
 */
package com.vallarel.photo.ai.func.mine

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebViewClient
import app.base.BaseActivity
import com.melvozo.picpik.aigpt.cn.databinding.ActivityWebviewBinding

/**
 * A web page inside the app (policy pages, links from pushes and settings): a back button and a
 * WebView that loads the url extra; back walks the page history before closing the screen.
 */
class WebViewActivity : BaseActivity() {

    companion object {
        private const val KEY_URL = "url"

        @JvmStatic
        fun start(context: Context, url: String?) {
            val intent = Intent(context, WebViewActivity::class.java).putExtra(KEY_URL, url)
            // A start from a non-activity context (application, service) needs a new task.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in onCreate before any click or back press can reach it.
     */
    lateinit var binding: ActivityWebviewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener { finish() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Links open in this WebView rather than in a browser.
        binding.webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra(KEY_URL)
        // With a null or empty URL, the WebView stays blank.
        if (!url.isNullOrEmpty()) {
            binding.webView.loadUrl(url)
        }
    }

    /**
     * System back goes to the previous page while there is one and closes the screen only from the
     * first page.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Destroying the WebView before super releases its resources together with the activity.
        binding.webView.destroy()
        super.onDestroy()
    }
}
