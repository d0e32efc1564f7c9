/*
 * Shows the signed-in user's profile and lets the user change it. onCreate binds the views, and
 * getDataBind then fetches the user record for the stored user id and fills in the avatar,
 * nickname, phone, sex and email. Tapping a row opens another activity, a sex picker popup or a
 * gallery pick. A picked image is cropped to 1:1 at 300x300, written as head.jpg to external
 * storage and uploaded as a multipart request. A successful upload and a sex change both call
 * getDataBind again to refresh, and every request is tagged with TAG so onDestroy can cancel them.
 */
package com.elvivel.yukicomicapp.Activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.elvivel.yukicomicapp.R;
import com.elvivel.yukicomicapp.Utils.DatasUtils;
import com.elvivel.yukicomicapp.Utils.IntentUtils;
import com.elvivel.yukicomicapp.Utils.MessagesUtils;
import com.elvivel.yukicomicapp.Utils.PromptDialogUtils;
import com.elvivel.yukicomicapp.Utils.SharePrefencesUtils;
import com.elvivel.yukicomicapp.entity.Results;
import com.elvivel.yukicomicapp.entity.UsersResult;
import com.elvivel.yukicomicapp.volley.VolleyManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 個人資料的Activity
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_circletouxiang)
    CircleImageView mcircleImageView;

    @Bind(R.id.tv_username)
    TextView mtvNickName;

    @Bind(R.id.tv_telephone)
    TextView mtvTelephone;

    @Bind(R.id.tv_xingbie)
    TextView mtvXingBie;

    @Bind(R.id.tv_youxiang)
    TextView mtvYouXiang;

    @Bind(R.id.layout_touxiang)
    LinearLayout mLayOutTouXiang;

    @Bind(R.id.layout_niming)
    LinearLayout mLayOutNiMing;

    @Bind(R.id.layout_xingbie)
    LinearLayout mlayoutXingBie;

    @Bind(R.id.layout_shoujihao)
    LinearLayout mLayoutShouJiHao;

    @Bind(R.id.layout_youxiang)
    LinearLayout mLayoutYouXiang;

    @Bind(R.id.iv_grziinfo_back)
    ImageView mIVBack;

    /**
     * Tag given to every Volley request made here. onDestroy cancels by this value, so a request
     * sent with another tag would not be cancelled there.
     */
    private String TAG = UserInfoActivity.class.getSimpleName();

    /**
     * Request codes for startActivityForResult. onActivityResult treats IMAGE_REQUEST_CODE as the
     * gallery pick and RESULT_REQUEST_CODE as the crop.
     */
    static final int IMAGE_REQUEST_CODE = 0;
    static final int CAMERA_REQUEST_CODE = 1;
    static final int RESULT_REQUEST_CODE = 2;
    private static final int IMAGE_OPEN = 1;
    private static final String SAVE_AVATORNAME = "head";
    /**
     * Set by saveMyBitmap to the avatar file it just wrote, and read right after by getImageToView
     * to build the upload list.
     */
    File file;

    /**
     * Created anew each time the sex row is tapped. itemsOnClick dismisses whichever instance was
     * assigned last.
     */
    private XingBieXuanZheWindows xingBieXuanZheWindows;

    /**
     * Handles the sex popup buttons. Cancel only dismisses; male sends "1" and female sends "0" to
     * XiuGaiSex, which dismisses the popup once the server answers.
     */
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_xuanzhe_quxiao:
                    xingBieXuanZheWindows.dismiss();
                    break;
                case R.id.btn_xuanzhe_nan:
                    XiuGaiSex("1");
                    break;
                case R.id.btn_xuanzhe_nv:
                    XiuGaiSex("0");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        // Views must be bound before getDataBind and the listener calls below, since both use the
        // bound fields.
        ButterKnife.bind(this);

        //獲取服務器返回的資料
        getDataBind();
        mLayOutTouXiang.setOnClickListener(this);
        mLayOutNiMing.setOnClickListener(this);
        mlayoutXingBie.setOnClickListener(this);
        mLayoutShouJiHao.setOnClickListener(this);
        mLayoutYouXiang.setOnClickListener(this);
        mIVBack.setOnClickListener(this);
    }

    public void getDataBind() {

        Log.i("TAG", "" + SharePrefencesUtils.get("userLoginid", this, "userLoginid") + "");

        // Reads the stored user id, with 0 passed as the default, and asks the server for that
        // user's record, parsed into UsersResult.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.getUserInfoByID("http://www.mangastore.example/data/finduserbyid.action", String.valueOf(SharePrefencesUtils.get("userId", this, 0))), UsersResult.class, new Response.Listener<UsersResult>() {
            @Override
            public void onResponse(UsersResult musersResult) {
                // The views are filled only when state is "success". Any other state, or a network
                // error, leaves them as they were.
                if (musersResult.getState().equals("success")) {
                    VolleyManager.newInstance().ImageLoaderRequest(mcircleImageView, musersResult.getData().getUserBean().getUserAvatarUrl(), 0, 0, 100, 100);
                    mtvNickName.setText(musersResult.getData().getUserBean().getUserNickName());
                    mtvTelephone.setText(musersResult.getData().getUserBean().getUserPhone());
                    mtvXingBie.setText(musersResult.getData().getUserBean().getUserSex());
                    mtvYouXiang.setText(musersResult.getData().getUserBean().getUserEmail());
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Override
    public void onClick(View view) {
        // The avatar row starts a gallery pick that returns to onActivityResult. The sex row shows
        // the popup at the bottom centre of the root layout, and the nickname, phone and email
        // rows open their own activities.
        switch (view.getId()) {
            case R.id.iv_grziinfo_back:
                finish();
                break;
            case R.id.layout_touxiang:
                Intent intentFromGallery = new Intent();
                intentFromGallery.setType("image/*"); // 设置文件类型
                intentFromGallery.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
                break;
            case R.id.layout_niming:
                IntentUtils.startActivity(this, NingChengActivity.class);
                break;
            case R.id.layout_xingbie:
                xingBieXuanZheWindows = new XingBieXuanZheWindows(this, itemsOnClick);
                xingBieXuanZheWindows.showAtLocation((View) UserInfoActivity.this.findViewById(R.id.layout_gerenziliaoinfo), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.layout_shoujihao:
                IntentUtils.startActivity(this, GengGaiTelephoneActivity.class);
                break;
            case R.id.layout_youxiang:
                IntentUtils.startActivity(this, UpEmailsActivity.class);
                break;
        }
    }

    /**
     * True only when the external storage state equals MEDIA_MOUNTED.
     */
    private boolean hasSdcard() {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or crop stops here, so neither the crop nor the upload runs.
        if (resultCode == RESULT_CANCELED)
            return;

        // 读取相册缩放图片
        if (requestCode == IMAGE_REQUEST_CODE) {
            // The picked image's Uri goes to the crop activity. Its result arrives in a later call
            // with RESULT_REQUEST_CODE.
            startPhotoZoom(data.getData());
        }
        // 处理结果
        if (requestCode == RESULT_REQUEST_CODE) {
            if (data != null) {
                getImageToView(data);
            }
        }
    }

    /**
     * 裁剪图片方法实现
     *
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Requests a square crop at 300x300. return-data true asks for the cropped bitmap inside
        // the result Intent, which getImageToView reads under the key "data".
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, RESULT_REQUEST_CODE);
    }

    /**
     * 保存裁剪之后的图片数据
     *
     * @param picdata
     */
    private void getImageToView(Intent picdata) {
        Bundle extras = picdata.getExtras();
        if (extras != null) {
            // The cropped bitmap is saved as head.jpg, and saving sets file for the upload list
            // below.
            Bitmap photo = extras.getParcelable("data");
            String mTmepFile = SAVE_AVATORNAME + ".jpg";
            saveMyBitmap(photo, mTmepFile);

            // The multipart call takes a list of files. Here it holds the single saved avatar,
            // sent as the part named "filedata".
            List<File> mfile = new ArrayList<>();
            mfile.add(file);

            Map<String, String> params = new HashMap<>();
            Log.i("TAG", "uid" + SharePrefencesUtils.get("userId", this, 0));

            // uid carries the stored user id as text alongside the file part.
            params.put("uid", String.valueOf(SharePrefencesUtils.get("userId", this, 0)));

            VolleyManager.newInstance().MultipartMoreRequest("http://www.mangastore.example/data/uploadUserAvatar.action?", new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    MessagesUtils.ShowToast(UserInfoActivity.this, "上传失败!");
                }
            }, new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    MessagesUtils.ShowToast(UserInfoActivity.this,"上传成功");
                    // Refetches the profile so the newly uploaded avatar is loaded.
                    getDataBind();
                }
            }, "filedata", mfile, params);


        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the requests this activity tagged with TAG.
        VolleyManager.newInstance().cancel(TAG);
    }

    /**
     * 保存頭像
     *
     * @param bitmap
     * @param name
     */
    public void saveMyBitmap(Bitmap bitmap, String name) {
        // Writes to the root of external storage under the given name. createNewFile returns false
        // when the file already exists, and the stream then overwrites it. An IOException is only
        // printed, yet file still points at the path.
        file = new File(Environment.getExternalStorageDirectory(), name);
        try {
            file.createNewFile();
            FileOutputStream fOut = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 修改性別的業務邏輯
     */
    private void XiuGaiSex(String sex) {
        // Sends the stored user id and the sex code. Whatever state comes back, the profile is
        // refetched and the popup closed. A network error shows a dialog and leaves the popup
        // open.
        VolleyManager.newInstance().GsonGetRequest(TAG, DatasUtils.UpXiuGaiSexUtils("http://www.mangastore.example/data/updatesex.action", String.valueOf(SharePrefencesUtils.get("userId", this, 0)), sex), Results.class, new Response.Listener<Results>() {
            @Override
            public void onResponse(Results results) {

                getDataBind();
                xingBieXuanZheWindows.dismiss();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                PromptDialogUtils.PromptDialog(UserInfoActivity.this, 2, "ERROR", getResources().getString(R.string.dialog_windows_sexerror), "I KNOW");
            }
        });

    }
}
