/*
 * Builds a service menu screen with a back button, a title, a banner image and a four-column grid
 * of fifteen tiles, and sends each tapped tile to its destination. initViews fills the item list,
 * creates an adapter that shows each item's icon and name, and attaches a click listener that
 * switches on the item's flag. Most flags start another activity directly, some with an int extra.
 * Five flags call a static open helper that starts a server request whose response decides whether
 * a browser screen opens, and flag 15 launches an external app by package name if it is installed.
 */
package com.jalrolio.smartcommunity.community.service;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lib.core.app.adapter.BaseRecyclerAdapter;
import lib.core.app.utils.AppUtils;
import lib.core.app.utils.BaseObserver;
import lib.core.app.utils.ClickUtils;
import lib.core.app.utils.HttpManager;
import lib.core.app.utils.RxUtils;
import lib.core.app.utils.TextViewUtils;
import lib.core.app.listener.OnAdapterClickListener;
import lib.core.app.listener.OnViewClickListener;

import com.jalrolio.smartcommunity.R;
import com.jalrolio.smartcommunity.base.BaseActivity;
import com.jalrolio.smartcommunity.base.BrowserActivity;
import com.jalrolio.smartcommunity.bean.BaseReturnBean;
import com.jalrolio.smartcommunity.bean.MainItem;
import com.jalrolio.smartcommunity.community.party.PartyStudyListActivity;
import com.jalrolio.smartcommunity.infomation.RepairServiceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnViewClickListener so the activity itself can be passed to ClickUtils.viewClick as
 * the back button's handler.
 */
public class SmartServiceActivity extends BaseActivity implements OnViewClickListener {

    @BindView(R.id.mImgBack)
    public ImageView mImgBack;
    @BindView(R.id.mTvTitle)
    public TextView mTvTitle;
    @BindView(R.id.mImgService)
    public ImageView mImgService;
    @BindView(R.id.mRcvParty)
    public RecyclerView mRcvParty;

    /**
     * Created in initViews over the items list; it is the grid's only adapter.
     */
    public BaseRecyclerAdapter<MainItem> adapter;
    /**
     * Holds the tiles in display order; grid position follows insertion order here.
     */
    public List<MainItem> items = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_service);
        // Must run after setContentView so the views exist, and before initViews, which reads the
        // bound fields and would hit nulls otherwise.
        ButterKnife.bind(this);

        initViews();
        // initData is empty in this class, so all setup effectively happens in initViews.
        initData();
    }

    @Override
    public void initViews() {
        TextViewUtils.setText(mTvTitle, "智慧服务");
        ClickUtils.viewClick(mImgBack, this);
        mImgService.setImageResource(R.drawable.img_work_bg);

        // Each MainItem carries a label, an icon resource and a flag from 1 to 15. The click
        // switch keys on the flag, not the position, so moving a line reorders the grid without
        // changing what a tile opens, but each flag must keep its matching case.
        items.add(new MainItem("生活交费", R.drawable.ic_repair_picture, 1));
        items.add(new MainItem("商业配送", R.drawable.icon_store_stroll, 2));
        items.add(new MainItem("生活报修", R.drawable.ic_peripheral_business, 3));
        items.add(new MainItem("家政服务", R.drawable.ic_housekeeping_picture, 4));
        items.add(new MainItem("线上创业", R.drawable.ic_volunteer, 5));
        items.add(new MainItem("智慧就业", R.drawable.img_smart_employment, 6));
        items.add(new MainItem("包裹查询", R.drawable.smart_ic_stroll, 7));
        items.add(new MainItem("文化资源", R.drawable.icon_theatre, 8));
        items.add(new MainItem("康养中心", R.drawable.icon_healthy, 9));
        items.add(new MainItem("医疗咨询", R.drawable.icon_chinese_medicine_culture, 10));
        items.add(new MainItem("社区医疗", R.drawable.img_medical, 11));
        items.add(new MainItem("教育服务", R.drawable.ic_technology_picture, 12));
        items.add(new MainItem("社区教育", R.drawable.ic_technology_education, 13));
        items.add(new MainItem("在线家政", R.drawable.ic_homemaking, 14));
        items.add(new MainItem("市政服务", R.drawable.smart_ic_services, 15));

        adapter = new BaseRecyclerAdapter<MainItem>(R.layout.item_main, items) {

            @Override
            public void bindViewHolder(BaseRecyclerAdapter.RecyclerHolder holder, MainItem item, int position) {
                // Binds by position, so each recycled row shows the icon and label of the item now
                // at that position.
                holder.setImageResource(R.id.item_img, item.getResId(), SmartServiceActivity.this);
                holder.setTextString(R.id.mTvName, item.getName());
            }
        };
        mRcvParty.setAdapter(adapter);
        // With a span count of 4 the fifteen tiles form four rows, the last holding three.
        mRcvParty.setLayoutManager(new GridLayoutManager(this, 4));
        adapter.setAdapterClick(new OnAdapterClickListener<MainItem>() {
            @Override
            public void Click(View v, int pos, MainItem item) {
                Intent intent;
                // A flag outside 1 to 15 matches no case, so such a tile would do nothing when
                // tapped.
                switch (item.getFlag()) {
                    case 1://生活交费
                        intent = new Intent(SmartServiceActivity.this, LifePayActivity.class);
                        startActivity(intent);
                        break;
                    case 2://商业配送
                        intent = new Intent(SmartServiceActivity.this, PropertyDistributionACtivity.class);
                        startActivity(intent);
                        break;
                    case 3://生活报修
                        intent = new Intent(SmartServiceActivity.this, RepairServiceActivity.class);
                        startActivity(intent);
                        break;
                    case 4://家政服务
                        intent = new Intent(SmartServiceActivity.this, SmartHousekeepingActivity.class);
                        startActivity(intent);
                        break;
                    case 5://线上创业
                        intent = new Intent(SmartServiceActivity.this, OnlineWorkActivity.class);
                        startActivity(intent);
                        break;
                    case 6://智慧就业
                        // Cases 6, 9, 10, 12 and 14 do not open a screen at once; they start a
                        // request, and navigation happens only when its response arrives.
                        openSmartWork(SmartServiceActivity.this);
                        break;
                    case 7://包裹查询
                        intent = new Intent(SmartServiceActivity.this, PartyStudyListActivity.class);
                        // The target activity receives the int extra "flag" set to 25.
                        intent.putExtra("flag", 25);
                        startActivity(intent);
                        break;
                    case 8://文化资源
                        // ServiceTypeActivity is shared by flags 8, 11 and 13, which differ only
                        // in the "type" extra: 1, 2 and 3 respectively.
                        intent = new Intent(SmartServiceActivity.this, ServiceTypeActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 9://康养中心
                        openRecovery(SmartServiceActivity.this);
                        break;
                    case 10://医疗咨询
                        openMedicalAdvice(SmartServiceActivity.this);
                        break;
                    case 11://社区医疗
                        intent = new Intent(SmartServiceActivity.this, ServiceTypeActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        break;
                    case 12://教育服务
                        openEducationService(SmartServiceActivity.this);
                        break;
                    case 13://社区教育
                        intent = new Intent(SmartServiceActivity.this, ServiceTypeActivity.class);
                        intent.putExtra("type", 3);
                        startActivity(intent);
                        break;
                    case 14://在线家政
                        openHomemaking(SmartServiceActivity.this);
                        break;
                    case 15://市政服务
                        // The package is checked for installation before asking the PackageManager
                        // for its launch intent; if it is absent the user gets a toast asking them
                        // to install that app instead.
                        if (AppUtils.isAppInstalled(SmartServiceActivity.this,
                                "com.tfsmy.apps.android.tfsmy")) {
                            intent = getPackageManager().getLaunchIntentForPackage("com.tfsmy.apps.android.tfsmy");
                            startActivity(intent);
                        } else {
                            showToast("请先安装“天府市民云APP”");
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are compared by identity; only the back image is registered with this listener in
        // initViews.
        if (v == mImgBack) {
            onBackPressed();
        }
    }

    /**
     * 智慧就业
     */
    private void getSmartWork() {
        // Subscribes through RxUtils.ObservableForSub, passing this activity, to the
        // smartEmployment request; the observer's onNext decides what happens next.
        RxUtils.ObservableForSub(this, HttpManager.getManager().getUrlRequest().smartEmployment(),
                new BaseObserver<BaseReturnBean>() {
                    @Override
                    public void onNext(BaseReturnBean bean) {
                        // The returned msg field is used as the page address. Both checks must
                        // pass: a response with success true but an empty msg still shows the
                        // failure toast rather than opening the browser.
                        if (bean.isSuccess() && !TextUtils.isEmpty(bean.getMsg())) {
                            Intent browserIntent = new Intent(SmartServiceActivity.this, BrowserActivity.class);
                            // BrowserActivity receives the address under the "url" extra.
                            browserIntent.putExtra("url", bean.getMsg());
                            startActivity(browserIntent);
                        } else {
                            showToast("信息获取失败");
                        }
                    }
                });
    }

    /**
     * 康养中心
     */
    private void getRecovery() {
        // Same flow as getSmartWork but for the getRecovery request: on success with a non-empty
        // msg it opens BrowserActivity with msg as "url", otherwise it shows the failure toast.
        RxUtils.ObservableForSub(this, HttpManager.getManager().getUrlRequest().getRecovery(),
                new BaseObserver<BaseReturnBean>() {
                    @Override
                    public void onNext(BaseReturnBean bean) {
                        if (bean.isSuccess() && !TextUtils.isEmpty(bean.getMsg())) {
                            Intent browserIntent = new Intent(SmartServiceActivity.this, BrowserActivity.class);
                            browserIntent.putExtra("url", bean.getMsg());
                            startActivity(browserIntent);
                        } else {
                            showToast("信息获取失败");
                        }
                    }
                });
    }

    /**
     * 医疗咨询
     */
    private void getMedicalAdvice() {
        // Same success and failure handling, against the getMedicalAdvice request.
        RxUtils.ObservableForSub(this, HttpManager.getManager().getUrlRequest().getMedicalAdvice(),
                new BaseObserver<BaseReturnBean>() {
                    @Override
                    public void onNext(BaseReturnBean bean) {
                        if (bean.isSuccess() && !TextUtils.isEmpty(bean.getMsg())) {
                            Intent browserIntent = new Intent(SmartServiceActivity.this, BrowserActivity.class);
                            browserIntent.putExtra("url", bean.getMsg());
                            startActivity(browserIntent);
                        } else {
                            showToast("信息获取失败");
                        }
                    }
                });
    }
    /**
     * 教育服务
     */
    private void getEducationService() {
        // Same success and failure handling, against the getEducationService request.
        RxUtils.ObservableForSub(this, HttpManager.getManager().getUrlRequest().getEducationService(),
                new BaseObserver<BaseReturnBean>() {
                    @Override
                    public void onNext(BaseReturnBean bean) {
                        if (bean.isSuccess() && !TextUtils.isEmpty(bean.getMsg())) {
                            Intent browserIntent = new Intent(SmartServiceActivity.this, BrowserActivity.class);
                            browserIntent.putExtra("url", bean.getMsg());
                            startActivity(browserIntent);
                        } else {
                            showToast("信息获取失败");
                        }
                    }
                });
    }

    /**
     * 在线家政
     */
    private void getHomemaking() {
        // Same success and failure handling, against the getHomemaking request.
        RxUtils.ObservableForSub(this, HttpManager.getManager().getUrlRequest().getHomemaking(),
                new BaseObserver<BaseReturnBean>() {
                    @Override
                    public void onNext(BaseReturnBean bean) {
                        if (bean.isSuccess() && !TextUtils.isEmpty(bean.getMsg())) {
                            Intent browserIntent = new Intent(SmartServiceActivity.this, BrowserActivity.class);
                            browserIntent.putExtra("url", bean.getMsg());
                            startActivity(browserIntent);
                        } else {
                            showToast("信息获取失败");
                        }
                    }
                });
    }

    /**
     * 在线配送
     */
    private void getDispatching() {
        // Same success and failure handling, against the getDispatching request.
        RxUtils.ObservableForSub(this, HttpManager.getManager().getUrlRequest().getDispatching(),
                new BaseObserver<BaseReturnBean>() {
                    @Override
                    public void onNext(BaseReturnBean bean) {
                        if (bean.isSuccess() && !TextUtils.isEmpty(bean.getMsg())) {
                            Intent browserIntent = new Intent(SmartServiceActivity.this, BrowserActivity.class);
                            browserIntent.putExtra("url", bean.getMsg());
                            startActivity(browserIntent);
                        } else {
                            showToast("信息获取失败");
                        }
                    }
                });
    }

    /**
     * The static open helpers take the activity instance and call its private request method, so
     * they can only be used with a SmartServiceActivity. The click listener calls them with
     * SmartServiceActivity.this.
     */
    public static void openSmartWork(SmartServiceActivity context) {
        context.getSmartWork();
    }

    public static void openRecovery(SmartServiceActivity context) {
        context.getRecovery();
    }

    public static void openMedicalAdvice(SmartServiceActivity context) {
        context.getMedicalAdvice();
    }

    public static void openEducationService(SmartServiceActivity context) {
        context.getEducationService();
    }

    public static void openHomemaking(SmartServiceActivity context) {
        context.getHomemaking();
    }

    /**
     * Intentionally empty; onCreate still calls it right after initViews.
     */
    @Override
    public void initData() {

    }
}
