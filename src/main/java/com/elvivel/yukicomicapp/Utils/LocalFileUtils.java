/*
 * Reads a text file from the app's assets into one string, returning "" when opening or reading
 * fails.
 */
package com.elvivel.yukicomicapp.Utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class LocalFileUtils {
    //通过读取本地文件来做json数据字符串
    public static String getStringFormAsset(Context context,String filename){
        BufferedReader mbufferreader=null;
        String result="";
        try {
            // InputStreamReader is given no charset, so bytes are decoded with the platform
            // default.
            mbufferreader=new BufferedReader(new InputStreamReader(context.getAssets().open(filename)));
            StringBuilder builder=new StringBuilder();
            String next;
            while ((next=mbufferreader.readLine())!=null){
                // Each line gets '\n' back, so the result ends with a newline even when the file
                // does not; an empty file yields "".
                builder.append(next).append('\n');
            }
            // Set only after the whole file is read, so a failure midway still returns "" rather
            // than partial text.
            result=builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if(mbufferreader!=null){
                try {
                    mbufferreader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
