/*
 * Stores, reads and clears values in the private SharedPreferences file "YuKiComic", picking the
 * typed call by the runtime class of the value or default passed in. All three methods open the
 * same file, so get and clear see what put wrote. Writes use commit, which finishes before the
 * method returns.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefencesUtils<T> {
    public static void put(String key,Object object,Context context){
        SharedPreferences sharepferences=context.getSharedPreferences("YuKiComic",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharepferences.edit();
        //如果是int值则。。。。
        if(object instanceof Integer){
            editor.putInt(key,(Integer)object);
            editor.commit();
        }
        if(object instanceof String){
            editor.putString(key,(String)object);
            editor.commit();
        }
        if(object instanceof Boolean){
            editor.putBoolean(key,(Boolean)object);
            editor.commit();
        }
        if(object instanceof Long){
            editor.putLong(key,(Long)object);
            editor.commit();
        }
        if(object instanceof Float){
            editor.putFloat(key,(Float)object);
            editor.commit();
        }
    }
    public  static  Object get(String key,Context context,Object object){
        SharedPreferences mspference=context.getSharedPreferences("YuKiComic",Context.MODE_PRIVATE);
        //如果是int值则。。。。使用Integer的时候不能用int，因为类型不同
        if(object instanceof Integer){
            return mspference.getInt(key,(Integer)object);
        }else  if(object instanceof String){
            return mspference.getString(key,(String)object);
        }else  if(object instanceof Float){
            return mspference.getFloat(key,(Float)object);
        }else  if(object instanceof Long){
            return mspference.getLong(key,(Long)object);
        }else  if(object instanceof Boolean){
            return mspference.getBoolean(key,(Boolean)object);
        }
        return null;
    }

    /**
     * 清空SharePreferences中的全部数据
     */
    public static void clear(Context con){
        /** 设置数据操作模式为：私有，只有该应用自身可以访问该文件 */
        SharedPreferences sp = con.getSharedPreferences("YuKiComic",Context.
                MODE_PRIVATE );
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        // commit is synchronous, so a get right after clear already sees only defaults.
        editor.commit();
    }
    }
