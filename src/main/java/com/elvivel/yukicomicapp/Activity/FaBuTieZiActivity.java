/*
 * Lets the user compose a post in a group, with a title, body text and up to five pictures. Adding
 * a picture goes from the gallery picker to the system crop activity, which returns a 300×300
 * square bitmap. getImageToView then appends that bitmap to mIPhotoList, the list the grid adapter
 * shows. It also saves the bitmap as a numbered JPEG on external storage and appends that File to
 * fileArrayList. The two lists grow and shrink together, so the delete button drops the last entry
 * of each. Posting uploads the fields and files as one multipart request, and a response resets
 * the lists and deletes the numbered files.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.ProgressUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.adapter.AddImageAdapter;
import com.elvivel.yukicomicapp.volley.VolleyManager;
import com.leo.simplearcloader.SimpleArcDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 发布贴子
 */
public class FaBuTieZiActivity extends BaseActivity {
    @Bind(R.id.recyc_add_image)
    RecyclerView recycvAddImage;

    /**
     * This same list instance is given to AddImageAdapter, so the adapter's inserts and removals
     * change it. Its size is read here both to number saved files and to enforce the five-picture
     * cap.
     */
    ArrayList<Bitmap> mIPhotoList = new ArrayList<>();

    /**
     * Holds one saved JPEG per picture, in the order added, so entry i belongs to bitmap i in
     * mIPhotoList. The whole list is uploaded under the part name "file0".
     */
    ArrayList<File> fileArrayList = new ArrayList<>();

    AddImageAdapter addImageAdapter;


    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_cntent)
    EditText etCntent;

    /**
     * This is the base of the temp file names: pictures are saved as head1.jpg, head2.jpg and so
     * on, numbered by list size after insertion.
     */
    private static final String SAVE_AVATORNAME = "head";
    //图库选择

    static final int IMAGE_REQUEST_CODE = 0;
    //拍照选择
    static final int CAMERA_REQUEST_CODE = 1;
    //取得返回的图片
    static final int RESULT_REQUEST_CODE = 2;

    //正在加载对话框中的ProgressBar控件
    SimpleArcDialog mDialog;

    /**
     * Taken from the "groupid" extra and sent as "gid"; it is null when the extra is absent.
     */
    String GroupId;

    private final static int IMAGE_OPEN = 1; // 打开图片
    String mpathImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_bu_tie_zi);
        ButterKnife.bind(this);
        mDialog = new SimpleArcDialog(FaBuTieZiActivity.this);

        Intent intent = getIntent();
        GroupId = intent.getStringExtra("groupid");

        // The grid has five columns, matching the five-picture cap.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        recycvAddImage.setLayoutManager(gridLayoutManager);
        addImageAdapter = new AddImageAdapter(mIPhotoList, FaBuTieZiActivity.this);
        recycvAddImage.setAdapter(addImageAdapter);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result code except cancel is handled, not only RESULT_OK.
        if (resultCode != RESULT_CANCELED) {


            switch (requestCode) {
                case CAMERA_REQUEST_CODE:
                    startPhotoZoom(Uri.fromFile(new File(Environment
                            .getExternalStorageDirectory(), SAVE_AVATORNAME)));
                    break;
                case RESULT_REQUEST_CODE:
                    if (data != null) {
                        getImageToView(data);
                    }
                    break;
                case IMAGE_REQUEST_CODE:
                    // The cap is checked before cropping: with four pictures the fifth is
                    // accepted, and with five the crop is not started.
                    if (mIPhotoList.size() < 5) {
                        startPhotoZoom(data.getData());
                    }else{
                        PromptDialogUtils.PromptDialog(FaBuTieZiActivity.this,4,"最多上传5张图片","","I KONW");
                    }
                    break;
                default:

                    break;
            }
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        // With return-data set, the cropper puts the bitmap in the result extras under "data",
        // which is where getImageToView reads it.
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }


    /**
     * The bitmap is inserted before the name is built, so the first picture makes the size 1 and
     * is saved as head1.jpg. The reset and delete paths rely on this numbering.
     */
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            addImageAdapter.InsertItem(photo);
            String nameImage = SAVE_AVATORNAME + String.valueOf(mIPhotoList.size()) + ".jpg";

            saveMyBitmap(photo, nameImage);
        }
    }

    /**
     * Creates or overwrites the file in the external storage root, writes the bitmap as a JPEG at
     * quality 100, and records the file for upload. If an IOException is thrown before the add,
     * the file is not recorded.
     */
    public void saveMyBitmap(Bitmap bitmap, String bitName) {
        File f = new File(Environment.getExternalStorageDirectory(), bitName);
        try {
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fileArrayList.add(f);
            Log.i("TAG", "FabuTieZi:" + f.exists() + fileArrayList.size());

            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * A file that does not exist is ignored.
     */
    public void delFile(String bitName) {
        File file = new File(Environment.getExternalStorageDirectory(), bitName);
        if (file.exists()) {
            Log.i("TAG", "删除其中的某一个文件:" + file.delete());
            file.delete();
        }

    }

    @OnClick({R.id.linlayout_back, R.id.tv_fabu_tiezi, R.id.btn_add_tupian, R.id.btn_del_tupian})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linlayout_back:
                finish();
                break;
            case R.id.tv_fabu_tiezi://发布贴子
                // Shows the loading dialog; the request callbacks dismiss it.
                ProgressUtils.SetProgressConfig(FaBuTieZiActivity.this, mDialog);
                final String ttile = etTitle.getText().toString();
                String ttcontent = etCntent.getText().toString();
                Map<String, String> mapParoms = new HashMap<>();
                // Both fields must contain non-whitespace, but the untrimmed text is what gets
                // sent.
                if (!ttile.trim().isEmpty() && !ttcontent.trim().isEmpty()) {
                    mapParoms.put("gid", GroupId);
                    // The stored user id defaults to 0 and is sent as text, so "0" is sent when
                    // nothing is stored.
                    mapParoms.put("uid", String.valueOf(SharePrefencesUtils.get("userId", FaBuTieZiActivity.this, 0)));
                    mapParoms.put("ttitle", ttile);
                    mapParoms.put("tdetail", ttcontent);
                    VolleyManager.newInstance().MultipartMoreRequest("http://www.manga-site.example/data/fatiedata2.action?", new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            mDialog.dismiss();
                            PromptDialogUtils.PromptDialog(FaBuTieZiActivity.this, 4, getResources().getString(R.string.prodialog_net_error), "", "I KNOW");
                        }
                    }, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String RepliesResult) {
                            PromptDialogUtils.PromptDialog(FaBuTieZiActivity.this, 3, "发布成功", "", "OK");
                            // Clears all state and deletes head1.jpg to head5.jpg whatever number
                            // was added, since delFile skips missing names.
                            if (RepliesResult != null) {
                                mDialog.dismiss();
                                etTitle.setText("");
                                etCntent.setText("");
                                addImageAdapter.removeAllItem();
                                fileArrayList.clear();
                                delFile(SAVE_AVATORNAME + String.valueOf(1) + ".jpg");
                                delFile(SAVE_AVATORNAME + String.valueOf(2) + ".jpg");
                                delFile(SAVE_AVATORNAME + String.valueOf(3) + ".jpg");
                                delFile(SAVE_AVATORNAME + String.valueOf(4) + ".jpg");
                                delFile(SAVE_AVATORNAME + String.valueOf(5) + ".jpg");
                            }
                        }
                    }, "file0", fileArrayList, mapParoms);

                } else {
                    PromptDialogUtils.PromptDialog(FaBuTieZiActivity.this, 4, "标题或者内容不能为空", "", "I KONW");
                }
                break;
            case R.id.btn_add_tupian:
                // Opens a picker for any image type; its result comes back with IMAGE_REQUEST_CODE
                // and goes on to cropping.
                Intent intentFromGallery = new Intent();
                intentFromGallery.setType("image/*"); // 设置文件类型
                intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);

                startActivityForResult(intentFromGallery,
                        IMAGE_REQUEST_CODE);
                break;
            case R.id.btn_del_tupian:
                // Removes the last bitmap and the last file entry, then derives the file name from
                // the new size. For example, with three files the size becomes 2 and head3.jpg,
                // the newest file, is deleted.
                if (mIPhotoList.size() > 0) {
                    addImageAdapter.removeItem(mIPhotoList.size() - 1);
                    fileArrayList.remove(fileArrayList.size() - 1);
                    delFile(SAVE_AVATORNAME + String.valueOf(fileArrayList.size() + 1) + ".jpg");
                }
                break;
        }
    }
}
