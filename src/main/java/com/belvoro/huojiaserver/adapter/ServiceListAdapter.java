/*
 * Shows a list of questions, one item_list_service row per QuestionslistBean. Each row holds the
 * question text and its creation time, which UtilBox.getDataStr formats with the pattern
 * yyyy-MM-dd HH:mm. A tap on the row container is reported to the OnItemClickListener with the row
 * position. The adapter keeps no selection state of its own, and its list is read directly from
 * the caller's object.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.KefuBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;
import com.belvoro.huojiaserver.utils.UtilBox;

import java.util.List;

public class ServiceListAdapter extends RecyclerView.Adapter<ServiceListAdapter.ViewHolder> {

    private Context mContext ;
    private List<KefuBean.DataBean.QuestionslistBean> mList ;

    OnItemClickListener itemClickListener;

    public ServiceListAdapter(Context context,List<KefuBean.DataBean.QuestionslistBean> list){

        this.mContext=context;

        this.mList=list;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with the parent's context and attachToRoot false, as RecyclerView
        // requires, so the parent attaches it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_service, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        KefuBean.DataBean.QuestionslistBean questionslistBean = mList.get(position);
        holder.tvItemServiceText.setText(questionslistBean.getqQuestions());
        holder.tvItemServiceTime.setText(UtilBox.getDataStr(questionslistBean.getqCreattime(), "yyyy-MM-dd HH:mm"));
        // A new listener is attached on every bind, so the captured position matches the row now
        // shown. itemClickListener must already be set, or a tap throws NullPointerException.
        holder.btnItemService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClick(view, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces any earlier listener. Each tap reads the current one, so it should be set before
     * rows can be tapped.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_service_text)
        TextView tvItemServiceText;
        @BindView(R.id.tv_item_service_time)
        TextView tvItemServiceTime;
        @BindView(R.id.btn_item_service)
        RelativeLayout btnItemService;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
