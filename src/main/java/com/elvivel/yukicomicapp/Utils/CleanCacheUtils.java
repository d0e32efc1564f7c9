/*
 * Reports the sizes of the app's cache directory, its files directory and a preferences path, and
 * clears either the cache directory or the "YuKiComic" preferences. Measuring and deleting are
 * handed to DataCleanManager. The size getters return the formatted size string, or null when
 * measuring throws; DelImageCache returns "ERROR" instead. Clearing preferences goes through
 * SharePrefencesUtils, so the login id is wiped along with every other stored value.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;

import com.elvivel.yukicomicapp.App;

import java.io.File;

public class CleanCacheUtils{
    //查询图片缓存大小
    public static String GetImageCache(){
        String ImageCache=null;
        try{
            ImageCache = DataCleanManager.getCacheSize(App.getContext().getCacheDir());
        }catch (Exception e){
            e.printStackTrace();
        }
        return ImageCache;
    }

     //删除图片缓存并返回删除后的大小
    public static String DelImageCache(){
        String ImageCache;
        try {
            DataCleanManager.deleteFolderFile(App.getContext().getCacheDir().getPath(),true);
            // Measured after the delete, so the caller gets the size that remains, not the size
            // freed.
            ImageCache = DataCleanManager.getCacheSize(App.getContext().getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
            return "ERROR";
        }
        return ImageCache;
    }

    //查询键值对大小
    public static String GetSharePreference(){
        String SharePrefence;
        try{
            SharePrefence=DataCleanManager.getCacheSize(new File("/data/data/"+"com.example.yukicomicapp" + "/YuKiComic"));
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return SharePrefence;
    }

    //删除键值对
    public static String DelSharePreference(Context cxt){
        SharePrefencesUtils.clear(cxt);
        // After clear the key is absent and the "" default comes back, so an emptied store reads
        // as "SUCCESS".
        if(SharePrefencesUtils.get("userLoginid",cxt,"").equals("")){
            return "SUCCESS";
        }else{
            return "ERROR";
        }
    }

     //查询文件缓存大小
    public static String GetFileCache(){
        String FileCache;
        try{
           FileCache=DataCleanManager.getCacheSize(App.getContext().getFilesDir());
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return FileCache;
    }

    
}
