/*
 * Shows a user's registered face-card details and lets them unregister the face card. On init it
 * sends a query action, and its success callback parses the result into the model field and shows
 * the name and ID number masked. Both click branches depend on that field: the eye icon switches
 * between masked and plain text, and the switch asks for confirmation and then sends an unregister
 * request with a progress indicator. The unregister callbacks hide the progress indicator and then
 * either close the screen after a success dialog or show an error dialog.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.facecard

import android.os.Bundle
import android.view.View
import com.valteren.whpe.qrcode.bean.request.UnRegisterFaceBody
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityViewFaceRegisterBinding
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.facecard.QueryFaceInfoVtwoAction
import com.prinolix.qrcode.shandong.tengzhou.net.action.facecard.UnRegisterFaceInfoAction
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.toolbean.FaceRegisterDetailModel
import java.util.ArrayList

class ActivityViewFaceRegister : BaseBindActivity<ActivityViewFaceRegisterBinding>(), View.OnClickListener,
    QueryFaceInfoVtwoAction.Inter_QueryFaceInfoVtwo, UnRegisterFaceInfoAction.Inter_RegisterFaceInfo {
    /**
     * Null until the query returns result code "01"; both click branches check it first and show
     * the failure toast instead of acting.
     */
    private var faceRegisterDetailModel: FaceRegisterDetailModel? = null

    override fun initBinding(): ActivityViewFaceRegisterBinding {
        return ActivityViewFaceRegisterBinding.inflate(layoutInflater)
    }

    override fun init(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.check_face_ride))
        // The switch starts selected; until the face info has loaded, onClick refuses the taps.
        binding.ivSwitch.setSelected(true)
        binding.ivView.setOnClickListener(this)
        binding.ivSwitch.setOnClickListener(this)
        QueryFaceInfoVtwoAction(
            this,
            this
        ).sendAction()
    }

    override fun onClick(v: View) {
        val id = v.id
        // The eye icon's selected state tracks whether plain text is shown; after loading, the
        // text is masked.
        if (id == R.id.iv_view) {
            if (faceRegisterDetailModel == null) {
                ToastUtils.showToast("获取人脸注册信息失败")
                return
            }
            // Toggles between masked and plain name / ID card number
            if (binding.ivView.isSelected()) {
                binding.tvName.text = CommonUtils.getHideNameString(faceRegisterDetailModel?.name)
                binding.tvIdCardNo.text = CommonUtils.getHideIdCardString(faceRegisterDetailModel?.idNo)
                binding.ivView.isSelected = false
            } else {
                binding.tvName.text = faceRegisterDetailModel?.name
                binding.tvIdCardNo.text = faceRegisterDetailModel?.idNo
                binding.ivView.isSelected = true
            }
        }
        if (id == R.id.iv_switch) {
            if (faceRegisterDetailModel == null) {
                ToastUtils.showToast("获取人脸注册信息失败")
                return
            }
            // The switch is never deselected in this class, so once the model has loaded, every
            // tap opens the confirmation dialog.
            if (binding.ivSwitch.isSelected()) {
                showTwoButtonAlertDialog(
                    getString(R.string.unregister_face_yes_or_no),
                    View.OnClickListener { view ->
                        val action = UnRegisterFaceInfoAction(
                            this,
                            this
                        )
                        val body = UnRegisterFaceBody()
                        // The faceCardId of the loaded face info.
                        body.faceCardId = faceRegisterDetailModel?.faceCardId
                        action.sendAction(body)
                        // Both unregister callbacks dismiss this progress indicator, whether the
                        // request succeeds or fails.
                        showProgress()
                    })
            }
        }
    }

    override fun onQueryFaceInfoVtwoSuccess(getinfo: ArrayList<String>) {
        // Index 0 holds a result code and index 2 holds the payload parsed into the model; any
        // other code passes the whole list to checkAllUpadate. Unlike the unregister callback,
        // there is no try block here, so a list that is too short throws.
        if (getinfo[0] == "01") {
            // Parses into a new model and replaces the field with the result.
            faceRegisterDetailModel = JsonComomUtils.parseAllInfo(
                getinfo[2],
                FaceRegisterDetailModel()
            ) as FaceRegisterDetailModel
            binding.tvName.text = CommonUtils.getHideNameString(faceRegisterDetailModel?.name)
            binding.tvIdCardNo.text = CommonUtils.getHideIdCardString(faceRegisterDetailModel?.idNo)
        } else {
            checkAllUpadate(getinfo[0], getinfo)
        }
    }

    /**
     * The model stays null after a failed query, so later taps only show the failure toast.
     */
    override fun onQueryFaceInfoVtwoFailed(resmsg: String?) {
        ToastUtils.showToast(resmsg)
    }

    override fun onUnRegisterFaceInfoSuccess(getinfo: ArrayList<String>) {
        dissmissProgress()
        // Catches errors such as a list that is too short and shows a generic exception dialog
        // instead of crashing.
        try {
            if (getinfo[0] == "01") {
                showAlertDialog(
                    getString(R.string.face_info_unregister_success),
                    View.OnClickListener { view -> finish() })
            } else {
                checkAllUpadate(getinfo[0], getinfo)
            }
        } catch (e: Exception) {
            showExceptionAlertDialog(getString(R.string.app_alertdialog_exception_msg))
        }
    }

    /**
     * The server message in resmsg is not shown; a generic request-error dialog is shown instead.
     */
    override fun onUnRegisterFaceInfoFailed(resmsg: String?) {
        dissmissProgress()
        showExceptionAlertDialog(getString(R.string.app_request_exception_msg))
    }
}
