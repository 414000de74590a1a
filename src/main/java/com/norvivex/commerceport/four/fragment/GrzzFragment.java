/*
 * Shows the signed-in user's profile screen. On start it fetches user info (avatar, nickname, an
 * amount) and a notice flag for the cached user id, and fills the header from the replies. Taps on
 * its rows open other screens. The amount is kept in a field and is put on screen only while the
 * eye toggle is open, so the reply handler and the click handler share that field and the toggle
 * flag. Bus events can close the host activity or repeat both requests.
 */
package com.norvivex.commerceport.four.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.norvivex.commerceport.R;
import com.norvivex.commerceport.my.activity.FeedbackActivity;
import com.norvivex.commerceport.four.activity.MyActivity;
import com.norvivex.commerceport.four.activity.OrderActivity;
import com.norvivex.commerceport.four.activity.SeeBankActivity;
import com.norvivex.commerceport.four.activity.SharActivity;
import com.norvivex.commerceport.four.activity.TzActivity;
import com.norvivex.commerceport.four.activity.VipActivity;
import com.norvivex.commerceport.four.bean.GrzxBean;
import com.norvivex.commerceport.four.bean.SeeBean;
import com.norvivex.commerceport.globals.base.BaseFragment;
import com.norvivex.commerceport.globals.base.BaseWebActivity;
import com.norvivex.commerceport.globals.http.NoDiaLogCallback;
import com.norvivex.commerceport.globals.utils.CacheUserUtils;
import com.norvivex.commerceport.globals.utils.MessageEvent;
import com.norvivex.commerceport.globals.utils.QmuiDiaLog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GrzzFragment extends BaseFragment {

    @BindView(R.id.ll_grzz)
    LinearLayout llGrzz;
    @BindView(R.id.ll_tz)
    LinearLayout llTz;
    @BindView(R.id.ll_fx)
    LinearLayout llFx;
    @BindView(R.id.ll_yjf)
    LinearLayout llYjf;
    @BindView(R.id.ll_xx)
    LinearLayout llXx;
    @BindView(R.id.tv_grmc)
    TextView tvGrmc;
    @BindView(R.id.tv_xfhb)
    TextView tvXfhb;
    @BindView(R.id.ll_ckdd)
    LinearLayout llCkdd;
    @BindView(R.id.ll_wait_order)
    LinearLayout llWaitOrder;
    @BindView(R.id.ll_end_order)
    LinearLayout llEndOrder;
    @BindView(R.id.ll_history_order)
    LinearLayout llHistoryOrder;
    @BindView(R.id.ll_all_order)
    LinearLayout llAllOrder;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.quiv_grtx)
    QMUIRadiusImageView quivGrtx;
    @BindView(R.id.ll_bank)
    LinearLayout llBank;
    @BindView(R.id.ll_xfhb)
    LinearLayout llXfhb;
    @BindView(R.id.group_list_item_tips_dot)
    ImageView groupListItemTipsDot;
    @BindView(R.id.ll_look_eye)
    LinearLayout llLookEye;
    @BindView(R.id.iv_eye)
    ImageView ivEye;
    /**
     * True while the amount is hidden. Only the eye row flips it, and the user info reply reads it
     * to decide whether to write the new amount into the label; since it starts true, a first
     * reply never writes it.
     */
    private boolean eyes = true;
    /**
     * Starts empty, so revealing before the user info request finishes shows a blank amount until
     * it comes. It is set on any 200 reply, with or without user info rows.
     */
    private String money = "";
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.ll_zsjm)
    LinearLayout llZsjm;

    @Override
    protected int getLayoutId() {
        return R.layout.grzz_fragment;
    }

    @Override
    protected void initViews() {
        // Registers for bus events before the requests start, and onDestroy undoes it. EventBus
        // throws if the same subscriber registers twice, so this must stay paired with that single
        // unregister.
        EventBus.getDefault().register(this);
        initHttp();
    }

    /**
     * Fires two independent GET requests for the cached user id; their replies can arrive in
     * either order, and each touches only its own views. Both are tagged with this fragment, which
     * lets OkGo find or cancel them by that tag. Called once on start and again on every event 9.
     */
    private void initHttp() {
        OkGo.<GrzxBean>get("https://commerce.example/api/public/index.php/userinfo/")
                .params("id", CacheUserUtils.user_id())
                .tag(this)
                .execute(new NoDiaLogCallback<GrzxBean>() {
                    @Override
                    public void onSuccess(Response<GrzxBean> response) {
                        // Only code 200 counts as success; any other code shows a failure toast
                        // and leaves the header, amount and label as they were.
                        if (response.body().getCode() == 200) {
                            // With an empty user info list the avatar and nickname keep whatever
                            // they showed before; only the first row is ever read.
                            if (response.body().getData().getUserinfo().size() != 0) {
                                Glide.with(getContext()).load(response.body().getData().getUserinfo().get(0).getAvatar()).into(quivGrtx);
                                tvGrmc.setText(response.body().getData().getUserinfo().get(0).getNickname());
                                // The amount is stored here and shown only while revealed. The
                                // masked label keeps its text until the eye row is tapped.
                                money = response.body().getData().getConsumption();
                            } else {
                                money = response.body().getData().getConsumption();

                            }
                            // Writes the fresh amount only while it is revealed. Example: the user
                            // taps the eye (eyes becomes false), then an event 9 refetches, so the
                            // label changes from the old amount to the new one without another
                            // tap.
                            if (!eyes) {
                                tvXfhb.setText(money);
                            }
                        } else {
                            QmuiDiaLog.TYPE_FAIL("数据请求失败!", getActivity(), 1000);
                        }
                    }

                    @Override
                    public void onError(Response<GrzxBean> response) {
                        // A network failure only shows a short toast; fields and views are left
                        // untouched.
                        QmuiDiaLog.INFO("网络连接失败。。。", getActivity(), 1000);

                    }
                });
        // Notice check: its reply decides only whether the tips dot is visible.
        OkGo.<SeeBean>get("https://commerce.example/api/public/index.php/see_notice")
                .params("id", CacheUserUtils.user_id())
                .tag(this)
                .execute(new NoDiaLogCallback<SeeBean>() {
                    @Override
                    public void onSuccess(Response<SeeBean> response) {
                        if (response.body().getCode() == 200) {
                            // Code 200 shows the dot and any other code hides it, so each refresh
                            // can switch it either way; a network error leaves it as it was.
                            groupListItemTipsDot.setVisibility(View.VISIBLE);
                        } else {
                            groupListItemTipsDot.setVisibility(View.GONE);

                        }
                    }

                    @Override
                    public void onError(Response<SeeBean> response) {
                        QmuiDiaLog.INFO("网络连接失败。。。", getActivity(), 1000);

                    }
                });

    }

    /**
     * Number 1 closes the host activity. Number 9 sends both requests again, so the amount is
     * refreshed; a masked label keeps its asterisks.
     */
    @Subscribe
    public void onEventMainThread(MessageEvent event) {
        if (event.getValue() == 1) {
            getActivity().finish();
        }
        if (event.getValue() == 9) {
            initHttp();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters so the bus stops delivering events to a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The binding class wires each listed id to this single method, which branches on the clicked
     * view's id.
     */
    @OnClick({R.id.ll_grzz, R.id.ll_tz, R.id.ll_fx, R.id.ll_yjf, R.id.ll_xx, R.id.ll_ckdd, R.id.ll_wait_order, R.id.ll_end_order, R.id.ll_history_order, R.id.ll_all_order, R.id.ll_vip, R.id.ll_bank, R.id.ll_xfhb, R.id.ll_look_eye,
            R.id.ll_about_us, R.id.ll_zsjm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /*主动跳转个人资料页面*/
            case R.id.ll_grzz:
                toNewActivity(MyActivity.class);
                break;
            case R.id.ll_tz:
                toNewActivity(TzActivity.class);
                break;
            /*主动跳转分享页面*/
            case R.id.ll_fx:
                toNewActivity(SharActivity.class);
                break;
            /*主动跳转一键返反馈页面*/
            case R.id.ll_yjf:
                toNewActivity(FeedbackActivity.class);
                break;
            //主动跳转招商加盟页面
            case R.id.ll_zsjm:
                // Opens the shared web page screen, with the page address in the url extra and its
                // title in the name extra.
                Intent intent = new Intent();
                intent.putExtra("url", "https://commerce.example/team/#/");
                intent.putExtra("name", "招商加盟");
                intent.setClass(getContext(), BaseWebActivity.class);
                startActivity(intent);
                break;
            /*主动跳转查看订单页面*/
            case R.id.ll_ckdd:
                // OrderActivity gets an int extra id chosen by row: 0 here and for ll_all_order, 1
                // for ll_wait_order, 2 for ll_end_order, 3 for ll_history_order; how it reads the
                // value is up to that screen.
                Intent ordersIntent = new Intent(getContext(), OrderActivity.class);
                ordersIntent.putExtra("id", 0);
                startActivity(ordersIntent);
                break;
            /*主动跳转查看订单页面*/
            case R.id.ll_wait_order:
                Intent waitOrdersIntent = new Intent(getContext(), OrderActivity.class);
                waitOrdersIntent.putExtra("id", 1);
                startActivity(waitOrdersIntent);
                break;
            case R.id.ll_end_order:
                Intent endOrdersIntent = new Intent(getContext(), OrderActivity.class);
                endOrdersIntent.putExtra("id", 2);
                startActivity(endOrdersIntent);
                break;
            case R.id.ll_history_order:
                Intent historyOrdersIntent = new Intent(getContext(), OrderActivity.class);
                historyOrdersIntent.putExtra("id", 3);
                startActivity(historyOrdersIntent);
                break;
            case R.id.ll_all_order:
                Intent allOrdersIntent = new Intent(getContext(), OrderActivity.class);
                allOrdersIntent.putExtra("id", 0);
                startActivity(allOrdersIntent);
                break;
            case R.id.ll_vip:
                toNewActivity(VipActivity.class);
                break;
            case R.id.ll_bank:
                toNewActivity(SeeBankActivity.class);
                break;
            case R.id.ll_look_eye:
                // Toggle: when hidden, switch to the open eye icon, show the stored amount and
                // mark it revealed; when revealed, switch back and mask the label with six
                // asterisks. The icon, label and flag always change together, so the reply
                // handler's check of eyes matches what is on screen.
                if (eyes) {
                    Glide.with(getContext()).load(R.drawable.icon_open_eyes).into(ivEye);
                    tvXfhb.setText(money);
                    eyes = false;
                } else {
                    Glide.with(getContext()).load(R.drawable.icon_close_eyes).into(ivEye);
                    tvXfhb.setText("******");
                    eyes = true;
                }
                break;
            case R.id.ll_xfhb:
                // This row only shows an info toast and opens nothing.
                QmuiDiaLog.INFO("建设中。。。", getActivity(), 1000);
                break;
        }
    }
}
