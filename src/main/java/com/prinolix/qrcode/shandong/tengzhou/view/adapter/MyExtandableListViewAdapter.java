/*
 * Feeds an expandable list in which each group is a nearby station and each child is a bus line
 * passing it, with live arrival info. Groups come from groupList by index, and children come from
 * childMap keyed by that same group index, so the two must be built in step. Group rows show the
 * station name, a nearest-station tag on index 0, a trimmed distance and an arrow for the
 * expansion state. Child rows show the line, its destination, the time and distance to arrival,
 * and a status label read from the station state. Both row kinds reuse inflated views through
 * holders stored as view tags.
 */
package com.prinolix.qrcode.shandong.tengzhou.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinolix.qrcode.shandong.tengzhou.R;
import com.prinolix.qrcode.shandong.tengzhou.bigtools.ToastUtils;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusLineBean;
import com.prinolix.qrcode.shandong.tengzhou.net.getbean.TimeBusStationBean;
import com.prinolix.qrcode.shandong.tengzhou.utils.TimeUtils;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class MyExtandableListViewAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * A position in this list is also the key into childMap, and index 0 is labelled as the
     * nearest station, so the list is meant to be in nearest-first order.
     */
    public List<TimeBusStationBean.NearLinesBean> groupList;
    /**
     * Keyed by group position, not by any station id; a missing or empty entry means no lines pass
     * that station.
     */
    public Map<Integer, List<TimeBusLineBean.LinesBean>> childMap;

    public MyExtandableListViewAdapter(Context context, List<TimeBusStationBean.NearLinesBean> groupList,
                                       Map<Integer, List<TimeBusLineBean.LinesBean>> childMap) {
        this.context = context;
        this.groupList = groupList;
        this.childMap = childMap;

    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The toast saying no bus currently passes is shown on each call for such a group, not
        // once per group.
        if (childMap.get(groupPosition) == null || childMap.get(groupPosition).isEmpty()) {
            ToastUtils.showToast(context, "当前无过站公交");
        }
        // Reporting 0 for a missing entry stops the widget from asking for that group's children,
        // so getChild and getChildView never see a null list.
        return childMap.get(groupPosition) != null ? childMap.get(groupPosition).size() : 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Relies on childMap holding a list for this group, which the zero count from
        // getChildrenCount ensures.
        return childMap.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they follow the row's place in the list rather than the
        // station or line it shows.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // Inflate and look up child views only for a fresh row; a recycled row brings its holder
        // back through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_realtimebushome_parent, parent, false);
            holder = new GroupViewHolder();
            holder.tvSite = convertView.findViewById(R.id.tv_site);
            holder.tvMile = convertView.findViewById(R.id.tv_miles);
            holder.iv_arrow = convertView.findViewById(R.id.iv_arrow);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        String siteName = groupList.get(groupPosition).getSn();
        // Only the first group gets the nearest tag.
        if (groupPosition == 0) {
            siteName += " （离我最近）";
        }
        holder.tvSite.setText(siteName);
        if (TextUtils.isEmpty(String.valueOf(groupList.get(groupPosition)
                .getDistance()))) {
            holder.tvMile.setVisibility(View.GONE);
        } else {
            holder.tvMile.setVisibility(View.VISIBLE);
            String strDis = String.valueOf(groupList.get(groupPosition)
                    .getDistance());
            // Keeps one digit after the point by cutting, not rounding: 123.456 becomes 约123.4米,
            // while a value with no point is shown whole.
            if (strDis.contains(".")) {
                holder.tvMile.setText("约" + strDis.substring(0, strDis.indexOf(".") + 2) + "米");
            } else {
                holder.tvMile.setText("约" + strDis + "米");
            }
        }

        // The arrow is set on every bind, pointing down when expanded and right when collapsed,
        // because a recycled row keeps its last image.
        if (isExpanded) {
            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_down));
        } else {
            holder.iv_arrow.setImageDrawable(context.getResources().getDrawable(R.drawable.arrow_right));
        }
        return convertView;
	}

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_realtimebushome_son, parent, false);
            holder = new ChildViewHolder();
            holder.tv_route = convertView.findViewById(R.id.tv_route);
            holder.tv_next = convertView.findViewById(R.id.tv_next);
            holder.iv_station_no = convertView.findViewById(R.id.iv_station_no);
            holder.tv_station_dis = convertView.findViewById(R.id.iv_station_dis);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.tv_route.setText(childMap.get(groupPosition).get(childPosition).getLine()
                .getName());
        final TimeBusLineBean.LinesBean linesBean = childMap.get(groupPosition).get(childPosition);
        holder.tv_route.setText(linesBean.getLine().getName());
        holder.tv_next.setText("开往：" + linesBean.getLine().getEndSn());
        // A missing station state counts as no time and no distance, so the label stays empty
        // (and 无车 shows below).
        TimeBusLineBean.LinesBean.StnStateBean stnState = linesBean.getStnState();
        long travelTime = stnState == null ? 0 : stnState.getTravelTime();
        String str_travelTime = TimeUtils.secondToTime(travelTime);
        int distance = stnState == null ? 0 : stnState.getDistance();
        // Converts metres to kilometres rounded half-up to two places: 1234 gives 1.23km, and
        // because doubleValue drops trailing zeros, 1500 gives 1.5km.
        float f_distance2km = distance / 1000f;
        BigDecimal bigDecimal = new BigDecimal(f_distance2km);
        String str_distance = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() + "km";
        // Shows both values joined by a slash when both are nonzero, or the one that is nonzero.
        // The label is cleared when both are zero so that a recycled row keeps no old text.
        if (travelTime != 0 && distance != 0) {
            holder.tv_station_dis.setText(str_travelTime + "/" + str_distance);
        } else if (travelTime != 0) {
            holder.tv_station_dis.setText(str_travelTime);
        } else if (distance != 0) {
            holder.tv_station_dis.setText(str_distance);
        } else {
            holder.tv_station_dis.setText("");
        }
        TimeBusLineBean.LinesBean.StnStateBean stateBean = linesBean.getStnState();
        // A null state means no bus. State 0 reads the value for proximity, other known state
        // codes map to fixed messages, and unknown codes fall back to no bus.
        if (stateBean == null) {
            holder.iv_station_no.setText("无车");
        } else {
            // The state code is a boxed value, so it is checked for null first; switching on a
            // null wrapper would throw.
            if (linesBean.getStnState() != null && linesBean.getStnState().getState() != null) {
                switch (linesBean.getStnState().getState()) {
                    case 0:
                        // For state 0, value -2 means no bus, -1 arrived and 0 arriving soon. Any
                        // other value is shown as a stop count, so 3 gives 3站.
                        if (stateBean.getValue() == -2) {
                            holder.iv_station_no.setText("无车");
                        } else if (stateBean.getValue() == -1) {
                            holder.iv_station_no.setText("已到站");
                        } else if (stateBean.getValue() == 0) {
                            holder.iv_station_no.setText("即将到站");
                        } else {
                            holder.iv_station_no.setText(stateBean.getValue() + "站");
                        }
                        break;
                    case -3:
                        holder.iv_station_no.setText("末班已过");
                        break;
                    case -4:
                        holder.iv_station_no.setText("首班未发");
                        break;
                    case -2:
                        holder.iv_station_no.setText("暂时失联");
                        break;
                    case -1:
                        holder.iv_station_no.setText("等待发车");
                        break;
                    case 1:
                        holder.iv_station_no.setText("线路已变更");
                        break;
                    case 2:
                        holder.iv_station_no.setText("站点已变更");
                        break;
                    case -5:
                        holder.iv_station_no.setText("暂未开通");
                        break;
                    default:
                        holder.iv_station_no.setText("无车");
                        break;
                }
            } else {
                holder.iv_station_no.setText("无车");
            }
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every line row can be selected.
        return true;
    }

    public static class GroupViewHolder {
        TextView tvSite;
        TextView tvMile;
        ImageView iv_arrow;

    }

    public static class ChildViewHolder {
        TextView tv_route;
        TextView tv_next;
        TextView iv_station_no;
        TextView tv_station_dis;
    }
}
