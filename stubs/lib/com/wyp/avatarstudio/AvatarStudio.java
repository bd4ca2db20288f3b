// Stand-in for com.wyp.avatarstudio, which no registry serves: takes an avatar from the camera or the gallery and crops it.
package com.wyp.avatarstudio;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * {@code new AvatarStudio.Builder(activity)...show(callBack)} shows a panel at the bottom of the
 * screen: camera, gallery, cancel. The picture taken or picked is cropped to the aspect ratio
 * (centred), scaled to the output size, saved as a JPEG in the app's cache folder, and its path is
 * handed to the callback.
 */
public class AvatarStudio {

    /** Receives the path of the saved avatar file. */
    public interface CallBack {
        void callback(String uri);
    }

    public static class Builder {
        private final FragmentActivity activity;
        private boolean needCrop;
        private int textColor = Color.BLACK;
        private boolean dimEnabled = true;
        private int aspectX = 1;
        private int aspectY = 1;
        private int outputX = 200;
        private int outputY = 200;
        private String cameraText = "拍照";
        private String galleryText = "从相册中选取";
        private String cancelText = "取消";

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        /** Whether the picture is cropped to the aspect ratio. */
        public Builder needCrop(boolean needCrop) {
            this.needCrop = needCrop;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        /** Whether the screen behind the panel is dimmed. */
        public Builder dimEnabled(boolean dimEnabled) {
            this.dimEnabled = dimEnabled;
            return this;
        }

        public Builder setAspect(int aspectX, int aspectY) {
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            return this;
        }

        /** Size in px of the saved picture. */
        public Builder setOutput(int outputX, int outputY) {
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder setText(String camera, String gallery, String cancel) {
            this.cameraText = camera;
            this.galleryText = gallery;
            this.cancelText = cancel;
            return this;
        }

        public void show(final CallBack callBack) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout panel = new LinearLayout(activity);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setBackgroundColor(Color.WHITE);
            TextView camera = row(cameraText);
            camera.setOnClickListener(v -> {
                dialog.dismiss();
                pick(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), callBack);
            });
            TextView gallery = row(galleryText);
            gallery.setOnClickListener(v -> {
                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                pick(intent, callBack);
            });
            TextView cancel = row(cancelText);
            cancel.setOnClickListener(v -> dialog.dismiss());
            panel.addView(camera);
            panel.addView(gallery);
            panel.addView(cancel);
            dialog.setContentView(panel);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (!dimEnabled) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
            }
            dialog.show();
        }

        private TextView row(String text) {
            TextView row = new TextView(activity);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                    activity.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(textColor);
            row.setText(text);
            return row;
        }

        private void pick(Intent intent, CallBack callBack) {
            PickFragment fragment = new PickFragment();
            fragment.request = intent;
            fragment.builder = this;
            fragment.callBack = callBack;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, PickFragment.TAG).commitAllowingStateLoss();
        }

        /** Crops (if asked) and scales the picture, saves it and returns the file's path. */
        String save(Bitmap source) throws IOException {
            Bitmap cropped = source;
            if (needCrop && aspectX > 0 && aspectY > 0) {
                int width = source.getWidth();
                int height = source.getHeight();
                int cropWidth = width;
                int cropHeight = width * aspectY / aspectX;
                if (cropHeight > height) {
                    cropHeight = height;
                    cropWidth = height * aspectX / aspectY;
                }
                cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                        Math.max(1, cropWidth), Math.max(1, cropHeight));
            }
            Bitmap output = outputX > 0 && outputY > 0
                    ? Bitmap.createScaledBitmap(cropped, outputX, outputY, true)
                    : cropped;
            File file = new File(activity.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                output.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file.getAbsolutePath();
        }

        /** Reads a picked picture, at a size not much larger than the output needs. */
        Bitmap decode(Uri uri) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            int sample = 1;
            int want = Math.max(Math.max(outputX, outputY), 1) * 2;
            while (bounds.outWidth / (sample * 2) >= want && bounds.outHeight / (sample * 2) >= want) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }
    }

    /** Starts the camera or the gallery and receives its result, without a screen of its own. */
    public static class PickFragment extends Fragment {
        static final String TAG = "avatarstudio.pick";
        private static final int REQUEST_PICK = 0xA5;

        Intent request;
        Builder builder;
        CallBack callBack;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                // Re-created by the system after the request that made it: nothing to finish.
                remove();
                return;
            }
            if (savedInstanceState == null) {
                try {
                    startActivityForResult(request, REQUEST_PICK);
                } catch (ActivityNotFoundException | SecurityException e) {
                    Toast.makeText(requireContext(), "无法打开" + (MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction()) ? "相机" : "相册"),
                            Toast.LENGTH_SHORT).show();
                    remove();
                }
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            final Context context = requireContext();
            remove();
            if (resultCode != Activity.RESULT_OK || data == null || builder == null) {
                return;
            }
            try {
                Bitmap picture = null;
                if (data.getData() != null) {
                    picture = builder.decode(data.getData());
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    picture = (Bitmap) data.getExtras().get("data");
                }
                if (picture == null) {
                    Toast.makeText(context, "无法读取图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                String path = builder.save(picture);
                if (callBack != null) {
                    callBack.callback(path);
                }
            } catch (IOException e) {
                Toast.makeText(context, "无法读取图片", Toast.LENGTH_SHORT).show();
            }
        }

        private void remove() {
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
