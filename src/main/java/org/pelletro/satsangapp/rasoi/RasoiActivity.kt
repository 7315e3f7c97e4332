/*
 * Hosts a WebView for a form page. onCreate passes the deptid and formid extras to initUi, which
 * binds the views and requests a one-time token from a lazily built service. The reply goes to a
 * MeditationDataAccess that holds both ids and this activity. loadWebView configures the WebView,
 * sends page downloads to the system DownloadManager and loads the URL when it is not null. The
 * Back key steps through WebView history before it leaves the activity.
 */
package org.pelletro.satsangapp.rasoi

import api.RasoiApiClient
import api.RasoiApiService

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.Toast

import base.BaseActivity

import com.fasterxml.jackson.databind.deser.std.d0

import config.AppConfig

import dataaccess.MeditationDataAccess

import org.pelletro.satsangapp.R

import webchrome.AppWebChromeClient

import webclient.AppWebViewClient

class RasoiActivity : BaseActivity() {

    /**
     * Created on first use by getRasoiApiService and reused after that.
     */
    private lateinit var rasoiApiService: RasoiApiService

    lateinit var progressBarRasoi: ProgressBar
    private lateinit var webViewRasoi: WebView

    private fun getRasoiApiService(): RasoiApiService {
        if (!::rasoiApiService.isInitialized) {
            synchronized(RasoiApiService::class) {
                rasoiApiService = RasoiApiClient.create()
            }
        }
        return rasoiApiService
    }

    /**
     * The views must be bound here, before loadWebView runs, because it dereferences the lateinit
     * webViewRasoi.
     */
    private fun initUi(deptId: String?, formId: String?) {
        webViewRasoi = findViewById(R.id.webViewRasoi)
        progressBarRasoi = findViewById(R.id.progressBarRasoi)
        supportActionBar?.p(true)
        supportActionBar?.q()
        // The request takes the transformed endpoint URL and the literal "mobile". Its result goes
        // to a MeditationDataAccess built with the form id, the department id and this activity.
        getRasoiApiService().getOneTimeToken(
            d0.a(AppConfig.getBaseUrl() + "_PelleTro_/sb/v1/forms/ott"),
            "mobile"
        ).f(MeditationDataAccess(formId, deptId,this))
    }

    /**
     * Turns on JavaScript and DOM storage for the page. A null url still sets up the clients and
     * the download listener but loads nothing.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebView(url : String?) {
        webViewRasoi.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = AppWebViewClient(this@RasoiActivity, 2)
            webChromeClient = AppWebChromeClient(this@RasoiActivity, 1)
            // Back key events go to handleWebBackKey, so Back walks the page history first.
            setOnKeyListener { view, keyCode, keyEvent ->
                handleWebBackKey(this@RasoiActivity,view,keyCode, keyEvent)
            }
        }
        webViewRasoi.setDownloadListener { url, userAgent, contentDisposition,mimeType, contentLength ->
            var result: String
            // For example, "attachment; filename=a.pdf; size=5" gives "a.pdf". If filename= is
            // absent, require throws. If no semicolon follows it, indexOf returns -1 and substring
            // throws. In both cases the catch uses guessFileName instead.
            try {
                val startingValue = "filename="
                val startIndex = contentDisposition.indexOf(startingValue)
                require(startIndex >= 0)
                val endIndex = contentDisposition.indexOf(";", startIndex)
                // 9 is the length of "filename=", so the value starts just past it.
                result = contentDisposition.substring(startIndex+9, endIndex)
            } catch (e: Exception) {
                result= URLUtil.guessFileName(url,contentDisposition,mimeType)
            }
            // Strips any directory part, so "../x.pdf" or "dir\x.pdf" becomes "x.pdf". A name left
            // blank, "." or ".." is replaced by the guessed name.
            val fileName = result.substringAfterLast('/').substringAfterLast('\\')
            result = if (fileName.isBlank() || fileName == "." || fileName == "..") {
                URLUtil.guessFileName(url, contentDisposition, mimeType)
            } else {
                fileName
            }
            val request = DownloadManager.Request(Uri.parse(url))
            request.allowScanningByMediaScanner()
            // The notification shows while downloading and stays after completion. The file is
            // saved under the public Downloads directory.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                result
            )
            val dm = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            Toast.makeText(applicationContext, "Downloading " + result, Toast.LENGTH_LONG).show()
        }
        if(url!=null) webViewRasoi.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rasoi)
        // Zero for both animations removes the transition into this activity.
        overridePendingTransition(0, 0)
        initUi(intent.getStringExtra("deptid"),intent.getStringExtra("formid"))
    }


    /**
     * The toolbar Up button acts like the system Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
    companion object {
        @JvmStatic
        fun handleWebBackKey(activity : RasoiActivity, view: View, keyCode: Int, event: KeyEvent) : Boolean {
            if (keyCode == KeyEvent.KEYCODE_BACK && activity.webViewRasoi.canGoBack()) {
                if (event.action == KeyEvent.ACTION_DOWN) activity.webViewRasoi.goBack()
                return true
            }
            return false
        }

    }
}
