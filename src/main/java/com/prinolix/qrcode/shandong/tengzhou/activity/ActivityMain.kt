/*
 * Main screen with two tabs, home and myself, that share one container, plus a QR button that
 * opens QrcodeListActivity. Tab clicks swap the drawables and switch fragments with hide/show
 * instead of replace, so each fragment is built once and kept. On launch, init shows the home tab
 * and then, until consent is stored in SPUtils, posts a privacy popup whose decline button
 * finishes the activity. showNotice is true while the screen is resumed and is cleared when back
 * is pressed.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Debug
import android.os.Process
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.fragment.app.FragmentManager

import com.blankj.ALog
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.SPUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityMainBinding
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgHome
import com.prinolix.qrcode.shandong.tengzhou.fragment.FrgMyself
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.utils.IntentUtils
import com.prinolix.qrcode.shandong.tengzhou.view.PopRequestPrivacy

//首页
class ActivityMain:BaseBindActivity<ActivityMainBinding>(), View.OnClickListener{

    /**
     * Each fragment is created on its first show and kept. Both live in frame_content and are
     * toggled with hide/show, so each keeps its state across tab switches.
     */
    private var frgHome: FrgHome?=null
    private var frgMy: FrgMyself?=null

    @JvmField var showNotice=true

    override fun initBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    /**
     * The home tab is shown before handlePrivacy, so the popup appears over a filled screen.
     */
    override fun init(bundle: Bundle?) {
        showHome()
        binding.tvHome.setOnClickListener(this)
        binding.tvMy.setOnClickListener(this)
        binding.ivQrcode.setOnClickListener(this)
        handlePrivacy()
    }

    override fun onBackPressed() {
        // This is cleared before super, so anything reached during the back handling reads false.
        showNotice=false
        ALog.a("onBackPressed()")
        super.onBackPressed()
    }

    override fun beforeLayout() {
        // If the launching intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, this instance finishes
        // at once.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT)!=0){
            finish()
        }
    }
    //如果未显示隐私授权，那么弹出显示
    private fun handlePrivacy(){
        // The flag defaults to false, so the popup shows until the positive button stores true.
        if (!SPUtils.getBoolean(this, "isHaveAgreedPrivacy",false)){
            // Posting defers building and showing the popup until after init has returned.
            binding.ivQrcode.post{
                val pop = PopRequestPrivacy(this)
                val s = String.format(
                    "我已仔细阅读并接受《%s隐私政策》和《%s用户协议》",
                    resources.getString(R.string.app_name),resources.getString(R.string.app_name)
                )
                // With a three-character app_name, the first title spans offsets 9 to 18, "和" sits
                // at 18, and the second title runs from 19 to the end.
                pop.tv_privacy.text = CommonUtils.getTwoClickableSpan(s,resources.getColor(R.color.app_theme), 9, 18, 19, s.length,{
                    IntentUtils.toPrivacyTerms(this)
                },{
                    IntentUtils.toUserTerms(this)
                })
                // Without LinkMovementMethod the clickable spans get no taps. The transparent
                // highlight keeps a tapped span untinted.
                pop.tv_privacy.movementMethod = LinkMovementMethod.getInstance()
                pop.tv_privacy.highlightColor = Color.TRANSPARENT

                // Declining saves nothing, so the popup returns on the next launch.
                pop.btn_neg.setOnClickListener{
                    pop.dismiss()
                    finish()
                }
                pop.btn_pos.setOnClickListener{
                    // The checkbox must be ticked. Otherwise a toast shows and the popup stays
                    // open.
                    if (!pop.cb_privacy.isChecked){
                        ToastUtils.showToast(R.string.login_select_checkbox)
                    }else{
                        pop.dismiss()
                        SPUtils.saveBoolean(this, "isHaveAgreedPrivacy",true)
                    }
                }
                pop.show(this)
            }
        }
    }



    /**
     * In one transaction, this adds home on the first call, hides myself if it exists, and shows
     * home. commitAllowingStateLoss does not throw after the state is saved, but that commit may
     * be lost on restore.
     */
    private fun showHome(){
        binding.tvHome.setCompoundDrawablesWithIntrinsicBounds(null,
            MyDrawableUtils.getDrawble(this,R.drawable.aty_main_home_select),null,null)
        binding.tvMy.setCompoundDrawablesWithIntrinsicBounds(null,
            MyDrawableUtils.getDrawble(this,R.drawable.aty_main_myselfnoselect),null,null)
        //显示和隐藏Fragment
        val frgManager: FragmentManager =supportFragmentManager
        val transaction = frgManager.beginTransaction()
        if (frgHome==null){
            frgHome=FrgHome()
            transaction.add(R.id.frame_content,frgHome!!)
        }
        if (frgMy!=null) transaction.hide(frgMy!!)

        transaction.show(frgHome!!)
        transaction.commitAllowingStateLoss()

    }

    /**
     * This mirrors showHome with the roles of the two fragments and their icons swapped.
     */
    private fun showMy(){
        binding.tvHome.setCompoundDrawablesWithIntrinsicBounds(null,
            MyDrawableUtils.getDrawble(this,R.drawable.aty_main_home_noselect),null,null)
        binding.tvMy.setCompoundDrawablesWithIntrinsicBounds(null,
            MyDrawableUtils.getDrawble(this,R.drawable.aty_main_myselfselect),null,null)
        //显示和隐藏Fragment
        val frgManager: FragmentManager =supportFragmentManager
        val transaction = frgManager.beginTransaction()
        if (frgMy==null){
            frgMy=FrgMyself()
            transaction.add(R.id.frame_content,frgMy!!)
        }
        if (frgHome!=null) transaction.hide(frgHome!!)

        transaction.show(frgMy!!)
        transaction.commitAllowingStateLoss()
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_home-> showHome()
            R.id.tv_my-> {
                showMy()
            }
            R.id.iv_qrcode->{
                startActivityNeedLogin(QrcodeListActivity::class.java)
            }
        }
    }
    private fun whenDebugStop() {
        val t = Thread(
            Runnable {
                while (true) {
                    try {
                        Thread.sleep(2000)
                        if (Debug.isDebuggerConnected()) {
                            ToastUtils.showToast(applicationContext, "isDebuggerConnected")
                            Process.killProcess(Process.myPid())
                            System.exit(1)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        t.start()
    }
    /**
     * This sets showNotice back to true after onBackPressed cleared it.
     */
    override fun onResume() {
        super.onResume()
        showNotice=true
    }
}
