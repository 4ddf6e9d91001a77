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
import com.fentavan.notificationreader.entities.SilentHours;
import com.fentavan.notificationreader.viewmodels.SilentHoursViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of silent-hour ranges. A weekday tick only changes the entity in the list; the activity
 * saves the list on Back and on pause. A delete goes to the view model at once.
 */
public class SilentHoursAdapter extends RecyclerView.Adapter<SilentHoursAdapter.RecyclerViewHolder> {

    private LayoutInflater inflater;

    private List<SilentHours> silentHoursList;

    private SilentHoursViewModel silentHoursViewModel;


    public SilentHoursAdapter(Context context, SilentHoursViewModel silentHoursViewModel) {

        inflater = LayoutInflater.from(context);

        silentHoursList = new ArrayList<>();

        this.silentHoursViewModel = silentHoursViewModel;

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_silent_hours_item_layout, parent, false);
        return new RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final SilentHours silentHours = silentHoursList.get(position);

        holder.time_from.setText(silentHours.getTime_from());
        holder.time_to.setText(silentHours.getTime_to());

        holder.monday.setChecked(silentHours.isMonday());
        holder.tuesday.setChecked(silentHours.isTuesday());
        holder.wednesday.setChecked(silentHours.isWednesday());
        holder.thursday.setChecked(silentHours.isThursday());
        holder.friday.setChecked(silentHours.isFriday());
        holder.saturday.setChecked(silentHours.isSaturday());
        holder.sunday.setChecked(silentHours.isSunday());

        holder.monday.setOnClickListener(view -> silentHours.setMonday(holder.monday.isChecked()));
        holder.tuesday.setOnClickListener(view -> silentHours.setTuesday(holder.tuesday.isChecked()));
        holder.wednesday.setOnClickListener(view -> silentHours.setWednesday(holder.wednesday.isChecked()));
        holder.thursday.setOnClickListener(view -> silentHours.setThursday(holder.thursday.isChecked()));
        holder.friday.setOnClickListener(view -> silentHours.setFriday(holder.friday.isChecked()));
        holder.saturday.setOnClickListener(view -> silentHours.setSaturday(holder.saturday.isChecked()));
        holder.sunday.setOnClickListener(view -> silentHours.setSunday(holder.sunday.isChecked()));

        holder.delete_icon.setOnClickListener(view -> {
            silentHoursViewModel.delete(silentHours);
            silentHoursList.remove(silentHours);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {

        return silentHoursList.size();
    }

    public void setData(List<SilentHours> newSilentHours) {

        silentHoursList = newSilentHours;

        notifyDataSetChanged();

    }

    public void addNewData(SilentHours silentHours) {

        silentHoursList.add(silentHours);

        notifyItemInserted(silentHoursList.size() - 1);

    }

    public List<SilentHours> getList() {

        return silentHoursList;
    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView time_from, time_to;
        AppCompatCheckBox monday, tuesday, wednesday, thursday, friday, saturday, sunday;
        AppCompatImageView delete_icon;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            time_from = itemView.findViewById(R.id.time_from);
            time_to = itemView.findViewById(R.id.time_to);
            monday = itemView.findViewById(R.id.monday_checkbox);
            tuesday = itemView.findViewById(R.id.tuesday_checkbox);
            wednesday = itemView.findViewById(R.id.wednesday_checkbox);
            thursday = itemView.findViewById(R.id.thursday_checkbox);
            friday = itemView.findViewById(R.id.friday_checkbox);
            saturday = itemView.findViewById(R.id.saturday_checkbox);
            sunday = itemView.findViewById(R.id.sunday_checkbox);
            delete_icon = itemView.findViewById(R.id.delete_icon);

        }
    }
}
