package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belvoro.huojiaserver.utils.Glide.GlideUtil;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

/**
 * Guide pages: one ImageView per page, showing the image path at the same index. A tap on a page
 * reports its position.
 */
public class GuideAdapter extends PagerAdapter {
    private Context mContext;
    private List<ImageView> list;
    private List<String> image;
    OnItemClickListener itemClickListener;

    public GuideAdapter(Context context, List<ImageView> list, List<String> image) {
        this.mContext = context;
        this.list = list;
        this.image = image;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ImageView imageView = list.get(position);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        GlideUtil.ShowImage(mContext, "http://service.freight.example/" + image.get(position), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
}
