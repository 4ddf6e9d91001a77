package com.fentavan.notificationreader.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.managers.AnalyticsManager;
import com.fentavan.notificationreader.models.AppsInfo;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllAppsAdapter extends RecyclerView.Adapter<AllAppsAdapter.RecyclerViewHolder> {



    private Context context;

    private LayoutInflater inflater;

    private List<AppsInfo> Appslist;

    int turn;


    public AllAppsAdapter(Context context, int tag) {

        this.context = context;

        inflater = LayoutInflater.from(context);

        Appslist = new ArrayList<>();

        turn = tag;

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_all_apps_item_layout, parent, false);
        return new RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final AppsInfo info = Appslist.get(position);

        holder.app_name.setText(info.getAppname());

        holder.app_icon.setImageDrawable(info.getIcon());

        if (turn == 0)
            holder.app_include_checkbox.setVisibility(View.INVISIBLE);
        holder.app_include_checkbox.setChecked(info.isAdded());

        holder.app_include_checkbox.setOnClickListener(view -> {
            Appslist.get(position).setAdded(holder.app_include_checkbox.isChecked());

            EventBus.getDefault().post(Appslist.get(position));

            if (holder.app_include_checkbox.isChecked()) {
                AnalyticsManager.getInstance().sendAnalytics(holder.app_name.getText() + "selected", holder.app_name.getText() + "selected");
            } else {
                AnalyticsManager.getInstance().sendAnalytics(holder.app_name.getText() + "deselected", holder.app_name.getText() + "deselected");
            }
        });
    }

    @Override
    public void onViewRecycled(final RecyclerViewHolder holder) {

        holder.app_name.setText(null);
        holder.app_include_checkbox.setChecked(true);
        holder.app_icon.setBackgroundDrawable(null);

        super.onViewRecycled(holder);
    }


    @Override
    public int getItemCount() {

        return Appslist.size();
    }

    public void setData(List<AppsInfo> newNotifications) {

        Appslist = newNotifications;

        notifyDataSetChanged();

    }

    public void setData(String package_name) {


        for (int i = 0; i < Appslist.size(); i++) {
            if (Appslist.get(i).getPname().equals(package_name)) {
                Appslist.get(i).setAdded(false);
            }
        }

        notifyDataSetChanged();

    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView app_name;
        AppCompatImageView app_icon;
        AppCompatCheckBox app_include_checkbox;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            app_name = itemView.findViewById(R.id.app_install_name);
            app_icon = itemView.findViewById(R.id.app_icon);
            app_include_checkbox = itemView.findViewById(R.id.app_install_checkbox);

        }
    }
}
