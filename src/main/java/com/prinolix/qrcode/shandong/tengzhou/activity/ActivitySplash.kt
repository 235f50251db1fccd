/*
 * Shows the launch screen for two seconds, then checks the signature and opens the guide on first
 * launch or the main screen afterwards.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.content.Intent
import android.os.Handler
import com.prinolix.qrcode.shandong.tengzhou.data.SharePreferenceGuide
import com.prinolix.qrcode.shandong.tengzhou.parent.SpecialActivity
import com.prinolix.qrcode.shandong.tengzhou.utils.NativeUtil

/** 启动页 */
class ActivitySplash : SpecialActivity() {

    override fun beforeLayout() {
        // A launch that only brings an existing task to the front closes this splash at once
        // instead of running the flow again.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }
    }

    override fun setActivityLayout() {
    }

    override fun onCreateInitView() {
        Handler().postDelayed(
            {
                NativeUtil.checkSignature(this)

                checkGuideStatus()
            },
            2000L
        )
    }

    private fun checkGuideStatus() {
        // The first launch saves true before opening the guide, so every later launch goes
        // straight to the main screen.
        if (SharePreferenceGuide(this).guideStatus) {
            transAty(ActivityMain::class.java)
        } else {
            SharePreferenceGuide(this).saveGuideStatus(true)
            transAty(ActivityGuide::class.java)
        }
        // Finishing here keeps Back from returning to the splash.
        finish()
    }

    override fun afterLayout() {
    }

    // Back is ignored while the splash screen is shown
    override fun onBackPressed() {
    }

    override fun onCreatebindView() {
    }
}
