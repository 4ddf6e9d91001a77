package com.fentavan.notificationreader.views.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.fentavan.notificationreader.R;
import com.fentavan.notificationreader.databinding.ActivityFeedbackBinding;
import com.fentavan.notificationreader.helpers.ToastHelper;
import com.fentavan.notificationreader.managers.AnalyticsManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the user's feedback text and the areas it is about, and hands them to an e-mail app.
 */
public class FeedbackActivity extends AppCompatActivity {
    private final String TAG = FeedbackActivity.class.getSimpleName();
    private ActivityFeedbackBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setListener(this);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        AnalyticsManager.getInstance().sendAnalytics(TAG, "Activity opened");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void onSubmitClicked() {
        String text = binding.feedback.getText() == null ? "" : binding.feedback.getText().toString().trim();
        if (text.isEmpty()) {
            binding.feedbackLayout.setError(getString(R.string.main_feedback_empty));
            return;
        }
        binding.feedbackLayout.setError(null);

        List<String> areas = new ArrayList<>();
        for (CheckBox box : new CheckBox[]{binding.design, binding.functionality, binding.performance}) {
            if (box.isChecked())
                areas.add(box.getText().toString());
        }
        String body = areas.isEmpty() ? text
                : getString(R.string.main_feedback_areas, TextUtils.join(", ", areas)) + "\n\n" + text;

        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.main_feedback_email)});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.main_feedback_subject));
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            startActivity(intent);
            finish();
        } catch (ActivityNotFoundException e) {
            ToastHelper.makeToast(getString(R.string.main_feedback_no_mail_app));
        }
    }
}
