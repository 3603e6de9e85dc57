/*
 * Hosts the main screen: a bottom tab bar switches fragments inside fl_main by hiding the current
 * fragment and showing or adding the chosen one. initView resets the per-page ad preference flags,
 * builds the fragment list before the tab bar, and registers a message listener that can jump to
 * the first tab or start and stop a repeating notification. It then handles the launch source,
 * which is shared through MyApplication. A normal start plays a full-screen video ad after one
 * second unless the user is premium; a start from a notification opens the stored URL. The
 * notification permission prompt is checked once per instance, and back must be pressed twice
 * within two seconds to exit.
 */
package com.teldatro.hslu.incometax.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.as9.uqg.gdxs.R;
import com.bafenyi.zh.bafenyilib.BFYMethod;
import com.bafenyi.zh.bafenyilib.config.BFYConfig;
import com.bafenyi.zh.bafenyilib.util.PreferenceUtil;
import com.teldatro.hslu.incometax.MyApplication;
import com.teldatro.hslu.incometax.fragment.HomeFragment;
import com.teldatro.hslu.incometax.fragment.MaterialsFragment;
import com.teldatro.hslu.incometax.fragment.YearEndBonusFragment;
import com.bfy.adlibrary.BFYAdMethod;
import com.bfy.adlibrary.impl.FullScreenVideoAdCallback;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;

import app.ui.base.AppBaseActivity;
import app.promo.RewardAdHelper;
import app.promo.NotificationHelper;
import app.promo.AppState;
import app.ui.fragment.MiddleFragment;
import lib.bar.ActivityStyle;
import lib.crash.CrashReporter;

import java.util.ArrayList;

public class MainActivity extends AppBaseActivity {

    /**
     * All four fragments are created up front, but serviceFragment only enters the tab list when
     * createFragmentList allows it.
     */
    public HomeFragment homeFragment = new HomeFragment();
    public YearEndBonusFragment yearEndBonusFragment = new YearEndBonusFragment();
    public MaterialsFragment materialsFragment = new MaterialsFragment();
    public MiddleFragment serviceFragment = new MiddleFragment();
    /**
     * 当前tabBar选中的页面
     */
    public int currentTabIndex = 0;

    @BindView(R.id.fl_main)
    public FrameLayout frameLayout;
    @BindView(R.id.tabbar) public JPTabBar jpTabBar;

    @BindView(R.id.iv_new_update) public ImageView iv_new_update;
    @BindView(R.id.red_point_view_act) public View mRedPointView;
    public FragmentManager fragmentManager;
    public ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
    public ConstraintLayout.LayoutParams redPointLayoutParams;

    @Override
    public void initView(Bundle savedInstanceState) {
        CrashReporter.init(MyApplication.getContext(), "YOUR_APP_ID", false);

        // Becomes true only when the remote value is exactly "on"; a missing key falls back to
        // "off", which gives false.
        MyApplication.showInsertAd = BFYConfig.getOtherParamsForKey("ShowInsertAd", "off").equals("on");//显示插屏

        // These per-page ad flags are reset to false every time the main screen initialises.
        PreferenceUtil.put("process_overview_show_ad_boolean", false);
        PreferenceUtil.put("hot_issues_show_ad_boolean", false);
        PreferenceUtil.put("policy_introduction_show_ad_boolean", false);
        PreferenceUtil.put("deductions_show_ad", false);
        PreferenceUtil.put("deductions_fo_specific_show_ad_boolean", false);
        PreferenceUtil.put("tax_preparation_show_ad_boolean", false);

        getSwipeBackLayout().setEnableGesture(false);
        ActivityStyle.with(MainActivity.this).setEnabled(false);
        // Both versions are parsed as ints, so a non-numeric value throws NumberFormatException.
        // For example, an update version "12" against an app version code "10" hides the red
        // point.
        if (Integer.parseInt(BFYConfig.getUpdateVersion()) > Integer.parseInt(BFYConfig.getAppVersionCode())) {
            hideRedPointView();
        }
        // initFragments must run before any tab switch, because switchFragment uses
        // fragmentManager and fragments, which it sets.
        initFragments();
        initTabBar();
        addMessageListener(message -> {
            if (isFinishing()){
                return;
            }
            // Status 2 selects tab 0 and shows the home fragment. Status 3 cancels the pending
            // notification runnable. Status 4 first removes any pending run, so there is never a
            // second repeating chain, then restarts it after 10 s unless the user is premium.
            switch (message.getStatus()){
                case 2:
                    jpTabBar.setSelectTab(0);
                    switchFragment(0);
                    break;
                case 3:
                    if (handler!=null){
                        handler.removeCallbacks(notifyRunnable);
                    }
                    break;
                case 4:
                    if (handler!=null){
                        Log.e("MyApplication","发送通知1");
                        handler.removeCallbacks(notifyRunnable);
                        if (!AppState.isPremium()){
                            Log.e("MyApplication","发送通知2");
                            handler.postDelayed(notifyRunnable,10000);
                        }
                    }
                    break;
            }
        });
        // Runs after the tabs exist, so a URL opened from a notification starts on top of a fully
        // built main screen.
        handleLaunchIntent();
        onLaunchComplete();
    }

    @Override
    public void initAnylayerShow() {
        super.initAnylayerShow();
        // The permission check is deferred 300 ms after the base class's layer setup.
        new Handler().postDelayed(this::checkNotificationPermission,300);
    }
    public ArrayList<Fragment> createFragmentList(){
        // The service tab needs three conditions at once: the remote flag equal to "on", the ad
        // state on, and no review state. Otherwise the list holds three fragments.
        String showServiceTab = BFYConfig.getOtherParamsForKey("showServiceTab","off");
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(this.homeFragment);
        list.add(this.yearEndBonusFragment);
        list.add(this.materialsFragment);
        if(showServiceTab.equals("on") && BFYMethod.isShowAdState() && !BFYMethod.isReviewState()){
            list.add(this.serviceFragment);
        }
        return list;
    }

    /**
     * 初始化Fragment
     */
    public final void initFragments() {
        fragments=createFragmentList();
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Uses replace for the first fragment, while later tabs are added or shown by
        // switchFragment.
        fragmentTransaction.replace(R.id.fl_main,fragments.get(currentTabIndex));
        fragmentTransaction.commit();
    }

    public final void onLaunchComplete(){
    }

    public final void handleLaunchIntent(){
        // A launchSource of 0 means a normal start and 1 means a tap on a notification; any other
        // value does nothing. The value is reset to 0 afterwards, so the same launch is not
        // handled twice.
        if(MyApplication.launchSource == 0){
            Log.e("hhc","用户正常启动进入");
            showStartupAd();
        }else if (MyApplication.launchSource==1){
            Log.e("hhc","用户点击通知进入");
            // The empty default makes openUrl a no-op when no URL was stored.
            openUrl(PreferenceUtil.getString("notifyUrl",""));
        }
        MyApplication.launchSource = 0;
    }

    /**
     * 初始化tabbar
     */
    public final void initTabBar() {
        // The red point's layout params are captured before generate() and set back afterwards, so
        // the view keeps the params it had before the tabs were built.
        redPointLayoutParams = (ConstraintLayout.LayoutParams) mRedPointView.getLayoutParams();
        // Only three titles and icons are supplied, so three tabs are generated even when a fourth
        // fragment is in the list.
        jpTabBar.setTitles(new String[]{"首页","年终奖","申报材料"});
        jpTabBar.setNormalIcons(new int[]{R.mipmap.icon_home_press_no,R.mipmap.icon_since_press_no,R.mipmap.ic_tab_middle_no});
        jpTabBar.setSelectedIcons(new int[]{R.mipmap.icon_home_press,R.mipmap.icon_since_press,R.mipmap.ic_tab_middle});
        jpTabBar.generate();
        mRedPointView.setLayoutParams(redPointLayoutParams);
        jpTabBar.setTabListener(new OnTabSelectListener() {
            @Override
            public boolean onInterruptSelect(int index) {
                // Returning false lets every tab selection go through.
                return false;
            }

            @Override
            public void onTabSelect(int index) {
                // Indices 0 to 4 are forwarded unchanged; any other index is ignored.
                // switchFragment indexes the fragment list, which holds three or four entries.
                switch (index){
                    case 0:
                        selectTab(0);
                        break;
                    case 1:
                        selectTab(1);
                        break;
                    case 2:
                        selectTab(2);
                        break;
                    case 3:
                        selectTab(3);
                        break;
                    case 4:
                        selectTab(4);
                        break;
                }
            }
        });
    }

    public final void hideRedPointView(){
        // The static flag records the hidden state beyond this activity; INVISIBLE keeps the
        // view's space in the layout.
        MyApplication.redPointHidden = true;
        mRedPointView.setVisibility(View.INVISIBLE);
    }


    /**
     * 切换Fragment
     *
     * @param index
     */
    private void selectTab(int index) {
        switchFragment(index);
    }
    public Handler handler = new Handler();
    public boolean notifyPermissionChecked = false;

    /**
     * 切换Fragment
     *
     * @param index
     */
    public final void switchFragment(int index) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // A fragment shown before is only shown again; a fragment shown for the first time is
        // added to fl_main. Either way the previous one is hidden, so fragments keep their state
        // between tab switches.
        Fragment nowFragment = fragments.get(index);
        if (nowFragment.isAdded()) {
            fragmentTransaction.hide(fragments.get(currentTabIndex)).show(nowFragment);
        } else {
            fragmentTransaction.hide(fragments.get(currentTabIndex)).add(R.id.fl_main, nowFragment);
        }
        // Allows the commit even after the state has been saved, at the cost of the change being
        // lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
        currentTabIndex = index;
    }

    //两次返回，退出
    public long lastBackPressTime;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // lastBackPressTime starts at 0, so the first press always shows the toast. For
            // example, a press at time T and another at T+1500 ms finishes the activity, while
            // T+2500 ms shows the toast again.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, getResources().getString(R.string.press_exit_again), Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Consuming the back key here means onBackPressed is never reached on this screen.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 打开WebActivity
     * @param url
     */
    public final void openUrl(String url) {
        if (isFinishing()){
            return;
        }
        // An empty URL is ignored; otherwise the URL is handed to UrlActivity through the "myUrl"
        // preference rather than through the intent.
        if (!url.equals("")) {
            PreferenceUtil.put("myUrl",url);
            startActivity(new Intent(this, UrlActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing notifyRunnable stops its self-reposting chain, so it cannot keep firing after
        // the activity is destroyed.
        RewardAdHelper.destroyAd();

        if (handler!=null){
            handler.removeCallbacks(notifyRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (homeFragment != null) {
            // Forwards onResume to the home fragment on every resume of the activity, in addition
            // to its own lifecycle callbacks.
            homeFragment.onResume();
        }
    }

    /**
     * 广告——开屏广告加载与展示
     */
    public final void showStartupAd() {
        // Premium users skip the ad entirely. Otherwise it is attempted after 1000 ms on the UI
        // thread and dropped if the activity is finishing by then. All the ad callbacks are empty.
        if (!AppState.isPremium()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()){
                                return;
                            }
                            BFYAdMethod.showFullScreenVideoAd(MainActivity.this,BFYConfig.getAdServer(),BFYConfig.getOtherParamsForKey("adJson",""), new FullScreenVideoAdCallback() {
                                @Override
                                public void onRewardSuccessShow() {

                                }

                                @Override
                                public void OnClose() {

                                }

                                @Override
                                public void error(boolean hasError, String errorMsg, int ad_source) {

                                }
                            });
                        }
                    });
                }
            },1000);
        }
    }

    /**
     * Each run sends one notification and reposts itself 40000 ms later. It repeats until a status
     * 3 or 4 message or onDestroy removes it.
     */
    public Runnable notifyRunnable = new Runnable() {
        @Override
        public void run() {
            Log.e("hhc","发送通知");
            NotificationHelper.sendNotification(MainActivity.this);
            handler.postDelayed(notifyRunnable,40000);
        }
    };

    /**
     * 检查通知权限
     */
    public final void checkNotificationPermission(){

        // The in-memory flag limits the check to once per activity instance. The stored
        // "allowNotify" flag, which defaults to true, is set to false before the dialog appears,
        // so the push dialog is shown at most once while that preference stays false.
        if (notifyPermissionChecked){
            return;
        }
        notifyPermissionChecked = true;
        //最后判断，是否通知权限打开
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            //没有授权，弹框开启
            if (PreferenceUtil.getBoolean("allowNotify",true)){//需要获取权限
                PreferenceUtil.put("allowNotify",false);//设置为false，之后就不用再请求了
                RewardAdHelper.showPushDialog(MainActivity.this);
            }
        }
    }
}
