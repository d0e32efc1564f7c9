/*
 * Static, non-final int codes 1 to 4; IMAGE_OPEN and MSG_ZIDONGSHUAXING both hold 1.
 */
package com.elvivel.yukicomicapp.Utils;

public class HandleImageEnum {
    public  static int  MSG_ZIDONGSHUAXING=1;
    public  static int  MSG_ADDIMAGE =2;
    public  static int  MSG_IMAGECOUNT =3;
    public  static int  IMAGE_OPEN=1;
    public  static int  MSG_DELETEIMAGE =4;
}
