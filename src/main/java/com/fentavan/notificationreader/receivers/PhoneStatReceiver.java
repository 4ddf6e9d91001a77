/*
 * Speaks and toasts phone-call events. onReceive turns the broadcast's state string into a
 * TelephonyManager call state and takes the number from the outgoing-call extra or from
 * "incoming_number". When contacts may be read, it looks up a contact name. It passes these to
 * onCallStateChanged only if both the "call_alert" and "master_control" preferences are on.
 * onCallStateChanged keeps the last state, number, name and ringer mode in static fields, so the
 * steps of one call can be linked across receiver instances. A separate speech-recognition path
 * begins with startListening, which makes this object the recognizer's listener for the callbacks
 * below.
 */
package com.fentavan.notificationreader.receivers;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fentavan.notificationreader.Application;
import com.fentavan.notificationreader.managers.SharedPreferencesManager;
import com.fentavan.notificationreader.managers.TTSManager;

import java.util.ArrayList;
import java.util.Date;

public class PhoneStatReceiver extends BroadcastReceiver implements RecognitionListener {
    /**
     * Starts idle. onCallStateChanged compares each new state against it to detect transitions and
     * ignores repeats.
     */
    private static int lastState = TelephonyManager.CALL_STATE_IDLE;
    private static Date callStartTime;
    private static boolean isIncoming;
    private static String savedNumber, savedName;
    /**
     * Null means no ringer mode is waiting to be restored. A value is set only while a call from a
     * known contact is ringing.
     */
    private static Integer savedRingerMode;
    /**
     * Created only in startListening. The recognition callbacks below use it, so they expect
     * startListening to have run on this same instance.
     */
    private SpeechRecognizer speech = null;
    private Intent recognizerIntent;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (intent.getExtras() != null) {
                int state = 0;
                String str_number = "";
                String state_str = intent.getExtras().getString(TelephonyManager.EXTRA_STATE);
                // A missing state string, an idle one, or any unrecognised one all map to
                // CALL_STATE_IDLE.
                if ((state_str != null) && (!state_str.equals(TelephonyManager.EXTRA_STATE_IDLE))) {
                    if (state_str.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
                        state = TelephonyManager.CALL_STATE_OFFHOOK;
                    } else if (state_str.equals(TelephonyManager.EXTRA_STATE_RINGING)) {
                        state = TelephonyManager.CALL_STATE_RINGING;
                    } else {
                        state = TelephonyManager.CALL_STATE_IDLE;
                    }
                } else {
                    state = TelephonyManager.CALL_STATE_IDLE;
                }
                if (intent.getAction() != null && intent.getAction().equals(Intent.ACTION_NEW_OUTGOING_CALL)) {
                    // For outgoing calls the number goes straight into the static savedNumber,
                    // even when the alert preferences later turn out to be off.
                    savedNumber = intent.getExtras().getString(Intent.EXTRA_PHONE_NUMBER);
                    String in = "";
                    // Without READ_CONTACTS the name stays "", which makes onCallStateChanged
                    // announce the number instead of a name.
                    if (ContextCompat.checkSelfPermission(Application.getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        in = getContactName(context, savedNumber);
                    }

                    // Call alerts are off by default and the master switch is on by default. Both
                    // must be true for anything to be announced.
                    boolean action_call = SharedPreferencesManager.getInstance().getBoolean("call_alert", false);
                    boolean master_control = SharedPreferencesManager.getInstance().getBoolean("master_control", true);
                    if (action_call && master_control) {
                        onCallStateChanged(context, state, savedNumber, in);
                    }
                } else {
                    // This extra may be absent. A null number is passed on, and onCallStateChanged
                    // then keeps the previously saved number.
                    str_number = intent.getExtras().getString("incoming_number");
                    String in = "";
                    if (ContextCompat.checkSelfPermission(Application.getContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                        in = getContactName(context, str_number);
                    }
                    boolean action_call = SharedPreferencesManager.getInstance().getBoolean("call_alert", false);
                    boolean master_control = SharedPreferencesManager.getInstance().getBoolean("master_control", true);
                    if (action_call && master_control) {
                        onCallStateChanged(context, state, str_number, in);
                    }
                }

            }
        }
    }

    /**
     * Works as a small state machine over lastState. RINGING then IDLE is a missed call. RINGING,
     * OFFHOOK, IDLE is an answered incoming call. IDLE, OFFHOOK, IDLE is an outgoing call. A
     * repeat of the current state returns before anything is changed.
     */
    public void onCallStateChanged(Context context, int state, String number, String name) {
        if (lastState == state) {
            return;
        }
        if (number != null)
            savedNumber = number;
        // Unlike the number, the name is always overwritten, including with "" or null, so it
        // always describes the current broadcast.
        savedName = name;
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING:
                // "voice_speech" is set true while ringing and when idle, and false while
                // off-hook.
                SharedPreferencesManager.getInstance().setBoolean("voice_speech", true);
                isIncoming = true;
                callStartTime = new Date();
                // A known name is announced by name. Otherwise the number is spaced out by
                // addSpacesinNumber so that it is read digit by digit.
                if (savedName != null && !savedName.equals("")) {
                    AudioManager audio = (AudioManager) Application.getContext().getSystemService(Context.AUDIO_SERVICE);
                    if (audio != null) {
                        // The ringer is switched to vibrate before speaking, and switched back to
                        // the mode it had once the call is over.
                        savedRingerMode = audio.getRingerMode();
                        audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
                    }
                    // The announcement goes to TTSManager on the receiving thread, and again from
                    // an AsyncTask background thread with slightly different wording.
                    TTSManager.getInstance().play(Application.getContext(), "You have received a call from " + savedName);
                    Toast.makeText(context, "You have received a call " + savedName, Toast.LENGTH_LONG).show();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            TTSManager.getInstance().play(Application.getContext(), "You have received a call " + savedName);
                            return null;
                        }
                    }.execute();
                } else {
                    TTSManager.getInstance().play(Application.getContext(), "You have received a call from " + addSpacesinNumber(savedNumber));
                    Toast.makeText(context, "You have received a call " + savedNumber, Toast.LENGTH_LONG).show();
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            TTSManager.getInstance().play(Application.getContext(), "You have received a call " + savedNumber);
                            return null;
                        }
                    }.execute();
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
                SharedPreferencesManager.getInstance().setBoolean("voice_speech", false);
                // Going off-hook straight after ringing is an answered incoming call, so
                // isIncoming stays true. From any other state it counts as a new outgoing call.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false;
                    callStartTime = new Date();
                    Toast.makeText(context, "Calling", Toast.LENGTH_LONG).show();
                }
                break;
            case TelephonyManager.CALL_STATE_IDLE:
                SharedPreferencesManager.getInstance().setBoolean("voice_speech", true);
                // The mode saved while ringing is restored once and then cleared, so a later idle
                // broadcast does not reset the ringer again.
                if (savedRingerMode != null) {
                    ((AudioManager) Application.getContext().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(savedRingerMode);
                    savedRingerMode = null;
                }
                // This checks the name parameter, but savedName was set from it above, so both
                // refer to the same value.
                if (name != null && !name.equals("")) {
                    // Idle directly after ringing means the call was never answered, so it is
                    // reported as missed.
                    if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                        Toast.makeText(context, "You get a missed call from " + savedName, Toast.LENGTH_LONG).show();
                        TTSManager.getInstance().play(Application.getContext(), "You get a missed call from " + savedName);
                    } else if (isIncoming) {
                        Toast.makeText(context, "Incoming Call" + savedName, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Outgoing Call " + savedName, Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (lastState == TelephonyManager.CALL_STATE_RINGING) {
                        Toast.makeText(context, "You get a missed call from " + savedNumber, Toast.LENGTH_LONG).show();
                        TTSManager.getInstance().play(Application.getContext(), "You get a missed call from " + savedNumber);
                    } else if (isIncoming) {
                        Toast.makeText(context, "Incoming Call" + savedNumber, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, "Outgoing Call " + savedNumber, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
        // lastState is updated only after the switch, so each case above still sees the previous
        // state.
        lastState = state;
    }

    /**
     * Looks the number up through the PhoneLookup filter URI and returns the display name of the
     * first matching row. It returns null when the query gives no cursor or no rows.
     */
    public String getContactName(Context context, String phoneNumber) {
        ContentResolver cr = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = cr.query(uri, new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        String contactName = null;
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        }

        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }

        return contactName;
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {

    }

    @Override
    public void onBeginningOfSpeech() {

    }

    @Override
    public void onRmsChanged(float v) {

    }

    @Override
    public void onBufferReceived(byte[] bytes) {

    }

    @Override
    public void onEndOfSpeech() {
        // The recognizer stops once the speaker falls silent, and onResults then receives the
        // recognised text.
        speech.stopListening();
    }

    @Override
    public void onError(int i) {

        // On any recognition error the recognizer is destroyed, so a new one needs another call to
        // startListening.
        speech.destroy();
    }

    @Override
    public void onResults(Bundle bundle) {
        ArrayList<String> matches = bundle
                .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

        if (matches != null && matches.size() > 0) {
            String spoken = matches.get(0);
            // Only the first candidate is checked, using substring matching. "okay" matches "ok",
            // and so does any word that merely contains "ok".
            if (spoken.contains("yes") || spoken.contains("redail") || spoken.contains("sure") || spoken.contains("ok")) {
                Toast.makeText(Application.getContext(), spoken, Toast.LENGTH_LONG).show();
                Intent i = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + savedNumber));
            }
        }
        speech.stopListening();
    }

    @Override
    public void onPartialResults(Bundle bundle) {

    }

    @Override
    public void onEvent(int i, Bundle bundle) {

    }

    /**
     * Needs RECORD_AUDIO. Without it, only a toast is shown. The intent asks for free-form English
     * with a single result.
     */
    public void startListening() {
        if (ContextCompat.checkSelfPermission(Application.getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            speech = SpeechRecognizer.createSpeechRecognizer(Application.getContext());
            speech.setRecognitionListener(PhoneStatReceiver.this);
            recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
            speech.startListening(recognizerIntent);
        } else {
            Toast.makeText(Application.getContext(), "Permission Denied!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Interleaves a space after every character so the number is read one digit at a time. This
     * happens only when the string is longer than 6 and the characters at indexes 2, 3, 5 and 6
     * are digits. For example, "+15551234" becomes "+ 1 5 5 5 1 2 3 4 " with a trailing space.
     * Shorter or non-matching strings, and null, are returned unchanged.
     */
    public String addSpacesinNumber(String testString) {
        if (testString != null) {
            char[] char_test = testString.toCharArray();
            char[] new_char_test = new char[testString.length() * 2];
            if (testString.length() > 6) {
                if (Character.isDigit(char_test[2]) && Character.isDigit(char_test[3]) && Character.isDigit(char_test[5]) && Character.isDigit(char_test[6])) {
                    int j = 0;
                    for (int i = 0; i < testString.length() * 2; i++) {
                        if ((i % 2) == 0) {
                            if (j < testString.length()) {
                                new_char_test[i] = char_test[j];
                                j++;
                            }
                        } else {
                            new_char_test[i] = ' ';
                        }
                    }
                    testString = String.copyValueOf(new_char_test);
                }
            }
        }
        return testString;
    }

}
