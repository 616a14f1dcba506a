/*
 * Shows a list of picture paths, one item_pics row per string; the literal entry "add" marks an
 * upload placeholder rather than an image. Binding picks which of three image views each row
 * shows. In editable mode it shows the placeholder, or the picture with a delete icon. In
 * view-only mode it shows only real pictures. Paths starting with "/upload/" are prefixed with the
 * file host before GlideUtil loads them, and other strings are passed unchanged. Taps on the
 * placeholder, the delete icon or the picture all go to one OnItemClickListener with the row
 * position, so the tapped view tells them apart.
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
import com.belvoro.huojiaserver.utils.SharedPreferenceUtil;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

public class PicEditTaskAdapter extends RecyclerView.Adapter<PicEditTaskAdapter.ViewHolder> {

    /**
     * The caller's own list object, read on every bind; changes to it appear only after the
     * adapter is notified.
     */
    List<String> list ;

    Context mContext;

    /**
     * Compared only against "2": that value makes every row view-only, and any other value, null
     * included, leaves editing to the preference check.
     */
    String state;

    OnItemClickListener itemClickListener;
    public PicEditTaskAdapter(Context context, List<String> list, String state) {
        this.mContext = context;
        this.list = list;
        this.state = state;
    }

    @Override
    public PicEditTaskAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PicEditTaskAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pics, parent, false));
    }

    @Override
    public void onBindViewHolder(PicEditTaskAdapter.ViewHolder holder,  final int position) {

        // The picture and the placeholder are sized by the same UtilBox call, from the px_156
        // dimension and a 0.333 factor, so both look alike in a row.
        UtilBox.setViewWidthHeight(mContext, holder.itemPic, (int) mContext.getResources().getDimension(R.dimen.px_156), 0.333f);
        UtilBox.setViewWidthHeight(mContext, holder.defaultPic, (int) mContext.getResources().getDimension(R.dimen.px_156), 0.333f);

        // Rows are editable only when neither state nor the preference stored under "123" equals
        // "2". If either is "2", the else branch applies. Writing "2".equals(...) means a null
        // state or a missing preference does not throw.
        if (!"2".equals(state) && !"2".equals(SharedPreferenceUtil.getStringData("123"))) {
            // 可上传可删除
            if (list.get(position).equals("add")) {
                holder.itemPic.setVisibility(View.GONE);
                holder.defaultPic.setVisibility(View.VISIBLE);
                holder.deletePic.setVisibility(View.GONE);
            } else {
                holder.itemPic.setVisibility(View.VISIBLE);
                holder.defaultPic.setVisibility(View.GONE);
                holder.deletePic.setVisibility(View.VISIBLE);
                // A server-relative path such as "/upload/a.jpg" gets the file host prepended. Any
                // other string is handed to GlideUtil as is.
                if (list.get(position).startsWith("/upload/")) {
                    GlideUtil.ShowImage(mContext, "http://service.files.example/"+list.get(position),holder.itemPic);
                } else {
                    GlideUtil.ShowImage(mContext, list.get(position),holder.itemPic);
                }
            }
        } else {
            // 不可上传可查看
            if (list.get(position).equals("add")) {
                // In view-only mode an "add" entry stays in the list, but all three views are
                // hidden, so its row shows no image.
                holder.itemPic.setVisibility(View.GONE);
                holder.defaultPic.setVisibility(View.GONE);
                holder.deletePic.setVisibility(View.GONE);
            } else {
                holder.itemPic.setVisibility(View.VISIBLE);
                holder.defaultPic.setVisibility(View.GONE);
                holder.deletePic.setVisibility(View.GONE);
                if (list.get(position).startsWith("/upload/")) {
                    GlideUtil.ShowImage(mContext, "http://service.files.example/"+list.get(position),holder.itemPic);
                } else {
                    GlideUtil.ShowImage(mContext, list.get(position),holder.itemPic);
                }
            }
        }


        // All three listeners report the same position, so only the view v passed to onItemClick
        // shows whether the placeholder, the delete icon or the picture was tapped.
        holder.defaultPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemClickListener is read at tap time, so setOnItemClickListener must already
                // have been called, or this throws NullPointerException.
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

        public ViewHolder(View itemView) {


            super(itemView);
            ButterKnife.bind(this, itemView);



        }
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }
}
