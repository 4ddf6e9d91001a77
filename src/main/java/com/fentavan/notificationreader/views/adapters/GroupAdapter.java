package com.fentavan.notificationreader.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.helpers.ImageSaver;
import com.fentavan.notificationreader.models.UnreadModel;
import com.fentavan.notificationreader.views.activities.MessagesListActivity;

import java.util.List;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.RecyclerViewHolder> {


    private List<UnreadModel> notificationsList;
    private Context context;
    private LayoutInflater inflater;
    private String package_name;

    public GroupAdapter(Context context, String packageName) {

        this.context = context;
        package_name = packageName;
        inflater = LayoutInflater.from(context);

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_group_notification_item_layout, parent, false);
        return new RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final UnreadModel model = notificationsList.get(position);
        if (model.getTitle() != null) {
            holder.title.setText(model.getTitle());
            Bitmap senderImage = ImageSaver.forSender(context, model.getTitle()).load();

            if (senderImage != null)
                holder.group_image.setImageBitmap(senderImage);
            else {
                holder.group_image.setImageResource(R.drawable.ic_account_circle);
            }
        } else {
            holder.title.setText(null);
            holder.group_image.setImageDrawable(null);
        }

        if (model.getIsRead() > 0) {
            holder.unread_count.setText("" + model.getIsRead());
            holder.unread_count.setVisibility(View.VISIBLE);
        } else
            holder.unread_count.setVisibility(View.INVISIBLE);


        holder.itemView.setOnClickListener(v -> {

            Intent intent = new Intent(context, MessagesListActivity.class);
            intent.putExtra("title", model.getTitle());
            intent.putExtra("package_name", package_name);
            context.startActivity(intent);

        });
    }

    @Override
    public int getItemCount() {

        return notificationsList == null ? 0 : notificationsList.size();
    }

    public void setData(List<UnreadModel> newNotifications) {

        notificationsList = newNotifications;


        notifyDataSetChanged();

    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView title;
        AppCompatTextView unread_count;
        AppCompatImageView group_image;


        public RecyclerViewHolder(View itemView) {

            super(itemView);

            title = itemView.findViewById(R.id.group_name);
            unread_count = itemView.findViewById(R.id.count);
            group_image = itemView.findViewById(R.id.messger_image);

        }
    }
}
