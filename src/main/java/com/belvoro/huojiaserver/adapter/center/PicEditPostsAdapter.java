/*
 * Backs an editable picture grid. Each list entry is either the marker "add", shown as the default
 * picture without a delete button, or a picture path, shown with a delete button. Paths starting
 * with the upload prefix are joined to a fixed base address before loading; any other string is
 * loaded as given. All three images report clicks to one OnItemClickListener with the row
 * position, so the caller tells add, delete and view apart by the clicked view.
 */
package com.belvoro.huojiaserver.adapter.center;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

//图片上传
public class PicEditPostsAdapter extends RecyclerView.Adapter<PicEditPostsAdapter.ViewHolder> {

    Context mContext;
    /**
     * Entries are picture paths or the "add" marker. The list is held by reference and read on
     * every bind.
     */
    List<String> list;
    OnItemClickListener itemClickListener;

    public PicEditPostsAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public PicEditPostsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pics, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicEditPostsAdapter.ViewHolder holder, final int position) {
        // Both pictures are sized from the px_156 dimension and the 0.333 factor through
        // UtilBox.setViewWidthHeight. The delete icon keeps its layout size.
        UtilBox.setViewWidthHeight(mContext, holder.itemPic, (int) mContext.getResources().getDimension(R.dimen.px_156), 0.333F);
        UtilBox.setViewWidthHeight(mContext, holder.defaultPic, (int) mContext.getResources().getDimension(R.dimen.px_156), 0.333F);
        // equals is called on the entry itself, so entries must not be null. All three views get
        // their visibility set in both branches, because the holder may be reused.
        if (list.get(position).equals("add")) {
            holder.itemPic.setVisibility(View.GONE);
            holder.defaultPic.setVisibility(View.VISIBLE);
            holder.deletePic.setVisibility(View.GONE);
        } else {
            holder.itemPic.setVisibility(View.VISIBLE);
            holder.defaultPic.setVisibility(View.GONE);
            holder.deletePic.setVisibility(View.VISIBLE);
            // Only paths under the upload prefix count as server pictures and get the base
            // address.
            if (list.get(position).startsWith("/Upload/img")) {//服务器上的图片
                GlideUtil.ShowImage(mContext, "http://service.freight.example" + list.get(position), holder.itemPic);
            } else {
                GlideUtil.ShowImage(mContext, list.get(position), holder.itemPic);
            }
        }

        // Listeners are set again on every bind, so a reused holder reports the position it now
        // shows. setOnItemClickListener must be called before the first click, because the
        // handlers call the listener directly.
        holder.defaultPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.deletePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.defaultPic)
        ImageView defaultPic;
        @BindView(R.id.deletePic)
        ImageView deletePic;
        @BindView(R.id.itemPic)
        ImageView itemPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ViewHolder.this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
