package com.fentavan.notificationreader.views.adapters;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.entities.SelectedApps;
import com.fentavan.notificationreader.models.AppsInfo;
import com.fentavan.notificationreader.viewmodels.SelectedAppsViewModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectedAppsAdapter extends RecyclerView.Adapter<SelectedAppsAdapter.RecyclerViewHolder> {


    SelectedAppsViewModel selectedAppsViewModel = new SelectedAppsViewModel((Application) com.fentavan.notificationreader.Application.getContext());
    private Context context;
    private LayoutInflater inflater;
    private List<AppsInfo> Appslist;

    public SelectedAppsAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        Appslist = new ArrayList<>();

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_selected_apps_item_layout, parent, false);
        return new RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        AppsInfo info = Appslist.get(position);

        holder.app_name.setText(info.getAppname());

        holder.app_icon.setImageDrawable(info.getIcon());

        holder.app_include_checkbox.setChecked(info.isAdded());

        holder.delete_icon.setOnClickListener(view -> {

            if (Appslist.contains(info)) {
                EventBus.getDefault().post(info.getPname());

                selectedAppsViewModel.deleteByPackage(new SelectedApps(info.getAppname(), info.getPname(), info.isAdded()));

                info.setAdded(false);
                Appslist.remove(info);

                notifyDataSetChanged();

            }

        });
    }


    @Override
    public int getItemCount() {

        return Appslist.size();
    }

    public void setData(List<AppsInfo> newNotifications) {

        Appslist = newNotifications;

        notifyDataSetChanged();

    }


    public void setData(AppsInfo appsInfo) {

        SelectedApps selectedApps = new SelectedApps(appsInfo.getAppname(), appsInfo.getPname(), appsInfo.isAdded());

        if (!appsInfo.isAdded()) {
            for (int i = 0; i < Appslist.size(); i++) {
                if (Appslist.get(i).getPname().equals(appsInfo.getPname())) {
                    Appslist.remove(i);
                    break;
                }
            }
            selectedAppsViewModel.deleteByPackage(selectedApps);

        } else {
            Appslist.add(appsInfo);
            selectedAppsViewModel.insertSelectedApp(selectedApps);
        }

        notifyDataSetChanged();

    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView app_name;
        AppCompatImageView app_icon;
        AppCompatCheckBox app_include_checkbox;
        AppCompatImageView delete_icon;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            app_name = itemView.findViewById(R.id.app_install_name);
            app_icon = itemView.findViewById(R.id.app_icon);
            app_include_checkbox = itemView.findViewById(R.id.app_install_checkbox);
            delete_icon = itemView.findViewById(R.id.delete_icon);

        }
    }
}
