/*
 * Shows a strip of pictures given as strings, in one of two modes chosen by state. When state is
 * "1", every element is loaded as an image with no delete badge. Otherwise, an element equal to
 * "add" shows the placeholder, and every other element shows its image plus a delete badge. All
 * three image views report taps to the same OnItemClickListener with the position, so the listener
 * tells actions apart by the view it receives.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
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

public class CancelReasonPicAdapter extends RecyclerView.Adapter<CancelReasonPicAdapter.ViewHolder> {
    Context mContext;
    List<String> list;
    /**
     * This is compared as "1".equals(state), so a null state selects the editable mode without
     * throwing.
     */
    String state = "";

    OnItemClickListener itemClickListener;

    public CancelReasonPicAdapter(Context context, List<String> list, String state) {
        mContext = context;
        this.list = list;
        this.state = state;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_pics, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the picture and the placeholder are resized, both from the px_156 dimension on
        // every bind; the delete badge keeps its layout size.
        UtilBox.setViewWidthHeight(mContext, holder.itemPic, (int) mContext.getResources().getDimension(R.dimen.px_156), 0.333f);
        UtilBox.setViewWidthHeight(mContext, holder.defaultPic, (int) mContext.getResources().getDimension(R.dimen.px_156), 0.333f);

        // In this mode the string "add" gets no special treatment and goes to the image loader
        // like any other element.
        if ("1".equals(state)) {
            holder.itemPic.setVisibility(View.VISIBLE);
            holder.defaultPic.setVisibility(View.GONE);
            holder.deletePic.setVisibility(View.GONE);
            GlideUtil.ShowImage(mContext, list.get(position), holder.itemPic);
        } else {
            // Calling equals on the element throws if it is null, so in editable mode every
            // element must be non-null.
            if (list.get(position).equals("add")) {
                holder.itemPic.setVisibility(View.GONE);
                holder.defaultPic.setVisibility(View.VISIBLE);
                holder.deletePic.setVisibility(View.GONE);
            } else {
                holder.itemPic.setVisibility(View.VISIBLE);
                holder.defaultPic.setVisibility(View.GONE);
                holder.deletePic.setVisibility(View.VISIBLE);
                GlideUtil.ShowImage(mContext, list.get(position), holder.itemPic);
            }
        }

        // All three listeners are attached whatever is visible. Views set to GONE cannot be
        // tapped, so the placeholder reports taps for an "add" slot, and the picture and badge
        // report them for the others.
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
        @BindView(R.id.itemPic)
        ImageView itemPic;
        @BindView(R.id.defaultPic)
        ImageView defaultPic;
        @BindView(R.id.deletePic)
        ImageView deletePic;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
