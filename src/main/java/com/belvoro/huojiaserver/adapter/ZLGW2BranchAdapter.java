/*
 * Shows branch entries as editable rows: contact name and phone in EditTexts, an address text and
 * a delete icon. Unless state is 3, text watchers write each edit straight into that row's
 * BranchBean, so the caller's list always holds the current input. In state 3 the two EditTexts
 * are made non-focusable and no watchers are attached. Address and delete clicks go to one
 * OnItemClickListener with the position.
 */
package com.belvoro.huojiaserver.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvoro.huojiaserver.R;
import com.belvoro.huojiaserver.bean.BranchBean;
import com.belvoro.huojiaserver.utils.OnItemClickListener;

import java.util.List;

public class ZLGW2BranchAdapter extends RecyclerView.Adapter<ZLGW2BranchAdapter.ViewHolder> {
    private List<BranchBean> mList;
    /**
     * Mode fixed at construction; only the value 3 is tested, and it turns editing off, while any
     * other value leaves rows editable.
     */
    private int state;
    private Context mContext;

    public ZLGW2BranchAdapter(Context context, List<BranchBean> list, int state) {
        mContext = context;
        mList = list;
        this.state = state;
    }

    @Override
    public ZLGW2BranchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        ZLGW2BranchAdapter.ViewHolder holder = new ZLGW2BranchAdapter.ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zlgw2_branch, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ZLGW2BranchAdapter.ViewHolder holder, final int position) {
        // The watchers created below capture this bean, which is why new watchers are made on
        // every bind instead of once per holder.
        BranchBean branchBean = mList.get(position);
        // The old watchers must come off before setText, because setText fires afterTextChanged. A
        // watcher from the holder's previous row would otherwise copy this row's text into that
        // other row's bean.
        holder.itemZlgw2Man.removeTextChangedListener(holder.manWatcher);
        holder.itemZlgw2Phone.removeTextChangedListener(holder.phoneWatcher);
        holder.itemZlgw2Man.setText(branchBean.getUcBranchname());
        holder.itemZlgw2Phone.setText(branchBean.getUcBranchphone());
        holder.itemZlgw2Address.setText(branchBean.getUcBranchadress());
        // In state 3 no watchers are attached, so nothing typed could reach the beans. Turning off
        // focus and the cursor keeps the EditTexts from being typed into at all.
        if (3 == state) {
            holder.itemZlgw2Phone.setCursorVisible(false);
            holder.itemZlgw2Phone.setFocusable(false);
            holder.itemZlgw2Phone.setFocusableInTouchMode(false);
            holder.itemZlgw2Man.setCursorVisible(false);
            holder.itemZlgw2Man.setFocusable(false);
            holder.itemZlgw2Man.setFocusableInTouchMode(false);
            holder.itemZlgw2Address.setClickable(false);
            holder.itemZlgw2Delete.setClickable(false);
        } else {
            // The watcher is stored in the holder as it is added, so the next bind of this holder
            // can remove exactly this instance.
            holder.itemZlgw2Man.addTextChangedListener(holder.manWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Either branch stores the field's current text, and an empty field is stored
                    // as "".
                    if (TextUtils.isEmpty(editable.toString())) {
                        branchBean.setUcBranchname("");
                    } else {
                        branchBean.setUcBranchname(editable.toString());
                    }
                }
            });
            // Mirrors the name watcher for the phone field and is also kept in the holder for
            // removal on rebind.
            holder.itemZlgw2Phone.addTextChangedListener(holder.phoneWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(editable.toString())) {
                        branchBean.setUcBranchphone("");
                    } else {
                        branchBean.setUcBranchphone(editable.toString());
                    }
                }
            });
        }
        // Address and delete both report the same captured position, so the listener has to
        // distinguish them by the clicked view.
        holder.itemZlgw2Address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
        holder.itemZlgw2Delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Shared by all rows; null until setOnItemClickListener is called, and the click handlers call
     * it directly.
     */
    OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_zlgw2_man)
        EditText itemZlgw2Man;
        @BindView(R.id.item_zlgw2_phone)
        EditText itemZlgw2Phone;
        @BindView(R.id.item_zlgw2_address)
        TextView itemZlgw2Address;
        @BindView(R.id.item_zlgw2_delete)
        ImageView itemZlgw2Delete;
        /**
         * Watchers last attached to this holder's EditTexts, kept so onBindViewHolder can detach
         * them. They stay null until the first bind in an editable state.
         */
        TextWatcher manWatcher;
        TextWatcher phoneWatcher;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
