/*
 * Describes one group entry: picture addresses, name and description, id, hot level, join and show
 * flags, and total and daily post counts. It lets Android pass the entry between components as a
 * Parcelable. writeToParcel writes the ten fields in a fixed order, and the protected Parcel
 * constructor, which CREATOR calls when unpacking, reads them back in that same order. The two
 * orders must match field for field: adding, removing or moving a field on one side only shifts
 * every later read and yields wrong values.
 */
package com.elvivel.yukicomicapp.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Grouplist implements Parcelable {
    private String backPic;
    private String groupDetail;
    private int groupId;
    private String groupName;
    private int hotLevel;
    private boolean isJoined;
    private boolean isshow;
    private String logoPic;
    private int tiezicountall;
    private int tiezicounttoday;

    public void setBackPic(String backPic) {
        this.backPic = backPic;
    }

    public String getBackPic() {
        return backPic;
    }

    public void setGroupDetail(String groupDetail) {
        this.groupDetail = groupDetail;
    }

    public String getGroupDetail() {
        return groupDetail;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setHotLevel(int hotLevel) {
        this.hotLevel = hotLevel;
    }

    public int getHotLevel() {
        return hotLevel;
    }

    public void setIsJoined(boolean isJoined) {
        this.isJoined = isJoined;
    }

    public boolean getIsJoined() {
        return isJoined;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

    public boolean getIsshow() {
        return isshow;
    }

    public void setLogoPic(String logoPic) {
        this.logoPic = logoPic;
    }

    public String getLogoPic() {
        return logoPic;
    }

    public void setTiezicountall(int tiezicountall) {
        this.tiezicountall = tiezicountall;
    }

    public int getTiezicountall() {
        return tiezicountall;
    }

    public void setTiezicounttoday(int tiezicounttoday) {
        this.tiezicounttoday = tiezicounttoday;
    }

    public int getTiezicounttoday() {
        return tiezicounttoday;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip.
        dest.writeString(this.backPic);
        dest.writeString(this.groupDetail);
        dest.writeInt(this.groupId);
        dest.writeString(this.groupName);
        dest.writeInt(this.hotLevel);
        // Booleans are written as single bytes, 1 for true and 0 for false, e.g. isJoined true
        // goes out as 1.
        dest.writeByte(this.isJoined ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isshow ? (byte) 1 : (byte) 0);
        dest.writeString(this.logoPic);
        dest.writeInt(this.tiezicountall);
        dest.writeInt(this.tiezicounttoday);
    }

    /**
     * Needed because declaring the Parcel constructor removes Java's implicit no-argument one; it
     * leaves strings null, ints 0 and flags false.
     */
    public Grouplist() {
    }

    protected Grouplist(Parcel in) {
        this.backPic = in.readString();
        this.groupDetail = in.readString();
        this.groupId = in.readInt();
        this.groupName = in.readString();
        this.hotLevel = in.readInt();
        // Any nonzero byte reads back as true, so the 1 written for true restores true.
        this.isJoined = in.readByte() != 0;
        this.isshow = in.readByte() != 0;
        this.logoPic = in.readString();
        this.tiezicountall = in.readInt();
        this.tiezicounttoday = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparceling, so it must keep
     * that name and stay public and static.
     */
    public static final Parcelable.Creator<Grouplist> CREATOR = new Parcelable.Creator<Grouplist>() {
        @Override
        public Grouplist createFromParcel(Parcel source) {
            return new Grouplist(source);
        }

        @Override
        public Grouplist[] newArray(int size) {
            // Returns an array of nulls of the requested size, used by Parcel code that unpacks
            // arrays.
            return new Grouplist[size];
        }
    };
}
