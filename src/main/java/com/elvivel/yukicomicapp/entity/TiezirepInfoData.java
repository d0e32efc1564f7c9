/*
 * Holds one list of TieziReplyReplies in a field spelled tiezirreplylist. The list is stored and
 * returned as is and is null until set.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class TiezirepInfoData {
 private ArrayList<TieziReplyReplies> tiezirreplylist;

public void setTiezirreplylist(ArrayList<TieziReplyReplies> tiezirreplylist) {
	this.tiezirreplylist = tiezirreplylist;
}

public ArrayList<TieziReplyReplies> getTiezirreplylist() {
	return tiezirreplylist;
}
}
