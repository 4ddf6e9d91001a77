package com.fentavan.notificationreader.views.activities;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.databinding.ActivityMessagesListBinding;
import com.fentavan.notificationreader.helpers.ImageSaver;
import com.fentavan.notificationreader.managers.AdsManager;
import com.fentavan.notificationreader.viewmodels.MessagesListViewModel;
import com.fentavan.notificationreader.views.adapters.MessagesAdapters;

/**
 * Shows the messages of one sender ("title") of one package ("package_name") and marks them read.
 * Delete asks first, then removes the whole conversation and leaves.
 */
public class MessagesListActivity extends AppCompatActivity {

    private ActivityMessagesListBinding binding;
    private MessagesAdapters messagesAdapters;
    private MessagesListViewModel messagesListViewModel;
    private String title;
    private String packageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_messages_list);
        title = getIntent().getStringExtra("title");
        packageName = getIntent().getStringExtra("package_name");

        binding.userName.setText(title);
        Bitmap senderImage = null;
        if (title != null)
            senderImage = ImageSaver.forSender(this, title).load();
        if (senderImage != null)
            binding.userImage.setImageBitmap(senderImage);
        else
            binding.userImage.setImageResource(R.drawable.ic_account_circle);

        messagesAdapters = new MessagesAdapters(this);
        binding.messagesRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.messagesRecycler.setAdapter(messagesAdapters);

        messagesListViewModel = ViewModelProviders.of(this).get(MessagesListViewModel.class);
        messagesListViewModel.getMesssagesByPackageAndTitle(title, packageName).observe(this, data -> messagesAdapters.setData(data));
        messagesListViewModel.updateIsReadByPackageAndTitle(packageName, title);

        binding.back.setOnClickListener(view -> onBackPressed());

        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                messagesListViewModel.deleteByPackageAndTitle(packageName, title);
                finish();
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.conversations_delete_question).setPositiveButton(R.string.conversations_yes, dialogClickListener).setNegativeButton(R.string.conversations_no, dialogClickListener);
        binding.delete.setOnClickListener(view -> builder.show());

        AdsManager.getInstance().loadNative(binding.adContainer, getLayoutInflater(), R.layout.ad_app_install);
    }
}
