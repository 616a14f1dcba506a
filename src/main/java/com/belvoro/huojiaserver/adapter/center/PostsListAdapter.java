/*
 * Shows a list of posts in a RecyclerView, with one community_item row for each entry of the list
 * given to the constructor. onBindViewHolder fills a row from the post at its position. The avatar
 * and picture paths are prefixed with a fixed base address, the creation time is formatted, and
 * the like icon follows the isup flag. The pictures go into a nested three-column grid. Taps on
 * the row body and on the share, comment and like areas all go to the one listener set through
 * setOnItemClickListener, as the tapped view plus the post position. The caller tells them apart
 * by the view.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.TwoFragmentBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

/**
 * 说明：发帖列表adapter
 */
public class PostsListAdapter extends RecyclerView.Adapter<PostsListAdapter.ViewHolder>{
    /**
     * Used for inflating rows and for image loading.
     */
    private Context mContext;
    /**
     * The list passed in is kept as is, not copied. getItemCount reads its size, so it must not be
     * null, and any change to it shows only after the adapter is notified.
     */
    private List<TwoFragmentBean.DataBean.PostlistBean> mList;
    /**
     * Package-private and set only through setOnItemClickListener. It must be set before any row
     * is tapped, because every handler below calls it without a null check.
     */
    OnItemClickListener mOnItemClickListener;

    public PostsListAdapter(Context context, List<TwoFragmentBean.DataBean.PostlistBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it. The RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.community_item, parent, false);
        return new PostsListAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The type label is hidden in every row of this list. Only the manager adapter fills it.
        holder.mTvType.setVisibility(View.GONE);

        // The avatar field holds a relative path, which is joined to the base address before
        // loading it as a circular image.
        GlideUtil.ShowCircleImg(mContext, "http://service.logistics.example/"+ mList.get(position).getU_img(),holder.mIvHead);
        holder.mTvName.setText(mList.get(position).getUname());
        // The creation time is rendered with the year-month-day hours:minutes pattern.
        holder.mTvTime.setText(UtilBox.getDataStr(mList.get(position).getP_creattime(),"yyyy-MM-dd HH:mm"));
        holder.mTvText.setText(mList.get(position).getP_content());
        holder.mTvAddress.setText(mList.get(position).getP_address());
        holder.mTvChakanNum.setText(mList.get(position).getP_looknum());
        holder.mTvShareNum.setText(mList.get(position).getP_forwardnum());
        holder.mTvLiuyanNum.setText(mList.get(position).getP_commentnum());
        holder.mTvDianzanNum.setText(mList.get(position).getP_upnum());
        // Only the exact string "0" means not liked. Any other value, including null, shows the
        // pressed like icon.
        if("0".equals(mList.get(position).getIsup())){      //没有点赞的
            holder.ivItemDz.setImageResource(R.mipmap.icon_dz);
        }else {
            holder.ivItemDz.setImageResource(R.mipmap.icon_dz_pre);
        }
        // p_img is a comma-separated list of relative paths. For example, "a.jpg,b.jpg" gives two
        // full addresses. A null or empty value leaves the list empty, so the grid shows nothing.
        String pics=mList.get(position).getP_img();
        List<String> list = new ArrayList<>();
        list.clear();
        if(!TextUtils.isEmpty(pics)){
            String[] pic = pics.split(",");
            for(int i=0;i<pic.length;i++){
                list.add("http://service.logistics.example/"+pic[i]);

            }
        }
        // A new picture adapter and a new grid manager are created on every bind. They replace
        // whatever the recycled holder showed before.
        PicShowAdapter mAdapter=new PicShowAdapter(mContext,list);
        RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 3);
        holder.mRecyclePic.setLayoutManager(manager);
        holder.mRecyclePic.setAdapter(mAdapter);
        // In this list, taps on single pictures are consumed and do nothing.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition) {
            }
        });
        // Each of these four handlers reports the position captured at bind time together with the
        // tapped view. The listener uses the view to tell the row body from the share, comment and
        // like areas.
        holder.mItemLlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
        holder.llayoutShareNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
        holder.llayoutLiuyanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
        holder.llayoutDianzanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
    }

    /**
     * One row per post in the list.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * ButterKnife.bind fills the annotated fields through the matching binding class. The fields
     * are package-private so that class can assign them.
     */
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
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Replaces any earlier listener. One listener serves every row.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        this.mOnItemClickListener=onItemClickListener;
    }
}
