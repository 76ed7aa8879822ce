/*
 * Backs a grid of up to nine picture tiles, each a URL string, a Uri or a Bitmap, followed by an
 * add tile. The add tile is the string "null" kept inside the same list. getCount strips every
 * such marker and appends one while fewer than nine entries remain, so the list callers get from
 * getList changes whenever the grid counts. Tapping a tile opens a camera or album chooser, and
 * tapping a delete icon removes that entry after confirmation.
 */
package com.zalmelia.xingbangke.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.commom.AlbumUtils;
import com.zalmelia.xingbangke.utils.commom.CommonFunction;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;

import java.util.List;

public class GridViewPhotoAdapter extends BaseAdapter {
    private Context context;
    private List<Object> list;
    /**
     * Upper limit on tiles; at this size no add tile is appended.
     */
    private final int COUNT = 9;
    PopupWindow photoPopupWindow;
    private AlbumUtils albumUtils;

    public GridViewPhotoAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // The i-- keeps the index on the element shifted into the removed slot. For example, [a,
        // "null", b] loses its marker and then gains one at the end, giving [a, b, "null"] and a
        // count of 3. With nine pictures nothing is added and the count is 9.
        for (int i = 0; i < list.size(); i++) {
            if ("null".equals(list.get(i))) {
                list.remove(i);
                i--;
            }
        }
        if (list.size() < COUNT) {
            list.add("null");
        }
        return list.size();
    }

    /**
     * Both return fixed values, and getView reads the list by position directly.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Row views are reused via the tag, so the branches below reset the delete icon's
        // visibility on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_gridview_photo_layout, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (list != null) {
            if (!"null".equals(list.get(position))) {
                Object object = list.get(position);
                if (object instanceof String) {
                    LoadImageView.showImage(context, object.toString(), holder.image, R.mipmap.ic_product);
                } else if (object instanceof Uri) {
                    // A Uri is resolved to a file path and decoded again with getSmallBitmap on
                    // every bind, with nothing cached.
                    AlbumUtils albumUtils = new AlbumUtils(context);
                    String url = albumUtils.getImageRealPath((Uri) object);
                    Bitmap bitmap = AlbumUtils.getSmallBitmap(url);
                    holder.image.setImageBitmap(bitmap);
                }else if(object instanceof Bitmap){
                    holder.image.setImageBitmap((Bitmap) object);
                }
                // Only real pictures show the delete icon, so its listener's position never points
                // at the add tile.
                holder.delete.setVisibility(View.VISIBLE);
            } else {
                holder.delete.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.ic_add_photo);
            }
        } else {
            holder.delete.setVisibility(View.GONE);
            holder.image.setImageResource(R.mipmap.ic_add_photo);
        }
        // The listener captures this bind's position. On "yes" that entry is removed, and
        // notifyDataSetChanged leads to a new getCount, which appends the add tile again if it was
        // missing; for example, deleting from nine pictures leaves eight plus the tile.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            public PopupWindow deletePop;
            @Override
            public void onClick(View view) {
                DialogUtils.showConfirmDialog(context, "是否删除该图片", new GetText() {
                    @Override
                    public void getText(String msg) {
                        if ("yes".equals(msg)) {
                            list.remove(position);
                            notifyDataSetChanged();
                            if (deletePop != null) {
                                deletePop.dismiss();
                            }
                        }
                    }
                });
            }
        });
        // Every tile gets this listener, so tapping a picture also opens the chooser while room
        // remains.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list size includes the add tile when present, hence the +1. E.g. 3 pictures
                // plus the tile give size 4, and 9 - 4 + 1 = 6.
                int remaining = COUNT - list.size() + (list.contains("null") ? 1 : 0);
                // With nine pictures there is no add tile, so remaining is 0 and the tap is
                // ignored.
                if (remaining <= 0) {
                    return;
                }
                // photoPopupWindow must be set before either option runs, because both options
                // dismiss it through this field.
                photoPopupWindow = DialogUtils.photo(context, "亲，您还可以传" + remaining + "张图片", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        photoPopupWindow.dismiss();
                        takePhoto();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        GridViewPhotoAdapter.this.openAlbum();
                        photoPopupWindow.dismiss();
                    }
                });
            }
        });
        return convertView;
    }
    void takePhoto(){
        // context must be an Activity here, as both the permission request and the camera call
        // cast it.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity)context, new String[] {Manifest.permission.CAMERA},
                    10001);
            // The permission request with code 10001 is asynchronous, and its result goes to the
            // activity. So this check right after it still sees no permission, and the toast asks
            // the user to enable it.
            int res= context.checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            if (res != PackageManager.PERMISSION_GRANTED) {//没有相机权限
                DialogUtils.showLongToast(context, "请打开相机权限");
            }
        }else{
            CommonFunction.openCamera((Activity)context);
        }
    }
    void openAlbum(){
        // A fresh AlbumUtils is made per call, and it calls openAlbum with request code 10004.
        albumUtils  = new AlbumUtils(context);
        albumUtils.openAlbum(10004);
    }
    class ViewHolder {
        private ImageView image,delete;

        ViewHolder(View view){
            image = (ImageView) view.findViewById(R.id.item_image_iv_photo);
            delete = (ImageView) view.findViewById(R.id.item_image_iv_delete);
        }
    }

    /**
     * Returns the live list, which may end with the "null" add tile.
     */
    public List<Object> getList() {
        return list;
    }

    /**
     * Joins entries with commas and drops the trailing comma. E.g. URLs a and b give "a,b"; an
     * empty list gives "". Non-String entries appear as their toString(). The add tile is skipped.
     */
    public String getPictureString(){
        String file = "";
        for(int i=0;i<list.size();i++){
            if (!"null".equals(list.get(i))) {
                file += list.get(i)+",";
            }
        }
        if(file.length() > 0){
            file = file.substring(0,file.length()-1);
        }
        return file;
    }

    /**
     * Stores the list without notifying; the add tile is inserted on the next getCount.
     */
    public void setList(List<Object> list) {
        this.list = list;
    }
}
