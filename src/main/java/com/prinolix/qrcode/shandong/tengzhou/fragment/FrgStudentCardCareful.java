/*
 * Gathers the data for a student card check: a photo of an ID card front, a photo of the student
 * card, and the name, card number, ID number, school and grade typed on screen, then submits them.
 * Each photo is taken with the ID card camera or picked and cropped, saved as a JPEG and uploaded
 * alone. The server path from each upload is kept in a field. Submission is refused until both
 * paths exist and every field passes validation. The check reply sends the host activity to a
 * payment screen or straight to an order status, depending on the returned amount.
 */
package com.prinolix.qrcode.shandong.tengzhou.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lcw.library.imagepicker.ImagePicker;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.activity.ActivityCardCheck;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.CommUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.IDUtils;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.databinding.FrgStudentcardcarefulBinding;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.CardCarefulAction;
import com.prinolix.qrcode.shandong.tengzhou.net.action.FileUploadAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.CardCarefulBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.BaseBindFragment;
import com.prinolix.qrcode.shandong.tengzhou.utils.GlideLoader;
import com.prinolix.qrcode.shandong.tengzhou.utils.PermissionUtils;
import com.prinolix.qrcode.shandong.tengzhou.utils.glide.GlideUtil;
import com.prinolix.qrcode.shandong.tengzhou.view.ActionSheetDialog;
import com.wildma.idcardcamera.camera.IDCardCamera;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 学生信息核对
 */
public class FrgStudentCardCareful extends BaseBindFragment<FrgStudentcardcarefulBinding> implements CardCarefulAction.Inter_cardcareful, View.OnClickListener {
    /**
     * Each picker request code has a crop request code one higher, 9075 to 9076 and 9077 to 9078.
     * startPhotoZoom does that mapping, so onActivityResult can tell which image view and which
     * file a finished crop belongs to.
     */
    private static final int REQUEST_STUDENT_IMAGE = 9075;
    private static final int REQUEST_STUDENT_IMAGE_CROP = 9076;
    private static final int REQUEST_IDCARD_IMAGE = 9077;
    private static final int REQUEST_IDCARD_IMAGE_CROP = 9078;

    public static final int TYPE_1=-1;
    public static final String TYPE_1_String="1234567890Xx";

    private ImageView ivIdCard;
    private ImageView ivZmCard;
    private EditText etName;
    private EditText etStudentcard;
    private EditText etID;
    private EditText etSchool;
    private TextView tvGrade;
    private Button btnSubmit;
    private FileUploadAction fileUploadAction;
    /**
     * Holds the file waiting for an upload reply. It is set just before uploadFile and cleared
     * when the reply arrives, so onFileUploadSucces fills in the server path only for the image
     * that was actually sent.
     */
    private File idCardPicFile;
    private File zmCardPicFile;
    /**
     * Set only by a successful upload reply; check will not submit while either of the two paths
     * is empty.
     */
    private String idCardNetPath;//身份证网络路径
    private String zmCardNetPath;//学生卡网络路径

    /**
     * Crop output location, written by startPhotoZoom and read back in the crop result. Both crop
     * kinds share this one small.jpg, so each crop overwrites the one before it.
     */
    private Uri uritempFile;

    /**
     * The decoded crop bitmaps are kept so that the next crop of the same kind can recycle the old
     * bitmap before decoding a new one.
     */
    private Bitmap zmBitmap;
    private Bitmap idBitmap;

    private String name;
    private String card;
    private String idCard;
    private String school;
    private String grade;
    private String[] schoolLevel;

    private View content;
    private ActivityCardCheck activity;

    @Override
    protected FrgStudentcardcarefulBinding initBinding() {
        return FrgStudentcardcarefulBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        content = view;
        // The host must be an ActivityCardCheck, because it supplies the progress dialog, cardType
        // and the result screens; any other host throws ClassCastException here.
        activity = (ActivityCardCheck) getActivity();
        initView();
    }

    private void initView() {
        ivIdCard = content.findViewById(R.id.ivIdCard);
        ivZmCard = content.findViewById(R.id.ivZmCard);
        etName = content.findViewById(R.id.et_name);
        etStudentcard = content.findViewById(R.id.et_studentcard);
        etID = content.findViewById(R.id.et_ID);
        etSchool = content.findViewById(R.id.et_school);
        tvGrade = content.findViewById(R.id.tvGrade);
        btnSubmit = content.findViewById(R.id.btnSubmit);
        ClickUtils.applyPressedViewScale(ivIdCard, ivZmCard);
        content.findViewById(R.id.gradeLayout).setOnClickListener(this);
        ivIdCard.setOnClickListener(this);
        ivZmCard.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        fileUploadAction = new FileUploadAction(activity, new FileUploadAction.Inter_fileupload() {
            @Override
            public void onFileUploadSucces(String getinfo) {
                activity.dissmissProgress();
                System.out.println(getinfo);
                try {
                    JSONObject json = new JSONObject(getinfo);
                    // The reply's "pathList" object maps each uploaded file name to its server
                    // path, so the pending file's name is the lookup key. If that name is missing,
                    // getString throws into the catch below, which leaves the net path as it was
                    // and the pending file still set.
                    JSONObject root = json.getJSONObject("pathList");
                    if (idCardPicFile != null) {
                        idCardNetPath = root.getString(idCardPicFile.getName());
                        idCardPicFile = null;
                    }
                    if (zmCardPicFile != null) {
                        zmCardNetPath = root.getString(zmCardPicFile.getName());
                        zmCardPicFile = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFileUploadFaild(String resmsg) {
                activity.dissmissProgress();
                // The failed file is no longer pending, so the next upload's reply is not looked
                // up by its name.
                idCardPicFile = null;
                zmCardPicFile = null;
                // An empty failure message is replaced by a default text, so the toast always says
                // something.
                if (resmsg.isEmpty()){
                    resmsg="图片上传失败";
                }
                ToastUtils.showToast(activity, resmsg);
            }
        });
        schoolLevel = getResources().getStringArray(R.array.school_level);
    }

    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // Both image views need storage and camera permission before they can capture; both are
        // requested together.
        if (id == R.id.ivIdCard || id == R.id.ivZmCard) {
            //通过监听器监听权限申请
            PermissionUtils.requestPermissions(mActivity, new PermissionUtils.PermissionListener() {
                @Override
                public void granted() {
                    // The ID card view opens the ID card camera for the front side, and its result
                    // arrives in the IDCardCamera.RESULT_CODE branch of onActivityResult. The
                    // student card view opens the picker, and that path goes on to a crop.
                    if (v.getId() == R.id.ivIdCard) {
                        IDCardCamera.create(FrgStudentCardCareful.this).openCamera(IDCardCamera.TYPE_IDCARD_FRONT);
                    } else {
                        startGetPic(REQUEST_STUDENT_IMAGE);
                    }
                }

                @Override
                public void denied() {
                    //应用没有此权限的处理
                    mActivity.showNoPermission(R.string.app_no_permissions);
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        } else if (id == R.id.btnSubmit) {
            check();
        } else if (id == R.id.gradeLayout) {
            ActionSheetDialog dialog = new ActionSheetDialog(activity).builder().setTitle("请选择年级").setCancelable(true).setCanceledOnTouchOutside(true);
            for (int i = 0; i < schoolLevel.length; i++) {
                dialog.addSheetItem(schoolLevel[i], ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        // The sheet reports its items counting from 1: tapping the first item
                        // gives which = 1, which selects schoolLevel[0].
                        tvGrade.setText(schoolLevel[which - 1]);
                        school = schoolLevel[which - 1];
                    }
                });
            }
            dialog.show();
        }
    }

    private void check() {
        name = etName.getText().toString();
        card = etStudentcard.getText().toString();
        idCard = etID.getText().toString();
        school = etSchool.getText().toString();
        grade = tvGrade.getText().toString();
        // Both uploads are checked first, then each field in turn. The first failure shows a toast
        // and returns, so only one message appears per tap.
        if (TextUtils.isEmpty(idCardNetPath) || TextUtils.isEmpty(zmCardNetPath)) {
            ToastUtils.showToast(R.string.frg_cardcareful_pic_upload);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(card)) {
            ToastUtils.showToast(R.string.frg_cardcareful_card_hint);
            return;
        }
        int cardLength = card.length();
        // Only card numbers of 7, 16 or 19 characters are accepted. A 19-character entry drops its
        // first 3 characters, so "1234567890123456789" becomes "4567890123456789".
        if (!((card.length() == 7) || (card.length() == 16) || (card.length() == 19))) {
            ToastUtils.showToast("请输入正确的卡号");
            return;
        }
        if (cardLength == 19) {//长度为19 截去前3位
            card = card.substring(3);
        }
        // The ID number must be non-empty and must also pass IDUtils.isID.
        if (TextUtils.isEmpty(idCard) || !IDUtils.isID(idCard)) {
            ToastUtils.showToast(R.string.frg_cardcareful_idcard_hint_correct);
            return;
        }
        if (TextUtils.isEmpty(school)) {
            ToastUtils.showToast("请输入就读学校");
            return;
        }
        if (TextUtils.isEmpty(grade)) {
            ToastUtils.showToast("请输入就读年级");
            return;
        }
        requestCheck();
    }

    private void requestCheck() {
        // Only the last 16 characters are sent. A card arriving from check is 7 or 16 characters
        // long, so it is sent unchanged.
        if (card.length() > 16) {//只保留后16位
            card = card.substring(card.length() - 16);
        }
        activity.showProgress();
        // School and grade travel as one argument, joined by "%26", which is the percent-encoded
        // ampersand.
        new CardCarefulAction(activity, this).sendAction(activity.cardType, name, idCard, card, school + "%26" + grade, idCardNetPath, zmCardNetPath);
    }

    @Override
    public void onCarefulSuccess(ArrayList<String> getinfo) {
        activity.dissmissProgress();
        try {
            // In the reply list, index 0 holds the result code and index 2 holds the JSON body;
            // "01" marks success.
            String code = getinfo.get(0);
            if (code.equals("01")) {
                CardCarefulBean carefulBean = (CardCarefulBean) JsonComomUtils.parseAllInfo(getinfo.get(2), new CardCarefulBean());
                activity.cardNo = card;
                activity.rechargemoney = carefulBean.getReviewAmount();
                LogUtils.e("money: " + activity.rechargemoney);
                activity.platOrderId = carefulBean.getPlateOrderId();
                // The review amount is parsed as an integer. A non-zero amount such as "30" opens
                // the payment screen, while "0" goes straight to the success status. A non-numeric
                // amount or a missing list entry throws and ends in the exception dialog.
                if (Integer.parseInt(activity.rechargemoney) != 0) {
                    activity.showCardcarefulPay();
                } else {
                    activity.showOrderStatus("NS_SUCCESS");
                }
            } else {
                // Any code other than "01" is handed to the host activity together with the full
                // reply.
                activity.checkAllUpadate(code, getinfo);
            }
        }catch (Exception e){
            activity.showExceptionAlertDialog();
        }
    }

    @Override
    public void onCarefulFailed(String resmsg) {
        activity.dissmissProgress();
        ToastUtils.showToast(R.string.app_request_exception_msg);
    }

    /**
     * 打开相册选图
     * picWhat 作为请求码，标记选的是哪一张照片，用以判断后续裁剪和显示到哪个ImageView中
     */
    private void startGetPic(int picWhat) {
        // The picker allows exactly one image, offers the camera and hides video. It is started on
        // the host activity with picWhat as its request code, so the pick comes back to
        // onActivityResult under that same code.
        ImagePicker.getInstance()
                .showCamera(true)
                .showImage(true)
                .showVideo(false)
                .setSingleType(true)
                .setMaxCount(1)
                .setImageLoader(new GlideLoader())
                .start(activity, picWhat);
    }

    /**
     * 裁剪图片
     */
    private void startPhotoZoom(Uri uri, int what) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // On Android N and later, read and write permission on the content Uri is granted to the
        // crop activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The 7:5 aspect ratio matches the 420 by 300 output size, since 420 / 300 = 7 / 5.
        intent.putExtra("aspectY", 5);
        intent.putExtra("aspectX", 7);
        //输出图片的大小
        intent.putExtra("outputX", 420);
        intent.putExtra("outputY", 300);
        // With return-data false, the cropped image is written to uritempFile instead of being
        // returned inside the result intent.
        intent.putExtra("return-data", false);
        uritempFile = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getPath() + "/small.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 图片格式
        // Only the two picker codes launch a crop; any other value of what starts nothing.
        switch (what) {
            case REQUEST_STUDENT_IMAGE:
                startActivityForResult(intent, REQUEST_STUDENT_IMAGE_CROP);
                break;
            case REQUEST_IDCARD_IMAGE:
                startActivityForResult(intent, REQUEST_IDCARD_IMAGE_CROP);
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        Log.d("fragmentResult", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, data);
        // 身份证拍照返回
        if (resultCode == IDCardCamera.RESULT_CODE) {
            try {
                final String imagePath = IDCardCamera.getImagePath(data);
                if (!TextUtils.isEmpty(imagePath)) {
                    if (requestCode == IDCardCamera.TYPE_IDCARD_FRONT) {
                        GlideUtil.loadObject(mActivity,imagePath,ivIdCard);
                        idCardPicFile = new File(imagePath);
                        uploadFile(idCardPicFile);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        switch (requestCode) {
            case REQUEST_STUDENT_IMAGE://系统相册的请求码
            case REQUEST_IDCARD_IMAGE: {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // The picker returns a list of paths; only the first one is used, since
                        // the picker allows a single image.
                        ArrayList<String> images = data.getStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES);
                        if (images != null && images.size() > 0) {
                            final String path = images.get(0);
                            // The Uri is built and the crop is launched from a new background
                            // thread.
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Uri uri = CommUtils.getUriForFile(new File(path));
                                    startPhotoZoom(uri, requestCode);
                                }
                            }).start();
                        }
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
            break;
            case REQUEST_STUDENT_IMAGE_CROP: {
                try {
                    if (resultCode == Activity.RESULT_OK) {
                        // The previous student card bitmap is recycled before the new crop is
                        // decoded into its place.
                        if (zmBitmap != null) {
                            zmBitmap.recycle();
                        }
                        InputStream in = mActivity.getContentResolver().openInputStream(uritempFile);
                        zmBitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        GlideUtil.loadObject(mActivity,uritempFile,ivZmCard);
                        // The cropped bitmap is saved again as a JPEG under a name taken from the
                        // current time in milliseconds, and that file is uploaded. If saveImage
                        // returns null, the File constructor throws, and the catch ends this step
                        // without an upload.
                        String info = saveImage(System.currentTimeMillis() + "", zmBitmap);
                        zmCardPicFile = new File(info);
                        uploadFile(zmCardPicFile);
                    }
                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
            break;
            case REQUEST_IDCARD_IMAGE_CROP: {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        // The same steps as the student card crop, applied to the ID card: recycle
                        // the old bitmap, decode, show, save and upload.
                        if (idBitmap != null) {
                            idBitmap.recycle();
                        }
                        InputStream in = activity.getContentResolver().openInputStream(uritempFile);
                        idBitmap = BitmapFactory.decodeStream(in);
                        in.close();
                        GlideUtil.loadObject(mActivity,uritempFile,ivIdCard);
                        String info = saveImage(System.currentTimeMillis() + "", idBitmap);
                        idCardPicFile = new File(info);
                        uploadFile(idCardPicFile);
                    } catch (Exception E) {
                        E.printStackTrace();
                    }
                }
            }
            break;
        }
    }

    /**
     * Each upload carries exactly one file and also passes that file's name. The progress dialog
     * stays up until one of the two upload callbacks dismisses it.
     */
    private void uploadFile(File file) {
        List<File> list = new ArrayList<>();
        list.add(file);
        activity.showProgress();
        fileUploadAction.sendAction(file.getName(), list);
    }

    /**
     * 保存图片文件
     */
    public String saveImage(String name, Bitmap bmp) {
        // Images go to the app's private files directory, which is created if it does not yet
        // exist.
        File appDir = mActivity.getFilesDir();
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = name + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The image is compressed as JPEG at quality 50. The method returns the file's
            // absolute path, or null if writing throws an IOException.
            bmp.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            fos.flush();
            fos.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
