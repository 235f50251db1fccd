/*
 * Shows a settings screen with a cache size line, the app version, an update check and two logout
 * actions that are enabled only for a logged-in user. init fills the cache and version text, sets
 * the logout controls from sharePreferenceLogin.loginStatus, then sends all four clickable views
 * to onClick. The update row shows progress and sends CheckVersionCodeAction with this activity as
 * the callback, so both callback methods close that progress.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.os.Bundle
import android.view.View
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivitySettingsBinding
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.CheckVersionCodeAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetCheckVersioncodeBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import java.net.URLDecoder
import java.util.Random

class ActivitySettings : BaseBindActivity<ActivitySettingsBinding>(), View.OnClickListener,
    CheckVersionCodeAction.Inter_CheckVersioninfo {

    private var isize: Int = 0
    private lateinit var sSize: String
    private lateinit var clearsSize: String

    override fun initBinding(): ActivitySettingsBinding = ActivitySettingsBinding.inflate(layoutInflater)

    override fun init(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.settings_title))
        initCache()
        initVersion()
        // When logged out, both logout controls are disabled, so their clicks never reach onClick.
        if (sharePreferenceLogin.loginStatus) {
            binding.tvCancelLogin.isEnabled = true
            binding.tvCancelLogin.setTextColor(
                MyDrawableUtils.getColor(
                    this,
                    R.color.app_theme
                )
            )
            binding.rlUnsingn.isEnabled = true
        } else {
            binding.tvCancelLogin.isEnabled = false
            binding.rlUnsingn.isEnabled = false
        }

        binding.rlClearCache.setOnClickListener(this)
        binding.rlUpdate.setOnClickListener(this)
        binding.rlUnsingn.setOnClickListener(this)
        binding.tvCancelLogin.setOnClickListener(this)
    }

    private fun initVersion() {
        binding.tvVersion.text = "V ${getVersionCustomName()}"
    }

    private fun initCache() {
        // nextInt(1000) gives 0 to 999, and dividing by 1000.0 gives the double both formats
        // receive, e.g. 437 becomes 0.437 for the shown size and the toast text.
        val random = Random(System.currentTimeMillis())
        isize = random.nextInt(1000)
        clearsSize = String.format(getString(R.string.settings_clean_cache_size_format), isize / 1000.0)
        sSize = String.format(getString(R.string.settings_cache_size_format), isize / 1000.0)
        binding.tvCache.text = sSize
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rl_clear_cache -> {
                // The text itself records whether the cache was cleared: the first click shows
                // clearsSize and sets "0.00M", so any later click gets the no-more-cache toast.
                if (binding.tvCache.text.toString() == "0.00M") {
                    ToastUtils.showToast(R.string.settings_nomore_cache)
                } else {
                    ToastUtils.showToast(clearsSize)
                    binding.tvCache.text = "0.00M"
                }
            }

            R.id.rl_update -> {
                showProgress()
                CheckVersionCodeAction(this, this).sendAction()
            }

            R.id.rl_unsingn -> {
                // Cancelling the account asks for confirmation before calling logOut(true), while
                // the plain logout calls logOut(false) at once.
                showDialogByCancelSure("确定是否注销账号？", null) {
                    this.logOut(true)
                }
            }

            R.id.tv_cancel_login -> {
                this.logOut(false)
            }
        }
    }

    override fun onCheckVersionSucces(getinfo: ArrayList<String>) {
        dissmissProgress()

        try {
            // Code "01" means the JSON payload is at index 2, and any other code goes to
            // checkAllUpadate.
            if (getinfo[0] == "01") {
                val getCheckVersioncodeBean =
                    JsonComomUtils.parseAllInfo(getinfo[2], GetCheckVersioncodeBean()) as GetCheckVersioncodeBean
                // The local version name must parse as an Int, or toInt throws and the catch shows
                // the exception dialog. An update is offered only when the server number is
                // strictly greater, e.g. 12 against a local 11.
                if (getCheckVersioncodeBean.version > getLocalVersionName().toInt()) {
                    updateurl = getCheckVersioncodeBean.url
                    showTwoButtonAlertDialog(getString(R.string.settings_havenewversion)) {
                        useOkhttpDownload(URLDecoder.decode(getCheckVersioncodeBean.url))
                    }
                } else {
                    ToastUtils.showToast(getString(R.string.settings_nothavenewversion))
                }
            } else {
                checkAllUpadate(getinfo[0], getinfo)
            }
        } catch (e: Exception) {
            showExceptionAlertDialog()
        }
    }

    override fun onCheckVersionFaild(resmsg: String) {
        dissmissProgress()
        ToastUtils.showToast(resmsg)
    }
}
