/*
 * Shows each string of the given list as one row of item_update_version_content, with the text set
 * into tv_update_version_content.
 */
package com.beltato.xylive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabenex.khb.R;

import java.util.List;

/**
 * The lines of a new version's change notes, one row each.
 */
public class UpdateVersionContentAdapter extends RecyclerView.Adapter<UpdateVersionContentAdapter.ViewHolder> {

    private final Context context;
    private final List<String> contents;

    public UpdateVersionContentAdapter(Context context, List<String> contents) {
        this.context = context;
        // The list is kept as passed, not copied, so later changes to it show only after the
        // caller notifies the adapter.
        this.contents = contents;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves RecyclerView to attach it.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_update_version_content, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.content.setText(contents.get(position));
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, not on each bind.
            content = itemView.findViewById(R.id.tv_update_version_content);
        }
    }
}
