/*
 * Registers a face card by collecting a cropped ID-card portrait, personal details and an optional
 * old-age card number, then sending them to the server. The picked image goes through the system
 * crop activity, is written to a temporary URI, turned into a file and uploaded; the returned
 * image URL is kept in idCardImageUrl. Submitting is refused until that URL exists and the text
 * fields pass validation. The server reply either leads to the deposit payment page, reusing the
 * launch bundle, or opens an external app-launch URI and closes this screen.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.facecard

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import com.blankj.ALog
import com.lcw.library.imagepicker.ImagePicker
import com.valteren.whpe.qrcode.bean.request.InfoRegisterFaceBody
import com.prinolix.qrcode.shandong.tengzhou.R
import com.prinolix.qrcode.shandong.tengzhou.activity.PayForDepositActivity
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommonUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.IDUtils
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils
import com.prinolix.qrcode.shandong.tengzhou.databinding.ActivityStartfaceregisterBinding
import com.prinolix.qrcode.shandong.tengzhou.listener.Listener
import com.prinolix.qrcode.shandong.tengzhou.listener.QueryCallBack
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils
import com.prinolix.qrcode.shandong.tengzhou.net.action.FileUploadAction
import com.prinolix.qrcode.shandong.tengzhou.net.action.QueryQrUserInfoAction
import com.prinolix.qrcode.shandong.tengzhou.net.action.facecard.InfoRegisterFaceAction
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.facecard.GetInfoRegisterFaceBean
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindActivity
import com.prinolix.qrcode.shandong.tengzhou.rx.CommEvent
import com.prinolix.qrcode.shandong.tengzhou.rx.RxBus
import com.prinolix.qrcode.shandong.tengzhou.utils.ButtonUtils
import com.prinolix.qrcode.shandong.tengzhou.utils.CameraUtils
import com.prinolix.qrcode.shandong.tengzhou.utils.GlideLoader
import com.prinolix.qrcode.shandong.tengzhou.utils.PermissionUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import org.json.JSONObject

class StartFaceRegisterActivity : BaseBindActivity<ActivityStartfaceregisterBinding>() {

    private var captureImagePath: String? = null
    private var croppedBitmap: Bitmap? = null

    /**
     * Request code for the picker result; the crop launched from it reports back under
     * REQUEST_IDCARD_IMAGE_CROP, and onActivityResult dispatches on these two values.
     */
    private val REQUEST_IDCARD_IMAGE = 9077
    private val REQUEST_IDCARD_IMAGE_CROP = 9078

    /**
     * Set by startPhotoZoom before the crop starts; the crop activity writes its JPEG here, and
     * the crop result branch reads it back.
     */
    private var uritempFile: Uri? = null// 裁剪头像的绝对路径

    /**
     * The uploaded file's name serves both as the upload key and as the key looked up in the
     * reply's pathList.
     */
    private var idimgname: String? = null

    /**
     * 用于存储 图片 的临时字段
     */
    private var idCardPicFile: File? = null
    /**
     * Server URL of the uploaded portrait; check() refuses to submit while it is empty.
     */
    private var idCardImageUrl: String? = null

    /**
     * The launch extras, kept so the deposit page can be started with them plus extra keys; null
     * when the screen was opened without extras.
     */
    var bundle: Bundle? = null
    var qrcardCode: String? = null

    /**
     * Filled only by requstForQrcodeUserInfo; submit reads its tips, which stay null if that query
     * has not succeeded.
     */
    var qrcodeStatusBean: QrcodeStatusBean? = null

    override fun initBinding(): ActivityStartfaceregisterBinding {
        return ActivityStartfaceregisterBinding.inflate(layoutInflater)
    }

    override fun init(bd: Bundle?) {
        bundle = bd
        qrcardCode = bundle?.getString("qrcardCode")

        setTitle(getString(R.string.face_registration))

        /**
         * 从公共参数中拿到登录手机号
         */
        binding.etPhone.setText(CommonUtils.getLoginPhone())

        /**
         * 身份证 照片
         */
        binding.ivIdCardPortrait.setOnClickListener {
            startGetPic(REQUEST_IDCARD_IMAGE)
        }
        binding.btnNext.setOnClickListener {
            submit()
        }

        // Any CommEvent arriving on the bus resubmits the form on the main thread; check() still
        // gates it, including the double-click window. One left from an earlier payment is
        // dropped first, so only a deposit paid while this form is open resubmits it.
        RxBus.getDefault().removeStickyEvent(CommEvent::class.java)
        addDisposable(RxBus.getDefault().toObservableSticky(CommEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                submit()
            }
        )

    }

    /**
     * 选择图片
     */
    private fun startGetPic(type: Int) {
        // Asks for camera and both storage permissions; the single-image picker opens only when
        // all are granted, and its result arrives under the request code passed as type.
        PermissionUtils.requestPermissions(mActivity, object : PermissionUtils.PermissionListener {
            override fun granted() {
                ImagePicker.getInstance()
                    .showCamera(true)
                    .showImage(true)
                    .showVideo(false)
                    .setSingleType(true)
                    .setMaxCount(1)
                    .setImageLoader(GlideLoader())
                    .start(mActivity, type)
            }

            override fun denied() {
                mActivity.showNoPermission("为了功能正常使用需要您开启【相机】【文件存储】权限")
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * check() returning null means a toast was already shown and no request goes out.
     */
    private fun submit() {
        val body = check() ?: return

        InfoRegisterFaceAction(this, object : QueryCallBack {
            override fun onSuccess(getinfo: ArrayList<String>?) {
                try {
                    // A reply code of "01" means success, with the JSON result at index 2; any
                    // other code goes to checkAllUpadate.
                    if ("01" == getinfo?.get(0)) {
                        var registerFaceBean = JsonComomUtils.parseJsonToBean(getinfo!![2], GetInfoRegisterFaceBean::class.java)

                        // For a deposit step, a new status bean carries the deposit, recharge
                        // amount and faceCardId as qrCardNo. This screen stays open, so a
                        // CommEvent after payment can resubmit. If bundle is null, run is skipped
                        // and nothing happens.
                        if ("NEED_DEPOSIT" == registerFaceBean.nextStep) {
                            bundle?.run {
                                putString("tips", qrcodeStatusBean?.tips)
                                putString("fromWhere", "StartFaceRegisterActivity")

                                var depositInfo = QrcodeStatusBean()
                                depositInfo.deposit = registerFaceBean.deposit
                                depositInfo.rechargeAmount = registerFaceBean.rechargeAmount
                                depositInfo.qrCardNo = registerFaceBean.faceCardId

                                putSerializable("QRCODE_INFO", depositInfo)
                                startActivity(PayForDepositActivity::class.java, bundle)
                            }
                        } else {
                            // startAlipayToH5
                            var pagerUrl = String.format("alipays://platformapi/startapp?appId=%s&page=%s&query=%s",
                                registerFaceBean.appId,
                                registerFaceBean.pagePath,
                                Uri.encode(registerFaceBean.query));

                            var alipayIntent = Intent.parseUri(pagerUrl, Intent.URI_INTENT_SCHEME);
                            startActivity(alipayIntent)
                            // The screen closes only after the external URI has been handed off;
                            // if no app can handle it, the exception lands in the catch below
                            // before finish runs.
                            finish()
                        }

                    } else {
                        checkAllUpadate(getinfo?.get(0), getinfo)
                    }
                } catch (e: Exception) {
                    // Catches a short reply list, JSON that fails to parse and a URI that cannot
                    // be parsed or launched; all of them show the same generic dialog.
                    showExceptionAlertDialog(getString(R.string.app_alertdialog_exception_msg))
                }
            }

            override fun onFailed(resmsg: String?) {

            }
        }).sendAction(body)
    }

    private fun check(): InfoRegisterFaceBody? {
        // Calls on btn_next within 1500 ms of each other are rejected, whether they come from a
        // tap or the event bus.
        if (ButtonUtils.isFastDoubleClick(R.id.btn_next, 1500)) {
            ToastUtils.showToast("请勿重复提交,稍后再试")
            return null
        }
        /* 参数整合*/
        var name = binding.etName.getText().toString().trim { it <= ' ' } //姓名
        var phone = binding.etPhone.getText().toString().trim { it <= ' ' }     // 电话
        var idNo = binding.etIdCardNo.getText().toString().trim { it <= ' ' } //身份证号码
        var bindCardNo = binding.etOldManCardNo.getText().toString().trim { it <= ' ' } // 老年卡卡号

        /* 参数判断 */
        if (TextUtils.isEmpty(idCardImageUrl)) {
            ToastUtils.showToast(R.string.pls_upload_id_card_portrait)
            return null
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast(R.string.pls_input_your_name)
            return null
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast(R.string.pls_input_your_phone)
            return null
        }
        // The emptiness test runs first, so IDUtils.isID only sees non-empty input.
        if (TextUtils.isEmpty(idNo) || !IDUtils.isID(idNo)) {
            ToastUtils.showToast(R.string.frg_cardcareful_idcard_hint_correct)
            return null
        }
        val body = InfoRegisterFaceBody()
        body.idNo = idNo
        body.name = name
        body.phone = phone
        body.idImage = idCardImageUrl

        // The old-age card number is optional; when it is blank the body field is not set at all.
        if (!TextUtils.isEmpty(bindCardNo)) body.bindCardNo = bindCardNo

        return body
    }

    /**
     * 裁剪
     *
     * @param uri
     */
    private fun startPhotoZoom(uri: Uri?, reqeustCode: Int) {
        // With "return-data" false, the crop writes its result to EXTRA_OUTPUT instead of putting
        // it in the result intent.
        val intent = Intent("com.android.camera.action.CROP")
        // From API 24 onward, apps share content URIs instead of file paths, so the crop app needs
        // read and write grants for the input and output URIs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        // The 7:5 ratio matches the output size: 420 / 7 = 60 and 300 / 5 = 60, so the crop is not
        // distorted.
        intent.putExtra("aspectY", 5)// 裁剪框比例
        intent.putExtra("aspectX", 7)
        intent.putExtra("outputX", 420)// 输出图片大小
        intent.putExtra("outputY", 300)
        intent.putExtra("return-data", false)
        // Each crop reuses the name "small.jpg", so a new crop replaces the previous output.
        uritempFile = CameraUtils.getCropImgUri(mActivity, "small.jpg", "crop")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        // Only a pick made under REQUEST_IDCARD_IMAGE leads to a crop; any other code builds the
        // intent but does not start it.
        if (reqeustCode == REQUEST_IDCARD_IMAGE)
            startActivityForResult(intent, REQUEST_IDCARD_IMAGE_CROP)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so the previous preview and uploaded URL stay
        // in place.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_IDCARD_IMAGE) {
                //获取选择器返回的数据
                val images = data?.getStringArrayListExtra("selectItems")
                //图片点中之后的处理
                if (images != null && images.size > 0) {
                    // The picker is limited to one image, so only the first path is used.
                    val path = images[0]
                    var imgUri: Uri = CommUtils.getUriForFile(File(path))
                    startPhotoZoom(imgUri, requestCode)//开启裁剪
                }
            } else if (requestCode == REQUEST_IDCARD_IMAGE_CROP) {
                try {
                    // The previous bitmap is recycled before it is replaced, which frees its pixel
                    // memory at once.
                    if (croppedBitmap != null) {
                        croppedBitmap!!.recycle()
                    }
                    // With no crop URI, decodeStream gets null and returns null. The stream is
                    // closed once decoded.
                    croppedBitmap = (if (uritempFile == null) null else mActivity.contentResolver.openInputStream(
                        uritempFile!!
                    )).use { BitmapFactory.decodeStream(it) }
                    // The preview loads straight from the crop URI and does not use the decoded
                    // bitmap.
                    binding.ivIdCardPortrait.setImageURI(uritempFile)

                    // Each successful crop starts a new upload, which clears idCardImageUrl; it is
                    // set again once that upload succeeds.
                    idCardPicFile = CameraUtils.uriToFile(mActivity, uritempFile)
                    ALog.i("idCardPicFile==>" + idCardPicFile?.length() + "  name--->" + idCardPicFile?.absolutePath)
                    uploadFile(idCardPicFile)
                } catch (e: Exception) {
                    ALog.e(e)
                }
            }
        }
    }

    /**
     * A null file does nothing, so any earlier idCardImageUrl is kept.
     */
    private fun uploadFile(idCardPicFile: File?) {
        if (idCardPicFile != null) {
            idimgname = idCardPicFile.name
            // The earlier photo's URL goes, so only this photo's upload can set one.
            idCardImageUrl = null
            val file = idCardPicFile
            val filelists: MutableList<File> = ArrayList()
            filelists.add(file)
            mActivity.showProgress()
            FileUploadAction(this, object : FileUploadAction.Inter_fileupload {
                override fun onFileUploadSucces(getinfo: String) {
                    try {
                        val jsonObject = JSONObject(getinfo)
                        val jsonObject1 = jsonObject.getJSONObject("pathList")
                        // The reply is expected to have the form {"pathList": {fileName: url}}; a
                        // missing key throws, so the failure toast shows and the URL stays null.
                        idCardImageUrl = jsonObject1.getString(idimgname)
                        ToastUtils.showToast("上传成功")
                        mActivity.dissmissProgress()
                    } catch (e: java.lang.Exception) {
                        mActivity.dissmissProgress()
                        e.printStackTrace()
                        ToastUtils.showToast("图片上传失败")
                    }
                }

                override fun onFileUploadFaild(resmsg: String?) {
                    mActivity.dissmissProgress()
                    ToastUtils.showToast(if (resmsg == null) "图片上传失败" else resmsg)
                }

            }).sendAction(idimgname, filelists)
            // This toast appears as soon as the request is sent, before any result comes back.
            ToastUtils.showToast("正在上传中...")
        }
    }

    private fun requstForQrcodeUserInfo() {
        QueryQrUserInfoAction.build(this, object : QueryQrUserInfoAction.CallBack {
            override fun onFailed(respCode: String?, msg: String?, getinfo: ArrayList<String>?) {
                // A "02" code or a missing reply list is passed over silently; any other failure
                // goes to checkAllUpadate.
                if ("02" != respCode && getinfo != null) {
                    mActivity.checkAllUpadate(respCode, getinfo)
                }
            }

            // The bean is stored whatever its step is, but only "NEED_DEPOSIT" leads to the
            // dialog.
            override fun onSuccess(bean: QrcodeStatusBean?) {
                qrcodeStatusBean = bean
                if ("NEED_DEPOSIT" == qrcodeStatusBean?.nextStep) {
                    // 取消则关闭页面，确定则跳转缴纳押金
                    showDialogByCancelSure("", Listener { finish() }, Listener {
                        bundle?.run {
                            putString("tips", qrcodeStatusBean?.tips)
                            putString("fromWhere", "StartFaceRegisterActivity")
                            putSerializable("QRCODE_INFO", qrcodeStatusBean)
                            startActivity(PayForDepositActivity::class.java, bundle)
                            finish()
                        }
                    })
                }
            }
        }).sendAction(qrcardCode)
    }

}
