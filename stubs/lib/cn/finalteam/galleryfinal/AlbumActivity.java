// Stand-in for the album screen of GalleryFinal and RxGalleryFinal (not served by Maven Central): lists the device album's pictures (MediaStore), newest first; in single mode a tap picks one, in multiple mode taps choose up to the maximum and 确定 hands them over; a back press or an empty album hands nothing.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.finalteam.rxgalleryfinal.ui.base.IMultiImageCheckedListener;

public class AlbumActivity extends Activity {

    /** Receives the chosen pictures' paths: an empty list when the user chose none. */
    public interface OnPicked {
        void onPicked(List<String> paths);
    }

    private static boolean multiple;
    private static int maxSize;
    private static IMultiImageCheckedListener checkedListener;
    private static OnPicked onPicked;

    private final List<String> pictures = new ArrayList<>();
    private final List<String> chosen = new ArrayList<>();
    private BaseAdapter adapter;

    /** Opens the album; checkedListener (may be null) hears each check and a check past maxSize. */
    public static void open(Context context, boolean multiple, int maxSize,
                            IMultiImageCheckedListener checkedListener, OnPicked onPicked) {
        AlbumActivity.multiple = multiple;
        AlbumActivity.maxSize = maxSize;
        AlbumActivity.checkedListener = checkedListener;
        AlbumActivity.onPicked = onPicked;
        Intent intent = new Intent(context, AlbumActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC, " + MediaStore.Images.Media._ID + " DESC");
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    pictures.add(cursor.getString(0));
                }
                cursor.close();
            }
        } catch (SecurityException e) {
            pictures.clear();
        }
        if (pictures.isEmpty()) {
            handOver();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (multiple) {
            Button confirm = new Button(this);
            confirm.setText("确定");
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handOver();
                }
            });
            root.addView(confirm);
        }
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = (ImageView) convertView;
                if (image == null) {
                    image = new ImageView(AlbumActivity.this);
                    image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    image.setPadding(8, 8, 8, 8);
                }
                image.setBackgroundColor(chosen.contains(pictures.get(position)) ? Color.rgb(30, 136, 229) : Color.TRANSPARENT);
                Glide.with(AlbumActivity.this).load(new File(pictures.get(position)))
                        .placeholder(new ColorDrawable(Color.LTGRAY)).into(image);
                return image;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(pictures.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void choose(String picture) {
        if (!multiple) {
            chosen.add(picture);
            handOver();
            return;
        }
        boolean check = !chosen.contains(picture);
        if (check && chosen.size() >= maxSize) {
            if (checkedListener != null) {
                checkedListener.selectedImgMax(picture, true, maxSize);
            }
            return;
        }
        if (check) {
            chosen.add(picture);
        } else {
            chosen.remove(picture);
        }
        if (checkedListener != null) {
            checkedListener.selectedImg(picture, check);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        chosen.clear();
        handOver();
    }

    /** Hands the chosen pictures to the opener once, and closes. */
    private void handOver() {
        OnPicked picked = onPicked;
        onPicked = null;
        if (picked != null) {
            picked.onPicked(new ArrayList<>(chosen));
        }
        finish();
    }
}
