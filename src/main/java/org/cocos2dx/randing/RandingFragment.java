/*
 * Shows a paged leaderboard in a list, along with the current player's rank and a like ("praise")
 * counter, all fetched from a rank server. The first page is requested once the activity exists.
 * Later pages are requested when the footer is tapped. Each list response goes through
 * responseHandler, which appends rows, advances pageNow, refreshes the header, and arms the praise
 * button. That button posts a like through handler. Both requests share the asyncHttpClient field,
 * so onDestroy can cancel whichever request is still pending.
 */
package org.cocos2dx.randing;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;
import org.cocos2dx.randing.sdk.R;
import org.cocos2dx.utils.Util;
import org.json.JSONObject;

@SuppressLint("NewApi") public class RandingFragment extends Fragment {

	private String title;
	private View headerView;
	private LinearLayout scoreBtn;
	private TextView titleTv, scoreTv, nicknameTv, rankingHintTv, praiseAmountTv, placeTv;
	private ImageView starIv, praiseIv;
	private RandingAdapter randingAdapter;
	private TextView tipMessageTv;
	private ListView dateCustomList;
	private TextView doneTv;
	private View footerView;
	private TextView moreTv;
	private LinearLayout praiseBtn;
	private String TAG = RandingFragment.class.getName();
	/**
	 * One-based number of the next page to request; it only advances after a non-empty page that
	 * is not the last one.
	 */
	private long pageNow = 1L;
	private boolean mHasRequestedMore;
	/**
	 * Taken from the most recent list response and sent back by the praise request; the praise
	 * button does nothing while it is empty.
	 */
	private String appId;
	/**
	 * Replaced on every request, so it always holds the client of the latest call.
	 */
	private AsyncHttpClient asyncHttpClient;

	/**
	 * The title travels in the arguments Bundle so it is restored when the system recreates the
	 * fragment; onCreate reads it back with an empty-string default.
	 */
	public static RandingFragment newInstance(String title) {
		RandingFragment fragment = new RandingFragment();
		Bundle bundle = new Bundle();
		bundle.putString("title", title);
		fragment.setArguments(bundle);
		return fragment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		title = getArguments().getString("title", "");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.ranking_main_activity, null);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The header carries the player summary and the praise and score buttons; the footer
		// carries the "more" control.
		headerView = getLayoutInflater(savedInstanceState).inflate(R.layout.ranking_header_main_activity, null);
		footerView = getLayoutInflater(savedInstanceState).inflate(R.layout.ranking_footer_lv_item, null);
		moreTv = (TextView) footerView.findViewById(R.id.moreTv);
		moreTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				postLoadRanding();
			}
		});
		scoreBtn = (LinearLayout) headerView.findViewById(R.id.scoreBtn);
		scoreBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getActivity().startActivity(intent);
			}
		});
		scoreTv = (TextView) headerView.findViewById(R.id.headerScoreTv);
		starIv = (ImageView) headerView.findViewById(R.id.starIv);
		praiseBtn = (LinearLayout) headerView.findViewById(R.id.praiseBtn);
		placeTv = (TextView) headerView.findViewById(R.id.placeTv);
		nicknameTv = (TextView) headerView.findViewById(R.id.nicknameTv);
		rankingHintTv = (TextView) headerView.findViewById(R.id.rankingHintTv);
		// Relies on child order in the header layout: the icon must be child 0 and the count text
		// child 1, or these casts fail.
		praiseIv = (ImageView) praiseBtn.getChildAt(0);
		praiseAmountTv = (TextView) praiseBtn.getChildAt(1);
		randingAdapter = new RandingAdapter(getActivity());
		tipMessageTv = (TextView) view.findViewById(R.id.tipMessageTv);
		titleTv = (TextView) view.findViewById(R.id.titleTv);
		doneTv = (TextView) view.findViewById(R.id.doneTv);
		doneTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		dateCustomList = (ListView) view.findViewById(R.id.dateCustomList);
		// Header and footer are added before setAdapter, which older list views require; passing
		// false keeps them from being selectable as rows.
		dateCustomList.addHeaderView(headerView, null, false);
		dateCustomList.addFooterView(footerView, null, false);
		dateCustomList.setAdapter(randingAdapter);
		dateCustomList.setOnScrollListener(new AbsListView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
			}
	
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {
			}
	
		});
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		titleTv.setText(title);
		// Runs after titleTv exists, so the first request's onStart can already touch the views.
		postLoadRanding();
	}

	private void postLoadRanding() {
		// A fresh client each call, kept in the field for cancellation in onDestroy.
		asyncHttpClient = new AsyncHttpClient();
		RequestParams rp = new RequestParams();
		rp.put("page", pageNow + "");
		// The page size of 10 must match the divisor used to compute totalPage in onSuccess.
		rp.put("rows", "10");
		rp.put("identity", Util.getIMSI(getActivity()));
		asyncHttpClient.post(getActivity(), rankServer() + "/rank/api//rankList_all/YOUR_APP_KEY", rp, responseHandler);
	}
	
	/** The rank server's address: the rank.server setting, read on each request. */
	private static String rankServer() {
		return System.getProperty("rank.server", "https://203.0.113.1");
	}

	private void postPraiseRanding() {
		asyncHttpClient = new AsyncHttpClient();
		RequestParams rp = new RequestParams();
		rp.put("appId", appId);
		// Likes the app identified by appId from the last list response; handler manages the
		// button state.
		asyncHttpClient.post(getActivity(), rankServer() + "/rank/api//addZan/YOUR_APP_KEY", rp, handler);
	}
	
	AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
		@Override
		public void onStart() {
			super.onStart();
			// With no rows yet, only the tip message shows. Otherwise the footer reads as loading
			// and is disabled so a second tap cannot fire a duplicate page request.
			if (randingAdapter.isEmpty()) {
				tipMessageTv.setVisibility(View.VISIBLE);
				moreTv.setVisibility(View.GONE);
			} else {
				moreTv.setVisibility(View.VISIBLE);
				moreTv.setText("加载中...");
				moreTv.setEnabled(false);
				tipMessageTv.setVisibility(View.GONE);
			}
		}
		@Override
		public void onFinish() {
			super.onFinish();
			// Once the tip message has been installed as the list's empty view, the list controls
			// its visibility, so it is only hidden here before that.
			if (dateCustomList.getEmptyView() == null) {
				tipMessageTv.setVisibility(View.GONE);
			}
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			String content = new String(responseBody);
			try {
				long rowCount = new JSONObject(content).optLong("total", 0);
				// Ceiling division by the page size. A total of 25 gives (25 + 9) / 10 = 3 pages,
				// and a total of 30 gives 3 as well.
				long totalPage = (rowCount + 10 - 1) / 10;
				String records = new JSONObject(content).optString("rows");
				String zanCount = new JSONObject(content).optString("zanCount");
				appId = new JSONObject(content).optString("appId");
				boolean isZan = new JSONObject(content).optBoolean("isZan", false);
				String personalData = new JSONObject(content).optString("personalData");
				// The raw "rows" text is compared with "[]" to detect an empty page. That case
				// clears the adapter and switches the list to the no-data message.
				if ( !"[]".equals(records)) {
					List<RandingBean> randingList = new ArrayList<RandingBean>();
					randingList.addAll(JSON.parseArray(records, RandingBean.class));
					// Passes whether the adapter was empty before this page, which tells the
					// adapter whether this is the first batch.
					randingAdapter.setDataForLoader(randingList, randingAdapter.isEmpty());
					
					// On the last page the footer stays disabled and reports that everything is
					// loaded. Otherwise pageNow moves on, so the next tap fetches the following
					// page.
					if (pageNow == totalPage) {
						mHasRequestedMore = true;
						moreTv.setEnabled(false);
						moreTv.setText("已全部加载");
					} else {
						pageNow ++;
						moreTv.setVisibility(View.VISIBLE);
						moreTv.setEnabled(true);
						moreTv.setText("更多");
						mHasRequestedMore = false;
					}
				} else {
					randingAdapter.clearData();
					tipMessageTv.setVisibility(View.VISIBLE);
					tipMessageTv.setText("没有数据...");
		        	dateCustomList.setEmptyView(tipMessageTv);
				}
				
				// The header fields change only when personalData parses to an object; otherwise
				// they keep their previous text.
				RandingPersonalBean rpb = JSON.parseObject(personalData, RandingPersonalBean.class);
				if (rpb != null) {
					placeTv.setText(rpb.getPlace());
					scoreTv.setText(rpb.getScore());
					nicknameTv.setText(rpb.getNickname());
				}
				
				rankingHintTv.setText("所有"+rowCount+"位玩家");
				praiseAmountTv.setText("有"+ zanCount+"人给此游戏点赞");
				// Drawable level 1 draws the liked state and level 0 the unliked one, the same
				// convention handler uses.
				praiseIv.getDrawable().setLevel(isZan ? 1 : 0);
				// The click listener is attached only while the player has not liked the game. A
				// response with isZan true leaves any earlier listener in place.
				if ( !isZan) {
					praiseBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if ( !TextUtils.isEmpty(appId)) {
								postPraiseRanding();
							}
						}
					});
				}
			} catch (Exception e) {
				e.printStackTrace();
				// A malformed response re-enables the footer without advancing pageNow, so the
				// next tap retries the same page.
				moreTv.setEnabled(true);
				moreTv.setText("更多");
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			Log.e(statusCode + "", String.valueOf(error.getMessage()));
			// pageNow is unchanged on failure, so tapping "more" again requests the same page.
			moreTv.setEnabled(true);
			moreTv.setText("更多");
		}
	};
	
	AsyncHttpResponseHandler handler = new AsyncHttpResponseHandler() {
		@Override
		public void onStart() {
			super.onStart();
			// The liked state is shown and the button disabled before the server answers, blocking
			// repeat taps while the request is in flight.
			praiseIv.getDrawable().setLevel(1);
			praiseBtn.setEnabled(false);
		}
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			String content = new String(responseBody);
			try {
				boolean success = new JSONObject(content).optBoolean("success", false);
				// A success flag keeps the liked state. A missing or false flag reverts the icon
				// and lets the player try again.
				if (success) {
					praiseIv.getDrawable().setLevel(1);
				} else {
					praiseIv.getDrawable().setLevel(0);
					praiseBtn.setEnabled(true);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			Log.e(statusCode + "", String.valueOf(error.getMessage()));
			// Transport failure reverts the optimistic state from onStart.
			praiseIv.getDrawable().setLevel(0);
			praiseBtn.setEnabled(true);
		}
	};

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (asyncHttpClient != null) {
			// Cancels requests made with this activity context, interrupting any that are running,
			// so no callback touches views after the fragment is gone.
			asyncHttpClient.cancelRequests(getActivity(), true);
		}
	}

}
