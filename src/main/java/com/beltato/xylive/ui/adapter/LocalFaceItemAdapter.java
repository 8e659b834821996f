/*
 * Shows local face icons, one row per FaceItemInfo, by setting each row's image from the item's
 * drawable resource id.
 */
package com.beltato.xylive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.tools.face.FaceItemInfo;
import com.brabenex.khb.R;

import java.util.List;

public class LocalFaceItemAdapter extends CYJHRecyclerAdapter<FaceItemInfo> {

    public LocalFaceItemAdapter(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.adapter_local_face_item_layout, parent, false);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List items) {
        ViewHolder myHolder = (ViewHolder) holder;
        // The item is read from the adapter's own mData rather than from the items argument, so
        // position indexes mData.
        FaceItemInfo faceItemInfo = mData.get(position);
        myHolder.icon.setImageResource(faceItemInfo.resid);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        ViewHolder holder = new ViewHolder(itemView);
        // The icon view is looked up once per holder, and onMyBindViewHolder only sets its
        // resource.
        holder.icon = itemView.findViewById(R.id.localFaceIcon);
        return holder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;


        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
