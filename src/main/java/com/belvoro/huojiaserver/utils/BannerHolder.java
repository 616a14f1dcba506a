/*
 * Fills one ConvenientBanner page per BannerBean: createView inflates banner_layout and keeps its
 * root in thisView, which UpdateUI later reads, so createView must run first.
 */
package com.belvoro.huojiaserver.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.BannerBean;
import com.belvoro.huojiaserver.utils.Glide.GlideUtil;

public class BannerHolder implements Holder<BannerBean>{
    private View thisView;
    @Override
    public View createView(Context context) {
        thisView = View.inflate(context, R.layout.banner_layout, null);
        return thisView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerBean data) {
        ImageView iv = thisView.findViewById(R.id.banner_iv);
        // An image URL equal to head_huo's resource id written as text shows the bundled drawable;
        // any other URL loads through GlideUtil.
        if (data.getImgUrl().equals(String.valueOf(R.mipmap.head_huo))) {
            iv.setImageResource(R.mipmap.head_huo);
        } else {
            GlideUtil.ShowImage(context,data.getImgUrl(),iv);
        }
    }
}
