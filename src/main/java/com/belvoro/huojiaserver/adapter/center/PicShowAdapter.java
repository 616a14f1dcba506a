/*
 * Shows a read-only grid of pictures from a list of image paths. It uses the same row layout as
 * the edit grid but hides the default and delete images. Each bind sizes the picture from the
 * px_156 dimension, loads the list entry with Glide, and reports taps on the picture to the
 * OnItemClickListener with the row's position.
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

//图片显示适配器
public class PicShowAdapter extends RecyclerView.Adapter<PicShowAdapter.ViewHolder> {

    Context mContext;
    /**
     * Entries go to GlideUtil.ShowImage unchanged, so each must already be a loadable path. Unlike
     * the edit grid, no base address is added here.
     */
    List<String> list;
    OnItemClickListener itemClickListener;

    public PicShowAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public PicShowAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pics, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        UtilBox.setViewWidthHeight(mContext, holder.itemPic, (int) mContext.getResources().getDimension(R.dimen.px_156), 0.333F);
        // Hidden on every bind, because the shared row layout contains these images and they are
        // never used here.
        holder.defaultPic.setVisibility(View.GONE);
        holder.deletePic.setVisibility(View.GONE);
        GlideUtil.ShowImage(mContext, list.get(position), holder.itemPic);
        // The listener must be set before the first tap, because it is called without a check. The
        // position reported is the one captured when this row was last bound.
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
