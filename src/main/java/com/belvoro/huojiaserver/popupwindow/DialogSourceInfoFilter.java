/*
 * Builds a full-size filter popup with start and end city fields and three 3-column grids of
 * options: car lengths, car types and source types. Each grid with more than six options shows the
 * first six until its toggle expands it; a grid with six or fewer shows everything and hides its
 * toggle. Taps flip a flag on the caller's own option objects, so selections live in those
 * objects. City picking is handed to the listener, which writes the result back through setStart
 * and setEnd. Confirm joins the selected values into comma-terminated strings, reports them and
 * dismisses. The constructor only prepares the window; show() must be called to display it.
 */
package com.belvoro.huojiaserver.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.adapter.SourceInfoFilterAdapter;
import com.belvoro.huojiaserver.adapter.SourceInfoFilterAdapter2;
import com.belvoro.huojiaserver.adapter.SourceInfoFilterAdapter3;
import com.belvoro.huojiaserver.bean.CarType1Bean;
import com.belvoro.huojiaserver.bean.SourceTypeBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

public class DialogSourceInfoFilter extends PopupWindow {
    @BindView(R.id.btn_pw_filter_cancel)
    TextView btnPwFilterCancel;
    @BindView(R.id.btn_pw_filter_sure)
    TextView btnPwFilterSure;
    @BindView(R.id.btn_send_way_filter_start_ads)
    TextView btnSendWayFilterStartAds;
    @BindView(R.id.btn_send_way_filter_end_ads)
    TextView btnSendWayFilterEndAds;
    @BindView(R.id.rv_source_info_filter_carLength)
    RecyclerView rvSourceInfoFilterCarLength;
    @BindView(R.id.rv_source_info_filter_carType)
    RecyclerView rvSourceInfoFilterCarType;
    @BindView(R.id.rv_source_info_filter_sourceType)
    RecyclerView rvSourceInfoFilterSourceType;
    @BindView(R.id.btn_source_info_filter_more1)
    TextView btnSourceInfoFilterMore1;
    @BindView(R.id.btn_source_info_filter_more2)
    TextView btnSourceInfoFilterMore2;
    @BindView(R.id.btn_source_info_filter_more3)
    TextView btnSourceInfoFilterMore3;
    @BindView(R.id.ll_source_info_filter)
    LinearLayout llSourceInfoFilter;

    /**
     * Root of the inflated layout, kept so show() can anchor the window to it.
     */
    private View view;
    private final setOnDialogClickListener onDialogClick;
    private final SourceInfoFilterAdapter sourceInfoFilterAdapter;
    private final SourceInfoFilterAdapter2 sourceInfoFilterAdapter2;
    private final SourceInfoFilterAdapter3 sourceInfoFilterAdapter3;
    private Context mContext;

    /**
     * The "_S" lists are what each adapter displays, either the first six options or all of them.
     * They hold the same bean objects as the "_A" lists, so a flag set through one is seen through
     * the other.
     */
    private List<CarType1Bean.DataBean.CarLengthBean> carLength_S = new ArrayList<>();
    private List<CarType1Bean.DataBean.CarTypeBean> carType_S = new ArrayList<>();
    private List<SourceTypeBean.DataBean.ListBean> sourceType_S = new ArrayList<>();
    /**
     * Full copies of the caller's lists, taken once in the constructor. The confirm and reset
     * loops walk these, so options hidden by a collapsed grid still count.
     */
    private List<CarType1Bean.DataBean.CarLengthBean> carLength_A = new ArrayList<>();
    private List<CarType1Bean.DataBean.CarTypeBean> carType_A = new ArrayList<>();
    private List<SourceTypeBean.DataBean.ListBean> sourceType_A = new ArrayList<>();

    public DialogSourceInfoFilter(Context context, final List<CarType1Bean.DataBean.CarLengthBean> carLength
            , final List<CarType1Bean.DataBean.CarTypeBean> carType, final List<SourceTypeBean.DataBean.ListBean> sourceType, setOnDialogClickListener onDialogClick) {
        super(context);
        mContext = context;
        this.onDialogClick = onDialogClick;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pw_dialog_source_info_filter, null);
        // Fills the @BindView fields and wires the @OnClick handler. The fields are null until
        // this runs, so it must come before any use of them below.
        ButterKnife.bind(this, view);
        // The panel is 80% of UtilBox.getWidth(context) wide, e.g. 1080 gives 864. The rest of the
        // full-size window stays dimmed margin that dismisses on touch.
        UtilBox.setViewWidth(llSourceInfoFilter, (int) (UtilBox.getWidth(context) * 0.8));
        carLength_A.addAll(carLength);
        carType_A.addAll(carType);
        sourceType_A.addAll(sourceType);

        rvSourceInfoFilterCarLength.setLayoutManager(new GridLayoutManager(context, 3));
        rvSourceInfoFilterCarLength.setNestedScrollingEnabled(false);
        rvSourceInfoFilterCarLength.setFocusable(false);
        // With more than six options only the first six are shown and the toggle stays visible;
        // e.g. 9 lengths show 6, and expanding adds the other 3. Otherwise all are shown and the
        // toggle is hidden, so its collapse branch, which always takes six, is reachable only when
        // more than six exist.
        if (carLength.size() > 6) {
            for (int i = 0; i < 6; i++) {
                carLength_S.add(carLength.get(i));
            }
        } else {
            carLength_S.addAll(carLength_A);
            btnSourceInfoFilterMore1.setVisibility(View.GONE);
        }
        sourceInfoFilterAdapter = new SourceInfoFilterAdapter(context, carLength_S);
        rvSourceInfoFilterCarLength.setAdapter(sourceInfoFilterAdapter);
        sourceInfoFilterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Indexes the caller's list rather than carLength_S. The shown list is always a
                // leading run of it, so the same position names the same object. Flipping the flag
                // and refreshing that one cell redraws its selected state.
                carLength.get(position).setChoice(!carLength.get(position).isChoice());
                sourceInfoFilterAdapter.notifyItemChanged(position);
            }
        });

        // Same six-item rule for car types.
        if (carType.size() > 6) {
            for (int i = 0; i < 6; i++) {
                carType_S.add(carType.get(i));
            }
        } else {
            carType_S.addAll(carType_A);
            btnSourceInfoFilterMore2.setVisibility(View.GONE);
        }
        rvSourceInfoFilterCarType.setLayoutManager(new GridLayoutManager(context, 3));
        rvSourceInfoFilterCarType.setNestedScrollingEnabled(false);
        rvSourceInfoFilterCarType.setFocusable(false);
        sourceInfoFilterAdapter2 = new SourceInfoFilterAdapter2(context, carType_S);
        rvSourceInfoFilterCarType.setAdapter(sourceInfoFilterAdapter2);
        sourceInfoFilterAdapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Toggles the car type at that position. As with lengths, the position matches
                // because the shown list is a leading run of carType.
                carType.get(position).setChoice(!carType.get(position).isChoice());
                sourceInfoFilterAdapter2.notifyItemChanged(position);
            }
        });

        // Same six-item rule for source types, which use a select flag instead of a choice flag.
        if (sourceType.size() > 6) {
            for (int i = 0; i < 6; i++) {
                sourceType_S.add(sourceType.get(i));
            }
        } else {
            sourceType_S.addAll(sourceType);
            btnSourceInfoFilterMore3.setVisibility(View.GONE);
        }
        rvSourceInfoFilterSourceType.setLayoutManager(new GridLayoutManager(context, 3));
        rvSourceInfoFilterSourceType.setNestedScrollingEnabled(false);
        rvSourceInfoFilterSourceType.setFocusable(false);
        sourceInfoFilterAdapter3 = new SourceInfoFilterAdapter3(context, sourceType_S);
        rvSourceInfoFilterSourceType.setAdapter(sourceInfoFilterAdapter3);
        sourceInfoFilterAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, final int position) {
                // Flips the select flag on the caller's bean and redraws only that cell.
                sourceType.get(position).setSelect(!sourceType.get(position).isSelect());
                sourceInfoFilterAdapter3.notifyItemChanged(position);
            }
        });

        // 设置弹出窗体的View
        this.setContentView(view);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置背景半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        // Same 31% black dimming as the popup's backdrop.
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.pupopWindowAnimation);

        // Taps on the margin outside the panel reach the root and close the popup without
        // reporting anything.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                dismiss();
                return true;
            }
        });

    }

    /**
     * The first two methods ask the host to pick a city. onFilterResult receives the trimmed city
     * texts and the three joined selection strings.
     */
    public interface setOnDialogClickListener {
        void onStartCity();

        void onEndCity();

        void onFilterResult(String startCity, String endCity, String carLength, String carType, String goodsType);
    }

    /**
     * Must be called to display the popup, since the constructor does not show it.
     */
    public void show() {
        this.showAtLocation(view, Gravity.END, 0, 0);
    }

    /**
     * One handler for all seven buttons, wired by ButterKnife.bind in the constructor.
     */
    @OnClick({R.id.btn_send_way_filter_start_ads, R.id.btn_send_way_filter_end_ads, R.id.btn_source_info_filter_more1, R.id.btn_source_info_filter_more2
            , R.id.btn_source_info_filter_more3, R.id.btn_pw_filter_cancel, R.id.btn_pw_filter_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_send_way_filter_start_ads:
                // Only notifies the host. The chosen city arrives later through setStart.
                onDialogClick.onStartCity();
                break;
            case R.id.btn_send_way_filter_end_ads:
                onDialogClick.onEndCity();
                break;
            case R.id.btn_source_info_filter_more1:
                // The label text is the only record of the toggle's state. "展开" means collapsed: a
                // tap fills the grid with all options and switches the label to "收起". Any other
                // text collapses the grid back to the first six. The icon is swapped to match, and
                // the whole adapter refreshes because the item count changes.
                carLength_S.clear();
                Drawable drawableLeft;

                if ("展开".equals(btnSourceInfoFilterMore1.getText().toString().trim())) {
                    btnSourceInfoFilterMore1.setText("收起");
                    carLength_S.addAll(carLength_A);
                    drawableLeft = mContext.getResources().getDrawable(R.mipmap.icon_sq);
                } else {
                    btnSourceInfoFilterMore1.setText("展开");
                    // Takes exactly six. This runs only for grids with more than six options,
                    // because the toggle is hidden otherwise.
                    for (int i = 0; i < 6; i++) {
                        carLength_S.add(carLength_A.get(i));
                    }
                    drawableLeft = mContext.getResources().getDrawable(R.mipmap.btn_zk);
                }
                btnSourceInfoFilterMore1.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
                btnSourceInfoFilterMore1.setCompoundDrawablePadding(5);//设置图片和text之间的间隔
                sourceInfoFilterAdapter.notifyDataSetChanged();
                break;
            // Same expand and collapse cycle for the car type grid, driven by its own label.
            case R.id.btn_source_info_filter_more2:
                carType_S.clear();
                Drawable drawableLeft2;
                if ("展开".equals(btnSourceInfoFilterMore2.getText().toString().trim())) {
                    btnSourceInfoFilterMore2.setText("收起");
                    carType_S.clear();
                    carType_S.addAll(carType_A);
                    drawableLeft2 = mContext.getResources().getDrawable(R.mipmap.icon_sq);
                } else {
                    btnSourceInfoFilterMore2.setText("展开");
                    for (int i = 0; i < 6; i++) {
                        carType_S.add(carType_A.get(i));
                    }
                    drawableLeft2 = mContext.getResources().getDrawable(R.mipmap.btn_zk);
                }
                btnSourceInfoFilterMore2.setCompoundDrawablesWithIntrinsicBounds(drawableLeft2, null, null, null);
                btnSourceInfoFilterMore2.setCompoundDrawablePadding(5);//设置图片和text之间的间隔
                sourceInfoFilterAdapter2.notifyDataSetChanged();
                break;
            // Same expand and collapse cycle for the source type grid.
            case R.id.btn_source_info_filter_more3:
                sourceType_S.clear();
                Drawable drawableLeft3;
                if ("展开".equals(btnSourceInfoFilterMore3.getText().toString().trim())) {
                    btnSourceInfoFilterMore3.setText("收起");
                    sourceType_S.addAll(sourceType_A);
                    drawableLeft3 = mContext.getResources().getDrawable(R.mipmap.icon_sq);
                } else {
                    btnSourceInfoFilterMore3.setText("展开");
                    for (int i = 0; i < 6; i++) {
                        sourceType_S.add(sourceType_A.get(i));
                    }
                    drawableLeft3 = mContext.getResources().getDrawable(R.mipmap.btn_zk);
                }
                btnSourceInfoFilterMore3.setCompoundDrawablesWithIntrinsicBounds(drawableLeft3, null, null, null);
                btnSourceInfoFilterMore3.setCompoundDrawablePadding(5);//设置图片和text之间的间隔
                sourceInfoFilterAdapter3.notifyDataSetChanged();
                break;
            // Resets rather than closes. It clears both city texts and every flag in the full
            // lists, hidden options included, redraws all three grids and leaves the popup open.
            case R.id.btn_pw_filter_cancel:

                btnSendWayFilterStartAds.setText("");
                btnSendWayFilterEndAds.setText("");
                for (CarType1Bean.DataBean.CarLengthBean bean : carLength_A) {
                    bean.setChoice(false);
                }
                for (CarType1Bean.DataBean.CarTypeBean bean : carType_A) {
                    bean.setChoice(false);
                }
                for (SourceTypeBean.DataBean.ListBean bean : sourceType_A) {
                    bean.setSelect(false);
                }
                sourceInfoFilterAdapter.notifyDataSetChanged();
                sourceInfoFilterAdapter2.notifyDataSetChanged();
                sourceInfoFilterAdapter3.notifyDataSetChanged();
                break;
            // Each result string gets every selected value followed by a comma, in list order.
            // Selecting the first and third of "a", "b", "c" gives "a,c,", and selecting none
            // gives "".
            case R.id.btn_pw_filter_sure:
                String carLength = "";
                String carType = "";
                String goodsType = "";
                for (CarType1Bean.DataBean.CarLengthBean carLengthBean : carLength_A) {
                    if (carLengthBean.isChoice()) {
                        carLength += carLengthBean.getType() + ",";
                    }
                }
                for (CarType1Bean.DataBean.CarTypeBean carTypeBean : carType_A) {
                    if (carTypeBean.isChoice()) {
                        carType += carTypeBean.getLength() + ",";
                    }
                }
                for (SourceTypeBean.DataBean.ListBean listBean : sourceType_A) {
                    if (listBean.isSelect()) {
                        goodsType += listBean.getName() + ",";
                    }
                }
                // The city texts are trimmed, so an unset city is reported as "".
                onDialogClick.onFilterResult(btnSendWayFilterStartAds.getText().toString().trim()
                        , btnSendWayFilterEndAds.getText().toString().trim(), carLength, carType, goodsType);
                // Dismissed after reporting, so the listener runs while the popup is still
                // showing.
                dismiss();
                break;
        }
    }

    /**
     * Called by the host after onStartCity. Confirm reports this text and cancel clears it.
     */
    public void setStart(String city) {
        btnSendWayFilterStartAds.setText(city);
    }

    /**
     * Counterpart of setStart for the destination, called after onEndCity.
     */
    public void setEnd(String city) {
        btnSendWayFilterEndAds.setText(city);
    }


}
