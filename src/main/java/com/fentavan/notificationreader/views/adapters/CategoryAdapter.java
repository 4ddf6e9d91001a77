package com.fentavan.notificationreader.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.models.CategoryModel;
import com.fentavan.notificationreader.views.activities.SpecificNotificationListActivity;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.RecyclerViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private List<CategoryModel> notificationsList = new ArrayList<>();

    public CategoryAdapter(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_category_item_layout, parent, false);
        return new RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final CategoryModel model = notificationsList.get(position);

        holder.messenger_name.setText(model.getMessenger_name());
        holder.unread_count.setText(String.valueOf(model.getMessenger_unread_count()));

        if (model.getMessenger_unread_count() > 0) {

            holder.unread_count.setVisibility(View.VISIBLE);
        } else {

            holder.unread_count.setVisibility(View.INVISIBLE);
        }
        holder.messenger_image.setImageDrawable(model.getMessenger_image());

        holder.itemView.setOnClickListener(v -> {

            Intent intent = new Intent(context, SpecificNotificationListActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("package", model.getMessenger_package_name());
            intent.putExtra("appname", model.getMessenger_name());
            context.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {

        return notificationsList.size();
    }

    public void setData(List<CategoryModel> newNotifications) {

        notificationsList = newNotifications;

        notifyDataSetChanged();

    }

    public void setUpdatedData(int count, String package_name) {

        for (CategoryModel model : notificationsList) {
            if (model.getMessenger_package_name().equals(package_name)) {
                model.setMessenger_unread_count(count);
                notifyDataSetChanged();
            }
        }

    }

    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView messenger_name;
        AppCompatTextView unread_count;
        AppCompatImageView messenger_image;


        public RecyclerViewHolder(View itemView) {
            super(itemView);
            messenger_name = itemView.findViewById(R.id.messenger_name);
            unread_count = itemView.findViewById(R.id.messenger_unread_messages_count);
            messenger_image = itemView.findViewById(R.id.messenger_image);

        }
    }
}
