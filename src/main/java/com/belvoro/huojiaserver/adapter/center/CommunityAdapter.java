/*
 * Lists community posts from TwoFragmentBean entries. Each row shows the author, time, topic,
 * text, address, view/share/comment/like counts, a like icon picked from the isup flag and a
 * three-column grid of the post's pictures. Most taps in a row, including taps on single pictures,
 * go to the one OnItemClickListener with the row position. The caller can tell those taps apart
 * only by the view passed in. Touches delivered to the picture grid itself are handled apart from
 * these: one that ends without enough leftward travel opens PostsDetailsActivity for that post.
 * The swipe coordinates live in adapter fields shared by all rows.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.activity.center.PostsDetailsActivity;
import com.belvoro.huojiaserver.bean.TwoFragmentBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Held by reference, so the caller's later edits show once the adapter is notified.
     */
    private List<TwoFragmentBean.DataBean.PostlistBean> mList;

    /**
     * Null until setOnItemClickListener is called; every click handler in a row calls it directly.
     */
    OnItemClickListener mOnItemClickListener;


    public CommunityAdapter(Context context, List<TwoFragmentBean.DataBean.PostlistBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.community_item, parent, false));
    }

    /**
     * Shared by every row and overwritten on each down and up, so only one gesture is tracked at a
     * time.
     */
    float startX, endX, startY, endY;


    /**
     * Reads the post at position for every field and replaces all listeners and the picture
     * adapter, so a recycled holder keeps nothing from its previous post.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //头像
        GlideUtil.ShowCircleImg(mContext, "http://api.example/" + mList.get(position).getU_img(), holder.mIvHead);
        //姓名
        holder.mTvName.setText(mList.get(position).getUname());
        //时间
        holder.mTvTime.setText(UtilBox.getDataStr(mList.get(position).getP_creattime(), "yyyy-MM-dd HH:mm"));
        //类型
        holder.mTvType.setText("#" + mList.get(position).getCl_content() + "#");
        //内容
        holder.mTvText.setText(mList.get(position).getP_content());
        //地址
        holder.mTvAddress.setText(mList.get(position).getP_address());
        //查看
        holder.mTvChakanNum.setText(mList.get(position).getP_looknum());
        //分享
        holder.mTvShareNum.setText(mList.get(position).getP_forwardnum());
        //留言
        holder.mTvLiuyanNum.setText(mList.get(position).getP_commentnum());
        //点赞
        holder.mTvDianzanNum.setText(mList.get(position).getP_upnum());


        // A null isup, or any value other than "0", shows the pressed icon.
        if ("0".equals(mList.get(position).getIsup())) {
            holder.ivItemDz.setImageResource(R.mipmap.icon_dz);
        } else {
            holder.ivItemDz.setImageResource(R.mipmap.icon_dz_pre);
        }


        // The picture field holds paths separated by commas; each path gets the fixed URL prefix,
        // so "a.jpg,b.jpg" yields two grid cells. A null or empty field leaves the list empty and
        // the grid blank.
        String aaa = mList.get(position).getP_img();
        final List<String> list = new ArrayList<>();
        list.clear();
        if (!TextUtils.isEmpty(aaa)) {
            String img[] = aaa.split(",");
            for (int i = 0; i < img.length; i++) {
                list.add("http://api.example/" + img[i]);
            }
        }
        // A new picture adapter and a three-column grid are attached on each bind, so four
        // pictures fill two grid rows: three on the first and one on the second.
        PicShowAdapter mAdapter = new PicShowAdapter(mContext, list);
        RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 3);
        holder.mRecyclePic.setLayoutManager(manager);
        holder.mRecyclePic.setAdapter(mAdapter);
        // A picture tap passes on the outer row position and drops clickPosition, so the listener
        // cannot tell which picture was tapped.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int clickPosition) {
                mOnItemClickListener.onItemClick(v, position);

            }
        });


        // This listener and the next four all report the same bound position, so only the view v
        // tells the tapped targets apart.
        holder.mItemLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.llayoutShareNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.llayoutLiuyanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.llayoutDianzanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        holder.mTvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        // A touch on the picture grid that ends without a leftward swipe opens the post details
        holder.mRecyclePic.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the down and up actions are used; moves and every other action change
                // nothing.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        break;

                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();

                        // The screen width is read again on every up, so a change in display size
                        // is picked up by the next gesture.
                        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                        Point outSize = new Point();
                        wm.getDefaultDisplay().getSize(outSize);
                        int mWidthPixels = outSize.x;

                        // The limit is the screen width integer-divided by 1080: 1 on a
                        // 1080-pixel-wide screen, 0 on narrower ones, 2 at 2160. At width 1080,
                        // going down at x=500 and up at x=300 gives 200 > 1, so nothing opens;
                        // lifting at x=499 or further right opens the post.
                        if (startX - endX <= mWidthPixels / 1080) {

                            // The post id is passed under the "id" key, taken from the position
                            // captured at bind time.
                            mContext.startActivity(new Intent(mContext, PostsDetailsActivity.class)
                                    .putExtra("id", mList.get(position).getP_id()));
                        }

                        break;

                    default:
                        break;
                }
                // Returning true marks every touch the grid receives as consumed.
                return true;
            }
        });


    }


    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call.
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_text)
        TextView mTvText;
        @BindView(R.id.recycle_pic)
        RecyclerView mRecyclePic;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.tv_chakan_num)
        TextView mTvChakanNum;
        @BindView(R.id.tv_share_num)
        TextView mTvShareNum;
        @BindView(R.id.tv_liuyan_num)
        TextView mTvLiuyanNum;
        @BindView(R.id.tv_dianzan_num)
        TextView mTvDianzanNum;
        @BindView(R.id.item_ll_item)
        LinearLayout mItemLlItem;

        @BindView(R.id.iv_item_dz)
        ImageView ivItemDz;
        @BindView(R.id.llayout_share_num)
        LinearLayout llayoutShareNum;
        @BindView(R.id.llayout_liuyan_num)
        LinearLayout llayoutLiuyanNum;
        @BindView(R.id.llayout_dianzan_num)
        LinearLayout llayoutDianzanNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills every @BindView field from itemView, so onBindViewHolder can
            // use them at once.
            ButterKnife.bind(this, itemView);
        }
    }
}
