package com.fentavan.notificationreader.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.models.MessageModel;

import java.util.ArrayList;
import java.util.List;

public class MessagesAdapters extends RecyclerView.Adapter<MessagesAdapters.RecyclerViewHolder> {


    private Context context;
    private LayoutInflater inflater;
    private List<MessageModel> notificationsList;

    public MessagesAdapters(Context context) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        notificationsList = new ArrayList<>();

    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = inflater.inflate(R.layout.row_message_item_layout, parent, false);
        return new RecyclerViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {

        final MessageModel model = notificationsList.get(position);

        holder.body.setText(model.getBody());

        holder.time.setText(getTime(model.getPosttime()));
    }

    // Converts a 24-hour "HH:mm" time to 12-hour format with an am/pm suffix
    private String getTime(String time) {

        String suffix;
        String[] parts = time.split(":");

        int hour = Integer.parseInt(parts[0]);


        if (hour >= 12) {
            suffix = " pm";

            if (hour > 12)
                hour = hour - 12;
        } else {
            suffix = " am";

            if (hour == 0)
                hour = 12;
        }

        return hour + ":" + parts[1] + suffix;
    }

    @Override
    public int getItemCount() {

        return notificationsList.size();
    }

    public void setData(List<MessageModel> newNotifications) {

        notificationsList = newNotifications;

        notifyDataSetChanged();

    }


    public class RecyclerViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView time;
        AppCompatTextView body;


        public RecyclerViewHolder(View itemView) {

            super(itemView);

            time = itemView.findViewById(R.id.msg_time);
            body = itemView.findViewById(R.id.msg_text);

        }
    }
}
