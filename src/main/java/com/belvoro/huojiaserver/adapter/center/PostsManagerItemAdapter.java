/*
 * Shows posts in a management list of posts_manager_item rows, each with an action button whose
 * label depends on a type string given at construction. Binding follows the plain posts list. It
 * also shows the post's category between '#' marks and forwards picture taps and the action button
 * to the shared listener. A delete marker appears only for posts whose delete flag is "0". Every
 * tap reaches the single listener as the tapped view plus the post position, and the caller tells
 * the actions apart by the view.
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
import com.belvoro.huojiaserver.bean.PostsManagerFragmentBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.ArrayList;
import java.util.List;

public class PostsManagerItemAdapter extends RecyclerView.Adapter<PostsManagerItemAdapter.ViewHolder> {

    /**
     * Used for image loading and for the nested picture adapter. Row inflation uses the parent's
     * context instead.
     */
    private Context mContext;
    /**
     * Kept by reference, not copied. It must not be null, since getItemCount reads its size.
     */
    private List<PostsManagerFragmentBean.DataBean.PostlistBean> mList;
    /**
     * Must be set before any tap. Every handler, including the picture taps, calls it without a
     * null check.
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * "1" gives the button the cancel-collection label, and "2" gives it the delete label. Any
     * other value, including null, leaves the button's text unchanged.
     */
    private String mType;

    public PostsManagerItemAdapter(Context context, List<PostsManagerFragmentBean.DataBean.PostlistBean> list, String type) {
        mContext = context;
        mList = list;
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.posts_manager_item, parent, false);
        return new PostsManagerItemAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The label is set on every bind, so a recycled row always gets the text for this
        // adapter's type.
        if ("1".equals(mType)){
            holder.mBtnCaozuo.setText("取消收藏");
        }else if ("2".equals(mType)){
            holder.mBtnCaozuo.setText("删除");
        }

        GlideUtil.ShowCircleImg(mContext, "http://service.logistics.example/" + mList.get(position).getU_img(), holder.mIvHead);
        holder.mTvName.setText(mList.get(position).getUname());
        holder.mTvTime.setText(UtilBox.getDataStr(mList.get(position).getP_creattime(), "yyyy-MM-dd HH:mm"));
        // The category is wrapped in '#' marks, so a category of "Freight" shows as "#Freight#". A
        // null category shows as "#null#".
        holder.mTvType.setText("#" + mList.get(position).getCl_content() + "#");
        holder.mTvText.setText(mList.get(position).getP_content());
        holder.mTvAddress.setText(mList.get(position).getP_address());
        holder.mTvChakanNum.setText(mList.get(position).getP_looknum());
        holder.mTvShareNum.setText(mList.get(position).getP_forwardnum());
        holder.mTvLiuyanNum.setText(mList.get(position).getP_commentnum());
        holder.mTvDianzanNum.setText(mList.get(position).getP_upnum());
        // Only the exact string "0" shows the plain like icon. Any other value, null included,
        // shows the pressed one.
        if ("0".equals(mList.get(position).getIsup())) {      //没有点赞的
            holder.ivItemDz.setImageResource(R.mipmap.icon_dz);
        } else {
            holder.ivItemDz.setImageResource(R.mipmap.icon_dz_pre);
        }
        // A comma-separated path list such as "a.jpg,b.jpg" becomes two full addresses. An empty
        // or null value gives no pictures.
        String pics = mList.get(position).getP_img();
        List<String> list = new ArrayList<>();
        list.clear();
        if (!TextUtils.isEmpty(pics)) {
            String[] pic = pics.split(",");
            for (int i = 0; i < pic.length; i++) {
                list.add("http://service.logistics.example/" + pic[i]);

            }
        }
        // A new picture adapter and a new grid manager are built on each bind, replacing the
        // recycled holder's previous ones.
        PicShowAdapter mAdapter = new PicShowAdapter(mContext, list);
        RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 3);
        holder.mRecyclePic.setLayoutManager(manager);
        holder.mRecyclePic.setAdapter(mAdapter);
        // Unlike the plain list, a picture tap is forwarded. It reports the picture's view with
        // the post position and ignores itemPosition.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int itemPosition) {
                mOnItemClickListener.onItemClick(v,position);
            }
        });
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
        // The action button goes to the same listener. The caller decides between removing the
        // post from collections and deleting it from the view and mType.
        holder.mBtnCaozuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
        // The marker is visible only when the flag is exactly "0". Values such as "1", empty or
        // null hide it. Both branches set visibility so that a recycled row never keeps the
        // previous post's state.
        if (!TextUtils.isEmpty(mList.get(position).getDelete()) && "0".equals(mList.get(position).getDelete())){
            holder.itemTvManagerPostDel.setVisibility(View.VISIBLE);
        }else {
            holder.itemTvManagerPostDel.setVisibility(View.GONE);
        }
    }

    /**
     * One row per post in the list.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }



    /**
     * This holder has the same fields as the plain posts row, plus the action button and the
     * delete marker. ButterKnife.bind fills all of them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView mIvHead;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.btn_caozuo)
        TextView mBtnCaozuo;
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
        @BindView(R.id.item_tv_managerPost_del)
        TextView itemTvManagerPostDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces any earlier listener, and one listener handles every kind of tap in all rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
