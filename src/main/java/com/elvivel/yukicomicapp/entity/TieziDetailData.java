/*
 * Pairs one TieziDetail with the list of TieziDetailReplies that goes with it. Either may be null
 * until set, and the list is stored and returned by reference.
 */
package com.elvivel.yukicomicapp.entity;

import java.util.ArrayList;

public class TieziDetailData {
   private ArrayList<TieziDetailReplies> tiezireplylist;
   private TieziDetail tiezibean;
public void setTiezireplylist(ArrayList<TieziDetailReplies> tiezireplylist) {
	this.tiezireplylist = tiezireplylist;
}
public ArrayList<TieziDetailReplies> getTiezireplylist() {
	return tiezireplylist;
}
public void setTiezibean(TieziDetail tiezibean) {
	this.tiezibean = tiezibean;
}
public TieziDetail getTiezibean() {
	return tiezibean;
}
}
