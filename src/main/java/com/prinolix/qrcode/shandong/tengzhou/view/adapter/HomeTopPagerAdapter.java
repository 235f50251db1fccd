/*
 * Feeds the home page's top image carousel from a list of news items. With no items the pager has
 * one page showing a default drawable. Otherwise the count is Integer.MAX_VALUE and each position
 * maps onto the list by modulo, so swiping wraps around without end. Each page loads its item's
 * image through GlideUtil with the same drawable as fallback, and taps on items whose type is not
 * "IMAGE" go to the ClickListener.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.valteren.whpe.qrcode.bean.ack.QueryNewsListItem;
import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.MyDrawableUtils;
import com.prinolix.qrcode.shandong.tengzhou.utils.glide.GlideUtil;

import java.util.ArrayList;

public class HomeTopPagerAdapter extends PagerAdapter {

    private ArrayList<QueryNewsListItem> queryNewsListItemArrayList;
    private Activity context;
    private ClickListener clickListener;


    public HomeTopPagerAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Only swaps the reference; the pager shows the new list after notifyDataSetChanged, which
     * this method does not call.
     */
    public void setImageList(ArrayList<QueryNewsListItem> queryNewsListItemArrayList) {
        this.queryNewsListItemArrayList = queryNewsListItemArrayList;
    }

    @Override
    public int getCount() {
        if (queryNewsListItemArrayList == null || queryNewsListItemArrayList.size() == 0) {
            return 1;
        } else {
            // A near-endless count lets the modulo in instantiateItem repeat the items in both
            // directions.
            return Integer.MAX_VALUE;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page's key object is its own inflated view, as returned by instantiateItem.
        return view == object;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_vptop, container, false);
        ImageView imageView = v.findViewById(R.id.iv_top);
        if (queryNewsListItemArrayList == null || queryNewsListItemArrayList.size() == 0) {
            imageView.setImageDrawable(MyDrawableUtils.getDrawble(context, R.drawable.frg_home_topcard));
            container.addView(v);
            return v;
        }
        // Folds the huge position onto the list: with 3 items, position 7 maps to index 1.
        int p = position % queryNewsListItemArrayList.size();
        String url = queryNewsListItemArrayList.get(p).getContentImage();
        imageView.setOnClickListener(clicked -> {
            // The item is read from the list at tap time by the captured index; a listener must be
            // set before a non-"IMAGE" item is tapped.
            QueryNewsListItem queryNewsListItem = queryNewsListItemArrayList.get(p);
            if (!queryNewsListItem.getContentType().equals("IMAGE")) {
                clickListener.onClick(queryNewsListItem.getContentId(), queryNewsListItem.getContentName());
            }
        });
        GlideUtil.loadObject(context, url, imageView, R.drawable.frg_home_topcard);
        container.addView(v);
        return v;
    }

    //防止刷新缓存图片
    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marking every page as gone makes the pager destroy and rebuild each page on a data
        // refresh, so images from a new list replace the old ones.
        return POSITION_NONE;
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void onClick(String contentId, String contentName);
    }
}
