/*
 * Launches the camera, the gallery picker and the system crop screen through
 * startActivityForResult, and turns a returned image Uri into a readable file path. State passes
 * between calls through the two static paths. openCamera sets mPath before the camera writes mPath
 * + ".jpg", and cutCameraPhoto reads it back, so it must come after openCamera in the same
 * process. crop sets cachPath, which the caller reads when request code 10003 returns. Files go to
 * the external cache, or the internal cache when there is none, and are handed out as FileProvider
 * Uris on Android 7.0 and later.
 */
package com.zalmelia.xingbangke.utils.photo;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.zalmelia.xingbangke.utils.commom.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 拍照、相册选图、裁剪。拍照结果在 mPath + ".jpg"，裁剪结果在 cachPath，裁剪以 10003 返回
 */
public class PhotoUtils {

    //拍照文件路径（不含".jpg"）
    public static String mPath;
    //裁剪后的文件路径
    public static String cachPath;

    /**
     * 打开相机，照片写入 mPath + ".jpg"
     */
    public static void openCamera(Activity activity, int requestCode) {
        // A timestamped name with no extension; every use appends ".jpg", so mPath on its own
        // never names the written file.
        mPath = new File(photoDir(activity), "IMG_" + System.currentTimeMillis()).getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(activity, new File(mPath + ".jpg")));
        // Without these grants the camera app could not write into a FileProvider Uri it does not
        // own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开相册，选中的图片Uri在返回的data.getData()里
     */
    public static void openAlbum(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 裁剪刚拍的照片
     */
    public static void cutCameraPhoto(Activity activity, int width, int height) {
        // Uses the mPath from the most recent openCamera call.
        crop(activity, fileUri(activity, new File(mPath + ".jpg")), width, height);
    }

    /**
     * 裁剪相册选的图片
     */
    public static void cutAlbumPhoto(Activity activity, Uri uri, int width, int height) {
        crop(activity, uri, width, height);
    }

    private static void crop(Activity activity, Uri uri, int width, int height) {
        // Set before launching, with a fresh name for each crop, so the caller can open it once
        // 10003 comes back.
        cachPath = new File(photoDir(activity), "CROP_" + System.currentTimeMillis() + ".jpg").getAbsolutePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // width and height act as both the aspect ratio and the output size; 300 by 300 asks for a
        // square 300-pixel crop.
        intent.putExtra("aspectX", width);
        intent.putExtra("aspectY", height);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        // The cropped image is written to EXTRA_OUTPUT instead of coming back as a bitmap inside
        // the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        Uri outUri = fileUri(activity, new File(cachPath));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grant flags cover the data and ClipData Uris, so the output Uri is put in ClipData
            // as well, letting the crop app write to it.
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, outUri));
        }
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            // Always 10003, whatever request codes were given to openCamera or openAlbum.
            activity.startActivityForResult(intent, 10003);
        } catch (ActivityNotFoundException e) {
            // When no app handles the crop action, cachPath is still set, but no file is written
            // to it.
            DialogUtils.showLongToast(activity, "无法裁剪图片");
        }
    }

    /**
     * 由Uri得到可读的图片文件路径；媒体库给不出可读路径时，把内容复制到缓存目录
     */
    public static String getImagePath(Context context, Uri uri, String selection) {
        // Returns null for a null uri or when copying fails; a "file" Uri needs no lookup.
        if (uri == null) {
            return null;
        }
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, selection, null, null);
        if (cursor != null) {
            // Some providers return no DATA column, which gives index -1, so the index is checked
            // before reading.
            if (cursor.moveToFirst() && cursor.getColumnIndex(MediaStore.Images.Media.DATA) >= 0) {
                path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        // Covers a missing column, an empty cursor and a path the app cannot read; in every one of
        // these cases the content is copied instead.
        if (path == null || !new File(path).canRead()) {
            path = copyToCache(context, uri);
        }
        return path;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Each call writes a new file in the internal cache, named from the current time.
        File file = new File(context.getCacheDir(), "PICK_" + System.currentTimeMillis() + ".jpg");
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            OutputStream out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            in.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static File photoDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        // The result is ignored; mkdirs does nothing when the folder already exists.
        dir.mkdirs();
        return dir;
    }

    /**
     * Android 7.0 起不能把 file:// 交给其他应用，改用 FileProvider（清单里的 .fileprovider）
     */
    private static Uri fileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the provider declared in the manifest, or getUriForFile
            // throws.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
