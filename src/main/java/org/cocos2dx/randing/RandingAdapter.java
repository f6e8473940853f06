package org.cocos2dx.randing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.randing.sdk.R;

public class RandingAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<RandingBean> data = new ArrayList<RandingBean>();

	public RandingAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	/** Replaces the rows when refresh is true (the first page), else appends them (the next page). */
	public void setDataForLoader(List<RandingBean> list, boolean refresh) {
		if (refresh) {
			data.clear();
		}
		data.addAll(list);
		notifyDataSetChanged();
	}

	public void clearData() {
		data.clear();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.ranking_lv_item, parent, false);
		}
		RandingBean bean = data.get(position);
		((TextView) convertView.findViewById(R.id.placeTv)).setText(bean.getPlace());
		((TextView) convertView.findViewById(R.id.nicknameTv)).setText(bean.getNickname());
		((TextView) convertView.findViewById(R.id.scoreTv)).setText(bean.getScore());
		return convertView;
	}
}
