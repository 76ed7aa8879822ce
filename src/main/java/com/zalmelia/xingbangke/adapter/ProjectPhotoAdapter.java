/*
 * Shows the photos of a project, either as a read-only gallery or as an editable grid with an add
 * tile. The 2-argument constructor sets show to true and gives read mode, in which a touch opens
 * the image pager. The other constructors leave show false and give edit mode. In edit mode
 * getItemCount keeps exactly one "null" marker at the end while fewer than COUNT photos exist, and
 * that marker is drawn as the add tile. A touch on a photo starts a drag when an ItemTouchHelper
 * was set, and a touch on the add tile opens the camera, the album or a chooser, according to
 * uploadCode. getPictureString and getFirstPicture read the list back and skip the marker.
 */
package com.zalmelia.xingbangke.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zalmelia.xingbangke.R;
import com.zalmelia.xingbangke.utils.commom.DialogUtils;
import com.zalmelia.xingbangke.utils.commom.GetText;
import com.zalmelia.xingbangke.utils.commom.LoadImageView;
import com.zalmelia.xingbangke.utils.controller.UIController;
import com.zalmelia.xingbangke.utils.photo.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布项目图片适配器
 */

public class ProjectPhotoAdapter extends RecyclerView.Adapter<ProjectPhotoAdapter.ViewHolder> {
    private Context context;
    /**
     * Entries are photo paths or addresses, plus in edit mode the string "null" that stands for
     * the add tile.
     */
    private List<Object> list;
    PopupWindow photoPopupWindow;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Maximum number of photos. The add tile appears only while the list, markers removed, holds
     * fewer than this.
     */
    private int COUNT = 9;
    /**
     * 1 opens the camera, 2 opens the album, and 3 shows a popup offering both.
     */
    private int uploadCode = 3;
    /**
     * True only from the 2-argument constructor (read mode); the other constructors leave it false
     * (edit mode).
     */
    private boolean show;


    public ProjectPhotoAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
        show = true;
    }

    public ProjectPhotoAdapter(Context context, List<Object> list, int count) {
        this.context = context;
        this.list = list;
        COUNT = count;
    }

    public ProjectPhotoAdapter(Context context, List<Object> list, int count, int uploadCode) {
        this.context = context;
        this.list = list;
        COUNT = count;
        this.uploadCode = uploadCode;
    }


    @Override
    public ProjectPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_image_layout, parent, false);
        ProjectPhotoAdapter.ViewHolder holder = new ProjectPhotoAdapter.ViewHolder(convertView, viewType);
        return holder;
    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder is never reused at
        // another position. The position stored in ViewHolder therefore stays the row it was built
        // for.
        return position;
    }

    @Override
    public void onBindViewHolder(final ProjectPhotoAdapter.ViewHolder holder, final int position) {
        if (list != null) {
            //添加按钮
            if ("null".equals(list.get(position))) {
                holder.delete.setVisibility(View.GONE);
                holder.image.setImageResource(R.mipmap.ic_add_photo);

            } else {
                holder.delete.setVisibility(View.VISIBLE);
                LoadImageView.showImage(context, list.get(position).toString(), holder.image, R.mipmap.ic_product);
            }

        }

        // The listener captures the bound position, and a confirmed delete removes that index. The
        // next getItemCount call restores the add marker when there is room again.
        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                DialogUtils.showConfirmDialog(context, "是否删除该图片", new GetText() {

                    @Override
                    public void getText(String strings) {
                        if ("yes".equals(strings)) {
                            //删除操作
                            list.remove(position);
                            notifyDataSetChanged();
                        }
                    }
                });
            }
        });

    }


    /**
     * When the first check fails it requests camera permission with code 10001 and checks again at
     * once. While permission is still missing it shows a toast and returns. The camera is opened
     * only on the branch where the first check passes.
     */
    void takePhoto() {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CAMERA}, 10001);

            int result;
            result = context.checkCallingOrSelfPermission(Manifest.permission.CAMERA);
            if (result != PackageManager.PERMISSION_GRANTED) {
               DialogUtils.showLongToast(context, "请打开相机权限");
                return;
            }

        } else {
            PhotoUtils.openCamera((Activity) context, 10002);
        }
    }

    void openAlbum() {
        // Asks PhotoUtils to open the album with request code 10004; the context must be an
        // Activity for the cast.
        PhotoUtils.openAlbum((Activity) context, 10004);
    }

    /**
     * Called often by RecyclerView and changes the list it counts. In edit mode it first removes
     * every "null" marker, stepping i back after each removal so that the next entry is not
     * skipped.
     */
    @Override
    public int getItemCount() {

        for (int i = 0; i < list.size(); i++) {
            if (!show) {
                if ("null".equals(list.get(i))) {
                    list.remove(i);
                    i--;
                }
            }
        }
        int size = list.size();
        // Example with COUNT 9 and 3 photos: the size is 3, so one marker is added and 4 is
        // returned. With 9 photos nothing is added and 9 is returned.
        if (size < COUNT && !show) {
            list.add("null");
        }
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {

        private ImageView image;
        private ImageView delete;
        /**
         * Set once at creation; because the view type equals the position, this is the row the
         * holder shows.
         */
        private int position;

        ViewHolder(View v, int position) {
            super(v);
            this.position = position;
            image = (ImageView) v.findViewById(R.id.item_image_iv_photo);
            delete = (ImageView) v.findViewById(R.id.item_image_iv_delete);
            image.setOnTouchListener(this);

        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            //如果显示模式为读图模式
            if (show) {
                List<String> listImage = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    listImage.add(list.get(i).toString());
                }
                // Every entry is turned into a string, and the pager opens at this holder's
                // position.
                UIController.toImagePagerActivity(context, position, listImage);
            } else {
                // A real photo (not the marker) is dragged for reordering, and only when an
                // ItemTouchHelper has been set.
                if (list != null && !"null".equals(list.get(position))) {
                    //拖动排序
                    if (itemTouchHelper != null) {
                        itemTouchHelper.startDrag(ViewHolder.this);
                    }
                } else {

                    switch (uploadCode) {
                        case 1:
                            takePhoto();
                            break;
                        case 2:
                            openAlbum();
                            break;
                        case 3:

                            // list.size() includes the add marker, hence the + 1. With COUNT 9 and
                            // 3 photos the size is 4, so the text offers 9 - 4 + 1 = 6 more.
                            photoPopupWindow = DialogUtils.photo(context, "亲，您还可以传" + ( COUNT- list.size() + 1)+"张图片", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    photoPopupWindow.dismiss();
                                    takePhoto();
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    openAlbum();
                                    photoPopupWindow.dismiss();
                                }
                            });
                            break;
                    }
                }
            }
            // Returning false leaves the touch event unconsumed, so the view's other handling
            // still runs.
            return false;
        }

    }

    /**
     * Returns the adapter's own list, which in edit mode may still end with the "null" marker.
     */
    public List<Object> getList() {
        return list;
    }

    /**
     * Joins every non-marker entry with commas and trims the trailing comma. For ["a", "b",
     * "null"] this gives "a,b", and a list of only the marker gives "".
     */
    public String getPictureString() {
        String pictureString = "";
        for (int i = 0; i < list.size(); i++) {
            final String image = list.get(i).toString();
            if (!"null".equals(image)) {
                pictureString += list.get(i) + ",";
            }
        }
        if (pictureString.length() > 0) {
            pictureString = pictureString.substring(0, pictureString.length() - 1);
        }
        return pictureString;
    }

    /**
     * In edit mode with no photos, the first entry is the "null" add marker; "" is returned then.
     */
    public String getFirstPicture() {
        if (list != null && list.size() > 0 && !"null".equals(list.get(0))) {
            return list.get(0).toString();
        } else return "";
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged; the caller must refresh
     * the view itself.
     */
    public void setList(List<Object> list) {
        this.list = list;
    }


    /**
     * Without a helper, touching a photo in edit mode does nothing beyond returning false.
     */
    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        this.itemTouchHelper = itemTouchHelper;
    }
}
