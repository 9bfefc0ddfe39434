/*
 * Builds a survey link that carries the platform, app version, OS release, device name and id,
 * plus the account id and store when they are known, then opens it in a custom tab with the app's
 * toolbar color and slide animations. The link is rebuilt on each openFeedback call, so it
 * reflects the account and store at that moment.
 */
package com.jalvevan.carmaxowner.controller.feedback

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.jalvevan.carmaxowner.R
import com.jalvevan.carmaxowner.controller.account.UserUtils
import com.jalvevan.carmaxowner.controller.application.AppUtils
import com.jalvevan.carmaxowner.controller.car.store.StoreUtils
import com.jalvevan.carmaxowner.customtabs.CustomTabsHelper

object FeedbackUtils {

    private fun buildFeedbackUrl(): Uri {
        val url = StringBuilder("https://survey.example/jfe/form/FORM_ID")
        url.append("?platform=android")
        url.append("&app-version=1.17.4")
        url.append("&version-name=${Build.VERSION.RELEASE}")
        url.append("&device-name=${AppUtils.getDeviceName()}")
        url.append("&oudi=${AppUtils.getDeviceId()}")
        // The account parameter is added only when an account with a non-null id exists; otherwise
        // it is left out entirely rather than sent empty.
        val myCarMaxId = UserUtils.getMyCarMaxAccount()?.myCarMaxId
        if (myCarMaxId != null) url.append("&mykmxid=$myCarMaxId")
        val storeDetails = StoreUtils.getStoreDetails()
        // For store id 7 named Main, the value becomes "7 (Main)", sent as 7%20(Main).
        if (storeDetails != null) {
            // Uri.parse does not encode, so the value is encoded here; a '&' or '#' in the store
            // name would otherwise split or cut the query string.
            url.append("&loc=").append(Uri.encode("${storeDetails.id} (${storeDetails.name})"))
        }
        return Uri.parse(url.toString())
    }

    /**
     * Open feedback form in custom tab
     */
    @JvmStatic
    fun openFeedback(context: Context) {
        val url = buildFeedbackUrl()
        // The start animations come from app resources, while the exit animations use the
        // platform's built-in ones.
        CustomTabsHelper.openCustomTab(context, CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.carmax_blue))
                .setStartAnimations(context, R.anim.slide_in_right, R.anim.slide_out_left)
                .setExitAnimations(context, android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                .setShowTitle(true)
                .build(),
                url)
    }
}
