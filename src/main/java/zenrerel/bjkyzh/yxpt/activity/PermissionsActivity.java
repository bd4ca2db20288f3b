/*
 * A screen with no layout that checks the permissions passed through startActivityForResult, asks
 * the system for the missing ones, and finishes with a result code the caller reads in
 * onActivityResult. The check runs in onResume, and the dialog's answer arrives in
 * onRequestPermissionsResult. Every outcome ends in finish().
 */
package zenrerel.bjkyzh.yxpt.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the user for the permissions passed in. Finishes with result PERMISSIONS_GRANTED (0) when
 * all are granted, PERMISSIONS_DENIED (1) when any is refused.
 */
public class PermissionsActivity extends Activity {
    public static final int PERMISSIONS_GRANTED = 0;
    public static final int PERMISSIONS_DENIED = 1;

    private static final int PERMISSION_REQUEST_CODE = 0;
    private static final String EXTRA_PERMISSIONS = "zenrerel.bjkyzh.yxpt.permissions";

    /**
     * Stays true until a request has been sent, so the onResume that follows the system permission
     * dialog does not check and request again.
     */
    private boolean isRequireCheck;

    public static void startActivityForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isRequireCheck = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips the re-check after the dialog closes, because the outcome is handled in
        // onRequestPermissionsResult instead.
        if (!isRequireCheck) {
            return;
        }
        String[] missing = missingPermissions();
        if (missing.length == 0) {
            allPermissionsGranted();
        } else {
            // Cleared before requesting, because the dialog pauses this activity and it resumes
            // again once the user answers.
            isRequireCheck = false;
            ActivityCompat.requestPermissions(this, missing, PERMISSION_REQUEST_CODE);
        }
    }

    private String[] missingPermissions() {
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null) {
            // With no extra there is nothing to ask for, which onResume treats as all granted.
            return new String[0];
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_CODE) {
            return;
        }
        // An empty result array, which the system delivers when the request is interrupted, counts
        // as denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            // A single refusal among several results makes the whole request denied.
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            allPermissionsGranted();
        } else {
            setResult(PERMISSIONS_DENIED);
            finish();
        }
    }

    private void allPermissionsGranted() {
        setResult(PERMISSIONS_GRANTED);
        finish();
    }
}
