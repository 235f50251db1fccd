/*
 * Binds the success layout, shows the host activity's money divided by 100, and lets its button
 * finish that whole activity.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment.cloudrechargecard

import android.os.Bundle
import android.view.View
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityCloudRechargeCard
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgCloudrechargecardSuccessBinding
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment
import java.math.BigDecimal

/**
 * 云充值卡充值成功: shows the paid amount (the activity's money, in cents) and closes the screen.
 */
class FrgCloudRechargeCardSuccess : BaseBindFragment<FrgCloudrechargecardSuccessBinding>() {

    override fun initBinding() = FrgCloudrechargecardSuccessBinding.inflate(layoutInflater)

    override fun init(view: View, bundle: Bundle?) {
        // Throws ClassCastException under any other host activity.
        val activity = getActivity() as ActivityCloudRechargeCard
        // 1250 gives 12.5元 and 1200 gives 12元; a division by 100 always terminates, so it cannot
        // throw.
        binding.tvAmt.text = "${BigDecimal(activity.money).divide(BigDecimal(100))}元"
        binding.btnSubmitSuccess.setOnClickListener { activity.finish() }
    }
}
