/*
 * Binds a list of payment-method beans to rows that show an icon chosen by pay-way code, the
 * method's name, and a selected or unselected mark. One selected index, starting at 0, is shared
 * by setPaytypePosition, getView and getPaytypeCode. Callers set it when a row is chosen and read
 * back that bean's code, and each row redraws its mark from it.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils;
import com.prinolix.qrcode.shandong.tengzhou.toolbean.PaytypeRechargeCardBean;

import java.util.ArrayList;

/**
 * 钱包充卡页面，支付方式listview适配器。
 */
public class RechargeCardPaytypeLvAdapter extends BaseAdapter {
    private Context mycontext;
    private ArrayList<PaytypeRechargeCardBean> paytypePrepayBeans;
    private TypedArray typedArray;
    /**
     * Index of the chosen row; it starts at 0, so the first method is preselected until a caller
     * changes it.
     */
    private int int_paytype_select = 0;

    public RechargeCardPaytypeLvAdapter(Context _context, ArrayList<PaytypeRechargeCardBean> _paytypePrepayBeans) {
        this.mycontext = _context;
        this.paytypePrepayBeans = _paytypePrepayBeans;
    }

    /**
     * Only stores the index; the marks change when the list next rebinds its rows.
     */
    public void setPaytypePosition(int i) {
        int_paytype_select = i;
    }

    public String getPaytypeCode() {
        // Needs a nonempty list and an index inside it, or get throws.
        return paytypePrepayBeans.get(int_paytype_select).getPayWayCode();
    }

    @Override
    public int getCount() {
        return paytypePrepayBeans.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are read straight from the list by position, so getItem and getItemId return fixed
        // values.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mycontext).inflate(R.layout.item_rechargecard_paytype, parent, false);
        }
        PaytypeRechargeCardBean paytypeBean = paytypePrepayBeans.get(position);
        ImageView iv_payway = convertView.findViewById(R.id.iv_paytype);

        // Only these four codes pick an icon; for any other code this method sets no image.
        if (paytypeBean.getPayWayCode().equals( "20")) {//微信支付
            iv_payway.setImageDrawable(MyDrawableUtils.getDrawble(mycontext, R.drawable.aty_paypurse_paytype_weichat));
        } else if (paytypeBean.getPayWayCode().equals( "80")) {//建行支付
            iv_payway.setImageDrawable(MyDrawableUtils.getDrawble(mycontext, R.drawable.aty_paypurse_paytype_ccb));
        } else if (paytypeBean.getPayWayCode().equals( "21")) {//银联支付
            iv_payway.setImageDrawable(MyDrawableUtils.getDrawble(mycontext, R.drawable.aty_paypurse_paytype_union));
        } else if (paytypeBean.getPayWayCode().equals("22")) {
            iv_payway.setImageDrawable(MyDrawableUtils.getDrawble(mycontext, R.drawable.aty_paypurse_paytype_alipay));
        }
        TextView tv_paytypeName = convertView.findViewById(R.id.tv_paytype);
        tv_paytypeName.setText(paytypeBean.getPayWayName());

        ImageView iv_ifselect = convertView.findViewById(R.id.iv_paytype_select);
        // The mark is set on every bind, so a recycled row never keeps another row's selection
        // state.
        if (int_paytype_select == position) {
            iv_ifselect.setImageDrawable(mycontext.getResources().getDrawable(R.drawable.aty_paypurse_paytype_select));
        } else {
            iv_ifselect.setImageDrawable(mycontext.getResources().getDrawable(R.drawable.aty_paypurse_paytype_noselect));
        }
        return convertView;
    }
}
