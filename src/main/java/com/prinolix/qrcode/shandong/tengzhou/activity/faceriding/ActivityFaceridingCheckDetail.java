/*
 * Shows the details of the user's face-riding card. After the views are bound, onCreateInitView
 * sends a face-info query. A successful reply is parsed and written into five text views, with the
 * ID number masked. Any exception while parsing or filling the views ends in the exception dialog.
 */
package com.prinolix.qrcode.shandong.tengzhou.activity.faceriding;

import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.net.JsonComomUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.action.facecard.QueryFaceInfoVtwoAction;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.GetFaceInfoVtwoBean;
import com.prinolix.qrcode.shandong.tengzhou.parent.NormalTitleActivity;

import java.util.ArrayList;

public class ActivityFaceridingCheckDetail extends NormalTitleActivity implements QueryFaceInfoVtwoAction.Inter_QueryFaceInfoVtwo {
    private String qrcardcode;
    private TextView tv_cardno;
    private TextView tv_phonenum;
    private TextView tv_username;
    private TextView tv_idcardno;
    private TextView tv_opentime;

    @Override
    protected void afterLayout() {
        super.afterLayout();
    }

    @Override
    protected void beforeLayout() {
        super.beforeLayout();
        // Read before the layout is set, from the "qrcardcode" extra that ActivityFaceriding
        // passes when opening details.
        qrcardcode = getIntent().getStringExtra("qrcardcode");
    }

    @Override
    protected void setActivityLayout() {
        super.setActivityLayout();
        setContentView(R.layout.activity_faceriding_checkdetail);
    }

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        setTitle(getString(R.string.aty_faceriding_checkdetail_title));
        // The reply writes straight into the text views, so this relies on onCreatebindView having
        // bound them first.
        new QueryFaceInfoVtwoAction(this,this).sendAction();
    }

    @Override
    protected void onCreatebindView() {
        super.onCreatebindView();
        tv_cardno = findViewById(R.id.tv_cardno);
        tv_phonenum = findViewById(R.id.tv_phonenum);
        tv_username = findViewById(R.id.tv_username);
        tv_idcardno = findViewById(R.id.tv_idcardno);
        tv_opentime = findViewById(R.id.tv_opentime);
    }

    @Override
    public void onQueryFaceInfoVtwoSuccess(ArrayList<String> getinfo) {
        dissmissProgress();
        try {
            String re_code = getinfo.get(0);
            if (re_code.equals("01")) {
                GetFaceInfoVtwoBean getFaceInfoVtwoBean = (GetFaceInfoVtwoBean) JsonComomUtils.parseAllInfo(getinfo.get(2), new GetFaceInfoVtwoBean());
                refreshUi(getFaceInfoVtwoBean);
            } else {
                checkAllUpadate(re_code, getinfo);
            }
        } catch (Exception ex) {
            showExceptionAlertDialog();
        }
    }

    /**
     * Runs inside the caller's try block, so a null or empty id number, or a non-numeric register
     * time, throws and ends in the exception dialog.
     */
    private void refreshUi(GetFaceInfoVtwoBean getbean) {
        tv_cardno.setText(getbean.getFaceCardId());
        String idcardno = getbean.getIdNo();
        // Keeps the first and last characters and puts a star in place of each one between them.
        // For example, "ABCDEFG" (7 characters) shows as "A*****G", with five stars from the
        // length minus 2.
        StringBuffer sb = new StringBuffer("");
        sb = sb.append(idcardno.substring(0, 1));
        for (int i = 0; i < idcardno.length() - 2; i++) {
            sb = sb.append("*");
        }
        sb = sb.append(idcardno.substring(idcardno.length() - 1, idcardno.length()));
        tv_idcardno.setText(new String(sb));
        // The register time arrives as text holding milliseconds since the epoch and is shown as a
        // date only, in "yyyy-MM-dd" form.
        tv_opentime.setText(TimeUtils.millis2String(Long.parseLong(getbean.getRegisterTime()), "yyyy-MM-dd"));
        tv_phonenum.setText(getbean.getPhone());
        tv_username.setText(getbean.getName());

    }

    @Override
    public void onQueryFaceInfoVtwoFailed(String resmsg) {
        dissmissProgress();
        showExceptionAlertDialog(resmsg);
    }
}
