/*
 * Collects an ID photo, ID number and name, uploads the photo, registers the person, then moves on
 * to paying a deposit. Tapping the photo asks for camera and storage permission and opens a
 * single-image picker. The picked image is loaded, compressed, shown, written as a JPEG file and
 * uploaded through FileUploadAction. The upload reply supplies the URL that register sends with
 * the typed ID number, the name and the login phone. When InfoRegisterFaceAction answers with code
 * "01", the reply's card number and deposit fill the extras for PayForDepositActivity and this
 * screen finishes; each callback dismisses the progress dialog its action showed.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.faceriding;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcw.library.imagepicker.ImagePicker;
import com.valteren.whpe.qrcode.bean.request.InfoRegisterFaceBody;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.activity.PayForDepositActivity;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.DateUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.listener.QueryCallBack;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.FileUploadAction;
import com.prinolix.qrcode.shandong.tengzhou.net.action.facecard.InfoRegisterFaceAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.QrcodeStatusBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.facecard.GetInfoRegisterFaceBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.FaceridingRegisterInfoBean;
import com.prinolix.qrcode.shandong.tengzhou.utils.CameraUtils;
import com.prinolix.qrcode.shandong.tengzhou.utils.GlideLoader;
import com.prinolix.qrcode.shandong.tengzhou.utils.MyFileUtils;
import com.prinolix.qrcode.shandong.tengzhou.utils.PermissionUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityFaceridingRegister extends NormalTitleActivity implements FileUploadAction.Inter_fileupload,QueryCallBack {
    /**
     * Received as the "info" extra in beforeLayout and passed to the deposit screen with its
     * deposit and face card number filled in. If the extra is absent, onSuccess throws and falls
     * through to the error dialog.
     */
    private FaceridingRegisterInfoBean infoBean;

    private ImageView iv_photo;
    private EditText et_idcard;
    private EditText et_name;
    private TextView et_phone;
    private Button btn_next;

    /**
     * Request code for the image picker; onActivityResult also matches the crop code below.
     */
    private int REQUEST_IDCARD_IMAGE = 9077;
    private int REQUEST_IDCARD_IMAGE_CROP = 9078;

    private Uri uritempFile = null;
    private Bitmap idcardbitmap=null;

    /**
     * Set by showImage or the crop branch. A non-null file is what the Next button checks for a
     * photo.
     */
    private File idCardPicFile = null;
    private String idCardPicFileName = "";
    /**
     * Filled only by onFileUploadSucces. register sends whatever this holds, so it stays empty
     * until an upload reply has been parsed.
     */
    private String idCardPicFileUrl = "";

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        infoBean = (FaceridingRegisterInfoBean) getIntent().getSerializableExtra("info");

    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_faceriding_register);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.aty_faceriding_register_title));
        // The phone is shown from the login record rather than typed, so the phone check in the
        // Next handler passes only when a login phone is stored.
        et_phone.setText(sharePreferenceLogin.getLoginPhone());
        iv_photo.setOnClickListener(view -> {
            startPhoto(REQUEST_IDCARD_IMAGE);
        });
        btn_next.setOnClickListener(view -> {
            String idcard = et_idcard.getText().toString().trim();
            String name = et_name.getText().toString().trim();
            String phone = et_phone.getText().toString().trim();
            // A photo counts once a local file has been written, whether or not its upload has
            // returned yet.
            if (idCardPicFile == null || TextUtils.isEmpty(idcard) || TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(this, getString(R.string.app_pleaseinputallinfo));
                return;
            }
            register(name, idcard, phone);
        });
    }

    private void register(String name, String idcard, String phone) {
        // The progress dialog is dismissed in onSuccess or onFailed, the QueryCallBack methods
        // this activity gives the action as its listener.
        showProgress();
        InfoRegisterFaceAction infoRegisterFaceAction = new InfoRegisterFaceAction(this, this);
        InfoRegisterFaceBody infoRegisterFaceBody = new InfoRegisterFaceBody();
        infoRegisterFaceBody.setIdImage(idCardPicFileUrl);
        infoRegisterFaceBody.setIdNo(idcard);
        infoRegisterFaceBody.setPhone(phone);
        infoRegisterFaceBody.setName(name);
        infoRegisterFaceAction.sendAction(infoRegisterFaceBody);

    }

    private void startPhoto(int code) {
        // The picker starts only when all three permissions are granted; denial shows a dialog and
        // nothing else.
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionListener() {
            @Override
            public void granted() {
                GlideLoader glideLoader = new GlideLoader();
                // Limited to one still image, with the camera offered, so the result list read in
                // onActivityResult has at most one path.
                ImagePicker.getInstance().showCamera(true)
                        .showImage(true)
                        .showVideo(false)
                        .setSingleType(true)
                        .setMaxCount(1)
                        .setImageLoader(glideLoader)
                        .start(mActivity, code);
            }

            @Override
            public void denied() {
                showNoPermission("为了功能正常使用需要您开启【相机】【文件存储】权限");
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        // onCreateInitView calls methods on these fields, so the views must be found here before
        // it runs.
        iv_photo = findViewById(R.id.iv_photo);
        et_idcard = findViewById(R.id.et_idcard);
        et_name = findViewById(R.id.et_name);
        et_phone = findViewById(R.id.et_phone);
        btn_next = findViewById(R.id.btn_next);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pick and crop results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_IDCARD_IMAGE) {
                // Only the first path is used; an empty or missing list leaves the current photo
                // unchanged.
                ArrayList<String> images = data.getStringArrayListExtra("selectItems");
                if(images!=null&&images.size()>0) {
                    String imagePath = images.get(0);
                    Uri mImageUri = CommUtils.getUriForFile(new File(imagePath));
                    getBitmap(mImageUri);
                }
            }

            if (requestCode == REQUEST_IDCARD_IMAGE_CROP) {
                try {
                    iv_photo.setImageURI(uritempFile);
                    // The cropped image is turned into a file and uploaded the same way as a
                    // picked one.
                    idCardPicFile = CameraUtils.uriToFile(mActivity, uritempFile);
                    idCardPicFileName = idCardPicFile.getName();
                    uploadFile();
                } catch (Exception e) {
                }
            }
        }

    }
    private void uploadFile() {
        showProgress();
        // The file name sent with the upload is later used as the key into the reply's pathList.
        ArrayList<File> files = new ArrayList<>();
        files.add(idCardPicFile);
        FileUploadAction fileUploadAction = new FileUploadAction(this, this);
        fileUploadAction.sendAction(idCardPicFileName, files);
    }

    private void getBitmap(Uri uri) {
        try {
            // The image is loaded from the content URI and passed through compressImage with 300
            // before it is shown and saved.
            Bitmap bitmap = MyFileUtils.getBitmapFormUri(this,uri);
            showImage(MyFileUtils.compressImage(bitmap,300));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void showImage(Bitmap bitmap) {
        idcardbitmap = bitmap;
        iv_photo.setImageBitmap(idcardbitmap);
        // The file name is the current timestamp from DateUtils, an underscore, the login phone
        // and ".jpg".
        String fileName = DateUtils.getNowDateyyyyMMddhhmmss() + "_" + sharePreferenceLogin.getLoginPhone() + ".jpg";
        idCardPicFile = getFile(idcardbitmap, fileName);
        // A failed write has already shown an error dialog inside getFile, so no upload is
        // started.
        if (idCardPicFile == null) return;
        idCardPicFileName = idCardPicFile.getName();
        uploadFile();
    }

    public File getFile(Bitmap bitmap, String path) {
        //将bitmap存放字节数组中
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The JPEG is written at quality 50 into memory first; the bytes are then copied to the
        // file in chunks of up to 102400 bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);

        File file=null;
        File f= getExternalFilesDir(null);
        // From Android 11 on, the file goes into the shared DCIM folder; earlier versions write
        // straight into the external storage root.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            // Climb up to the storage root above the app's "Android" directory
            do{
                Objects.requireNonNull(f);
                f  = f.getParentFile();
                Objects.requireNonNull(f);
            }while(f.getAbsolutePath().contains("/Android"));
            Objects.requireNonNull(f);
            String  filepath1= f.getAbsolutePath()+"/"+Environment.DIRECTORY_DCIM+"/"+path;
            file = new File(filepath1);
        }else{
            file = new File(Environment.getExternalStorageDirectory() + "/"+path);
        }
        //将字节数组写入文件
        try {
            // createNewFile returns false for an existing file; the stream below then overwrites
            // it.
            file.createNewFile();
            // The file stream is closed even when a write fails.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                InputStream is = new ByteArrayInputStream(bos.toByteArray());
                byte[] buffer = new byte[102400];
                int len = 0;
                while ((len = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                }
            }
        } catch (Exception e) {
            Log.e("YC", "创造图片时出错=" + e.getMessage());
            e.printStackTrace();
            // A missing or partial file is not handed on to be uploaded.
            showExceptionAlertDialog();
            return null;
        }
        return file;
    }

    @Override
    public void onFileUploadSucces(String getinfo) {
        dissmissProgress();
        try {
            // The reply's pathList object maps each uploaded file name to its stored URL. This
            // photo's URL is looked up by the name sent in uploadFile, and a missing key raises
            // JSONException and shows the error dialog.
            JSONObject jsonObject = new JSONObject(getinfo);
            JSONObject jsonObject2 = jsonObject.getJSONObject("pathList");
            idCardPicFileUrl = jsonObject2.getString(idCardPicFileName);
        } catch (JSONException e) {
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onFileUploadFaild(String resmsg) {
        dissmissProgress();
        // idCardPicFileUrl is left as it was, so a later register sends the previous URL or an
        // empty one.
        showExceptionAlertDialog(resmsg);
    }

    @Override
    public void onSuccess(ArrayList<String> getinfo) {
        dissmissProgress();
        try{
            // The list holds the return code at index 0 and the JSON body at index 2. Any other
            // code is passed with the whole list to checkAllUpadate.
            String retcode =getinfo.get(0);
            if(retcode.equals("01")){
                GetInfoRegisterFaceBean bean = (GetInfoRegisterFaceBean) JsonComomUtils.parseAllInfo(getinfo.get(2), new GetInfoRegisterFaceBean());
                infoBean.setDeposite(""+bean.getDeposit());
                infoBean.setFacecardno(bean.getFaceCardId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("info",infoBean);
                // The deposit is paid on PayForDepositActivity as in the face card flow (fromWhere
                // gives payPurpose "22"): the deposit of the face card number.
                QrcodeStatusBean deposit = new QrcodeStatusBean();
                deposit.setDeposit(bean.getDeposit());
                deposit.setQrCardNo(bean.getFaceCardId());
                bundle.putSerializable("QRCODE_INFO", deposit);
                bundle.putString("qrcardCode", infoBean.getQrCardCode());
                bundle.putString("fromWhere", "StartFaceRegisterActivity");
                transAty(PayForDepositActivity.class,bundle);
                // Finishing removes this screen, so going back from the deposit screen does not
                // return here.
                finish();
            }else {
                checkAllUpadate(retcode,getinfo);
            }
        }catch (Exception e){
            // Any failure while parsing the reply or building the extras ends here, including a
            // missing infoBean.
            showExceptionAlertDialog();
        }
    }

    @Override
    public void onFailed(String resmsg) {
        dissmissProgress();
        showExceptionAlertDialog(resmsg);
    }
}
